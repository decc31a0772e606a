package com.prineto.fpsfight.maps.MultiPlayerMaps;
import android.graphics.Point;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.throwables.Base;

public class Map4 extends Maps {
    public MainActivity c;
    private final int rectLength;
    private final int slantLength;
    private final boolean[] isSlantOnScreen;

    // Bounces throwables off rectangles and slanted walls and then updates their speed.
    @Override
    public void throwableCorrection(Base base) {
        // These four types share the bounce. The molotov branch repeats it and then also moves the
        // molotov onto the surface below.
        if (base.getType()==Base.GRANADE || base.getType()==Base.SMOKE || base.getType()==Base.POISON_GAS || base.getType()==Base.MISSILE) {
            float xSpeed=base.getXSpeed();
            float ySpeed=base.getYSpeed();
            float prevX=base.getX();
            float prevY=base.getY();
            float x=prevX + xSpeed;
            float y=prevY + ySpeed;
            if (xSpeed>0.0f) {
                for (int i=0; i<rectLength; i++) {
                    // The old y must be within the rectangle's top and bottom, inclusive. The test
                    // uses prevY, not the corrected y.
                    boolean a=((Map4Properties.rectStartingPoints[i][1]<=prevY && Map4Properties.rectEndingPoints[i][1]>=prevY) || (Map4Properties.rectStartingPoints[i][1]<=prevY && Map4Properties.rectEndingPoints[i][1]>=prevY));
                    boolean b=((prevY<=Map4Properties.rectStartingPoints[i][1] && prevY>=Map4Properties.rectStartingPoints[i][1]) || (prevY<=Map4Properties.rectEndingPoints[i][1] && prevY>=Map4Properties.rectEndingPoints[i][1]));
                    // This is a crossing test: the rectangle's left edge must lie between the old
                    // and new x. A throwable that is already inside a rectangle is not bounced by
                    // it.
                    if ((a||b) && Map4Properties.rectStartingPoints[i][0]>=prevX && Map4Properties.rectStartingPoints[i][0]<=x) {
                        // Reverse and keep a quarter, e.g. 8 becomes -2. After the flip x is less
                        // than prevX, so no later rectangle can match in this loop. Each axis
                        // reflects at most once per step.
                        xSpeed=-xSpeed*0.25f;
                        x=prevX+xSpeed;
                    }
                }
            } else if (xSpeed < 0.0f) {
                for (int i=0; i<rectLength; i++) {
                    boolean a=((Map4Properties.rectEndingPoints[i][1]>=prevY && Map4Properties.rectStartingPoints[i][1]<=prevY) || (Map4Properties.rectEndingPoints[i][1]>=prevY && Map4Properties.rectStartingPoints[i][1]<=prevY));
                    boolean b=(prevY>=Map4Properties.rectEndingPoints[i][1] && prevY<=Map4Properties.rectEndingPoints[i][1]) || (prevY>=Map4Properties.rectStartingPoints[i][1] && prevY<=Map4Properties.rectStartingPoints[i][1]);
                    // Mirror of the positive case: the rectangle's right edge must lie between the
                    // new and old x.
                    if ((a||b) && Map4Properties.rectEndingPoints[i][0]<=prevX && Map4Properties.rectEndingPoints[i][0]>=x) {
                        xSpeed=-xSpeed*0.25f;
                        x=prevX+xSpeed;
                    }
                }
            }
            // The y pass checks overlap against prevX, not the corrected x, so a corner hit can
            // reverse both axes in one step.
            if (ySpeed>0.0f) {
                for (int i=0; i<rectLength; i++) {
                    boolean a=((Map4Properties.rectStartingPoints[i][0] <= prevX && Map4Properties.rectEndingPoints[i][0] >= prevX) || (Map4Properties.rectStartingPoints[i][0] <= prevX && Map4Properties.rectEndingPoints[i][0] >= prevX));
                    boolean b=((prevX<=Map4Properties.rectStartingPoints[i][0] && prevX>=Map4Properties.rectStartingPoints[i][0]) || (prevX<=Map4Properties.rectEndingPoints[i][0] && prevX>=Map4Properties.rectEndingPoints[i][0]));
                    // The rectangle's top edge must lie between the old and new y.
                    if ((a||b) && Map4Properties.rectStartingPoints[i][1]>=prevY && Map4Properties.rectStartingPoints[i][1]<=y) {
                        ySpeed=-ySpeed*0.25f;
                        y=prevY+ySpeed;
                    }
                }
            } else if (ySpeed<0.0f) {
                for (int i=0; i<rectLength; i++) {
                    boolean a=(Map4Properties.rectEndingPoints[i][0]>=prevX && Map4Properties.rectStartingPoints[i][0]<=prevX) ||(Map4Properties.rectEndingPoints[i][0]>=prevX && Map4Properties.rectStartingPoints[i][0]<=prevX);
                    boolean b=(prevX<=Map4Properties.rectEndingPoints[i][0] && prevX>=Map4Properties.rectEndingPoints[i][0]) || (prevX>=Map4Properties.rectStartingPoints[i][0] && prevX<=Map4Properties.rectStartingPoints[i][0]);
                    // The rectangle's bottom edge must lie between the new and old y.
                    if ((a||b) && Map4Properties.rectEndingPoints[i][1]<=prevY && Map4Properties.rectEndingPoints[i][1]>=y) {
                        ySpeed=-ySpeed*0.25f;
                        y=prevY+ySpeed;
                    }
                }
            }
            // Slants use x and y after the rectangle corrections, so one step can bounce off a
            // rectangle and then a slant. Slants whose isSlantOnScreen flag is false are skipped.
            for (int i=0; i<slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    boolean c=(x>=Map4Properties.slantRectStartingPoints[i][0] && x<=Map4Properties.slantRectEndingPoints[i][0]);
                    boolean d=(x>=Map4Properties.slantRectStartingPoints[i][0] && x<=Map4Properties.slantRectEndingPoints[i][0]);
                    boolean a=(y>=Map4Properties.slantRectStartingPoints[i][1] && y<=Map4Properties.slantRectEndingPoints[i][1]);
                    boolean b=(y>=Map4Properties.slantRectStartingPoints[i][1] && y<=Map4Properties.slantRectEndingPoints[i][1]);
                    // Only the position after this step is tested against the slant's box. A step
                    // that carries the throwable from one side of the box to the other in one move
                    // does not match.
                    if ((c||d) && (a||b)) {
                        // The branches run in order and the first match wins for each slant. Exact
                        // equality with the y of corner 0 (left of corner 1) or corner 2 (right of
                        // corner 1) reverses and damps x only.
                        if ((y<=Map4Properties.slantPoints[i][0][1] && y>=Map4Properties.slantPoints[i][0][1] && x<Map4Properties.slantPoints[i][1][0]) || (y<=Map4Properties.slantPoints[i][2][1] && y>=Map4Properties.slantPoints[i][2][1] && x>Map4Properties.slantPoints[i][1][0])) {
                            xSpeed=-xSpeed*0.25f;
                            x=prevX+xSpeed;
                        } else if((x<=Map4Properties.slantPoints[i][1][0] && x>=Map4Properties.slantPoints[i][1][0] && y<Map4Properties.slantPoints[i][2][1]) || (x<=Map4Properties.slantPoints[i][3][0] && x>=Map4Properties.slantPoints[i][3][0] && y>Map4Properties.slantPoints[i][2][1])) {
                            ySpeed=-ySpeed*0.25f;
                            y=prevY+ySpeed;
                        } else if (x>=Map4Properties.slantPoints[i][0][0] && x<=Map4Properties.slantPoints[i][1][0] && y<=Map4Properties.slantPoints[i][0][1] && y>=Map4Properties.slantPoints[i][1][1] && (y-Map4Properties.slantPoints[i][0][1])*(Map4Properties.slantPoints[i][1][0]-Map4Properties.slantPoints[i][0][0])>=(Map4Properties.slantPoints[i][1][1]-Map4Properties.slantPoints[i][0][1])*(x-Map4Properties.slantPoints[i][0][0])) {
                            // (x1, y1) is the edge direction. The new speed's cross product with
                            // the edge is -crossP, and the result is then halved. Example: x1=-10,
                            // y1=0, speed (3,4) gives crossP=-40, num=-30, den=-10, so the speed
                            // becomes (1.5,-2). On a flat edge this just negates y and halves
                            // both. x1 must be nonzero, or the divisions yield infinity or NaN.
                            float x1=Map4Properties.slantPoints[i][0][0]-Map4Properties.slantPoints[i][1][0];
                            float y1=Map4Properties.slantPoints[i][0][1]-Map4Properties.slantPoints[i][1][1];
                            float crossP=ySpeed*x1 - xSpeed*y1;
                            float num=xSpeed*x1 + ySpeed*y1 - ((crossP*y1) /x1);
                            float den=(y1*y1)/x1 + x1;
                            xSpeed=(num/den)*0.5f;
                            ySpeed=((y1*(num/den))-crossP)/x1 * 0.5f;
                            x=prevX+xSpeed;
                            y=prevY+ySpeed;
                        } else if (x>=Map4Properties.slantPoints[i][1][0] && x<=Map4Properties.slantPoints[i][2][0] && y<=Map4Properties.slantPoints[i][2][1] && y>=Map4Properties.slantPoints[i][1][1] && (y-Map4Properties.slantPoints[i][1][1])*(Map4Properties.slantPoints[i][2][0]-Map4Properties.slantPoints[i][1][0])>=(Map4Properties.slantPoints[i][2][1]-Map4Properties.slantPoints[i][1][1])*(x-Map4Properties.slantPoints[i][1][0])) {
                            // Same velocity computation as the edge above, using the direction
                            // from corner 2 to corner 1. It has the same nonzero-x1 requirement.
                            float x1=Map4Properties.slantPoints[i][1][0]-Map4Properties.slantPoints[i][2][0];
                            float y1=Map4Properties.slantPoints[i][1][1]-Map4Properties.slantPoints[i][2][1];
                            float crossP=ySpeed*x1 - xSpeed*y1;
                            float num=xSpeed*x1 + ySpeed*y1 - ((crossP*y1) /x1);
                            float den=(y1*y1)/x1 + x1;
                            xSpeed=(num/den)*0.5f;
                            ySpeed=((y1*(num/den))-crossP)/x1 * 0.5f;
                            x=prevX+xSpeed;
                            y=prevY+ySpeed;
                        } else if (x>=Map4Properties.slantPoints[i][3][0] && x<=Map4Properties.slantPoints[i][2][0] && y<=Map4Properties.slantPoints[i][3][1] && y>=Map4Properties.slantPoints[i][2][1] && (y-Map4Properties.slantPoints[i][2][1])*(Map4Properties.slantPoints[i][3][0]-Map4Properties.slantPoints[i][2][0])>=(Map4Properties.slantPoints[i][3][1]-Map4Properties.slantPoints[i][2][1])*(x-Map4Properties.slantPoints[i][2][0])) {
                            // Same velocity computation, using the direction from corner 3 to
                            // corner 2.
                            float x1=Map4Properties.slantPoints[i][2][0]-Map4Properties.slantPoints[i][3][0];
                            float y1=Map4Properties.slantPoints[i][2][1]-Map4Properties.slantPoints[i][3][1];
                            float crossP=ySpeed*x1 - xSpeed*y1;
                            float num=xSpeed*x1 + ySpeed*y1 - ((crossP*y1) /x1);
                            float den=(y1*y1)/x1 + x1;
                            xSpeed=(num/den)*0.5f;
                            ySpeed=((y1*(num/den))-crossP)/x1 * 0.5f;
                            x=prevX+xSpeed;
                            y=prevY+ySpeed;
                        } else if (x>=Map4Properties.slantPoints[i][0][0] && x<=Map4Properties.slantPoints[i][3][0] && y<=Map4Properties.slantPoints[i][3][1] && y>=Map4Properties.slantPoints[i][0][1] && (y-Map4Properties.slantPoints[i][3][1])*(Map4Properties.slantPoints[i][0][0]-Map4Properties.slantPoints[i][3][0])>=(Map4Properties.slantPoints[i][0][1]-Map4Properties.slantPoints[i][3][1])*(x-Map4Properties.slantPoints[i][3][0])) {
                            // Same velocity computation, using the direction from corner 0 to
                            // corner 3.
                            float x1=Map4Properties.slantPoints[i][3][0]-Map4Properties.slantPoints[i][0][0];
                            float y1=Map4Properties.slantPoints[i][3][1]-Map4Properties.slantPoints[i][0][1];
                            float crossP=ySpeed*x1 - xSpeed*y1;
                            float num=xSpeed*x1 + ySpeed*y1 - ((crossP*y1) /x1);
                            float den=(y1*y1)/x1 + x1;
                            xSpeed=(num/den)*0.5f;
                            ySpeed=((y1*(num/den))-crossP)/x1 * 0.5f;
                            x=prevX+xSpeed;
                            y=prevY+ySpeed;
                        }
                    }
                }
            }
            base.setSpeed(xSpeed,ySpeed,c);
        }  else if (base.getType()==Base.MOLOTOV) {
            float xSpeed=base.getXSpeed();
            float ySpeed=base.getYSpeed();
            float prevX=base.getX();
            float prevY=base.getY();
            float x=prevX + xSpeed;
            float y=prevY + ySpeed;
            if (xSpeed>0.0f) {
                for (int i=0; i<rectLength; i++) {
                    boolean a=((Map4Properties.rectStartingPoints[i][1]<=prevY && Map4Properties.rectEndingPoints[i][1]>=prevY) || (Map4Properties.rectStartingPoints[i][1]<=prevY && Map4Properties.rectEndingPoints[i][1]>=prevY));
                    boolean b=((prevY<=Map4Properties.rectStartingPoints[i][1] && prevY>=Map4Properties.rectStartingPoints[i][1]) || (prevY<=Map4Properties.rectEndingPoints[i][1] && prevY>=Map4Properties.rectEndingPoints[i][1]));
                    if ((a||b) && Map4Properties.rectStartingPoints[i][0]>=prevX && Map4Properties.rectStartingPoints[i][0]<=x) {
                        xSpeed=-xSpeed*0.25f;
                        x=prevX+xSpeed;
                    }
                }
            } else if (xSpeed < 0.0f) {
                for (int i=0; i<rectLength; i++) {
                    boolean a=((Map4Properties.rectEndingPoints[i][1]>=prevY && Map4Properties.rectStartingPoints[i][1]<=prevY) || (Map4Properties.rectEndingPoints[i][1]>=prevY && Map4Properties.rectStartingPoints[i][1]<=prevY));
                    boolean b=(prevY>=Map4Properties.rectEndingPoints[i][1] && prevY<=Map4Properties.rectEndingPoints[i][1]) || (prevY>=Map4Properties.rectStartingPoints[i][1] && prevY<=Map4Properties.rectStartingPoints[i][1]);
                    if ((a||b) && Map4Properties.rectEndingPoints[i][0]<=prevX && Map4Properties.rectEndingPoints[i][0]>=x) {
                        xSpeed=-xSpeed*0.25f;
                        x=prevX+xSpeed;
                    }
                }
            }
            if (ySpeed>0.0f) {
                for (int i=0; i<rectLength; i++) {
                    boolean a=((Map4Properties.rectStartingPoints[i][0] <= prevX && Map4Properties.rectEndingPoints[i][0] >= prevX) || (Map4Properties.rectStartingPoints[i][0] <= prevX && Map4Properties.rectEndingPoints[i][0] >= prevX));
                    boolean b=((prevX<=Map4Properties.rectStartingPoints[i][0] && prevX>=Map4Properties.rectStartingPoints[i][0]) || (prevX<=Map4Properties.rectEndingPoints[i][0] && prevX>=Map4Properties.rectEndingPoints[i][0]));
                    if ((a||b) && Map4Properties.rectStartingPoints[i][1]>=prevY && Map4Properties.rectStartingPoints[i][1]<=y) {
                        ySpeed=-ySpeed*0.25f;
                        y=prevY+ySpeed;
                    }
                }
            } else if (ySpeed<0.0f) {
                for (int i=0; i<rectLength; i++) {
                    boolean a=(Map4Properties.rectEndingPoints[i][0]>=prevX && Map4Properties.rectStartingPoints[i][0]<=prevX) ||(Map4Properties.rectEndingPoints[i][0]>=prevX && Map4Properties.rectStartingPoints[i][0]<=prevX);
                    boolean b=(prevX<=Map4Properties.rectEndingPoints[i][0] && prevX>=Map4Properties.rectEndingPoints[i][0]) || (prevX>=Map4Properties.rectStartingPoints[i][0] && prevX<=Map4Properties.rectStartingPoints[i][0]);
                    if ((a||b) && Map4Properties.rectEndingPoints[i][1]<=prevY && Map4Properties.rectEndingPoints[i][1]>=y) {
                        ySpeed=-ySpeed*0.25f;
                        y=prevY+ySpeed;
                    }
                }
            }
            for (int i=0; i<slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    boolean c=(x>=Map4Properties.slantRectStartingPoints[i][0] && x<=Map4Properties.slantRectEndingPoints[i][0]);
                    boolean d=(x>=Map4Properties.slantRectStartingPoints[i][0] && x<=Map4Properties.slantRectEndingPoints[i][0]);
                    boolean a=(y>=Map4Properties.slantRectStartingPoints[i][1] && y<=Map4Properties.slantRectEndingPoints[i][1]);
                    boolean b=(y>=Map4Properties.slantRectStartingPoints[i][1] && y<=Map4Properties.slantRectEndingPoints[i][1]);
                    if ((c||d) && (a||b)) {
                        if ((y<=Map4Properties.slantPoints[i][0][1] && y>=Map4Properties.slantPoints[i][0][1] && x<Map4Properties.slantPoints[i][1][0]) || (y<=Map4Properties.slantPoints[i][2][1] && y>=Map4Properties.slantPoints[i][2][1] && x>Map4Properties.slantPoints[i][1][0])) {
                            xSpeed=-xSpeed*0.25f;
                            x=prevX+xSpeed;
                        } else if((x<=Map4Properties.slantPoints[i][1][0] && x>=Map4Properties.slantPoints[i][1][0] && y<Map4Properties.slantPoints[i][2][1]) || (x<=Map4Properties.slantPoints[i][3][0] && x>=Map4Properties.slantPoints[i][3][0] && y>Map4Properties.slantPoints[i][2][1])) {
                            ySpeed=-ySpeed*0.25f;
                            y=prevY+ySpeed;
                        } else if (x>=Map4Properties.slantPoints[i][0][0] && x<=Map4Properties.slantPoints[i][1][0] && y<=Map4Properties.slantPoints[i][0][1] && y>=Map4Properties.slantPoints[i][1][1] && (y-Map4Properties.slantPoints[i][0][1])*(Map4Properties.slantPoints[i][1][0]-Map4Properties.slantPoints[i][0][0])>=(Map4Properties.slantPoints[i][1][1]-Map4Properties.slantPoints[i][0][1])*(x-Map4Properties.slantPoints[i][0][0])) {
                            float x1=Map4Properties.slantPoints[i][0][0]-Map4Properties.slantPoints[i][1][0];
                            float y1=Map4Properties.slantPoints[i][0][1]-Map4Properties.slantPoints[i][1][1];
                            float crossP=ySpeed*x1 - xSpeed*y1;
                            float num=xSpeed*x1 + ySpeed*y1 - ((crossP*y1) /x1);
                            float den=(y1*y1)/x1 + x1;
                            xSpeed=(num/den)*0.5f;
                            ySpeed=((y1*(num/den))-crossP)/x1 * 0.5f;
                            x=prevX+xSpeed;
                            y=prevY+ySpeed;
                        } else if (x>=Map4Properties.slantPoints[i][1][0] && x<=Map4Properties.slantPoints[i][2][0] && y<=Map4Properties.slantPoints[i][2][1] && y>=Map4Properties.slantPoints[i][1][1] && (y-Map4Properties.slantPoints[i][1][1])*(Map4Properties.slantPoints[i][2][0]-Map4Properties.slantPoints[i][1][0])>=(Map4Properties.slantPoints[i][2][1]-Map4Properties.slantPoints[i][1][1])*(x-Map4Properties.slantPoints[i][1][0])) {
                            float x1=Map4Properties.slantPoints[i][1][0]-Map4Properties.slantPoints[i][2][0];
                            float y1=Map4Properties.slantPoints[i][1][1]-Map4Properties.slantPoints[i][2][1];
                            float crossP=ySpeed*x1 - xSpeed*y1;
                            float num=xSpeed*x1 + ySpeed*y1 - ((crossP*y1) /x1);
                            float den=(y1*y1)/x1 + x1;
                            xSpeed=(num/den)*0.5f;
                            ySpeed=((y1*(num/den))-crossP)/x1 * 0.5f;
                            x=prevX+xSpeed;
                            y=prevY+ySpeed;
                        } else if (x>=Map4Properties.slantPoints[i][3][0] && x<=Map4Properties.slantPoints[i][2][0] && y<=Map4Properties.slantPoints[i][3][1] && y>=Map4Properties.slantPoints[i][2][1] && (y-Map4Properties.slantPoints[i][2][1])*(Map4Properties.slantPoints[i][3][0]-Map4Properties.slantPoints[i][2][0])>=(Map4Properties.slantPoints[i][3][1]-Map4Properties.slantPoints[i][2][1])*(x-Map4Properties.slantPoints[i][2][0])) {
                            float x1=Map4Properties.slantPoints[i][2][0]-Map4Properties.slantPoints[i][3][0];
                            float y1=Map4Properties.slantPoints[i][2][1]-Map4Properties.slantPoints[i][3][1];
                            float crossP=ySpeed*x1 - xSpeed*y1;
                            float num=xSpeed*x1 + ySpeed*y1 - ((crossP*y1) /x1);
                            float den=(y1*y1)/x1 + x1;
                            xSpeed=(num/den)*0.5f;
                            ySpeed=((y1*(num/den))-crossP)/x1 * 0.5f;
                            x=prevX+xSpeed;
                            y=prevY+ySpeed;
                        } else if (x>=Map4Properties.slantPoints[i][0][0] && x<=Map4Properties.slantPoints[i][3][0] && y<=Map4Properties.slantPoints[i][3][1] && y>=Map4Properties.slantPoints[i][0][1] && (y-Map4Properties.slantPoints[i][3][1])*(Map4Properties.slantPoints[i][0][0]-Map4Properties.slantPoints[i][3][0])>=(Map4Properties.slantPoints[i][0][1]-Map4Properties.slantPoints[i][3][1])*(x-Map4Properties.slantPoints[i][3][0])) {
                            float x1=Map4Properties.slantPoints[i][3][0]-Map4Properties.slantPoints[i][0][0];
                            float y1=Map4Properties.slantPoints[i][3][1]-Map4Properties.slantPoints[i][0][1];
                            float crossP=ySpeed*x1 - xSpeed*y1;
                            float num=xSpeed*x1 + ySpeed*y1 - ((crossP*y1) /x1);
                            float den=(y1*y1)/x1 + x1;
                            xSpeed=(num/den)*0.5f;
                            ySpeed=((y1*(num/den))-crossP)/x1 * 0.5f;
                            x=prevX+xSpeed;
                            y=prevY+ySpeed;
                        }
                    }
                }
            }
            base.setSpeed(xSpeed,ySpeed,c);
            // This runs only when getXSpeed or getYSpeed reads back something other than the
            // values just passed to setSpeed.
            if (xSpeed!=base.getXSpeed() || ySpeed !=base.getYSpeed()) {
                // Cast a vertical line down from just above the molotov and clip it at the first wall it meets.
                int height=5000;
                float a=base.getX();
                // Starting 20 units above lets a wall top up to 20 units above the molotov still
                // be found.
                float b=base.getY()-20;
                float k=base.getX();
                float j=base.getY()+height;
                // The ray's bounding box is recomputed each time the end point moves. Later walls
                // are then only tested against the part of the ray that is left.
                float mx=Math.min(a,k);
                float my=Math.min(b,j);
                float Mx=Math.max(a,k);
                float My=Math.max(b,j);
                for (int i=0; i<rectLength; i++) {
                    // The rectangle overlaps the box on x if it spans the box's smaller x or its
                    // left edge falls inside the box. The y test works the same way.
                    boolean condX=((Map4Properties.rectStartingPoints[i][0]<=mx && Map4Properties.rectEndingPoints[i][0]>=mx) || (Map4Properties.rectStartingPoints[i][0]<=Mx && Map4Properties.rectStartingPoints[i][0]>=mx));
                    boolean condY=((Map4Properties.rectStartingPoints[i][1]<=my && Map4Properties.rectEndingPoints[i][1]>=my) || (Map4Properties.rectStartingPoints[i][1]<=My && Map4Properties.rectStartingPoints[i][1]>=my));
                    if (condX && condY) {
                        float dx=k-a;
                        float dy=j-b;
                        // Axis-aligned rays stop at the near face of the rectangle. A ray moving
                        // in +x stops at the left edge, and one moving in -x stops at the right
                        // edge.
                        if (dy==0.0f) {
                            if (dx>0) {
                                if (b>=Map4Properties.rectStartingPoints[i][1] && b<=Map4Properties.rectEndingPoints[i][1]) {
                                    // The (int) casts truncate the clipped end point toward zero.
                                    k=(int)Map4Properties.rectStartingPoints[i][0];
                                    mx=Math.min(a,k);
                                    Mx=Math.max(a,k);
                                }
                            } else {
                                if (b>=Map4Properties.rectStartingPoints[i][1] && b<=Map4Properties.rectEndingPoints[i][1]) {
                                    k=(int)Map4Properties.rectEndingPoints[i][0];
                                    mx=Math.min(a,k);
                                    Mx=Math.max(a,k);
                                }
                            }
                        }else if (dx==0.0f) {
                            // The ray starts with dx equal to 0 and dy equal to 5020, so this is
                            // the path taken. It clips the end to the top of any rectangle whose x
                            // range contains the ray.
                            if (dy>0) {
                                if (a>=Map4Properties.rectStartingPoints[i][0] && a<=Map4Properties.rectEndingPoints[i][0]) {
                                    j=(int)Map4Properties.rectStartingPoints[i][1];
                                    my=Math.min(b,j);
                                    My=Math.max(b,j);
                                }
                            } else {
                                if (a>=Map4Properties.rectStartingPoints[i][0] && a<=Map4Properties.rectEndingPoints[i][0]) {
                                    j=(int)Map4Properties.rectEndingPoints[i][1];
                                    my=Math.min(b,j);
                                    My=Math.max(b,j);
                                }
                            }
                        } else {
                            if (dx > 0) {
                                if (dy<0) {
                                    // This is a straddle test. The two corners of a rectangle edge
                                    // lie on opposite sides of the ray's line, or on it, when the
                                    // product of their cross products is at most zero.
                                    if ((((double)(Map4Properties.rectStartingPoints[i][1]-b)*dx-(double)(Map4Properties.rectStartingPoints[i][0]-a)*dy)*(((double)(Map4Properties.rectEndingPoints[i][1]-b)*dx-(double)(Map4Properties.rectStartingPoints[i][0]-a)*dy))<=0.0)) {
                                        k=(int)Map4Properties.rectStartingPoints[i][0];
                                        // The end point is moved to where the ray's line meets
                                        // that edge, with truncation to int.
                                        j=((int) ((double)(k-a)*dy/dx))+b;
                                        mx=Math.min(a,k);
                                        my=Math.min(b,j);
                                        Mx=Math.max(a,k);
                                        My=Math.max(b,j);
                                    } else if ((((double)(Map4Properties.rectEndingPoints[i][1]-b)*dx-(double)(Map4Properties.rectStartingPoints[i][0]-a)*dy)*(((double)(Map4Properties.rectEndingPoints[i][1]-b)*dx-(double)(Map4Properties.rectEndingPoints[i][0]-a)*dy))<=0.0)) {
                                        j=(int)Map4Properties.rectEndingPoints[i][1];
                                        k=((int) ((double)(j-b)*dx/dy))+a;
                                        mx=Math.min(a,k);
                                        my=Math.min(b,j);
                                        Mx=Math.max(a,k);
                                        My=Math.max(b,j);
                                    }
                                } else {
                                    if ((((double)(Map4Properties.rectStartingPoints[i][1]-b)*dx-(double)(Map4Properties.rectStartingPoints[i][0]-a)*dy)*(((double)(Map4Properties.rectEndingPoints[i][1]-b)*dx-(double)(Map4Properties.rectStartingPoints[i][0]-a)*dy))<=0.0)) {
                                        k=(int)Map4Properties.rectStartingPoints[i][0];
                                        j=((int) ((double)(k-a)*dy/dx))+b;
                                        mx=Math.min(a,k);
                                        my=Math.min(b,j);
                                        Mx=Math.max(a,k);
                                        My=Math.max(b,j);
                                    } else if ((((double)(Map4Properties.rectStartingPoints[i][1]-b)*dx-(double)(Map4Properties.rectStartingPoints[i][0]-a)*dy)*(((double)(Map4Properties.rectStartingPoints[i][1]-b)*dx-(double)(Map4Properties.rectEndingPoints[i][0]-a)*dy))<=0.0)) {
                                        j=(int)Map4Properties.rectStartingPoints[i][1];
                                        k=((int) ((double)(j-b)*dx/dy))+a;
                                        mx=Math.min(a,k);
                                        my=Math.min(b,j);
                                        Mx=Math.max(a,k);
                                        My=Math.max(b,j);
                                    }
                                }
                            } else{
                                if (dy<0) {
                                    if ((((double)(Map4Properties.rectStartingPoints[i][1]-b)*dx-(double)(Map4Properties.rectEndingPoints[i][0]-a)*dy)*(((double)(Map4Properties.rectEndingPoints[i][1]-b)*dx-(double)(Map4Properties.rectEndingPoints[i][0]-a)*dy))<=0.0)) {
                                        k=(int)Map4Properties.rectEndingPoints[i][0];
                                        j=((int) ((double)(k-a)*dy/dx))+b;
                                        mx=Math.min(a,k);
                                        my=Math.min(b,j);
                                        Mx=Math.max(a,k);
                                        My=Math.max(b,j);
                                    } else if ((((double)(Map4Properties.rectEndingPoints[i][1]-b)*dx-(double)(Map4Properties.rectStartingPoints[i][0]-a)*dy)*(((double)(Map4Properties.rectEndingPoints[i][1]-b)*dx-(double)(Map4Properties.rectEndingPoints[i][0]-a)*dy))<=0.0)) {
                                        j=(int)Map4Properties.rectEndingPoints[i][1];
                                        k=((int) ((double)(j-b)*dx/dy))+a;
                                        mx=Math.min(a,k);
                                        my=Math.min(b,j);
                                        Mx=Math.max(a,k);
                                        My=Math.max(b,j);
                                    }
                                } else {
                                    if ((((double)(Map4Properties.rectStartingPoints[i][1]-b)*dx-(double)(Map4Properties.rectEndingPoints[i][0]-a)*dy)*(((double)(Map4Properties.rectEndingPoints[i][1]-b)*dx-(double)(Map4Properties.rectEndingPoints[i][0]-a)*dy))<=0.0)) {
                                        k=(int)Map4Properties.rectEndingPoints[i][0];
                                        j=((int) ((double)(k-a)*dy/dx))+b;
                                        mx=Math.min(a,k);
                                        my=Math.min(b,j);
                                        Mx=Math.max(a,k);
                                        My=Math.max(b,j);
                                    } else if ((((double)(Map4Properties.rectStartingPoints[i][1]-b)*dx-(double)(Map4Properties.rectStartingPoints[i][0]-a)*dy)*(((double)(Map4Properties.rectStartingPoints[i][1]-b)*dx-(double)(Map4Properties.rectEndingPoints[i][0]-a)*dy))<=0.0)) {
                                        j=(int)Map4Properties.rectStartingPoints[i][1];
                                        k=((int) ((double)(j-b)*dx/dy))+a;
                                        mx=Math.min(a,k);
                                        my=Math.min(b,j);
                                        Mx=Math.max(a,k);
                                        My=Math.max(b,j);
                                    }
                                }
                            }
                        }
                    }
                }
                for (int i=0; i<slantLength; i++) {
                    boolean condX=((Map4Properties.slantRectStartingPoints[i][0]<=mx && Map4Properties.slantRectEndingPoints[i][0]>=mx) || (Map4Properties.slantRectStartingPoints[i][0]<=Mx && Map4Properties.slantRectStartingPoints[i][0]>=mx));
                    boolean condY=((Map4Properties.slantRectStartingPoints[i][1]<=my && Map4Properties.slantRectEndingPoints[i][1]>=my) || (Map4Properties.slantRectStartingPoints[i][1]<=My && Map4Properties.slantRectStartingPoints[i][1]>=my));
                    if (condX && condY) {
                        // Each slant edge runs from corner p to corner (p+1)%4, so corner 3 links
                        // back to corner 0.
                        for (int p=0; p<4; p++) {
                            float dx=k-a;
                            float dy=j-b;
                            // The straddle test is repeated with the current end point, because an
                            // earlier edge may already have shortened the ray.
                            if ((((double)(Map4Properties.slantPoints[i][p][1]-b)*dx-(double)(Map4Properties.slantPoints[i][p][0]-a)*dy)*(((double)(Map4Properties.slantPoints[i][(p+1)%4][1]-b)*dx-(double)(Map4Properties.slantPoints[i][(p+1)%4][0]-a)*dy))<=0.0)) {
                                // Point holds ints, so all four points are truncated before the
                                // intersection.
                                Point p1=new Point((int) a,(int)b);
                                Point p2=new Point((int) k,(int)j);
                                Point p3=new Point((int)Map4Properties.slantPoints[i][p][0],(int)Map4Properties.slantPoints[i][p][1]);
                                Point p4=new Point((int)Map4Properties.slantPoints[i][(p+1)%4][0],(int)Map4Properties.slantPoints[i][(p+1)%4][1]);
                                Point r=Calculation.lineLineIntersection(p1,p2,p3,p4);
                                // A result of (Integer.MAX_VALUE, Integer.MAX_VALUE) is treated as
                                // no intersection.
                                if (!(r.x==Integer.MAX_VALUE && r.y==Integer.MAX_VALUE)) {
                                    // The hit must lie ahead of the start along each axis. When dx
                                    // is 0, any r.x passes.
                                    if ((r.x-a)*dx>=0 && (r.y-b)*dy>=0.0f) {
                                        // Only a hit closer than the current end point is kept.
                                        // This makes the end point the nearest wall found so far.
                                        if (((r.x-a)*(r.x-a)+(r.y-b)*(r.y-b))<((dx*dx+dy*dy))) {
                                            k=r.x;
                                            j=r.y;
                                            mx=Math.min(a,k);
                                            my=Math.min(b,j);
                                            Mx=Math.max(a,k);
                                            My=Math.max(b,j);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Only y is written; x stays where it was. The value is the clipped end point, or
                // 5000 below the molotov if nothing was hit.
                base.setY(j);
            }
        }
    }
}
