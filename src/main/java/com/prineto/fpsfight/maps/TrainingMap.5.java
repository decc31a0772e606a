package com.prineto.fpsfight.maps;
import android.graphics.Point;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.throwables.Base;

public class TrainingMap extends Maps {
    MainActivity c;
    /**
     * These are the bounds for indexing the TrainingMapProperties rectangle arrays. The slant
     * arrays use slantLength below, so each count must not exceed its array's length.
     */
    private final int rectLength;
    private final int slantLength;
    /**
     * This holds one flag per slant index. Bounce checks skip slants whose flag is false.
     */
    private final boolean[] isSlantOnScreen;

    /**
     * Each call works on a single step: it looks at where the throwable would be after one speed
     * step and bends its speed off rectangles and slants. Other types are left untouched.
     */
    @Override
    public void throwableCorrection(Base throwable) {
        float correctedSpeedX;
        float correctedSpeedY;
        float nextX;
        float nextY;

        float prevX;
        float prevY;
        float startMinX;
        float startMinY;
        float startMaxX;
        float startMaxY;
        float endX;
        float endY;
        float minX;
        float minY;
        float maxX;
        float maxY;
        double dx;
        double dy;
        double left;
        double right;
        int i;
        int j;


        // These four types share bounce-only handling. MOLOTOV below bounces the same way and then
        // is also dropped onto a surface.
        if (throwable.getType() == Base.GRANADE ||
                throwable.getType() == Base.SMOKE ||
                throwable.getType() == Base.POISON_GAS||
                throwable.getType()==Base.MISSILE) {


            correctedSpeedX = throwable.getXSpeed();
            correctedSpeedY = throwable.getYSpeed();
            prevX = throwable.getX();
            prevY = throwable.getY();
            nextX = prevX + correctedSpeedX;
            nextY = prevY + correctedSpeedY;

            if (correctedSpeedX > 0){
                // X is handled before Y. Each pass starts from the speeds left by earlier steps,
                // so the order of passes changes the result when a move crosses a corner.
                for (i = 0; i < rectLength; i++) {
                    //Checking if the place the granade is moving to between the starting and ending points of the object is valid
                    if (((TrainingMapProperties.rectStartingPoints[i][1] <= prevY && TrainingMapProperties.rectEndingPoints[i][1] >= prevY) ||
                            (TrainingMapProperties.rectStartingPoints[i][1] <= prevY && TrainingMapProperties.rectEndingPoints[i][1] >= prevY)) ||
                            ((prevY<=TrainingMapProperties.rectStartingPoints[i][1] && prevY>=TrainingMapProperties.rectStartingPoints[i][1]) ||
                                    (prevY<=TrainingMapProperties.rectEndingPoints[i][1] && prevY>=TrainingMapProperties.rectEndingPoints[i][1]))){
                        // A hit needs the face's x between prevX and nextX inclusive. Example:
                        // prevX 100, speed 8 and a face at 105 give a new speed of −2.
                        if(TrainingMapProperties.rectStartingPoints[i][0] >= prevX && TrainingMapProperties.rectStartingPoints[i][0] <= nextX){    //Bumping granade back if the face at the rectangle's starting x was hit by it
                            correctedSpeedX = -correctedSpeedX * 0.25f;
                            // After a flip, nextX is below prevX, so no later rectangle can match
                            // this test again. X can reverse at most once in this loop.
                            nextX=prevX+correctedSpeedX;
                        }
                    }
                }
            } else if (correctedSpeedX < 0){
                // For leftward motion, only each rectangle's ending x face can be hit.
                for (i = 0; i < rectLength; i++) {
                    if (((TrainingMapProperties.rectEndingPoints[i][1] >= prevY && TrainingMapProperties.rectStartingPoints[i][1] <= prevY)||
                            (TrainingMapProperties.rectEndingPoints[i][1] >= prevY && TrainingMapProperties.rectStartingPoints[i][1] <= prevY))||
                            ((prevY>=TrainingMapProperties.rectEndingPoints[i][1] && prevY<=TrainingMapProperties.rectEndingPoints[i][1]) ||
                                    (prevY>=TrainingMapProperties.rectStartingPoints[i][1] && prevY<=TrainingMapProperties.rectStartingPoints[i][1]))){
                        if(TrainingMapProperties.rectEndingPoints[i][0] <= prevX && TrainingMapProperties.rectEndingPoints[i][0] >= nextX){//Bumping granade back if the face at the rectangle's ending x was hit by it
                            correctedSpeedX = -correctedSpeedX * 0.25f;
                            nextX=prevX+correctedSpeedX;
                        }
                    }
                }
            }

            // The y-span checks test prevX, not nextX. A rectangle counts if the throwable's
            // current x lies within its x range, or equals one of its x faces exactly.
            if (correctedSpeedY > 0){
                for (i = 0; i < rectLength; i++) {
                    //Checking if the place the granade is moving to between the starting and ending points of the object is valid
                    if (((TrainingMapProperties.rectStartingPoints[i][0] <= prevX && TrainingMapProperties.rectEndingPoints[i][0] >= prevX) ||
                            (TrainingMapProperties.rectStartingPoints[i][0] <= prevX && TrainingMapProperties.rectEndingPoints[i][0] >= prevX)) ||
                            ((prevX<=TrainingMapProperties.rectStartingPoints[i][0] && prevX>=TrainingMapProperties.rectStartingPoints[i][0]) ||
                                    (prevX<=TrainingMapProperties.rectEndingPoints[i][0] && prevX>=TrainingMapProperties.rectEndingPoints[i][0]))){
                        if(TrainingMapProperties.rectStartingPoints[i][1] >= prevY && TrainingMapProperties.rectStartingPoints[i][1] <= nextY){//Bumping granade back if the face at the rectangle's starting y was hit by it
                            // Same quarter-speed reversal as for X. The new nextY is seen by the
                            // remaining rectangles and by the slant checks.
                            correctedSpeedY = -correctedSpeedY * 0.25f;
                            nextY=prevY+correctedSpeedY;
                        }
                    }
                }
            } else if (correctedSpeedY < 0){
                for (i = 0; i < rectLength; i++) {
                    if (((TrainingMapProperties.rectEndingPoints[i][0] >= prevX && TrainingMapProperties.rectStartingPoints[i][0] <= prevX)||
                            (TrainingMapProperties.rectEndingPoints[i][0] >= prevX && TrainingMapProperties.rectStartingPoints[i][0] <= prevX))||
                            ((prevX<=TrainingMapProperties.rectEndingPoints[i][0] && prevX>=TrainingMapProperties.rectEndingPoints[i][0]) ||
                                    (prevX>=TrainingMapProperties.rectStartingPoints[i][0] && prevX<=TrainingMapProperties.rectStartingPoints[i][0]))){
                        if(TrainingMapProperties.rectEndingPoints[i][1] <= prevY && TrainingMapProperties.rectEndingPoints[i][1] >= nextY){//Bumping granade back if the face at the rectangle's ending y was hit by it
                            correctedSpeedY = -correctedSpeedY * 0.25f;
                            nextY=prevY+correctedSpeedY;
                        }
                    }
                }
            }


            //Checking slant collision
            for (i = 0; i < slantLength; i++) {
                // Slants not flagged in isSlantOnScreen are never bounced off, so the flags must
                // be kept current for every index below slantLength.
                if (isSlantOnScreen[i]) {
                    //Checking if the place the granade is moving to between the starting and ending points of the object is valid
                    if ((nextX >= TrainingMapProperties.slantRectStartingPoints[i][0] && nextX <= TrainingMapProperties.slantRectEndingPoints[i][0]) ||
                            (nextX >= TrainingMapProperties.slantRectStartingPoints[i][0] && nextX <= TrainingMapProperties.slantRectEndingPoints[i][0])) {
                        if ((nextY >= TrainingMapProperties.slantRectStartingPoints[i][1] && nextY <= TrainingMapProperties.slantRectEndingPoints[i][1]) ||
                                (nextY >= TrainingMapProperties.slantRectStartingPoints[i][1] && nextY <= TrainingMapProperties.slantRectEndingPoints[i][1])) {
                            // These tests use <= and >= on the same value, so they only match when
                            // nextY equals a vertex's y exactly. In that case X is reversed at a
                            // quarter of its speed, and the edge reflection below is skipped for
                            // this slant.
                            if ((nextY <= TrainingMapProperties.slantPoints[i][0][1] && nextY >= TrainingMapProperties.slantPoints[i][0][1] && nextX <TrainingMapProperties.slantPoints[i][1][0]) ||(nextY <= TrainingMapProperties.slantPoints[i][2][1] && nextY >= TrainingMapProperties.slantPoints[i][2][1] && nextX >TrainingMapProperties.slantPoints[i][1][0])){//top collision bound
                                correctedSpeedX = -correctedSpeedX * 0.25f;
                                nextX=prevX+correctedSpeedX;
                                continue;
                            }else if ((nextX <= TrainingMapProperties.slantPoints[i][1][0] && nextX >= TrainingMapProperties.slantPoints[i][1][0] && nextY <TrainingMapProperties.slantPoints[i][2][1]) ||(nextX <= TrainingMapProperties.slantPoints[i][3][0] && nextX >= TrainingMapProperties.slantPoints[i][3][0] && nextY >TrainingMapProperties.slantPoints[i][2][1])){//side collision bound
                                correctedSpeedY= -correctedSpeedY * 0.25f;
                                nextY=prevY+correctedSpeedY;
                                continue;
                            }
                            //If top edge was hit
                            if (nextX >= TrainingMapProperties.slantPoints[i][0][0] && nextX <= TrainingMapProperties.slantPoints[i][1][0] && nextY <= TrainingMapProperties.slantPoints[i][0][1] && nextY >= TrainingMapProperties.slantPoints[i][1][1]
                                    && (nextY-TrainingMapProperties.slantPoints[i][0][1])*(TrainingMapProperties.slantPoints[i][1][0]-TrainingMapProperties.slantPoints[i][0][0])>=(TrainingMapProperties.slantPoints[i][1][1]-TrainingMapProperties.slantPoints[i][0][1])*(nextX-TrainingMapProperties.slantPoints[i][0][0])) {
                                //Calculating vector of the hit edge
                                startMinX = TrainingMapProperties.slantPoints[i][0][0] - TrainingMapProperties.slantPoints[i][1][0];
                                startMinY = TrainingMapProperties.slantPoints[i][0][1];
                                startMaxX = TrainingMapProperties.slantPoints[i][1][1];
                                startMaxY = startMinY - startMaxX;
                            }
                            //If right edge was hit
                            else if (nextX >= TrainingMapProperties.slantPoints[i][1][0] && nextX <= TrainingMapProperties.slantPoints[i][2][0] && nextY <= TrainingMapProperties.slantPoints[i][2][1] && nextY >= TrainingMapProperties.slantPoints[i][1][1]
                                    && (nextY-TrainingMapProperties.slantPoints[i][1][1])*(TrainingMapProperties.slantPoints[i][2][0]-TrainingMapProperties.slantPoints[i][1][0])>=(TrainingMapProperties.slantPoints[i][2][1]-TrainingMapProperties.slantPoints[i][1][1])*(nextX-TrainingMapProperties.slantPoints[i][1][0])) {
                                //Calculating vector of the hit edge
                                startMinX = TrainingMapProperties.slantPoints[i][1][0] - TrainingMapProperties.slantPoints[i][2][0];
                                startMinY = TrainingMapProperties.slantPoints[i][1][1];
                                startMaxX = TrainingMapProperties.slantPoints[i][2][1];
                                startMaxY = startMinY - startMaxX;
                            }
                            //If bottom edge was hit
                            else if (nextX >= TrainingMapProperties.slantPoints[i][3][0] && nextX <= TrainingMapProperties.slantPoints[i][2][0] && nextY <= TrainingMapProperties.slantPoints[i][3][1] && nextY >= TrainingMapProperties.slantPoints[i][2][1]
                                    && (nextY-TrainingMapProperties.slantPoints[i][2][1])*(TrainingMapProperties.slantPoints[i][3][0]-TrainingMapProperties.slantPoints[i][2][0])>=(TrainingMapProperties.slantPoints[i][3][1]-TrainingMapProperties.slantPoints[i][2][1])*(nextX-TrainingMapProperties.slantPoints[i][2][0])) {
                                //Calculating vector of the hit edge
                                startMinX = TrainingMapProperties.slantPoints[i][2][0] - TrainingMapProperties.slantPoints[i][3][0];
                                startMinY = TrainingMapProperties.slantPoints[i][2][1];
                                startMaxX = TrainingMapProperties.slantPoints[i][3][1];
                                startMaxY = startMinY - startMaxX;
                            }
                            //If left edge was hit
                            else if (nextX >= TrainingMapProperties.slantPoints[i][0][0] && nextX <= TrainingMapProperties.slantPoints[i][3][0] && nextY <= TrainingMapProperties.slantPoints[i][3][1] && nextY >= TrainingMapProperties.slantPoints[i][0][1]
                                    && (nextY-TrainingMapProperties.slantPoints[i][3][1])*(TrainingMapProperties.slantPoints[i][0][0]-TrainingMapProperties.slantPoints[i][3][0])>=(TrainingMapProperties.slantPoints[i][0][1]-TrainingMapProperties.slantPoints[i][3][1])*(nextX-TrainingMapProperties.slantPoints[i][3][0])) {
                                //Calculating vector of the hit edge
                                startMinX = TrainingMapProperties.slantPoints[i][3][0] - TrainingMapProperties.slantPoints[i][0][0];
                                startMinY = TrainingMapProperties.slantPoints[i][3][1];
                                startMaxX = TrainingMapProperties.slantPoints[i][0][1];
                                startMaxY = startMinY - startMaxX;
                            }else {
                                // The next position is inside the slant's box but not beyond any
                                // edge, so the speed is left unchanged.
                                continue;
                            }

                            //Cross product of the edge and the velocity
                            endX = correctedSpeedY * startMinX - correctedSpeedX * startMaxY;
                            endY = (startMinX * correctedSpeedX + startMaxY * correctedSpeedY - endX * startMaxY / startMinX) / (startMaxY * startMaxY / startMinX + startMinX);

                            //Deflecting the velocity off the edge and halving it
                            correctedSpeedX = endY * 0.5f;
                            // The same 0.5 factor scales both components, so the bounce keeps its
                            // direction but loses half its speed. Axis-aligned faces keep only a
                            // quarter.
                            correctedSpeedY = (startMaxY * endY - endX) / startMinX * 0.5f;
                            nextY=prevY+correctedSpeedY;
                            nextX=prevX+correctedSpeedX;
                        }
                    }
                }
            }

            // Writes back the speed after all rectangle and slant corrections. If nothing was hit,
            // the speeds are passed back as they were read.
            throwable.setSpeed(correctedSpeedX,correctedSpeedY,c);


        } else if (throwable.getType() == Base.MOLOTOV) {
            // This is the same bounce logic as the branch above. Any change to one branch should
            // be mirrored in the other.
            correctedSpeedX = throwable.getXSpeed();
            correctedSpeedY = throwable.getYSpeed();
            prevX = throwable.getX();
            prevY = throwable.getY();
            nextX = prevX + correctedSpeedX;
            nextY = prevY + correctedSpeedY;


            if (correctedSpeedX > 0){

                for (i = 0; i < rectLength; i++) {
                    //Checking if the place the granade is moving to between the starting and ending points of the object is valid
                    if (((TrainingMapProperties.rectStartingPoints[i][1] <= prevY && TrainingMapProperties.rectEndingPoints[i][1] >= prevY) ||
                            (TrainingMapProperties.rectStartingPoints[i][1] <= prevY && TrainingMapProperties.rectEndingPoints[i][1] >= prevY)) ||
                            ((prevY<=TrainingMapProperties.rectStartingPoints[i][1] && prevY>=TrainingMapProperties.rectStartingPoints[i][1]) ||
                                    (prevY<=TrainingMapProperties.rectEndingPoints[i][1] && prevY>=TrainingMapProperties.rectEndingPoints[i][1]))){
                        if(TrainingMapProperties.rectStartingPoints[i][0] >= prevX && TrainingMapProperties.rectStartingPoints[i][0] <= nextX){    //Bumping granade back if the face at the rectangle's starting x was hit by it
                            correctedSpeedX = -correctedSpeedX * 0.25f;
                            nextX=prevX+correctedSpeedX;
                        }
                    }
                }
            } else if (correctedSpeedX < 0){
                for (i = 0; i < rectLength; i++) {
                    if (((TrainingMapProperties.rectEndingPoints[i][1] >= prevY && TrainingMapProperties.rectStartingPoints[i][1] <= prevY)||
                            (TrainingMapProperties.rectEndingPoints[i][1] >= prevY && TrainingMapProperties.rectStartingPoints[i][1] <= prevY))||
                            ((prevY>=TrainingMapProperties.rectEndingPoints[i][1] && prevY<=TrainingMapProperties.rectEndingPoints[i][1]) ||
                                    (prevY>=TrainingMapProperties.rectStartingPoints[i][1] && prevY<=TrainingMapProperties.rectStartingPoints[i][1]))){
                        if(TrainingMapProperties.rectEndingPoints[i][0] <= prevX && TrainingMapProperties.rectEndingPoints[i][0] >= nextX){//Bumping granade back if the face at the rectangle's ending x was hit by it
                            correctedSpeedX = -correctedSpeedX * 0.25f;
                            nextX=prevX+correctedSpeedX;
                        }
                    }
                }
            }

            if (correctedSpeedY > 0){

                for (i = 0; i < rectLength; i++) {


                    //Checking if the place the granade is moving to between the starting and ending points of the object is valid
                    if (((TrainingMapProperties.rectStartingPoints[i][0] <= prevX && TrainingMapProperties.rectEndingPoints[i][0] >= prevX) ||
                            (TrainingMapProperties.rectStartingPoints[i][0] <= prevX && TrainingMapProperties.rectEndingPoints[i][0] >= prevX)) ||
                            ((prevX<=TrainingMapProperties.rectStartingPoints[i][0] && prevX>=TrainingMapProperties.rectStartingPoints[i][0]) ||
                                    (prevX<=TrainingMapProperties.rectEndingPoints[i][0] && prevX>=TrainingMapProperties.rectEndingPoints[i][0]))){
                        if(TrainingMapProperties.rectStartingPoints[i][1] >= prevY && TrainingMapProperties.rectStartingPoints[i][1] <= nextY){//Bumping granade back if the face at the rectangle's starting y was hit by it
                            correctedSpeedY = -correctedSpeedY * 0.25f;
                            nextY=prevY+correctedSpeedY;
                        }
                    }
                }
            } else if (correctedSpeedY < 0){
                for (i = 0; i < rectLength; i++) {
                    if (((TrainingMapProperties.rectEndingPoints[i][0] >= prevX && TrainingMapProperties.rectStartingPoints[i][0] <= prevX)||
                            (TrainingMapProperties.rectEndingPoints[i][0] >= prevX && TrainingMapProperties.rectStartingPoints[i][0] <= prevX))||
                            ((prevX<=TrainingMapProperties.rectEndingPoints[i][0] && prevX>=TrainingMapProperties.rectEndingPoints[i][0]) ||
                                    (prevX>=TrainingMapProperties.rectStartingPoints[i][0] && prevX<=TrainingMapProperties.rectStartingPoints[i][0]))){
                        if(TrainingMapProperties.rectEndingPoints[i][1] <= prevY && TrainingMapProperties.rectEndingPoints[i][1] >= nextY){//Bumping granade back if the face at the rectangle's ending y was hit by it
                            correctedSpeedY = -correctedSpeedY * 0.25f;
                            nextY=prevY+correctedSpeedY;
                        }
                    }
                }
            }



            //Checking slant collision
            for (i = 0; i < slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    //Checking if the place the granade is moving to between the starting and ending points of the object is valid
                    if ((nextX >= TrainingMapProperties.slantRectStartingPoints[i][0] && nextX <= TrainingMapProperties.slantRectEndingPoints[i][0]) ||
                            (nextX >= TrainingMapProperties.slantRectStartingPoints[i][0] && nextX <= TrainingMapProperties.slantRectEndingPoints[i][0])) {
                        if ((nextY >= TrainingMapProperties.slantRectStartingPoints[i][1] && nextY <= TrainingMapProperties.slantRectEndingPoints[i][1]) ||
                                (nextY >= TrainingMapProperties.slantRectStartingPoints[i][1] && nextY <= TrainingMapProperties.slantRectEndingPoints[i][1])) {
                            if ((nextY <= TrainingMapProperties.slantPoints[i][0][1] && nextY >= TrainingMapProperties.slantPoints[i][0][1] && nextX <TrainingMapProperties.slantPoints[i][1][0]) ||(nextY <= TrainingMapProperties.slantPoints[i][2][1] && nextY >= TrainingMapProperties.slantPoints[i][2][1] && nextX >TrainingMapProperties.slantPoints[i][1][0])){//top collision bound
                                correctedSpeedX = -correctedSpeedX * 0.25f;
                                nextX=prevX+correctedSpeedX;
                                continue;
                            }else if ((nextX <= TrainingMapProperties.slantPoints[i][1][0] && nextX >= TrainingMapProperties.slantPoints[i][1][0] && nextY <TrainingMapProperties.slantPoints[i][2][1]) ||(nextX <= TrainingMapProperties.slantPoints[i][3][0] && nextX >= TrainingMapProperties.slantPoints[i][3][0] && nextY >TrainingMapProperties.slantPoints[i][2][1])){//side collision bound
                                correctedSpeedY= -correctedSpeedY * 0.25f;
                                nextY=prevY+correctedSpeedY;
                                continue;
                            }
                            //If top edge was hit
                            if (nextX >= TrainingMapProperties.slantPoints[i][0][0] && nextX <= TrainingMapProperties.slantPoints[i][1][0] && nextY <= TrainingMapProperties.slantPoints[i][0][1] && nextY >= TrainingMapProperties.slantPoints[i][1][1]
                                    && (nextY-TrainingMapProperties.slantPoints[i][0][1])*(TrainingMapProperties.slantPoints[i][1][0]-TrainingMapProperties.slantPoints[i][0][0])>=(TrainingMapProperties.slantPoints[i][1][1]-TrainingMapProperties.slantPoints[i][0][1])*(nextX-TrainingMapProperties.slantPoints[i][0][0])) {
                                //Calculating vector of the hit edge
                                startMinX = TrainingMapProperties.slantPoints[i][0][0] - TrainingMapProperties.slantPoints[i][1][0];
                                startMinY = TrainingMapProperties.slantPoints[i][0][1];
                                startMaxX = TrainingMapProperties.slantPoints[i][1][1];
                                startMaxY = startMinY - startMaxX;
                            }
                            //If right edge was hit
                            else if (nextX >= TrainingMapProperties.slantPoints[i][1][0] && nextX <= TrainingMapProperties.slantPoints[i][2][0] && nextY <= TrainingMapProperties.slantPoints[i][2][1] && nextY >= TrainingMapProperties.slantPoints[i][1][1]
                                    && (nextY-TrainingMapProperties.slantPoints[i][1][1])*(TrainingMapProperties.slantPoints[i][2][0]-TrainingMapProperties.slantPoints[i][1][0])>=(TrainingMapProperties.slantPoints[i][2][1]-TrainingMapProperties.slantPoints[i][1][1])*(nextX-TrainingMapProperties.slantPoints[i][1][0])) {
                                //Calculating vector of the hit edge
                                startMinX = TrainingMapProperties.slantPoints[i][1][0] - TrainingMapProperties.slantPoints[i][2][0];
                                startMinY = TrainingMapProperties.slantPoints[i][1][1];
                                startMaxX = TrainingMapProperties.slantPoints[i][2][1];
                                startMaxY = startMinY - startMaxX;
                            }
                            //If bottom edge was hit
                            else if (nextX >= TrainingMapProperties.slantPoints[i][3][0] && nextX <= TrainingMapProperties.slantPoints[i][2][0] && nextY <= TrainingMapProperties.slantPoints[i][3][1] && nextY >= TrainingMapProperties.slantPoints[i][2][1]
                                    && (nextY-TrainingMapProperties.slantPoints[i][2][1])*(TrainingMapProperties.slantPoints[i][3][0]-TrainingMapProperties.slantPoints[i][2][0])>=(TrainingMapProperties.slantPoints[i][3][1]-TrainingMapProperties.slantPoints[i][2][1])*(nextX-TrainingMapProperties.slantPoints[i][2][0])) {
                                //Calculating vector of the hit edge
                                startMinX = TrainingMapProperties.slantPoints[i][2][0] - TrainingMapProperties.slantPoints[i][3][0];
                                startMinY = TrainingMapProperties.slantPoints[i][2][1];
                                startMaxX = TrainingMapProperties.slantPoints[i][3][1];
                                startMaxY = startMinY - startMaxX;
                            }
                            //If left edge was hit
                            else if (nextX >= TrainingMapProperties.slantPoints[i][0][0] && nextX <= TrainingMapProperties.slantPoints[i][3][0] && nextY <= TrainingMapProperties.slantPoints[i][3][1] && nextY >= TrainingMapProperties.slantPoints[i][0][1]
                                    && (nextY-TrainingMapProperties.slantPoints[i][3][1])*(TrainingMapProperties.slantPoints[i][0][0]-TrainingMapProperties.slantPoints[i][3][0])>=(TrainingMapProperties.slantPoints[i][0][1]-TrainingMapProperties.slantPoints[i][3][1])*(nextX-TrainingMapProperties.slantPoints[i][3][0])) {
                                //Calculating vector of the hit edge
                                startMinX = TrainingMapProperties.slantPoints[i][3][0] - TrainingMapProperties.slantPoints[i][0][0];
                                startMinY = TrainingMapProperties.slantPoints[i][3][1];
                                startMaxX = TrainingMapProperties.slantPoints[i][0][1];
                                startMaxY = startMinY - startMaxX;
                            }else {
                                continue;
                            }

                            //Cross product of the edge and the velocity
                            endX = correctedSpeedY * startMinX - correctedSpeedX * startMaxY;
                            endY = (startMinX * correctedSpeedX + startMaxY * correctedSpeedY - endX * startMaxY / startMinX) / (startMaxY * startMaxY / startMinX + startMinX);

                            //Deflecting the velocity off the edge and halving it
                            correctedSpeedX = endY * 0.5f;
                            correctedSpeedY = (startMaxY * endY - endX) / startMinX * 0.5f;
                            nextX=prevX+correctedSpeedX;
                            nextY=prevY+correctedSpeedY;
                        }
                    }
                }
            }





            throwable.setSpeed(correctedSpeedX,correctedSpeedY,c);



            //Casting a vertical line from the throwable and placing it where the line first hits an object
            if(correctedSpeedX!=throwable.getXSpeed()||correctedSpeedY!=throwable.getYSpeed()){
                // The ray runs along the throwable's x from 20 units below its y to 5000 units
                // above it. A surface up to 20 units on the lower-y side can still catch it.
                startMinX = throwable.getX();
                startMinY = throwable.getY()-20;
                startMaxX = throwable.getX();
                startMaxY = throwable.getY()+5000;
                // These bounds always follow the current ray end. Each hit shortens the ray, so
                // later objects must overlap the shortened box to be considered.
                minX=Math.min(startMinX,startMaxX);
                minY=Math.min(startMinY,startMaxY);
                maxX=Math.max(startMinX,startMaxX);
                maxY=Math.max(startMinY,startMaxY);


                // Every hit moves startMaxX/startMaxY to the hit point. The nearest surface along
                // the ray is therefore what remains after all rectangles and slants are checked.
                for (i = 0; i < rectLength; i++) {

                    // A rectangle is taken if the ray box's min corner lies inside the rectangle's
                    // span on both axes, or its starting corner lies inside the ray box.
                    if (((TrainingMapProperties.rectStartingPoints[i][0] <= minX && TrainingMapProperties.rectEndingPoints[i][0] >= minX) ||
                            (TrainingMapProperties.rectStartingPoints[i][0] <= maxX && TrainingMapProperties.rectStartingPoints[i][0] >= minX)) &&
                            ((TrainingMapProperties.rectStartingPoints[i][1] <= minY && TrainingMapProperties.rectEndingPoints[i][1] >= minY) ||
                                    (TrainingMapProperties.rectStartingPoints[i][1] <= maxY && TrainingMapProperties.rectStartingPoints[i][1] >= minY))) {

                        endX=startMaxX-startMinX;
                        endY=startMaxY-startMinY;
                        dx=endX;
                        dy=endY;

                        // The ray starts vertical, so endX is 0 and the endX==0 branch handles the
                        // first hits. The other branches cover a ray that gained x movement or
                        // lost all y length after clamping.
                        if(endY==0){
                            if(endX>0){
                                if(startMinY>=TrainingMapProperties.rectStartingPoints[i][1] && startMinY<=TrainingMapProperties.rectEndingPoints[i][1]){
                                    startMaxX=(int)TrainingMapProperties.rectStartingPoints[i][0];
                                    minX=Math.min(startMinX,startMaxX);
                                    maxX=Math.max(startMinX,startMaxX);
                                }
                            }else {
                                if(startMinY>=TrainingMapProperties.rectStartingPoints[i][1] && startMinY<=TrainingMapProperties.rectEndingPoints[i][1]){
                                    startMaxX=(int)TrainingMapProperties.rectEndingPoints[i][0];
                                    minX=Math.min(startMinX,startMaxX);
                                    maxX=Math.max(startMinX,startMaxX);
                                }
                            }
                        }else if(endX==0){
                            if(endY>0){
                                if(startMinX>=TrainingMapProperties.rectStartingPoints[i][0] && startMinX<=TrainingMapProperties.rectEndingPoints[i][0]){
                                    // The ray end is clamped to the rectangle's starting y and
                                    // truncated to an int.
                                    startMaxY=(int)TrainingMapProperties.rectStartingPoints[i][1];
                                    minY=Math.min(startMinY,startMaxY);
                                    maxY=Math.max(startMinY,startMaxY);
                                }
                            }else {
                                if(startMinX>=TrainingMapProperties.rectStartingPoints[i][0] && startMinX<=TrainingMapProperties.rectEndingPoints[i][0]){
                                    startMaxY=(int)TrainingMapProperties.rectEndingPoints[i][1];
                                    minY=Math.min(startMinY,startMaxY);
                                    maxY=Math.max(startMinY,startMaxY);
                                }
                            }
                        }else if(endX>0){
                            if(endY<0){
                                // left and right are cross products of two face corners against
                                // the ray's line. A product of zero or below means the face's ends
                                // touch or straddle the line.
                                left=(TrainingMapProperties.rectStartingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectStartingPoints[i][0]-startMinX)*dy;
                                right=(TrainingMapProperties.rectEndingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectStartingPoints[i][0]-startMinX)*dy;
                                if(left*right<=0){
                                    startMaxX=(int)TrainingMapProperties.rectStartingPoints[i][0];
                                    // This is the y where the ray meets the face x = startMaxX,
                                    // truncated to an int. Example: a ray from (100,300) to
                                    // (200,100) meeting the face at x=150 gives −200·50/100 + 300
                                    // = 200.
                                    startMaxY=(int)(dy*(startMaxX-startMinX)/dx)+startMinY;
                                    minX=Math.min(startMinX,startMaxX);
                                    minY=Math.min(startMinY,startMaxY);
                                    maxX=Math.max(startMinX,startMaxX);
                                    maxY=Math.max(startMinY,startMaxY);
                                }else {
                                    // If the near x face is not crossed, the y face is tried
                                    // instead, and x is solved from the line equation.
                                    left=(TrainingMapProperties.rectEndingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectStartingPoints[i][0]-startMinX)*dy;
                                    right=(TrainingMapProperties.rectEndingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectEndingPoints[i][0]-startMinX)*dy;
                                    if(left*right<=0){
                                        startMaxY=(int)TrainingMapProperties.rectEndingPoints[i][1];
                                        startMaxX=(int)(dx*(startMaxY-startMinY)/dy)+startMinX;
                                        minX=Math.min(startMinX,startMaxX);
                                        minY=Math.min(startMinY,startMaxY);
                                        maxX=Math.max(startMinX,startMaxX);
                                        maxY=Math.max(startMinY,startMaxY);
                                    }
                                }
                            }else {
                                left=(TrainingMapProperties.rectStartingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectStartingPoints[i][0]-startMinX)*dy;
                                right=(TrainingMapProperties.rectEndingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectStartingPoints[i][0]-startMinX)*dy;
                                if(left*right<=0){
                                    startMaxX=(int)TrainingMapProperties.rectStartingPoints[i][0];
                                    startMaxY=startMinY+(int)(dy*(startMaxX-startMinX)/dx);
                                    minX=Math.min(startMinX,startMaxX);
                                    minY=Math.min(startMinY,startMaxY);
                                    maxX=Math.max(startMinX,startMaxX);
                                    maxY=Math.max(startMinY,startMaxY);
                                }else {
                                    left=(TrainingMapProperties.rectStartingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectStartingPoints[i][0]-startMinX)*dy;
                                    right=(TrainingMapProperties.rectStartingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectEndingPoints[i][0]-startMinX)*dy;
                                    if(left*right<=0){
                                        startMaxY=(int)TrainingMapProperties.rectStartingPoints[i][1];
                                        startMaxX=(int)(dx*(startMaxY-startMinY)/dy)+startMinX;
                                        minX=Math.min(startMinX,startMaxX);
                                        minY=Math.min(startMinY,startMaxY);
                                        maxX=Math.max(startMinX,startMaxX);
                                        maxY=Math.max(startMinY,startMaxY);
                                    }
                                }
                            }
                        }else if(endY<0){    //endX<0
                            left=(TrainingMapProperties.rectStartingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectEndingPoints[i][0]-startMinX)*dy;
                            right=(TrainingMapProperties.rectEndingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectEndingPoints[i][0]-startMinX)*dy;
                            if(left*right<=0){
                                startMaxX=(int)TrainingMapProperties.rectEndingPoints[i][0];
                                startMaxY=startMinY+(int)(dy*(startMaxX-startMinX)/dx);
                                minX=Math.min(startMinX,startMaxX);
                                minY=Math.min(startMinY,startMaxY);
                                maxX=Math.max(startMinX,startMaxX);
                                maxY=Math.max(startMinY,startMaxY);
                            }else {
                                left=(TrainingMapProperties.rectEndingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectStartingPoints[i][0]-startMinX)*dy;
                                right=(TrainingMapProperties.rectEndingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectEndingPoints[i][0]-startMinX)*dy;
                                if(left*right<=0){
                                    startMaxY=(int)TrainingMapProperties.rectEndingPoints[i][1];
                                    startMaxX=(int)(dx*(startMaxY-startMinY)/dy)+startMinX;
                                    minX=Math.min(startMinX,startMaxX);
                                    minY=Math.min(startMinY,startMaxY);
                                    maxX=Math.max(startMinX,startMaxX);
                                    maxY=Math.max(startMinY,startMaxY);
                                }
                            }
                        }else {
                            left=(TrainingMapProperties.rectStartingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectEndingPoints[i][0]-startMinX)*dy;
                            right=(TrainingMapProperties.rectEndingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectEndingPoints[i][0]-startMinX)*dy;
                            if(left*right<=0){
                                startMaxX=(int)TrainingMapProperties.rectEndingPoints[i][0];
                                startMaxY=(int)(dy*(startMaxX-startMinX)/dx)+startMinY;
                                minX=Math.min(startMinX,startMaxX);
                                minY=Math.min(startMinY,startMaxY);
                                maxX=Math.max(startMinX,startMaxX);
                                maxY=Math.max(startMinY,startMaxY);
                            }else {
                                left=(TrainingMapProperties.rectStartingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectStartingPoints[i][0]-startMinX)*dy;
                                right=(TrainingMapProperties.rectStartingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectEndingPoints[i][0]-startMinX)*dy;
                                if(left*right<=0){
                                    startMaxY=(int)TrainingMapProperties.rectStartingPoints[i][1];
                                    startMaxX=(int)(dx*(startMaxY-startMinY)/dy)+startMinX;
                                    minX=Math.min(startMinX,startMaxX);
                                    minY=Math.min(startMinY,startMaxY);
                                    maxX=Math.max(startMinX,startMaxX);
                                    maxY=Math.max(startMinY,startMaxY);
                                }
                            }
                        }
                    }
                }


                // Slants are checked whether or not they are flagged on screen. This loop uses
                // only the bounding boxes and the four vertices.
                for (i = 0; i < slantLength; i++) {
                    if (((TrainingMapProperties.slantRectStartingPoints[i][0] <= minX && TrainingMapProperties.slantRectEndingPoints[i][0] >= minX) ||
                            (TrainingMapProperties.slantRectStartingPoints[i][0] <= maxX && TrainingMapProperties.slantRectStartingPoints[i][0] >= minX)) &&
                            ((TrainingMapProperties.slantRectStartingPoints[i][1] <= minY && TrainingMapProperties.slantRectEndingPoints[i][1] >= minY) ||
                                    (TrainingMapProperties.slantRectStartingPoints[i][1] <= maxY && TrainingMapProperties.slantRectStartingPoints[i][1] >= minY))) {
                        // The vertices are walked as a closed loop: edge j joins vertex j to
                        // vertex (j+1)%4, so edge 3 joins vertex 3 back to vertex 0.
                        for(j=0;j<4;j++){
                            // The direction is recomputed on every edge because a hit on an
                            // earlier edge has already shortened the ray.
                            endX=startMaxX-startMinX;
                            endY=startMaxY-startMinY;
                            dx=endX;
                            dy=endY;
                            left=(TrainingMapProperties.slantPoints[i][j][1]-startMinY)*dx-(TrainingMapProperties.slantPoints[i][j][0]-startMinX)*dy;
                            right=(TrainingMapProperties.slantPoints[i][(j+1)%4][1]-startMinY)*dx-(TrainingMapProperties.slantPoints[i][(j+1)%4][0]-startMinX)*dy;
                            //Checking if the edge's end points lie on opposite sides of the line
                            if(left*right<=0){
                                // The points are truncated to ints, so the hit point snaps to
                                // whole units.
                                Point intersection = Calculation.lineLineIntersection(
                                        new Point((int)startMinX,(int)startMinY), // Start of line 1
                                        new Point((int)startMaxX,(int)startMaxY), // End of line 1
                                        new Point((int)TrainingMapProperties.slantPoints[i][j][0],(int)TrainingMapProperties.slantPoints[i][j][1]), // Start of line 2
                                        new Point((int)TrainingMapProperties.slantPoints[i][(j+1)%4][0],(int)TrainingMapProperties.slantPoints[i][(j+1)%4][1]) // End of line 2
                                );
                                // Both coordinates equal to Integer.MAX_VALUE mark a result with
                                // no intersection point, and that edge is skipped.
                                if(intersection.x==Integer.MAX_VALUE&&intersection.y==Integer.MAX_VALUE) {
                                    continue;
                                }
                                //If line intersection is on line segment
                                else if((intersection.x-startMinX)*endX >=0 && (intersection.y-startMinY)*endY>=0 && ((intersection.x-startMinX)*(intersection.x-startMinX)+(intersection.y-startMinY)*(intersection.y-startMinY)<endX*endX+endY*endY)){
                                    // A hit is taken only if it lies ahead of the start in the
                                    // ray's direction and strictly closer than the current end.
                                    startMaxX=intersection.x;
                                    startMaxY=intersection.y;
                                    minX=Math.min(startMinX,startMaxX);
                                    minY=Math.min(startMinY,startMaxY);
                                    maxX=Math.max(startMinX,startMaxX);
                                    maxY=Math.max(startMinY,startMaxY);
                                }
                            }
                        }
                    }
                }
                // Only y is written. With nothing hit, the throwable moves 5000 units along y;
                // example: y 300 and a rectangle starting at y 420 under it gives 420.
                throwable.setY(startMaxY);
            }
        }
    }
}
