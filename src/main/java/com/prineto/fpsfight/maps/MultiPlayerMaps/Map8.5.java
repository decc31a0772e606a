package com.prineto.fpsfight.maps.MultiPlayerMaps;
import android.graphics.Point;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.throwables.Base;

/**
 * This map applies wall and slant collision to throwables, using the rect and slant tables in
 * Map8Properties.
 */
public class Map8 extends Maps {

    /**
     * These are loop bounds for the rect and slant tables; each must not exceed the length of the
     * matching Map8Properties arrays.
     */
    private final int rectLength, slantLength;
    /**
     * This is indexed alongside the slants, so its length must be at least slantLength.
     */
    private final boolean[] isSlantOnScreen;

    public MainActivity c;

    @Override
    public void throwableCorrection(Base base){
        // These four types share one bounce response. MOLOTOV is handled below, and every other
        // type is left untouched.
        if(base.getType()==Base.GRANADE||base.getType()==Base.SMOKE||base.getType()==Base.POISON_GAS||base.getType()==Base.MISSILE){
            float granadeXSpeed = base.getXSpeed();
            float granadeYSpeed = base.getYSpeed();
            float granadeX = base.getX();
            float granadeY = base.getY();
            // The next position is position plus speed, so a speed is a per-call step: X=100 with
            // speed 8 gives X2=108.
            float granadeX2 = granadeX+granadeXSpeed;
            float granadeY2 = granadeY+granadeYSpeed;

            boolean isTouching;

            if(granadeXSpeed>0){
                // Starting points act as each rect's top-left and ending points as its
                // bottom-right. Every test here assumes start <= end on both axes.
                for(int i=0;i<rectLength;i++){
                    // The whole test holds exactly when the current Y lies within the rect's y
                    // span, ends included.
                    isTouching = (
                            (Map8Properties.rectStartingPoints[i][1]<=granadeY&&Map8Properties.rectEndingPoints[i][1]>=granadeY) ||
                            (Map8Properties.rectStartingPoints[i][1]<=granadeY&&Map8Properties.rectEndingPoints[i][1]>=granadeY)
                    )||(
                            (granadeY<=Map8Properties.rectStartingPoints[i][1]&&granadeY>=Map8Properties.rectStartingPoints[i][1]) ||
                            (granadeY<=Map8Properties.rectEndingPoints[i][1]&&granadeY>=Map8Properties.rectEndingPoints[i][1])
                    );
                    if(isTouching&&(Map8Properties.rectStartingPoints[i][0]>=granadeX&&Map8Properties.rectStartingPoints[i][0]<=granadeX2)){
                        // A rect's left edge lying between X and X2 flips the x speed and keeps a
                        // quarter, so 8 becomes -2. X2 is recomputed so the remaining rects test
                        // the new reach. Once the speed is negative, X2 < X and no later rect can
                        // match, so x bounces at most once per call.
                        granadeXSpeed=-1*0.25f*granadeXSpeed;
                        granadeX2 = granadeX+granadeXSpeed;
                    }
                }
            }
            else if(granadeXSpeed<0){
                for(int i=0;i<rectLength;i++){
                    isTouching = (
                            (Map8Properties.rectEndingPoints[i][1]>=granadeY&&Map8Properties.rectStartingPoints[i][1]<=granadeY) ||
                            (Map8Properties.rectEndingPoints[i][1]>=granadeY&&Map8Properties.rectStartingPoints[i][1]<=granadeY)
                    )||(
                            (granadeY>=Map8Properties.rectEndingPoints[i][1]&&granadeY<=Map8Properties.rectEndingPoints[i][1]) ||
                            (granadeY>=Map8Properties.rectStartingPoints[i][1]&&granadeY<=Map8Properties.rectStartingPoints[i][1])
                    );
                    // This mirrors the case above: the rect's right edge must lie between X2 and
                    // X.
                    if(isTouching&&(Map8Properties.rectEndingPoints[i][0]<=granadeX&&Map8Properties.rectEndingPoints[i][0]>=granadeX2)){
                        granadeXSpeed=-1*0.25f*granadeXSpeed;
                        granadeX2 = granadeX+granadeXSpeed;
                    }
                }
            }

            // Y is handled after x but uses the current X, not X2, so an x flip does not change
            // which rects block y.
            if(granadeYSpeed>0){
                for(int i=0;i<rectLength;i++){
                    isTouching = (
                            (Map8Properties.rectStartingPoints[i][0]<=granadeX&&Map8Properties.rectEndingPoints[i][0]>=granadeX) ||
                            (Map8Properties.rectStartingPoints[i][0]<=granadeX&&Map8Properties.rectEndingPoints[i][0]>=granadeX)
                    )||(
                            (granadeX<=Map8Properties.rectStartingPoints[i][0]&&granadeX>=Map8Properties.rectStartingPoints[i][0]) ||
                            (granadeX<=Map8Properties.rectEndingPoints[i][0]&&granadeX>=Map8Properties.rectEndingPoints[i][0])
                    );
                    // A rect's top edge between Y and Y2 flips the y speed to a quarter: 12
                    // becomes -3.
                    if(isTouching&&(Map8Properties.rectStartingPoints[i][1]>=granadeY&&Map8Properties.rectStartingPoints[i][1]<=granadeY2)){
                        granadeYSpeed=-1*0.25f*granadeYSpeed;
                        granadeY2 = granadeY+granadeYSpeed;
                    }
                }
            }
            else if(granadeYSpeed<0){
                for(int i=0;i<rectLength;i++){
                    isTouching = (
                            (Map8Properties.rectEndingPoints[i][0]>=granadeX&&Map8Properties.rectStartingPoints[i][0]<=granadeX) ||
                            (Map8Properties.rectEndingPoints[i][0]>=granadeX&&Map8Properties.rectStartingPoints[i][0]<=granadeX)
                    )||(
                            (granadeX<=Map8Properties.rectEndingPoints[i][0]&&granadeX>=Map8Properties.rectEndingPoints[i][0]) ||
                            (granadeX>=Map8Properties.rectStartingPoints[i][0]&&granadeX<=Map8Properties.rectStartingPoints[i][0])
                    );
                    // A rect's bottom edge between Y2 and Y flips the y speed to a quarter.
                    if(isTouching&&(Map8Properties.rectEndingPoints[i][1]<=granadeY&&Map8Properties.rectEndingPoints[i][1]>=granadeY2)){
                        granadeYSpeed=-1*0.25f*granadeYSpeed;
                        granadeY2 = granadeY+granadeYSpeed;
                    }
                }
            }

            // Rect walls are handled first, so slants are tested against the already corrected
            // next position. Slants not flagged in isSlantOnScreen are passed over.
            for(int i=0;i<slantLength;i++){
                if(isSlantOnScreen[i]) {
                    // This is a bounding box test on the next position; only when both axes fall
                    // inside the slant's box are the edges examined.
                    isTouching = (granadeX2>=Map8Properties.slantRectStartingPoints[i][0]&&granadeX2<=Map8Properties.slantRectEndingPoints[i][0]);
                    isTouching = isTouching || (granadeX2>=Map8Properties.slantRectStartingPoints[i][0]&&granadeX2<=Map8Properties.slantRectEndingPoints[i][0]);
                    boolean isTouchingY = (granadeY2>=Map8Properties.slantRectStartingPoints[i][1]&&granadeY2<=Map8Properties.slantRectEndingPoints[i][1]);
                    isTouchingY = isTouchingY || (granadeY2>=Map8Properties.slantRectStartingPoints[i][1]&&granadeY2<=Map8Properties.slantRectEndingPoints[i][1]);
                    if(!isTouching||!isTouchingY){
                        continue;
                    }

                    float I,J,K,N;

                    // Each paired <= and >= is an exact equality. X speed is flipped and cut to a
                    // quarter only when Y2 sits exactly at vertex 0's height left of vertex 1, or
                    // at vertex 2's height right of it.
                    if(
                            (granadeY2<=Map8Properties.slantPoints[i][0][1]&&granadeY2>=Map8Properties.slantPoints[i][0][1]&&granadeX2<Map8Properties.slantPoints[i][1][0]) ||
                                    (granadeY2<=Map8Properties.slantPoints[i][2][1]&&granadeY2>=Map8Properties.slantPoints[i][2][1]&&granadeX2>Map8Properties.slantPoints[i][1][0])
                    ){
                        granadeXSpeed = -0.25f*granadeXSpeed;
                        granadeX2 = granadeX+granadeXSpeed;
                        // The continue moves on to the next slant, so each slant applies at most
                        // one correction per call.
                        continue;
                    }
                    // Y speed is flipped only when X2 sits exactly at vertex 1's x with Y2 above
                    // vertex 2's height, or at vertex 3's x with Y2 below it.
                    if(
                            (granadeX2<=Map8Properties.slantPoints[i][1][0]&&granadeX2>=Map8Properties.slantPoints[i][1][0]&&granadeY2<Map8Properties.slantPoints[i][2][1]) ||
                                    (granadeX2<=Map8Properties.slantPoints[i][3][0]&&granadeX2>=Map8Properties.slantPoints[i][3][0]&&granadeY2>Map8Properties.slantPoints[i][2][1])
                    ){
                        granadeYSpeed = -0.25f*granadeYSpeed;
                        granadeY2 = granadeY+granadeYSpeed;
                        continue;
                    }

                    // Pick the slanted edge the next position lies behind
                    if(granadeX2>=Map8Properties.slantPoints[i][0][0]&&granadeX2<=Map8Properties.slantPoints[i][1][0] && granadeY2<=Map8Properties.slantPoints[i][0][1] && granadeY2>=Map8Properties.slantPoints[i][1][1]
                            && (granadeY2-Map8Properties.slantPoints[i][0][1])*(Map8Properties.slantPoints[i][1][0]-Map8Properties.slantPoints[i][0][0])>=(Map8Properties.slantPoints[i][1][1]-Map8Properties.slantPoints[i][0][1])*(granadeX2-Map8Properties.slantPoints[i][0][0])) {
                        // This edge is picked when X2,Y2 lies in edge 0-1's box and on or below
                        // the line. For p0=(0,10) and p1=(10,0), the point (5,6) gives -40 >= -50
                        // and counts, while (5,4) gives -60 < -50 and does not. The four range
                        // tests assume vertex 0 is left, 1 top, 2 right and 3 bottom, with y
                        // growing downward. With any other order the ranges are empty and no edge
                        // is picked.
                        I = Map8Properties.slantPoints[i][0][0] - Map8Properties.slantPoints[i][1][0];
                        J = Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][1][1];
                    }
                    else if(granadeX2>=Map8Properties.slantPoints[i][1][0]&&granadeX2<=Map8Properties.slantPoints[i][2][0] && granadeY2<=Map8Properties.slantPoints[i][2][1] && granadeY2>=Map8Properties.slantPoints[i][1][1]
                            && (granadeY2-Map8Properties.slantPoints[i][1][1])*(Map8Properties.slantPoints[i][2][0]-Map8Properties.slantPoints[i][1][0])>=(Map8Properties.slantPoints[i][2][1]-Map8Properties.slantPoints[i][1][1])*(granadeX2-Map8Properties.slantPoints[i][1][0])) {
                        I = Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][2][0];
                        J = Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][2][1];
                    }
                    else if(granadeX2>=Map8Properties.slantPoints[i][3][0]&&granadeX2<=Map8Properties.slantPoints[i][2][0] && granadeY2<=Map8Properties.slantPoints[i][3][1] && granadeY2>=Map8Properties.slantPoints[i][2][1]
                            && (granadeY2-Map8Properties.slantPoints[i][2][1])*(Map8Properties.slantPoints[i][3][0]-Map8Properties.slantPoints[i][2][0])>=(Map8Properties.slantPoints[i][3][1]-Map8Properties.slantPoints[i][2][1])*(granadeX2-Map8Properties.slantPoints[i][2][0])) {
                        I = Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][3][0];
                        J = Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][3][1];
                    }
                    else if(granadeX2>=Map8Properties.slantPoints[i][0][0]&&granadeX2<=Map8Properties.slantPoints[i][3][0] && granadeY2<=Map8Properties.slantPoints[i][3][1] && granadeY2>=Map8Properties.slantPoints[i][0][1]
                            && (granadeY2-Map8Properties.slantPoints[i][3][1])*(Map8Properties.slantPoints[i][0][0]-Map8Properties.slantPoints[i][3][0])>=(Map8Properties.slantPoints[i][0][1]-Map8Properties.slantPoints[i][3][1])*(granadeX2-Map8Properties.slantPoints[i][3][0])) {
                        I = Map8Properties.slantPoints[i][3][0] - Map8Properties.slantPoints[i][0][0];
                        J = Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][0][1];
                    }
                    else continue;
                    // Reflect the velocity off the edge and halve it
                    K = (I*granadeYSpeed-granadeXSpeed*J);
                    // The K*J/I terms cancel, so N always equals the incoming x speed and the new
                    // x speed is half of it. For example, edge I=-10, J=10 with speed (4,2) gives
                    // K=-60 and N=4, so the speed becomes (2,-5).
                    N = (I*granadeXSpeed+J*granadeYSpeed-K*J/I)/(I+J*J/I);
                    granadeXSpeed = 0.5f * N;
                    granadeYSpeed = 0.5f * (J*N-K)/I;
                    granadeX2 = granadeX+granadeXSpeed;
                    granadeY2 = granadeY+granadeYSpeed;
                }
            }

            // The corrected speeds are written back together with the MainActivity field c.
            base.setSpeed(granadeXSpeed, granadeYSpeed,c);
        }
        else if(base.getType()==Base.MOLOTOV){
            float granadeXSpeed = base.getXSpeed();
            float granadeYSpeed = base.getYSpeed();
            float granadeX = base.getX();
            float granadeY = base.getY();
            float granadeX2 = granadeX+granadeXSpeed;
            float granadeY2 = granadeY+granadeYSpeed;

            boolean isTouching;

            if(granadeXSpeed>0){
                for(int i=0;i<rectLength;i++){
                    isTouching = (
                            (Map8Properties.rectStartingPoints[i][1]<=granadeY&&Map8Properties.rectEndingPoints[i][1]>=granadeY) ||
                                    (Map8Properties.rectStartingPoints[i][1]<=granadeY&&Map8Properties.rectEndingPoints[i][1]>=granadeY)
                    )||(
                            (granadeY<=Map8Properties.rectStartingPoints[i][1]&&granadeY>=Map8Properties.rectStartingPoints[i][1]) ||
                                    (granadeY<=Map8Properties.rectEndingPoints[i][1]&&granadeY>=Map8Properties.rectEndingPoints[i][1])
                    );
                    if(isTouching&&(Map8Properties.rectStartingPoints[i][0]>=granadeX&&Map8Properties.rectStartingPoints[i][0]<=granadeX2)){
                        granadeXSpeed=-1*0.25f*granadeXSpeed;
                        granadeX2 = granadeX+granadeXSpeed;
                    }
                }
            }
            else if(granadeXSpeed<0){
                for(int i=0;i<rectLength;i++){
                    isTouching = (
                            (Map8Properties.rectEndingPoints[i][1]>=granadeY&&Map8Properties.rectStartingPoints[i][1]<=granadeY) ||
                                    (Map8Properties.rectEndingPoints[i][1]>=granadeY&&Map8Properties.rectStartingPoints[i][1]<=granadeY)
                    )||(
                            (granadeY>=Map8Properties.rectEndingPoints[i][1]&&granadeY<=Map8Properties.rectEndingPoints[i][1]) ||
                                    (granadeY>=Map8Properties.rectStartingPoints[i][1]&&granadeY<=Map8Properties.rectStartingPoints[i][1])
                    );
                    if(isTouching&&(Map8Properties.rectEndingPoints[i][0]<=granadeX&&Map8Properties.rectEndingPoints[i][0]>=granadeX2)){
                        granadeXSpeed=-1*0.25f*granadeXSpeed;
                        granadeX2 = granadeX+granadeXSpeed;
                    }
                }
            }

            if(granadeYSpeed>0){
                for(int i=0;i<rectLength;i++){
                    isTouching = (
                            (Map8Properties.rectStartingPoints[i][0]<=granadeX&&Map8Properties.rectEndingPoints[i][0]>=granadeX) ||
                                    (Map8Properties.rectStartingPoints[i][0]<=granadeX&&Map8Properties.rectEndingPoints[i][0]>=granadeX)
                    )||(
                            (granadeX<=Map8Properties.rectStartingPoints[i][0]&&granadeX>=Map8Properties.rectStartingPoints[i][0]) ||
                                    (granadeX<=Map8Properties.rectEndingPoints[i][0]&&granadeX>=Map8Properties.rectEndingPoints[i][0])
                    );
                    if(isTouching&&(Map8Properties.rectStartingPoints[i][1]>=granadeY&&Map8Properties.rectStartingPoints[i][1]<=granadeY2)){
                        granadeYSpeed=-1*0.25f*granadeYSpeed;
                        granadeY2 = granadeY+granadeYSpeed;
                    }
                }
            }
            else if(granadeYSpeed<0){
                for(int i=0;i<rectLength;i++){
                    isTouching = (
                            (Map8Properties.rectEndingPoints[i][0]>=granadeX&&Map8Properties.rectStartingPoints[i][0]<=granadeX) ||
                                    (Map8Properties.rectEndingPoints[i][0]>=granadeX&&Map8Properties.rectStartingPoints[i][0]<=granadeX)
                    )||(
                            (granadeX<=Map8Properties.rectEndingPoints[i][0]&&granadeX>=Map8Properties.rectEndingPoints[i][0]) ||
                                    (granadeX>=Map8Properties.rectStartingPoints[i][0]&&granadeX<=Map8Properties.rectStartingPoints[i][0])
                    );
                    if(isTouching&&(Map8Properties.rectEndingPoints[i][1]<=granadeY&&Map8Properties.rectEndingPoints[i][1]>=granadeY2)){
                        granadeYSpeed=-1*0.25f*granadeYSpeed;
                        granadeY2 = granadeY+granadeYSpeed;
                    }
                }
            }

            for(int i=0;i<slantLength;i++){
                if(isSlantOnScreen[i]) {
                    isTouching = (granadeX2>=Map8Properties.slantRectStartingPoints[i][0]&&granadeX2<=Map8Properties.slantRectEndingPoints[i][0]);
                    isTouching = isTouching || (granadeX2>=Map8Properties.slantRectStartingPoints[i][0]&&granadeX2<=Map8Properties.slantRectEndingPoints[i][0]);
                    boolean isTouchingY = (granadeY2>=Map8Properties.slantRectStartingPoints[i][1]&&granadeY2<=Map8Properties.slantRectEndingPoints[i][1]);
                    isTouchingY = isTouchingY || (granadeY2>=Map8Properties.slantRectStartingPoints[i][1]&&granadeY2<=Map8Properties.slantRectEndingPoints[i][1]);
                    if(!isTouching||!isTouchingY){
                        continue;
                    }

                    float I,J,K,N;

                    if(
                            (granadeY2<=Map8Properties.slantPoints[i][0][1]&&granadeY2>=Map8Properties.slantPoints[i][0][1]&&granadeX2<Map8Properties.slantPoints[i][1][0]) ||
                                    (granadeY2<=Map8Properties.slantPoints[i][2][1]&&granadeY2>=Map8Properties.slantPoints[i][2][1]&&granadeX2>Map8Properties.slantPoints[i][1][0])
                    ){
                        granadeXSpeed = -0.25f*granadeXSpeed;
                        granadeX2 = granadeX+granadeXSpeed;
                        continue;
                    }
                    if(
                            (granadeX2<=Map8Properties.slantPoints[i][1][0]&&granadeX2>=Map8Properties.slantPoints[i][1][0]&&granadeY2<Map8Properties.slantPoints[i][2][1]) ||
                                    (granadeX2<=Map8Properties.slantPoints[i][3][0]&&granadeX2>=Map8Properties.slantPoints[i][3][0]&&granadeY2>Map8Properties.slantPoints[i][2][1])
                    ){
                        granadeYSpeed = -0.25f*granadeYSpeed;
                        granadeY2 = granadeY+granadeYSpeed;
                        continue;
                    }

                    // Pick the slanted edge the next position lies behind
                    if(granadeX2>=Map8Properties.slantPoints[i][0][0]&&granadeX2<=Map8Properties.slantPoints[i][1][0] && granadeY2<=Map8Properties.slantPoints[i][0][1] && granadeY2>=Map8Properties.slantPoints[i][1][1]
                            && (granadeY2-Map8Properties.slantPoints[i][0][1])*(Map8Properties.slantPoints[i][1][0]-Map8Properties.slantPoints[i][0][0])>=(Map8Properties.slantPoints[i][1][1]-Map8Properties.slantPoints[i][0][1])*(granadeX2-Map8Properties.slantPoints[i][0][0])) {
                        // These edge tests match the first branch and expect the same vertex
                        // order: 0 left, 1 top, 2 right, 3 bottom.
                        I = Map8Properties.slantPoints[i][0][0] - Map8Properties.slantPoints[i][1][0];
                        J = Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][1][1];
                    }
                    else if(granadeX2>=Map8Properties.slantPoints[i][1][0]&&granadeX2<=Map8Properties.slantPoints[i][2][0] && granadeY2<=Map8Properties.slantPoints[i][2][1] && granadeY2>=Map8Properties.slantPoints[i][1][1]
                            && (granadeY2-Map8Properties.slantPoints[i][1][1])*(Map8Properties.slantPoints[i][2][0]-Map8Properties.slantPoints[i][1][0])>=(Map8Properties.slantPoints[i][2][1]-Map8Properties.slantPoints[i][1][1])*(granadeX2-Map8Properties.slantPoints[i][1][0])) {
                        I = Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][2][0];
                        J = Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][2][1];
                    }
                    else if(granadeX2>=Map8Properties.slantPoints[i][3][0]&&granadeX2<=Map8Properties.slantPoints[i][2][0] && granadeY2<=Map8Properties.slantPoints[i][3][1] && granadeY2>=Map8Properties.slantPoints[i][2][1]
                            && (granadeY2-Map8Properties.slantPoints[i][2][1])*(Map8Properties.slantPoints[i][3][0]-Map8Properties.slantPoints[i][2][0])>=(Map8Properties.slantPoints[i][3][1]-Map8Properties.slantPoints[i][2][1])*(granadeX2-Map8Properties.slantPoints[i][2][0])) {
                        I = Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][3][0];
                        J = Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][3][1];
                    }
                    else if(granadeX2>=Map8Properties.slantPoints[i][0][0]&&granadeX2<=Map8Properties.slantPoints[i][3][0] && granadeY2<=Map8Properties.slantPoints[i][3][1] && granadeY2>=Map8Properties.slantPoints[i][0][1]
                            && (granadeY2-Map8Properties.slantPoints[i][3][1])*(Map8Properties.slantPoints[i][0][0]-Map8Properties.slantPoints[i][3][0])>=(Map8Properties.slantPoints[i][0][1]-Map8Properties.slantPoints[i][3][1])*(granadeX2-Map8Properties.slantPoints[i][3][0])) {
                        I = Map8Properties.slantPoints[i][3][0] - Map8Properties.slantPoints[i][0][0];
                        J = Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][0][1];
                    }
                    else continue;
                    // Reflect the velocity off the edge and halve it
                    K = (I*granadeYSpeed-granadeXSpeed*J);
                    // This is the same arithmetic as the first branch. For I=-10, J=10 and speed
                    // (4,2), N is 4 and the speed becomes (2,-5).
                    N = (I*granadeXSpeed+J*granadeYSpeed-K*J/I)/(I+J*J/I);
                    granadeXSpeed = 0.5f * N;
                    granadeYSpeed = 0.5f * (J*N-K)/I;
                    granadeX2 = granadeX+granadeXSpeed;
                    granadeY2 = granadeY+granadeYSpeed;
                }
            }

            base.setSpeed(granadeXSpeed, granadeYSpeed,c);
            // This runs only when base reports speeds other than the pair just passed to setSpeed.
            if(granadeXSpeed!=base.getXSpeed()||granadeYSpeed!=base.getYSpeed()){
                // Vertical ray below the throwable, shortened at the first wall it crosses
                float c = base.getX();
                float d = base.getY()-20;
                float e = base.getX();
                float f = base.getY()+5000;
                float minX = Math.min(c, e);
                float minY = Math.min(d, f);
                float maxX = Math.max(c, e);
                float maxY = Math.max(d, f);
                for(int i=0;i<rectLength;i++){
                    // The rect overlaps the ray's box when it contains minX or its start x lies
                    // within [minX, maxX]. With start <= end this is a full interval overlap, and
                    // the next line does the same for y.
                    isTouching = ((Map8Properties.rectStartingPoints[i][0]<=minX&&Map8Properties.rectEndingPoints[i][0]>=minX)||(Map8Properties.rectStartingPoints[i][0]<=maxX&&Map8Properties.rectStartingPoints[i][0]>=minX));
                    isTouching = isTouching && (Map8Properties.rectStartingPoints[i][1]<=minY&&Map8Properties.rectEndingPoints[i][1]>=minY||Map8Properties.rectStartingPoints[i][1]<=maxY&&Map8Properties.rectStartingPoints[i][1]>=minY);
                    if(!isTouching)continue;
                    // m and n are the ray's y and x spans. As built, n is 0 and m is 5020, so rect
                    // walls go through the n==0 branch.
                    float m = f - d;
                    float n = e - c;
                    float B=0;
                    double p = 0, q = 0, r = 0, s = 0, A = 0;
                    // For a horizontal ray whose y lies within the rect's y span, the end moves to
                    // the rect's left (n>0) or right edge.
                    if(m==0){
                        if(n>0){
                            if(d>=Map8Properties.rectStartingPoints[i][1]&&d<=Map8Properties.rectEndingPoints[i][1]){
                                e=(int)(Map8Properties.rectStartingPoints[i][0]);
                                minX = Math.min(c,e);
                                maxX = Math.max(c,e);
                            }
                        }
                        else{
                            if(d>=Map8Properties.rectStartingPoints[i][1]&&d<=Map8Properties.rectEndingPoints[i][1]){
                                e=(int)(Map8Properties.rectEndingPoints[i][0]);
                                minX = Math.min(c,e);
                                maxX = Math.max(c,e);
                            }
                        }
                        continue;
                    }
                    // For a vertical ray whose x lies within the rect's x span, the end moves to
                    // the rect's top (m>0) or bottom, truncated to int. The box then shrinks, so
                    // later rects must overlap the shorter ray. For example, a top at 300 sets
                    // f=300 and the y range to 80..300.
                    if(n==0){
                        if(m>0){
                            if (c>=Map8Properties.rectStartingPoints[i][0]&&c<=Map8Properties.rectEndingPoints[i][0]) {
                                f = (int)(Map8Properties.rectStartingPoints[i][1]);
                                minY = Math.min(d,f);
                                maxY = Math.max(d,f);
                            }
                        }
                        else{
                            if (c>=Map8Properties.rectStartingPoints[i][0]&&c<=Map8Properties.rectEndingPoints[i][0]) {
                                f = (int)(Map8Properties.rectEndingPoints[i][1]);
                                minY = Math.min(d,f);
                                maxY = Math.max(d,f);
                            }
                        }
                        continue;
                    }
                    if(n>0){
                        if(m<0) {
                            p = Map8Properties.rectStartingPoints[i][1]-d;
                            q = n;
                            r = Map8Properties.rectStartingPoints[i][0]-c;
                            s = Map8Properties.rectEndingPoints[i][1]-d;
                            A=Map8Properties.rectStartingPoints[i][0]-c;
                            B=Map8Properties.rectEndingPoints[i][1];
                            // The two products are cross products of the ray direction (n,m) with
                            // vectors from (c,d) to two rect corners. A result <= 0 means the
                            // corners lie on opposite sides of the ray's line, or one lies on it.
                            // Only the infinite line is tested; the box test above restricts this
                            // to nearby rects.
                            if((p*q-r*m)*(s*q-A*m)<=0){
                                e =(int)(Map8Properties.rectStartingPoints[i][0]);
                                p = e-c;
                                // The end moves to the rect's x edge at the matching height on the
                                // ray: f = d + m*(e-c)/n, truncated. With c=0, d=0, n=10, m=-20
                                // and e=4, f is -8.
                                f = d+(int)(m*p/q);
                                minX = Math.min(c, e);
                                minY = Math.min(d, f);
                                maxX = Math.max(c, e);
                                maxY = Math.max(d, f);
                                continue;
                            }
                            p = Map8Properties.rectEndingPoints[i][1]-d;
                            q = n;
                            r = Map8Properties.rectStartingPoints[i][0]-c;
                            s = Map8Properties.rectEndingPoints[i][1]-d;
                            A=Map8Properties.rectEndingPoints[i][0]-c;
                            B=Map8Properties.rectEndingPoints[i][1];
                            if((p*q-r*m)*(s*q-A*m)<=0){
                                f =(int)B;
                                p = f-d;
                                // The end moves to the rect's y edge: e = c + n*(f-d)/m. With c=0,
                                // d=0, n=10, m=-20 and f=-6, e is 3.
                                e = c+(int)(q*p/m);
                                minX = Math.min(c, e);
                                minY = Math.min(d, f);
                                maxX = Math.max(c, e);
                                maxY = Math.max(d, f);
                            }
                        }
                        else{
                            p = Map8Properties.rectStartingPoints[i][1]-d;
                            q = n;
                            r = Map8Properties.rectStartingPoints[i][0]-c;
                            s = Map8Properties.rectEndingPoints[i][1]-d;
                            A=Map8Properties.rectStartingPoints[i][0]-c;
                            B=Map8Properties.rectEndingPoints[i][1];
                            if((p*q-r*m)*(s*q-A*m)<=0){
                                e =(int)(Map8Properties.rectStartingPoints[i][0]);
                                p = e-c;
                                f = d+(int)(m*p/q);
                                minX = Math.min(c, e);
                                minY = Math.min(d, f);
                                maxX = Math.max(c, e);
                                maxY = Math.max(d, f);
                                continue;
                            }
                            p = Map8Properties.rectStartingPoints[i][1]-d;
                            q = n;
                            r = Map8Properties.rectStartingPoints[i][0]-c;
                            s = Map8Properties.rectStartingPoints[i][1]-d;
                            A=Map8Properties.rectEndingPoints[i][0]-c;
                            B=Map8Properties.rectEndingPoints[i][1];
                            if((p*q-r*m)*(s*q-A*m)<=0){
                                f =(int)(Map8Properties.rectStartingPoints[i][1]);
                                p = f-d;
                                e = c+(int)(q*p/m);
                                minX = Math.min(c, e);
                                minY = Math.min(d, f);
                                maxX = Math.max(c, e);
                                maxY = Math.max(d, f);
                            }
                        }
                    }
                    else{
                        if(m<0) {
                            p = Map8Properties.rectStartingPoints[i][1]-d;
                            q = n;
                            r = Map8Properties.rectEndingPoints[i][0]-c;
                            s = Map8Properties.rectEndingPoints[i][1]-d;
                            A=Map8Properties.rectEndingPoints[i][0]-c;
                            B=Map8Properties.rectEndingPoints[i][1];
                            // This mirrors the n>0 cases, using the rect's right edge since the
                            // ray runs leftward.
                            if((p*q-r*m)*(s*q-A*m)<=0){
                                e =(int)(Map8Properties.rectEndingPoints[i][0]);
                                p = e-c;
                                f = d+(int)(m*p/q);
                                minX = Math.min(c, e);
                                minY = Math.min(d, f);
                                maxX = Math.max(c, e);
                                maxY = Math.max(d, f);
                                continue;
                            }
                            p = Map8Properties.rectEndingPoints[i][1]-d;
                            q = n;
                            r = Map8Properties.rectStartingPoints[i][0]-c;
                            s = Map8Properties.rectEndingPoints[i][1]-d;
                            A=Map8Properties.rectEndingPoints[i][0]-c;
                            B=Map8Properties.rectEndingPoints[i][1];
                            if((p*q-r*m)*(s*q-A*m)<=0){
                                f =(int)B;
                                p = f-d;
                                e = c+(int)(q*p/m);
                                minX = Math.min(c, e);
                                minY = Math.min(d, f);
                                maxX = Math.max(c, e);
                                maxY = Math.max(d, f);
                            }
                        }
                        else{
                            p = Map8Properties.rectStartingPoints[i][1]-d;
                            q = n;
                            r = Map8Properties.rectEndingPoints[i][0]-c;
                            s = Map8Properties.rectEndingPoints[i][1]-d;
                            A=Map8Properties.rectEndingPoints[i][0]-c;
                            B=Map8Properties.rectEndingPoints[i][1];
                            if((p*q-r*m)*(s*q-A*m)<=0){
                                e =(int)(Map8Properties.rectEndingPoints[i][0]);
                                p = e-c;
                                f = d+(int)(m*p/q);
                                minX = Math.min(c, e);
                                minY = Math.min(d, f);
                                maxX = Math.max(c, e);
                                maxY = Math.max(d, f);
                                continue;
                            }
                            p = Map8Properties.rectStartingPoints[i][1]-d;
                            q = n;
                            r = Map8Properties.rectStartingPoints[i][0]-c;
                            s = Map8Properties.rectStartingPoints[i][1]-d;
                            A=Map8Properties.rectEndingPoints[i][0]-c;
                            B=Map8Properties.rectEndingPoints[i][1];
                            if((p*q-r*m)*(s*q-A*m)<=0){
                                f =(int)(Map8Properties.rectStartingPoints[i][1]);
                                p = f-d;
                                e = c+(int)(q*p/m);
                                minX = Math.min(c, e);
                                minY = Math.min(d, f);
                                maxX = Math.max(c, e);
                                maxY = Math.max(d, f);
                            }
                        }
                    }
                }

                // Every slant is checked here, not only those flagged in isSlantOnScreen.
                for(int i=0;i<slantLength;i++){
                    isTouching = ((Map8Properties.slantRectStartingPoints[i][0]<=minX&&Map8Properties.slantRectEndingPoints[i][0]>=minX)||(Map8Properties.slantRectStartingPoints[i][0]<=maxX&&Map8Properties.slantRectStartingPoints[i][0]>=minX));
                    isTouching = isTouching && (Map8Properties.slantRectStartingPoints[i][1]<=minY&&Map8Properties.slantRectEndingPoints[i][1]>=minY||Map8Properties.slantRectStartingPoints[i][1]<=maxY&&Map8Properties.slantRectStartingPoints[i][1]>=minY);
                    if(!isTouching)continue;
                    // This loops over the four edges; (j+1)%4 closes the quad with the edge from
                    // vertex 3 back to 0.
                    for(int j=0;j<4;j++){
                        // M and n are recomputed per edge, so a ray shortened by one edge applies
                        // to the next.
                        float m = f - d;
                        float n = e - c;
                        double p = 0, q = 0, r = 0, s = 0, A = 0;
                        p = Map8Properties.slantPoints[i][j][1]-d;
                        q = n;
                        r = Map8Properties.slantPoints[i][j][0]-c;
                        s = Map8Properties.slantPoints[i][(j+1)%4][1]-d;
                        A=Map8Properties.slantPoints[i][(j+1)%4][0]-c;
                        if((p*q-r*m)*(s*q-A*m)<=0){
                            // The ray ends and the edge corners are truncated to int for the
                            // intersection call.
                            Point pointOfInt = Calculation.lineLineIntersection(new Point((int)c,(int)d),new Point((int)e,(int)f),new Point((int)Map8Properties.slantPoints[i][j][0],(int)Map8Properties.slantPoints[i][j][1]),new Point((int)Map8Properties.slantPoints[i][(j+1)%4][0],(int)Map8Properties.slantPoints[i][(j+1)%4][1]));
                            // A result with both coordinates at Integer.MAX_VALUE is treated as no
                            // crossing.
                            if((pointOfInt.x==Integer.MAX_VALUE&&pointOfInt.y==Integer.MAX_VALUE))continue;
                            // The crossing is accepted only if it lies forward of (c,d) on both
                            // axes and nearer than the current end. For example, with c=50, d=80
                            // and f=300, a crossing at (50,200) is 120 away, and 14400 < 48400, so
                            // f becomes 200.
                            if(n*(pointOfInt.x-c)>=0&&m*(pointOfInt.y-d)>=0&&((pointOfInt.x-c)*(pointOfInt.x-c)+(pointOfInt.y-d)*(pointOfInt.y-d))<(n*n+m*m)){
                                e = pointOfInt.x;
                                f = pointOfInt.y;
                                minX = Math.min(c, e);
                                minY = Math.min(d, f);
                                maxX = Math.max(c, e);
                                maxY = Math.max(d, f);
                            }
                        }
                    }
                }
            }
        }
    }
}
