package com.prineto.fpsfight.maps.classic;
import android.graphics.Point;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map10Properties;
import com.prineto.fpsfight.throwables.Base;

/**
 * Collision handling for throwables on this map. Axis-aligned rects and four-cornered slants from
 * Map10Properties bounce the throwable, and a molotov also traces a fire line against them.
 */
public class MapClassic10 extends Maps {
    /**
     * Passed through to base.setSpeed.
     */
    MainActivity mainActivity;
    /**
     * Number of rects checked. It must not exceed the rows in rectStartingPoints and
     * rectEndingPoints.
     */
    private final int rectLength;
    /**
     * Number of slants checked. It indexes slantPoints, both slant rect arrays and isSlantOnScreen
     * alike.
     */
    private final int slantLength;
    /**
     * Per-slant flag; the bounce pass skips any slant whose flag is false.
     */
    private final boolean[] isSlantOnScreen;


    /**
     * Adjusts base's speed for the next step so it does not pass through map geometry. Rects are
     * read with start = (left, top) and end = (right, bottom), and every check assumes start <=
     * end on each axis.
     */
    @Override
    public void throwableCorrection(Base base){
        // Grenade, smoke, poison gas and missile share one bounce. Molotov repeats it and also
        // traces a fire line. Any other type is left untouched.
        if(base.getType()==Base.GRANADE||base.getType()==Base.SMOKE||base.getType()==Base.POISON_GAS||base.getType()==Base.MISSILE){
            float xSpeed=base.getXSpeed();
            float ySpeed=base.getYSpeed();
            float startX=base.getX();
            float startY=base.getY();
            float endX=startX+xSpeed;
            float endY=startY+ySpeed;
            // Speeds are per-step displacements, so endX/endY is where the throwable would be on
            // the next step.
            if(xSpeed>0){
                //moving right
                for (int i=0;i<rectLength;i++){
                    // Vertical overlap: startY must lie in the rect's top to bottom span,
                    // inclusive.
                    boolean conditionOne=(Map10Properties.rectStartingPoints[i][1]<=startY)&&(Map10Properties.rectEndingPoints[i][1]>=startY);
                    boolean conditionTwo=(Map10Properties.rectStartingPoints[i][1]<=startY)&&(Map10Properties.rectEndingPoints[i][1]>=startY);
                    boolean OnScreen=conditionOne||conditionTwo;
                    conditionOne=(startY<=Map10Properties.rectStartingPoints[i][1])&&(startY>=Map10Properties.rectStartingPoints[i][1]);
                    conditionTwo=(startY<=Map10Properties.rectEndingPoints[i][1])&&(startY>=Map10Properties.rectEndingPoints[i][1]);
                    OnScreen=OnScreen||conditionOne||conditionTwo;
                    // Bounce when the rect's left side lies between startX and endX. Example:
                    // startX=100, xSpeed=20, left side at 110 gives xSpeed=-5 and endX=95. After a
                    // flip endX < startX, so no later rect can match on this pass.
                    if(OnScreen&&Map10Properties.rectStartingPoints[i][0]>=startX&&Map10Properties.rectStartingPoints[i][0]<=endX){
                        xSpeed=-xSpeed/4f;
                        endX=startX+xSpeed;
                    }
                }
            }
            else if(xSpeed<0){
                //moving left
                for (int i=0;i<rectLength;i++){
                    boolean conditionOne=(Map10Properties.rectEndingPoints[i][1]>=startY)&&(Map10Properties.rectStartingPoints[i][1]<=startY);
                    boolean conditionTwo=(Map10Properties.rectEndingPoints[i][1]>=startY)&&(Map10Properties.rectStartingPoints[i][1]<=startY);
                    boolean OnScreen=conditionOne||conditionTwo;
                    conditionOne=(startY>=Map10Properties.rectEndingPoints[i][1])&&(startY<=Map10Properties.rectEndingPoints[i][1]);
                    conditionTwo=(startY>=Map10Properties.rectStartingPoints[i][1])&&(startY<=Map10Properties.rectStartingPoints[i][1]);
                    OnScreen=OnScreen||conditionOne||conditionTwo;
                    // Moving left, the bounce happens when the rect's right side lies between endX
                    // and startX, with the same quarter-speed reversal.
                    if(OnScreen&&Map10Properties.rectEndingPoints[i][0]<=startX&&Map10Properties.rectEndingPoints[i][0]>=endX){
                        xSpeed=-xSpeed/4f;
                        endX=startX+xSpeed;
                    }
                }
            }
            // The y checks use startX, not the corrected endX. The two axes are therefore decided
            // independently, and a corner hit can reverse both.
            if(ySpeed>0){
                //moving down
                for (int i=0;i<rectLength;i++){
                    boolean conditionOne=(Map10Properties.rectStartingPoints[i][0]<=startX)&&(Map10Properties.rectEndingPoints[i][0]>=startX);
                    boolean conditionTwo=(Map10Properties.rectStartingPoints[i][0]<=startX)&&(Map10Properties.rectEndingPoints[i][0]>=startX);
                    boolean OnScreen=conditionOne||conditionTwo;
                    conditionOne=(startX<=Map10Properties.rectStartingPoints[i][0])&&(startX>=Map10Properties.rectStartingPoints[i][0]);
                    conditionTwo=(startX<=Map10Properties.rectEndingPoints[i][0])&&(startX>=Map10Properties.rectEndingPoints[i][0]);
                    OnScreen=OnScreen||conditionOne||conditionTwo;
                    // Moving down can only hit a rect's top side; moving up, below, can only hit
                    // its bottom side.
                    if(OnScreen&&Map10Properties.rectStartingPoints[i][1]>=startY&&Map10Properties.rectStartingPoints[i][1]<=endY){
                        ySpeed=-ySpeed/4f;
                        endY=startY+ySpeed;
                    }
                }
            }
            else if(ySpeed<0){
                //moving up
                for (int i=0;i<rectLength;i++){
                    boolean conditionOne=(Map10Properties.rectEndingPoints[i][0]>=startX)&&(Map10Properties.rectStartingPoints[i][0]<=startX);
                    boolean conditionTwo=(Map10Properties.rectEndingPoints[i][0]>=startX)&&(Map10Properties.rectStartingPoints[i][0]<=startX);
                    boolean OnScreen=conditionOne||conditionTwo;
                    conditionOne=(startX<=Map10Properties.rectEndingPoints[i][0])&&(startX>=Map10Properties.rectEndingPoints[i][0]);
                    conditionTwo=(startX>=Map10Properties.rectStartingPoints[i][0])&&(startX<=Map10Properties.rectStartingPoints[i][0]);
                    OnScreen=OnScreen||conditionOne||conditionTwo;
                    if(OnScreen&&Map10Properties.rectEndingPoints[i][1]<=startY&&Map10Properties.rectEndingPoints[i][1]>=endY){
                        ySpeed=-ySpeed/4f;
                        endY=startY+ySpeed;
                    }
                }
            }
            // Slants are tested after the rect checks, against the already corrected endX/endY,
            // and only where isSlantOnScreen is set. Any change made for one slant is what the
            // next slant sees.
            for (int i=0;i<slantLength;i++){
                if(isSlantOnScreen[i]) {
                    // Each paired <= and >= is an equality. slantUp needs endY exactly at the left
                    // corner's level and left of the top corner. slantDown needs endY exactly at
                    // the right corner's level and right of the top corner.
                    boolean slantUp=endY<=Map10Properties.slantPoints[i][0][1]&&endY>=Map10Properties.slantPoints[i][0][1]&&endX<Map10Properties.slantPoints[i][1][0];
                    boolean slantDown=endY<=Map10Properties.slantPoints[i][2][1]&&endY>=Map10Properties.slantPoints[i][2][1]&&endX>Map10Properties.slantPoints[i][1][0];
                    // check if the end point lies inside the slant's bounding rect
                    boolean conditionOne=endX>=Map10Properties.slantRectStartingPoints[i][0]&&endX<=Map10Properties.slantRectEndingPoints[i][0];
                    boolean conditionTwo=endX>=Map10Properties.slantRectStartingPoints[i][0]&&endX<=Map10Properties.slantRectEndingPoints[i][0];
                    boolean OnScreen=conditionOne||conditionTwo;
                    conditionOne=endY>=Map10Properties.slantRectStartingPoints[i][1]&&endY<=Map10Properties.slantRectEndingPoints[i][1];
                    conditionTwo=endY>=Map10Properties.slantRectStartingPoints[i][1]&&endY<=Map10Properties.slantRectEndingPoints[i][1];
                    // Both axes must overlap the slant's own bounding rect, which is stored apart
                    // from its corners.
                    OnScreen=OnScreen&&(conditionOne||conditionTwo);
                    if(OnScreen){
                        // Landing exactly level with the left or right corner flips x. Landing
                        // exactly in line with the top or bottom corner's x flips y. Otherwise the
                        // speed is turned along whichever edge the end point is inside of. Every
                        // case recomputes endX/endY for the slants that follow.
                        if(slantUp||slantDown){
                            xSpeed=-xSpeed/4f;
                            endX=startX+xSpeed;
                        }else if(endX<=Map10Properties.slantPoints[i][1][0]&&endX>=Map10Properties.slantPoints[i][1][0]&&endY<Map10Properties.slantPoints[i][2][1]||
                                endX<=Map10Properties.slantPoints[i][3][0]&&endX>=Map10Properties.slantPoints[i][3][0]&&endY>Map10Properties.slantPoints[i][2][1]){
                            ySpeed=-ySpeed/4f;
                            endY=startY+ySpeed;
                        }else{
                            float vX=0f,vY=0f,tempStartX,tempEndX,tempStartY,tempEndY;//vX=velocity x
                            // The range checks here imply the corner order left (0), top (1),
                            // right (2), bottom (3), with y growing downward. The product test
                            // holds when the end point lies on or inside the edge from corner 0 to
                            // corner 1. Example: corners (0,100) and (100,0) with end (50,60) give
                            // -4000 >= -5000, so it is inside; end (50,40) gives -6000, so it is
                            // not. Only the first matching edge is used.
                            if(endX>=Map10Properties.slantPoints[i][0][0]&&endX<=Map10Properties.slantPoints[i][1][0]&&endY<=Map10Properties.slantPoints[i][0][1]&&endY>=Map10Properties.slantPoints[i][1][1]
                                    &&(endY-Map10Properties.slantPoints[i][0][1]) * (Map10Properties.slantPoints[i][1][0]-Map10Properties.slantPoints[i][0][0]) >= (Map10Properties.slantPoints[i][1][1]-Map10Properties.slantPoints[i][0][1]) * (endX-Map10Properties.slantPoints[i][0][0])) {
                                //slantup and right
                                tempStartX=Map10Properties.slantPoints[i][0][0];
                                tempEndX=Map10Properties.slantPoints[i][1][0];
                                tempStartY=Map10Properties.slantPoints[i][0][1];
                                tempEndY=Map10Properties.slantPoints[i][1][1];

                                // The edge vector runs from the edge's second corner to its first.
                                // Every division below is by xDiff, so the two corners must differ
                                // in x; otherwise the float speed becomes infinite or NaN.
                                float xDiff=tempStartX-tempEndX;
                                float yDiff=tempStartY-tempEndY;
                                // vX holds the cross product of the edge vector and the speed, not
                                // an x velocity. In the example above it is -1000.
                                vX=xDiff*ySpeed-yDiff*xSpeed;
                                // Multiplying through by xDiff shows vY equals the old xSpeed. So
                                // the new xSpeed is half the old one, and the new ySpeed is
                                // (2*yDiff/xDiff*xSpeed - ySpeed)/2. Example: edge (xDiff,yDiff) =
                                // (-100,100) and speed (10,0) give vX=-1000, vY=10 and a new speed
                                // of (5,-10).
                                vY=(xDiff*xSpeed+yDiff*ySpeed-vX*yDiff/xDiff)/(yDiff*yDiff/xDiff+xDiff);
                                xSpeed=vY*.5f;
                                ySpeed=(yDiff*vY-vX)/xDiff*.5f;
                                endX=startX+xSpeed;
                                endY=startY+ySpeed;
                            }else if(endX>=Map10Properties.slantPoints[i][1][0]&&endX<=Map10Properties.slantPoints[i][2][0]&&endY<=Map10Properties.slantPoints[i][2][1]&&endY>=Map10Properties.slantPoints[i][1][1]
                                    &&(endY-Map10Properties.slantPoints[i][1][1]) * (Map10Properties.slantPoints[i][2][0]-Map10Properties.slantPoints[i][1][0]) >= (Map10Properties.slantPoints[i][2][1]-Map10Properties.slantPoints[i][1][1]) * (endX-Map10Properties.slantPoints[i][1][0])){
                                //up and left
                                tempStartX=Map10Properties.slantPoints[i][1][0];
                                // Edge from the top corner to the right corner, with the same
                                // formula and the same need for corners that differ in x.
                                tempEndX=Map10Properties.slantPoints[i][2][0];
                                tempStartY=Map10Properties.slantPoints[i][1][1];
                                tempEndY=Map10Properties.slantPoints[i][2][1];

                                float xDiff=tempStartX-tempEndX;
                                float yDiff=tempStartY-tempEndY;
                                vX=xDiff*ySpeed-yDiff*xSpeed;
                                vY=(xDiff*xSpeed+yDiff*ySpeed-vX*yDiff/xDiff)/(yDiff*yDiff/xDiff+xDiff);
                                xSpeed=vY*.5f;
                                ySpeed=(yDiff*vY-vX)/xDiff*.5f;
                                endX=startX+xSpeed;
                                endY=startY+ySpeed;
                            }else if(endX>=Map10Properties.slantPoints[i][3][0]&&endX<=Map10Properties.slantPoints[i][2][0]&&endY<=Map10Properties.slantPoints[i][3][1]&&endY>=Map10Properties.slantPoints[i][2][1]
                                    &&(endY-Map10Properties.slantPoints[i][2][1]) * (Map10Properties.slantPoints[i][3][0]-Map10Properties.slantPoints[i][2][0]) >= (Map10Properties.slantPoints[i][3][1]-Map10Properties.slantPoints[i][2][1]) * (endX-Map10Properties.slantPoints[i][2][0])){
                                //down and left
                                tempStartX=Map10Properties.slantPoints[i][2][0];
                                // Edge from the right corner to the bottom corner.
                                tempEndX=Map10Properties.slantPoints[i][3][0];
                                tempStartY=Map10Properties.slantPoints[i][2][1];
                                tempEndY=Map10Properties.slantPoints[i][3][1];

                                float xDiff=tempStartX-tempEndX;
                                float yDiff=tempStartY-tempEndY;
                                vX=xDiff*ySpeed-yDiff*xSpeed;
                                vY=(xDiff*xSpeed+yDiff*ySpeed-vX*yDiff/xDiff)/(yDiff*yDiff/xDiff+xDiff);
                                xSpeed=vY*.5f;
                                ySpeed=(yDiff*vY-vX)/xDiff*.5f;
                                endX=startX+xSpeed;
                                endY=startY+ySpeed;
                            }else if(endX>=Map10Properties.slantPoints[i][0][0]&&endX<=Map10Properties.slantPoints[i][3][0]&&endY<=Map10Properties.slantPoints[i][3][1]&&endY>=Map10Properties.slantPoints[i][0][1]
                                    &&(endY-Map10Properties.slantPoints[i][3][1]) * (Map10Properties.slantPoints[i][0][0]-Map10Properties.slantPoints[i][3][0]) >= (Map10Properties.slantPoints[i][0][1]-Map10Properties.slantPoints[i][3][1]) * (endX-Map10Properties.slantPoints[i][3][0])){
                                //down and right
                                tempStartX=Map10Properties.slantPoints[i][3][0];
                                // Edge from the bottom corner back to the left corner.
                                tempEndX=Map10Properties.slantPoints[i][0][0];
                                tempStartY=Map10Properties.slantPoints[i][3][1];
                                tempEndY=Map10Properties.slantPoints[i][0][1];

                                float xDiff=tempStartX-tempEndX;
                                float yDiff=tempStartY-tempEndY;
                                vX=xDiff*ySpeed-yDiff*xSpeed;
                                vY=(xDiff*xSpeed+yDiff*ySpeed-vX*yDiff/xDiff)/(yDiff*yDiff/xDiff+xDiff);
                                xSpeed=vY*.5f;
                                ySpeed=(yDiff*vY-vX)/xDiff*.5f;
                                endX=startX+xSpeed;
                                endY=startY+ySpeed;
                            }
                        }
                    }
                }
            }
            // Speeds are written back once, after every rect and slant correction.
            base.setSpeed(xSpeed, ySpeed, mainActivity);
        }
        else if(base.getType()==Base.MOLOTOV){
            // This is the same bounce as the first branch, step for step; a change to one should
            // be made to the other.
            float xSpeed=base.getXSpeed();
            float ySpeed=base.getYSpeed();
            float startX=base.getX();
            float startY=base.getY();
            float endX=startX+xSpeed;
            float endY=startY+ySpeed;
            if(xSpeed>0){
                //moving right
                for (int i=0;i<rectLength;i++){
                    boolean conditionOne=(Map10Properties.rectStartingPoints[i][1]<=startY)&&(Map10Properties.rectEndingPoints[i][1]>=startY);
                    boolean conditionTwo=(Map10Properties.rectStartingPoints[i][1]<=startY)&&(Map10Properties.rectEndingPoints[i][1]>=startY);
                    boolean OnScreen=conditionOne||conditionTwo;
                    conditionOne=(startY<=Map10Properties.rectStartingPoints[i][1])&&(startY>=Map10Properties.rectStartingPoints[i][1]);
                    conditionTwo=(startY<=Map10Properties.rectEndingPoints[i][1])&&(startY>=Map10Properties.rectEndingPoints[i][1]);
                    OnScreen=OnScreen||conditionOne||conditionTwo;
                    if(OnScreen&&Map10Properties.rectStartingPoints[i][0]>=startX&&Map10Properties.rectStartingPoints[i][0]<=endX){
                        xSpeed=-xSpeed/4f;
                        endX=startX+xSpeed;
                    }
                }
            }
            else if(xSpeed<0){
                //moving left
                for (int i=0;i<rectLength;i++){
                    boolean conditionOne=(Map10Properties.rectEndingPoints[i][1]>=startY)&&(Map10Properties.rectStartingPoints[i][1]<=startY);
                    boolean conditionTwo=(Map10Properties.rectEndingPoints[i][1]>=startY)&&(Map10Properties.rectStartingPoints[i][1]<=startY);
                    boolean OnScreen=conditionOne||conditionTwo;
                    conditionOne=(startY>=Map10Properties.rectEndingPoints[i][1])&&(startY<=Map10Properties.rectEndingPoints[i][1]);
                    conditionTwo=(startY>=Map10Properties.rectStartingPoints[i][1])&&(startY<=Map10Properties.rectStartingPoints[i][1]);
                    OnScreen=OnScreen||conditionOne||conditionTwo;
                    if(OnScreen&&Map10Properties.rectEndingPoints[i][0]<=startX&&Map10Properties.rectEndingPoints[i][0]>=endX){
                        xSpeed=-xSpeed/4f;
                        endX=startX+xSpeed;
                    }
                }
            }
            if(ySpeed>0){
                //moving down
                for (int i=0;i<rectLength;i++){
                    boolean conditionOne=(Map10Properties.rectStartingPoints[i][0]<=startX)&&(Map10Properties.rectEndingPoints[i][0]>=startX);
                    boolean conditionTwo=(Map10Properties.rectStartingPoints[i][0]<=startX)&&(Map10Properties.rectEndingPoints[i][0]>=startX);
                    boolean OnScreen=conditionOne||conditionTwo;
                    conditionOne=(startX<=Map10Properties.rectStartingPoints[i][0])&&(startX>=Map10Properties.rectStartingPoints[i][0]);
                    conditionTwo=(startX<=Map10Properties.rectEndingPoints[i][0])&&(startX>=Map10Properties.rectEndingPoints[i][0]);
                    OnScreen=OnScreen||conditionOne||conditionTwo;
                    if(OnScreen&&Map10Properties.rectStartingPoints[i][1]>=startY&&Map10Properties.rectStartingPoints[i][1]<=endY){
                        ySpeed=-ySpeed/4f;
                        endY=startY+ySpeed;
                    }
                }
            }
            else if(ySpeed<0){
                //moving up
                for (int i=0;i<rectLength;i++){
                    boolean conditionOne=(Map10Properties.rectEndingPoints[i][0]>=startX)&&(Map10Properties.rectStartingPoints[i][0]<=startX);
                    boolean conditionTwo=(Map10Properties.rectEndingPoints[i][0]>=startX)&&(Map10Properties.rectStartingPoints[i][0]<=startX);
                    boolean OnScreen=conditionOne||conditionTwo;
                    conditionOne=(startX<=Map10Properties.rectEndingPoints[i][0])&&(startX>=Map10Properties.rectEndingPoints[i][0]);
                    conditionTwo=(startX>=Map10Properties.rectStartingPoints[i][0])&&(startX<=Map10Properties.rectStartingPoints[i][0]);
                    OnScreen=OnScreen||conditionOne||conditionTwo;
                    if(OnScreen&&Map10Properties.rectEndingPoints[i][1]<=startY&&Map10Properties.rectEndingPoints[i][1]>=endY){
                        ySpeed=-ySpeed/4f;
                        endY=startY+ySpeed;
                    }
                }
            }
            for (int i=0;i<slantLength;i++){
                if(isSlantOnScreen[i]) {
                    boolean slantUp=endY<=Map10Properties.slantPoints[i][0][1]&&endY>=Map10Properties.slantPoints[i][0][1]&&endX<Map10Properties.slantPoints[i][1][0];
                    boolean slantDown=endY<=Map10Properties.slantPoints[i][2][1]&&endY>=Map10Properties.slantPoints[i][2][1]&&endX>Map10Properties.slantPoints[i][1][0];
                    // check if the end point lies inside the slant's bounding rect
                    boolean conditionOne=endX>=Map10Properties.slantRectStartingPoints[i][0]&&endX<=Map10Properties.slantRectEndingPoints[i][0];
                    boolean conditionTwo=endX>=Map10Properties.slantRectStartingPoints[i][0]&&endX<=Map10Properties.slantRectEndingPoints[i][0];
                    boolean OnScreen=conditionOne||conditionTwo;
                    conditionOne=endY>=Map10Properties.slantRectStartingPoints[i][1]&&endY<=Map10Properties.slantRectEndingPoints[i][1];
                    conditionTwo=endY>=Map10Properties.slantRectStartingPoints[i][1]&&endY<=Map10Properties.slantRectEndingPoints[i][1];
                    OnScreen=OnScreen&&(conditionOne||conditionTwo);
                    if(OnScreen){
                        if(slantUp||slantDown){
                            xSpeed=-xSpeed/4f;
                            endX=startX+xSpeed;
                        }else if(endX<=Map10Properties.slantPoints[i][1][0]&&endX>=Map10Properties.slantPoints[i][1][0]&&endY<Map10Properties.slantPoints[i][2][1]||
                                endX<=Map10Properties.slantPoints[i][3][0]&&endX>=Map10Properties.slantPoints[i][3][0]&&endY>Map10Properties.slantPoints[i][2][1]){
                            ySpeed=-ySpeed/4f;
                            endY=startY+ySpeed;
                        }else{
                            float vX=0f,vY=0f,tempStartX,tempEndX,tempStartY,tempEndY;//vX=velocity x
                            if(endX>=Map10Properties.slantPoints[i][0][0]&&endX<=Map10Properties.slantPoints[i][1][0]&&endY<=Map10Properties.slantPoints[i][0][1]&&endY>=Map10Properties.slantPoints[i][1][1]
                                    &&(endY-Map10Properties.slantPoints[i][0][1]) * (Map10Properties.slantPoints[i][1][0]-Map10Properties.slantPoints[i][0][0]) >= (Map10Properties.slantPoints[i][1][1]-Map10Properties.slantPoints[i][0][1]) * (endX-Map10Properties.slantPoints[i][0][0])) {
                                //slantup and right
                                tempStartX=Map10Properties.slantPoints[i][0][0];
                                tempEndX=Map10Properties.slantPoints[i][1][0];
                                tempStartY=Map10Properties.slantPoints[i][0][1];
                                tempEndY=Map10Properties.slantPoints[i][1][1];

                                float xDiff=tempStartX-tempEndX;
                                float yDiff=tempStartY-tempEndY;
                                vX=xDiff*ySpeed-yDiff*xSpeed;
                                vY=(xDiff*xSpeed+yDiff*ySpeed-vX*yDiff/xDiff)/(yDiff*yDiff/xDiff+xDiff);
                                xSpeed=vY*.5f;
                                ySpeed=(yDiff*vY-vX)/xDiff*.5f;
                                endX=startX+xSpeed;
                                endY=startY+ySpeed;
                            }else if(endX>=Map10Properties.slantPoints[i][1][0]&&endX<=Map10Properties.slantPoints[i][2][0]&&endY<=Map10Properties.slantPoints[i][2][1]&&endY>=Map10Properties.slantPoints[i][1][1]
                                    &&(endY-Map10Properties.slantPoints[i][1][1]) * (Map10Properties.slantPoints[i][2][0]-Map10Properties.slantPoints[i][1][0]) >= (Map10Properties.slantPoints[i][2][1]-Map10Properties.slantPoints[i][1][1]) * (endX-Map10Properties.slantPoints[i][1][0])){
                                //up and left
                                tempStartX=Map10Properties.slantPoints[i][1][0];
                                tempEndX=Map10Properties.slantPoints[i][2][0];
                                tempStartY=Map10Properties.slantPoints[i][1][1];
                                tempEndY=Map10Properties.slantPoints[i][2][1];

                                float xDiff=tempStartX-tempEndX;
                                float yDiff=tempStartY-tempEndY;
                                vX=xDiff*ySpeed-yDiff*xSpeed;
                                vY=(xDiff*xSpeed+yDiff*ySpeed-vX*yDiff/xDiff)/(yDiff*yDiff/xDiff+xDiff);
                                xSpeed=vY*.5f;
                                ySpeed=(yDiff*vY-vX)/xDiff*.5f;
                                endX=startX+xSpeed;
                                endY=startY+ySpeed;
                            }else if(endX>=Map10Properties.slantPoints[i][3][0]&&endX<=Map10Properties.slantPoints[i][2][0]&&endY<=Map10Properties.slantPoints[i][3][1]&&endY>=Map10Properties.slantPoints[i][2][1]
                                    &&(endY-Map10Properties.slantPoints[i][2][1]) * (Map10Properties.slantPoints[i][3][0]-Map10Properties.slantPoints[i][2][0]) >= (Map10Properties.slantPoints[i][3][1]-Map10Properties.slantPoints[i][2][1]) * (endX-Map10Properties.slantPoints[i][2][0])){
                                //down and left
                                tempStartX=Map10Properties.slantPoints[i][2][0];
                                tempEndX=Map10Properties.slantPoints[i][3][0];
                                tempStartY=Map10Properties.slantPoints[i][2][1];
                                tempEndY=Map10Properties.slantPoints[i][3][1];

                                float xDiff=tempStartX-tempEndX;
                                float yDiff=tempStartY-tempEndY;
                                vX=xDiff*ySpeed-yDiff*xSpeed;
                                vY=(xDiff*xSpeed+yDiff*ySpeed-vX*yDiff/xDiff)/(yDiff*yDiff/xDiff+xDiff);
                                xSpeed=vY*.5f;
                                ySpeed=(yDiff*vY-vX)/xDiff*.5f;
                                endX=startX+xSpeed;
                                endY=startY+ySpeed;
                            }else if(endX>=Map10Properties.slantPoints[i][0][0]&&endX<=Map10Properties.slantPoints[i][3][0]&&endY<=Map10Properties.slantPoints[i][3][1]&&endY>=Map10Properties.slantPoints[i][0][1]
                                    &&(endY-Map10Properties.slantPoints[i][3][1]) * (Map10Properties.slantPoints[i][0][0]-Map10Properties.slantPoints[i][3][0]) >= (Map10Properties.slantPoints[i][0][1]-Map10Properties.slantPoints[i][3][1]) * (endX-Map10Properties.slantPoints[i][3][0])){
                                //down and right
                                tempStartX=Map10Properties.slantPoints[i][3][0];
                                tempEndX=Map10Properties.slantPoints[i][0][0];
                                tempStartY=Map10Properties.slantPoints[i][3][1];
                                tempEndY=Map10Properties.slantPoints[i][0][1];

                                float xDiff=tempStartX-tempEndX;
                                float yDiff=tempStartY-tempEndY;
                                vX=xDiff*ySpeed-yDiff*xSpeed;
                                vY=(xDiff*xSpeed+yDiff*ySpeed-vX*yDiff/xDiff)/(yDiff*yDiff/xDiff+xDiff);
                                xSpeed=vY*.5f;
                                ySpeed=(yDiff*vY-vX)/xDiff*.5f;
                                endX=startX+xSpeed;
                                endY=startY+ySpeed;
                            }
                        }
                    }
                }
            }
            base.setSpeed(xSpeed,ySpeed,mainActivity);
            // This runs after setSpeed, so it compares the corrected speed with what base reports
            // at that point. The fire line is traced only when they differ.
            if(xSpeed!=base.getXSpeed()||ySpeed!=base.getYSpeed()){
                // The fire line starts 20 above the base and runs straight down for 5000. Example:
                // a base at y=300 gives a line from 280 to 5300, so yMin=280 and yMax=5300.
                float looseracFireX= base.getX();
                float looseracFireY= base.getY()-20f;
                float looseracFireXEnd= base.getX();
                float looseracFireYEnd= base.getY()+5000;
                // This is the line's bounding box. Every clip below recomputes it, so the overlap
                // tests always use the current end.
                float xMin=Math.min(looseracFireX,looseracFireXEnd);
                float yMin=Math.min(looseracFireY,looseracFireYEnd);
                float xMax=Math.max(looseracFireX,looseracFireXEnd);
                float yMax=Math.max(looseracFireY,looseracFireYEnd);


                // Each rect that overlaps the line's bounding box can shorten the line. Later
                // rects are tested against the shorter line.
                for (int i=0;i<rectLength;i++) {
                    // check if any part is in a screen
                    boolean conditionOne = Map10Properties.rectStartingPoints[i][0] <= xMin && Map10Properties.rectEndingPoints[i][0] >= xMin;
                    boolean conditionTwo = Map10Properties.rectStartingPoints[i][0] <= xMax && Map10Properties.rectStartingPoints[i][0] >= xMin;
                    boolean OnScreen = conditionOne || conditionTwo;
                    conditionOne = Map10Properties.rectStartingPoints[i][1] <= yMin && Map10Properties.rectEndingPoints[i][1] >= yMin;
                    conditionTwo = Map10Properties.rectStartingPoints[i][1] <= yMax && Map10Properties.rectStartingPoints[i][1] >= yMin;
                    OnScreen = OnScreen && (conditionOne || conditionTwo);
                    if (OnScreen) {
                        //to get the point of intersection
                        float baseDX = looseracFireXEnd - looseracFireX;
                        float baseDY = looseracFireYEnd - looseracFireY;
                        // Axis-aligned lines are clipped straight to the facing side, without the
                        // sign test.
                        if (baseDY == 0) {
                            if (baseDX > 0) {
                                if (looseracFireY >= Map10Properties.rectStartingPoints[i][1] && looseracFireY <= Map10Properties.rectEndingPoints[i][1]) {
                                    looseracFireXEnd = (int) Map10Properties.rectStartingPoints[i][0];
                                    xMin = Math.min(looseracFireX, looseracFireXEnd);
                                    xMax = Math.max(looseracFireX, looseracFireXEnd);
                                }
                            } else if (looseracFireY >= Map10Properties.rectStartingPoints[i][1] && looseracFireY <= Map10Properties.rectEndingPoints[i][1]) {
                                looseracFireXEnd = (int) Map10Properties.rectEndingPoints[i][0];
                                xMin = Math.min(looseracFireX, looseracFireXEnd);
                                xMax = Math.max(looseracFireX, looseracFireXEnd);
                            }
                        } else if (baseDX == 0) {
                            if (baseDY > 0) {
                                if (looseracFireX >= Map10Properties.rectStartingPoints[i][0] && looseracFireX <= Map10Properties.rectEndingPoints[i][0]) {
                                    // A downward line inside the rect's x span ends at the rect's
                                    // top side; an upward one ends at its bottom side. The int
                                    // casts snap clipped ends to whole units.
                                    looseracFireYEnd = (int) Map10Properties.rectStartingPoints[i][1];
                                    yMin = Math.min(looseracFireY, looseracFireYEnd);
                                    yMax = Math.max(looseracFireY, looseracFireYEnd);
                                }
                            } else if (looseracFireX >= Map10Properties.rectStartingPoints[i][0] && looseracFireX <= Map10Properties.rectEndingPoints[i][0]) {
                                looseracFireYEnd = (int) Map10Properties.rectEndingPoints[i][1];
                                yMin = Math.min(looseracFireY, looseracFireYEnd);
                                yMax = Math.max(looseracFireY, looseracFireYEnd);
                            }
                        } else if (baseDX > 0) {
                            //moving right
                            if (baseDY < 0) {
                                //top right quad
                                // a sign change of the line equation between two corners means that edge is crossed
                                double sign = ((double) (Map10Properties.rectStartingPoints[i][1] - looseracFireY) * baseDX - (double) (Map10Properties.rectStartingPoints[i][0] - looseracFireX) * baseDY)
                                        * ((double) (Map10Properties.rectEndingPoints[i][1] - looseracFireY) * baseDX - (double) (Map10Properties.rectStartingPoints[i][0] - looseracFireX) * baseDY);
                                // Moving right and up, the line can enter through the left side,
                                // tested first, or else through the bottom side.
                                if (sign <= 0) {
                                    looseracFireXEnd = (int) Map10Properties.rectStartingPoints[i][0];
                                    // This is the point on the line at the side's x: y = y0 +
                                    // dy*(x - x0)/dx. Example: from (0,0) with (dx,dy) =
                                    // (100,-50), a side at x=40 gives y=-20. The quotient is taken
                                    // in double, then truncated toward zero by the int cast.
                                    looseracFireYEnd = (int) ((double) baseDY * (looseracFireXEnd - looseracFireX) / baseDX) + looseracFireY;
                                    xMin = Math.min(looseracFireX, looseracFireXEnd);
                                    yMin = Math.min(looseracFireY, looseracFireYEnd);
                                    xMax = Math.max(looseracFireX, looseracFireXEnd);
                                    yMax = Math.max(looseracFireY, looseracFireYEnd);
                                } else {
                                    sign = ((double) (Map10Properties.rectEndingPoints[i][1] - looseracFireY) * baseDX - (double) (Map10Properties.rectStartingPoints[i][0] - looseracFireX) * baseDY)
                                            * ((double) (Map10Properties.rectEndingPoints[i][1] - looseracFireY) * baseDX - (double) (Map10Properties.rectEndingPoints[i][0] - looseracFireX) * baseDY);
                                    if (sign <= 0) {
                                        looseracFireYEnd = (int) Map10Properties.rectEndingPoints[i][1];
                                        // Same idea for a horizontal side: x = x0 + dx*(y -
                                        // y0)/dy.
                                        looseracFireXEnd = (int) ((double) baseDX * (looseracFireYEnd - looseracFireY) / baseDY) + looseracFireX;
                                        xMin = Math.min(looseracFireX, looseracFireXEnd);
                                        yMin = Math.min(looseracFireY, looseracFireYEnd);
                                        xMax = Math.max(looseracFireX, looseracFireXEnd);
                                        yMax = Math.max(looseracFireY, looseracFireYEnd);
                                    }
                                }
                            } else {
                                //bottom right quad
                                double sign = ((double) (Map10Properties.rectStartingPoints[i][1] - looseracFireY) * baseDX - (double) (Map10Properties.rectStartingPoints[i][0] - looseracFireX) * baseDY)
                                        * ((double) (Map10Properties.rectEndingPoints[i][1] - looseracFireY) * baseDX - (double) (Map10Properties.rectStartingPoints[i][0] - looseracFireX) * baseDY);
                                // Moving right and down, the left side is tested first, then the
                                // top side.
                                if (sign <= 0) {
                                    looseracFireXEnd = (int) Map10Properties.rectStartingPoints[i][0];
                                    looseracFireYEnd = (int) ((double) baseDY * (looseracFireXEnd - looseracFireX) / baseDX) + looseracFireY;
                                    xMin = Math.min(looseracFireX, looseracFireXEnd);
                                    yMin = Math.min(looseracFireY, looseracFireYEnd);
                                    xMax = Math.max(looseracFireX, looseracFireXEnd);
                                    yMax = Math.max(looseracFireY, looseracFireYEnd);
                                } else {
                                    sign = ((double) (Map10Properties.rectStartingPoints[i][1] - looseracFireY) * baseDX - (double) (Map10Properties.rectStartingPoints[i][0] - looseracFireX) * baseDY)
                                            * ((double) (Map10Properties.rectStartingPoints[i][1] - looseracFireY) * baseDX - (double) (Map10Properties.rectEndingPoints[i][0] - looseracFireX) * baseDY);
                                    if (sign <= 0) {
                                        looseracFireYEnd = (int) Map10Properties.rectStartingPoints[i][1];
                                        looseracFireXEnd = (int) ((double) baseDX * (looseracFireYEnd - looseracFireY) / baseDY) + looseracFireX;
                                        xMin = Math.min(looseracFireX, looseracFireXEnd);
                                        yMin = Math.min(looseracFireY, looseracFireYEnd);
                                        xMax = Math.max(looseracFireX, looseracFireXEnd);
                                        yMax = Math.max(looseracFireY, looseracFireYEnd);
                                    }
                                }
                            }
                        } else if (baseDY < 0) {
                            //top left quad
                            double sign = ((double) (Map10Properties.rectStartingPoints[i][1] - looseracFireY) * baseDX - (double) (Map10Properties.rectEndingPoints[i][0] - looseracFireX) * baseDY)
                                    * ((double) (Map10Properties.rectEndingPoints[i][1] - looseracFireY) * baseDX - (double) (Map10Properties.rectEndingPoints[i][0] - looseracFireX) * baseDY);
                            // Moving left and up, the right side is tested first, then the bottom
                            // side.
                            if (sign <= 0) {
                                looseracFireXEnd = (int) Map10Properties.rectEndingPoints[i][0];
                                looseracFireYEnd = (int) ((double) baseDY * (looseracFireXEnd - looseracFireX) / baseDX) + looseracFireY;
                                xMin = Math.min(looseracFireX, looseracFireXEnd);
                                yMin = Math.min(looseracFireY, looseracFireYEnd);
                                xMax = Math.max(looseracFireX, looseracFireXEnd);
                                yMax = Math.max(looseracFireY, looseracFireYEnd);
                            } else {
                                sign = ((double) (Map10Properties.rectEndingPoints[i][1] - looseracFireY) * baseDX - (double) (Map10Properties.rectStartingPoints[i][0] - looseracFireX) * baseDY)
                                        * ((double) (Map10Properties.rectEndingPoints[i][1] - looseracFireY) * baseDX - (double) (Map10Properties.rectEndingPoints[i][0] - looseracFireX) * baseDY);
                                if (sign <= 0) {
                                    looseracFireYEnd = (int) Map10Properties.rectEndingPoints[i][1];
                                    looseracFireXEnd = (int) ((double) baseDX * (looseracFireYEnd - looseracFireY) / baseDY) + looseracFireX;
                                    xMin = Math.min(looseracFireX, looseracFireXEnd);
                                    yMin = Math.min(looseracFireY, looseracFireYEnd);
                                    xMax = Math.max(looseracFireX, looseracFireXEnd);
                                    yMax = Math.max(looseracFireY, looseracFireYEnd);
                                }
                            }
                        } else {
                            //bottom left quad
                            double sign = ((double) (Map10Properties.rectStartingPoints[i][1] - looseracFireY) * baseDX - (double) (Map10Properties.rectEndingPoints[i][0] - looseracFireX) * baseDY)
                                    * ((double) (Map10Properties.rectEndingPoints[i][1] - looseracFireY) * baseDX - (double) (Map10Properties.rectEndingPoints[i][0] - looseracFireX) * baseDY);
                            // Moving left and down, the right side is tested first, then the top
                            // side.
                            if (sign <= 0) {
                                looseracFireXEnd = (int) Map10Properties.rectEndingPoints[i][0];
                                looseracFireYEnd = (int) ((double) baseDY * (looseracFireXEnd - looseracFireX) / baseDX) + looseracFireY;
                                xMin = Math.min(looseracFireX, looseracFireXEnd);
                                yMin = Math.min(looseracFireY, looseracFireYEnd);
                                xMax = Math.max(looseracFireX, looseracFireXEnd);
                                yMax = Math.max(looseracFireY, looseracFireYEnd);
                            } else {
                                sign = ((double) (Map10Properties.rectStartingPoints[i][1] - looseracFireY) * baseDX - (double) (Map10Properties.rectStartingPoints[i][0] - looseracFireX) * baseDY)
                                        * ((double) (Map10Properties.rectStartingPoints[i][1] - looseracFireY) * baseDX - (double) (Map10Properties.rectEndingPoints[i][0] - looseracFireX) * baseDY);
                                if (sign <= 0) {
                                    looseracFireYEnd = (int) Map10Properties.rectStartingPoints[i][1];
                                    looseracFireXEnd = (int) ((double) baseDX * (looseracFireYEnd - looseracFireY) / baseDY) + looseracFireX;
                                    xMin = Math.min(looseracFireX, looseracFireXEnd);
                                    yMin = Math.min(looseracFireY, looseracFireYEnd);
                                    xMax = Math.max(looseracFireX, looseracFireXEnd);
                                    yMax = Math.max(looseracFireY, looseracFireYEnd);
                                }
                            }
                        }
                    }
                }
                // Slants are tested against the line as the rects left it, by bounding-box overlap
                // only; isSlantOnScreen is not consulted here.
                for (int i=0;i<slantLength;i++) {
                    boolean conditionOne = Map10Properties.slantRectStartingPoints[i][0] <= xMin && Map10Properties.slantRectEndingPoints[i][0] >= xMin;
                    boolean conditionTwo = Map10Properties.slantRectStartingPoints[i][0] <= xMax && Map10Properties.slantRectStartingPoints[i][0] >= xMin;
                    boolean OnScreen = conditionOne || conditionTwo;
                    conditionOne = Map10Properties.slantRectStartingPoints[i][1] <= yMin && Map10Properties.slantRectEndingPoints[i][1] >= yMin;
                    conditionTwo = Map10Properties.slantRectStartingPoints[i][1] <= yMax && Map10Properties.slantRectStartingPoints[i][1] >= yMin;
                    OnScreen = OnScreen && (conditionOne || conditionTwo);
                    if (OnScreen) {
                        // check every edge of the slant, the edge j goes to the next corner
                        for (int j = 0; j < 4; j++) {
                            // These are recomputed for every edge because an earlier edge may
                            // already have pulled the end closer.
                            float baseDX = looseracFireXEnd - looseracFireX;
                            float baseDY = looseracFireYEnd - looseracFireY;
                            // The index wraps from 3 back to 0, which closes the four-sided shape.
                            int next = (j + 1) % 4;
                            double sign = ((double) (Map10Properties.slantPoints[i][j][1] - looseracFireY) * baseDX - (double) (Map10Properties.slantPoints[i][j][0] - looseracFireX) * baseDY)
                                    * ((double) (Map10Properties.slantPoints[i][next][1] - looseracFireY) * baseDX - (double) (Map10Properties.slantPoints[i][next][0] - looseracFireX) * baseDY);
                            // This holds when the edge's two corners lie on opposite sides of the
                            // infinite fire line, or on it.
                            if (sign <= 0) {
                                // All four coordinates are truncated to int to fit
                                // android.graphics.Point.
                                Point point = Calculation.lineLineIntersection(new Point((int) looseracFireX, (int) looseracFireY),
                                        new Point((int) looseracFireXEnd, (int) looseracFireYEnd),
                                        new Point((int) Map10Properties.slantPoints[i][j][0], (int) Map10Properties.slantPoints[i][j][1]),
                                        new Point((int) Map10Properties.slantPoints[i][next][0], (int) Map10Properties.slantPoints[i][next][1]));
                                // A result of (Integer.MAX_VALUE, Integer.MAX_VALUE) is treated as
                                // no intersection. The two products keep only points ahead of the
                                // start along the line's direction, axis by axis.
                                if ((point.x != Integer.MAX_VALUE || point.y != Integer.MAX_VALUE)
                                        && baseDX * (point.x - looseracFireX) >= 0 && baseDY * (point.y - looseracFireY) >= 0) {
                                    float distX = point.x - looseracFireX;
                                    float distY = point.y - looseracFireY;
                                    // keep the nearer collision point
                                    if (distX * distX + distY * distY < baseDX * baseDX + baseDY * baseDY) {
                                        looseracFireXEnd = point.x;
                                        looseracFireYEnd = point.y;
                                        xMin = Math.min(looseracFireX, looseracFireXEnd);
                                        yMin = Math.min(looseracFireY, looseracFireYEnd);
                                        xMax = Math.max(looseracFireX, looseracFireXEnd);
                                        yMax = Math.max(looseracFireY, looseracFireYEnd);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
