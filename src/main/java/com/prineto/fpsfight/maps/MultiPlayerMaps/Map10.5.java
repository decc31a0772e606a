package com.prineto.fpsfight.maps.MultiPlayerMaps;
import android.graphics.Point;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.throwables.Base;

/**
 * Map whose obstacles are axis-aligned rectangles and four-cornered slants, all read from
 * Map10Properties. throwableCorrection bounces throwables off them.
 */
public class Map10 extends Maps
{
    /**
     * Passed on to every setSpeed call.
     */
    public MainActivity mainActivity;
    /**
     * Number of rectangles tested; must not exceed the rows of Map10Properties.rectStartingPoints
     * and rectEndingPoints.
     */
    private final int rectLength;
    /**
     * Number of slants tested; must not exceed the rows of the slant tables in Map10Properties or
     * the length of isSlantOnScreen.
     */
    private final int slantLength;
    private final boolean[] isSlantOnScreen;//if are visible to the players


    /**
     * Corrects a throwable's speed for its next step. The destination x+speedX, y+speedY is tested
     * against the map's rectangles and slants, and the corrected speed is written back through
     * setSpeed. The position itself is not changed here.
     */
    @Override
    public void throwableCorrection(Base base)
    {
        int type = base.getType();
        // Only these four types and MOLOTOV are corrected; any other type returns with its speed
        // untouched.
        if(type == Base.GRANADE||type == Base.SMOKE||type == Base.POISON_GAS||type == Base.MISSILE)
        {
            float speedX = base.getXSpeed();
            float speedY = base.getYSpeed();
            float x = base.getX();
            float y = base.getY();
            float newX = x+speedX;
            float newY = y+speedY;
            // Only a rectangle's left side can be hit while moving right. Once speedX is reversed,
            // newX lies left of x (barring rounding), so no later rectangle passes the test and
            // only the first hit in array order bounces. Example: x 100, speedX 8 and a left side
            // at 105 within the y-span give speedX -2 and newX 98.
            if(speedX>0)//go ->
            {
                for(int a=0;a<rectLength;++a)
                {

                    // The span checks assume rectStartingPoints holds the smaller x and y of each
                    // rectangle and rectEndingPoints the larger. The y tested is the pre-step y,
                    // not newY.
                    if(((Map10Properties.rectStartingPoints[a][1] <= y && Map10Properties.rectEndingPoints[a][1] >= y) ||
                            (Map10Properties.rectStartingPoints[a][1] <= y
                                    && Map10Properties.rectEndingPoints[a][1] >= y) ||
                            (y <= Map10Properties.rectStartingPoints[a][1] && y >= Map10Properties.rectStartingPoints[a][1]) ||
                            (y <= Map10Properties.rectEndingPoints[a][1] && y >= Map10Properties.rectEndingPoints[a][1]))
                            && Map10Properties.rectStartingPoints[a][0] >= x
                            && Map10Properties.rectStartingPoints[a][0] <= newX)//hit the left side of rectangle
                    {
                        speedX = -0.25F * speedX;
                        newX = x + speedX;
                    }
                }
            }
            else if(speedX<0)//go <-
            {
                for(int a=0;a<rectLength;++a)
                {
                    if(((Map10Properties.rectEndingPoints[a][1] >= y && Map10Properties.rectStartingPoints[a][1] <= y)||
                            (Map10Properties.rectEndingPoints[a][1] >= y && Map10Properties.rectStartingPoints[a][1] <= y)||
                            (y >= Map10Properties.rectEndingPoints[a][1] && y <= Map10Properties.rectEndingPoints[a][1])||
                            (y >= Map10Properties.rectStartingPoints[a][1] && y <= Map10Properties.rectStartingPoints[a][1])) &&
                            (Map10Properties.rectEndingPoints[a][0] <= x && Map10Properties.rectEndingPoints[a][0] >= newX))//hit the right side of rectangle
                    {
                        speedX = -0.25F * speedX;
                        newX = x + speedX;
                    }
                }
            }
            // Screen y grows downward, so positive speedY means falling onto a rectangle's top
            // side. The column tested is the pre-step x, even if speedX was just reversed above.
            if(speedY>0)//go down
            {
                for(int a=0;a<rectLength;++a)
                {

                    if(((Map10Properties.rectStartingPoints[a][0] <= x && Map10Properties.rectEndingPoints[a][0] >= x) ||(Map10Properties.rectStartingPoints[a][0] <= x
                            && Map10Properties.rectEndingPoints[a][0] >= x) ||
                            (x <= Map10Properties.rectStartingPoints[a][0] && x >= Map10Properties.rectStartingPoints[a][0]) ||
                            (x <= Map10Properties.rectEndingPoints[a][0] && x >= Map10Properties.rectEndingPoints[a][0]))
                            && Map10Properties.rectStartingPoints[a][1] >= y
                            && Map10Properties.rectStartingPoints[a][1] <= newY)//hit the top side of rectangle
                    {
                        speedY = -0.25F * speedY;
                        newY = y + speedY;
                    }

                }
            }
            else if(speedY<0)//go up
            {
                for(int a=0;a<rectLength;++a)
                {
                    if(((Map10Properties.rectEndingPoints[a][0] >= x && Map10Properties.rectStartingPoints[a][0] <= x)|| (Map10Properties.rectEndingPoints[a][0] >= x && Map10Properties.rectStartingPoints[a][0] <= x)||
                            (x <= Map10Properties.rectEndingPoints[a][0] && x >= Map10Properties.rectEndingPoints[a][0])||
                            (x >= Map10Properties.rectStartingPoints[a][0] && x <= Map10Properties.rectStartingPoints[a][0]))
                            && Map10Properties.rectEndingPoints[a][1] <= y && Map10Properties.rectEndingPoints[a][1] >= newY)//hit the bottom side of rectangle
                    {
                        speedY = -0.25F * speedY;
                        newY = y + speedY;
                    }
                }
            }
            // Slants are tested after both rectangle passes, using the corrected newX and newY,
            // and only while isSlantOnScreen marks them. That array needs at least slantLength
            // entries.
            for(int deltaT=0;deltaT<slantLength;++deltaT)
            {
                if(isSlantOnScreen[deltaT])
                {
                    boolean[] oneoOnZero = new boolean[2];
                    // Coarse test: the corrected destination must fall inside the slant's bounding
                    // box before any edge is examined.
                    oneoOnZero[0] = newX >= Map10Properties.slantRectStartingPoints[deltaT][0]&& newX <= Map10Properties.slantRectEndingPoints[deltaT][0];
                    oneoOnZero[1] = newX >= Map10Properties.slantRectStartingPoints[deltaT][0]&& newX <= Map10Properties.slantRectEndingPoints[deltaT][0];
                    boolean isXOverMin = oneoOnZero[0] && oneoOnZero[1];
                    boolean[] oneoOnOne = new boolean[2];
                    oneoOnOne[0] = newY >= Map10Properties.slantRectStartingPoints[deltaT][1]&& newY <= Map10Properties.slantRectEndingPoints[deltaT][1];
                    oneoOnOne[1] = newY >= Map10Properties.slantRectStartingPoints[deltaT][1]&& newY <= Map10Properties.slantRectEndingPoints[deltaT][1];
                    boolean isYOverMin = oneoOnOne[0] && oneoOnOne[1];
                    // The four edge branches below expect slantPoints corners in the order left
                    // (0), top (1), right (2), bottom (3): x0 <= x1 <= x2, x0 <= x3 <= x2, y1 the
                    // smallest y and y3 the largest. Because this is an else-if chain, each slant
                    // gives at most one response per step, and later slants are tested against the
                    // newX and newY already corrected here.
                    if((isXOverMin)&&(isYOverMin))
                    {
                        // The paired <= and >= amount to exact equality. This branch fires only
                        // when newY is exactly level with the left corner and left of the top
                        // corner's x, or exactly level with the right corner and right of it. It
                        // reverses speedX at quarter strength.
                        if((newY <= Map10Properties.slantPoints[deltaT][0][1]&& newY >= Map10Properties.slantPoints[deltaT][0][1]&& newX < Map10Properties.slantPoints[deltaT][1][0])
                                ||(newY <= Map10Properties.slantPoints[deltaT][2][1]&& newY >= Map10Properties.slantPoints[deltaT][2][1]&& newX > Map10Properties.slantPoints[deltaT][1][0]))//down side or up side
                        {
                            speedX = -speedX*0.25F;
                            newX = x + speedX;
                        }
                        else if((newX <= Map10Properties.slantPoints[deltaT][1][0]&& newX >= Map10Properties.slantPoints[deltaT][1][0]&& newY < Map10Properties.slantPoints[deltaT][2][1])
                                ||(newX <= Map10Properties.slantPoints[deltaT][3][0]&& newX >= Map10Properties.slantPoints[deltaT][3][0]&&newY > Map10Properties.slantPoints[deltaT][2][1]))
                        {
                            // Exact-equality case on x: newX sits on the top corner's x above the
                            // right corner's y, or on the bottom corner's x below it. speedY is
                            // reversed at quarter strength.
                            speedY = -speedY*0.25F;
                            newY = y + speedY;
                        }
                        else if(newX >= Map10Properties.slantPoints[deltaT][0][0]&& newX <= Map10Properties.slantPoints[deltaT][1][0]&&newY <= Map10Properties.slantPoints[deltaT][0][1]&&
                                newY >= Map10Properties.slantPoints[deltaT][1][1]&&(newY
                                -Map10Properties.slantPoints[deltaT][0][1])*
                                (Map10Properties.slantPoints[deltaT][1][0] - Map10Properties.slantPoints[deltaT][0][0]) >=
                                (Map10Properties.slantPoints[deltaT][1][1] - Map10Properties.slantPoints[deltaT][0][1])*(newX -Map10Properties.slantPoints[deltaT][0][0]))
                        {
                            // Edge from the left corner to the top corner. The range test keeps
                            // newX between their x values. With x0 <= x1, the cross-multiplied
                            // inequality means newY lies on or below the edge's line (larger
                            // screen y), written without a division. Example: corners (0,100) and
                            // (50,50) with newX 10 put the line at y 90, and newY 95 gives -250 >=
                            // -500, so it counts. longLine is the negated x extent of the edge and
                            // must be non-zero; two corners with the same x would make the
                            // divisions below produce Infinity or NaN.
                            float longLine = (Map10Properties.slantPoints[deltaT][0][0]-Map10Properties.slantPoints[deltaT][1][0]);
                            float xy1Y = Map10Properties.slantPoints[deltaT][0][1];
                            float xy2Y = Map10Properties.slantPoints[deltaT][1][1];
                            float shortLine = xy1Y - xy2Y;
                            float term = speedY*longLine-speedX*shortLine;
                            // Algebraically term2 equals speedX whenever longLine is non-zero,
                            // because numerator and denominator both reduce to a multiple of
                            // (longLine² + shortLine²)/longLine. The two lines below therefore
                            // give speedX' = speedX/2 and speedY' = (2*speedX*shortLine/longLine -
                            // speedY)/2. Example: longLine -10, shortLine 5 and speed (4, 2) give
                            // term -40, term2 4 and a new speed of (2, -3).
                            float term2 = ((speedX*longLine+speedY*shortLine)-term*shortLine/longLine)/(((shortLine*shortLine)/longLine)+longLine);
                            speedX = term2*0.5F;
                            speedY = ((shortLine*term2)-term)/longLine*0.5F;
                            newX = x + speedX;
                            newY = y + speedY;
                        }
                        else if(newX >= Map10Properties.slantPoints[deltaT][1][0]&& newX <= Map10Properties.slantPoints[deltaT][2][0]&&newY <= Map10Properties.slantPoints[deltaT][2][1]&&
                                newY >= Map10Properties.slantPoints[deltaT][1][1]&&(newY
                                -Map10Properties.slantPoints[deltaT][1][1])*
                                (Map10Properties.slantPoints[deltaT][2][0] - Map10Properties.slantPoints[deltaT][1][0]) >=
                                (Map10Properties.slantPoints[deltaT][2][1] - Map10Properties.slantPoints[deltaT][1][1])*(newX -Map10Properties.slantPoints[deltaT][1][0]))
                        {
                            // Edge from the top corner to the right corner. It uses the same
                            // half-plane test and speed response as the left-top edge; longLine is
                            // x1 - x2 and must be non-zero.
                            float longLine = (Map10Properties.slantPoints[deltaT][1][0]-Map10Properties.slantPoints[deltaT][2][0]);
                            float xy1Y = Map10Properties.slantPoints[deltaT][1][1];
                            float xy2Y = Map10Properties.slantPoints[deltaT][2][1];
                            float shortLine = xy1Y - xy2Y;
                            float term = speedY*longLine-speedX*shortLine;
                            float term2 = ((speedX*longLine+speedY*shortLine)-term*shortLine/longLine)/(((shortLine*shortLine)/longLine)+longLine);
                            speedX = term2*0.5F;
                            speedY = ((shortLine*term2)-term)/longLine*0.5F;
                            newX = x + speedX;
                            newY = y + speedY;
                        }
                        else if(newX >= Map10Properties.slantPoints[deltaT][3][0]&& newX <= Map10Properties.slantPoints[deltaT][2][0]&&newY <= Map10Properties.slantPoints[deltaT][3][1]&&
                                newY >= Map10Properties.slantPoints[deltaT][2][1]&&(newY
                                -Map10Properties.slantPoints[deltaT][2][1])*
                                (Map10Properties.slantPoints[deltaT][3][0] - Map10Properties.slantPoints[deltaT][2][0]) >=
                                (Map10Properties.slantPoints[deltaT][3][1] - Map10Properties.slantPoints[deltaT][2][1])*(newX -Map10Properties.slantPoints[deltaT][2][0]))
                        {
                            // Edge from the bottom corner to the right corner; longLine is x2 - x3
                            // and must be non-zero.
                            float longLine = (Map10Properties.slantPoints[deltaT][2][0]-Map10Properties.slantPoints[deltaT][3][0]);
                            float xy1Y = Map10Properties.slantPoints[deltaT][2][1];
                            float xy2Y = Map10Properties.slantPoints[deltaT][3][1];
                            float shortLine = xy1Y - xy2Y;
                            float term = speedY*longLine-speedX*shortLine;
                            float term2 = ((speedX*longLine+speedY*shortLine)-term*shortLine/longLine)/(((shortLine*shortLine)/longLine)+longLine);
                            speedX = term2*0.5F;
                            speedY = ((shortLine*term2)-term)/longLine*0.5F;
                            newX = x + speedX;
                            newY = y + speedY;
                        }
                        else if(newX >= Map10Properties.slantPoints[deltaT][0][0]&& newX <= Map10Properties.slantPoints[deltaT][3][0]&&newY <= Map10Properties.slantPoints[deltaT][3][1]&&
                                newY >= Map10Properties.slantPoints[deltaT][0][1]&&(newY
                                -Map10Properties.slantPoints[deltaT][3][1])*
                                (Map10Properties.slantPoints[deltaT][0][0] - Map10Properties.slantPoints[deltaT][3][0]) >=
                                (Map10Properties.slantPoints[deltaT][0][1] - Map10Properties.slantPoints[deltaT][3][1])*(newX -Map10Properties.slantPoints[deltaT][3][0]))
                        {
                            // Edge from the left corner to the bottom corner; longLine is x3 - x0
                            // and must be non-zero.
                            float longLine = (Map10Properties.slantPoints[deltaT][3][0]-Map10Properties.slantPoints[deltaT][0][0]);
                            float xy1Y = Map10Properties.slantPoints[deltaT][3][1];
                            float xy2Y = Map10Properties.slantPoints[deltaT][0][1];
                            float shortLine = xy1Y - xy2Y;
                            float term = speedY*longLine-speedX*shortLine;
                            float term2 = ((speedX*longLine+speedY*shortLine)-term*shortLine/longLine)/(((shortLine*shortLine)/longLine)+longLine);
                            speedX = term2*0.5F;
                            speedY = ((shortLine*term2)-term)/longLine*0.5F;
                            newX = x + speedX;
                            newY = y + speedY;
                        }
                    }
                }
            }
            // Speed is written back once, after every rectangle and slant has been checked, so
            // base sees only the final result.
            base.setSpeed(speedX, speedY,mainActivity);

        }
        else if(type == Base.MOLOTOV)
        {
                    // The bounce below is the same as for the grenade group; MOLOTOV additionally
                    // traces a ray after the speed is stored.
                    float speedX = base.getXSpeed();
                    float speedY = base.getYSpeed();
                    float x = base.getX();
                    float y = base.getY();
                    float newX = x+speedX;
                    float newY = y+speedY;
                    if(speedX>0)//go ->
                    {
                        for(int a=0;a<rectLength;++a)
                        {

                            if(((Map10Properties.rectStartingPoints[a][1] <= y && Map10Properties.rectEndingPoints[a][1] >= y) ||
                                    (Map10Properties.rectStartingPoints[a][1] <= y
                                            && Map10Properties.rectEndingPoints[a][1] >= y) ||
                                    (y <= Map10Properties.rectStartingPoints[a][1] && y >= Map10Properties.rectStartingPoints[a][1]) ||
                                    (y <= Map10Properties.rectEndingPoints[a][1] && y >= Map10Properties.rectEndingPoints[a][1]))
                                    && Map10Properties.rectStartingPoints[a][0] >= x
                                    && Map10Properties.rectStartingPoints[a][0] <= newX)//hit the left side of rectangle
                            {
                                speedX = -0.25F * speedX;
                                newX = x + speedX;
                            }
                        }
                    }
                    else if(speedX<0)//go <-
                    {
                        for(int a=0;a<rectLength;++a)
                        {
                            if(((Map10Properties.rectEndingPoints[a][1] >= y && Map10Properties.rectStartingPoints[a][1] <= y)||
                                    (Map10Properties.rectEndingPoints[a][1] >= y && Map10Properties.rectStartingPoints[a][1] <= y)||
                                    (y >= Map10Properties.rectEndingPoints[a][1] && y <= Map10Properties.rectEndingPoints[a][1])||
                                    (y >= Map10Properties.rectStartingPoints[a][1] && y <= Map10Properties.rectStartingPoints[a][1])) &&
                                    (Map10Properties.rectEndingPoints[a][0] <= x && Map10Properties.rectEndingPoints[a][0] >= newX))//hit the right side of rectangle
                            {
                                speedX = -0.25F * speedX;
                                newX = x + speedX;
                            }
                        }
                    }
                    if(speedY>0)//go down
                    {
                        for(int a=0;a<rectLength;++a)
                        {

                            if(((Map10Properties.rectStartingPoints[a][0] <= x && Map10Properties.rectEndingPoints[a][0] >= x) ||(Map10Properties.rectStartingPoints[a][0] <= x
                                    && Map10Properties.rectEndingPoints[a][0] >= x) ||
                                    (x <= Map10Properties.rectStartingPoints[a][0] && x >= Map10Properties.rectStartingPoints[a][0]) ||
                                    (x <= Map10Properties.rectEndingPoints[a][0] && x >= Map10Properties.rectEndingPoints[a][0]))
                                    && Map10Properties.rectStartingPoints[a][1] >= y
                                    && Map10Properties.rectStartingPoints[a][1] <= newY)//hit the top side of rectangle
                            {
                                speedY = -0.25F * speedY;
                                newY = y + speedY;
                            }

                        }
                    }
                    else if(speedY<0)//go up
                    {
                        for(int a=0;a<rectLength;++a)
                        {
                            if(((Map10Properties.rectEndingPoints[a][0] >= x && Map10Properties.rectStartingPoints[a][0] <= x)|| (Map10Properties.rectEndingPoints[a][0] >= x && Map10Properties.rectStartingPoints[a][0] <= x)||
                                    (x <= Map10Properties.rectEndingPoints[a][0] && x >= Map10Properties.rectEndingPoints[a][0])||
                                    (x >= Map10Properties.rectStartingPoints[a][0] && x <= Map10Properties.rectStartingPoints[a][0]))
                                    && Map10Properties.rectEndingPoints[a][1] <= y && Map10Properties.rectEndingPoints[a][1] >= newY)//hit the bottom side of rectangle
                            {
                                speedY = -0.25F * speedY;
                                newY = y + speedY;
                            }
                        }
                    }
                    for(int deltaT=0;deltaT<slantLength;++deltaT)
                    {
                        if(isSlantOnScreen[deltaT])
                        {
                            boolean[] oneoOnZero = new boolean[2];
                            oneoOnZero[0] = newX >= Map10Properties.slantRectStartingPoints[deltaT][0]&& newX <= Map10Properties.slantRectEndingPoints[deltaT][0];
                            oneoOnZero[1] = newX >= Map10Properties.slantRectStartingPoints[deltaT][0]&& newX <= Map10Properties.slantRectEndingPoints[deltaT][0];
                            boolean isXOverMin = oneoOnZero[0] && oneoOnZero[1];
                            boolean[] oneoOnOne = new boolean[2];
                            oneoOnOne[0] = newY >= Map10Properties.slantRectStartingPoints[deltaT][1]&& newY <= Map10Properties.slantRectEndingPoints[deltaT][1];
                            oneoOnOne[1] = newY >= Map10Properties.slantRectStartingPoints[deltaT][1]&& newY <= Map10Properties.slantRectEndingPoints[deltaT][1];
                            boolean isYOverMin = oneoOnOne[0] && oneoOnOne[1];
                            if((isXOverMin)&&(isYOverMin))
                            {
                                if((newY <= Map10Properties.slantPoints[deltaT][0][1]&& newY >= Map10Properties.slantPoints[deltaT][0][1]&& newX < Map10Properties.slantPoints[deltaT][1][0])
                                        ||(newY <= Map10Properties.slantPoints[deltaT][2][1]&& newY >= Map10Properties.slantPoints[deltaT][2][1]&& newX > Map10Properties.slantPoints[deltaT][1][0]))//down side or up side
                                {
                                    speedX = -speedX*0.25F;
                                    newX = x + speedX;
                                }
                                else if((newX <= Map10Properties.slantPoints[deltaT][1][0]&& newX >= Map10Properties.slantPoints[deltaT][1][0]&& newY < Map10Properties.slantPoints[deltaT][2][1])
                                        ||(newX <= Map10Properties.slantPoints[deltaT][3][0]&& newX >= Map10Properties.slantPoints[deltaT][3][0]&&newY > Map10Properties.slantPoints[deltaT][2][1]))
                                {
                                    speedY = -speedY*0.25F;
                                    newY = y + speedY;
                                }
                                else if(newX >= Map10Properties.slantPoints[deltaT][0][0]&& newX <= Map10Properties.slantPoints[deltaT][1][0]&&newY <= Map10Properties.slantPoints[deltaT][0][1]&&
                                        newY >= Map10Properties.slantPoints[deltaT][1][1]&&(newY
                                        -Map10Properties.slantPoints[deltaT][0][1])*
                                        (Map10Properties.slantPoints[deltaT][1][0] - Map10Properties.slantPoints[deltaT][0][0]) >=
                                        (Map10Properties.slantPoints[deltaT][1][1] - Map10Properties.slantPoints[deltaT][0][1])*(newX -Map10Properties.slantPoints[deltaT][0][0]))
                                {
                                    float longLine = (Map10Properties.slantPoints[deltaT][0][0]-Map10Properties.slantPoints[deltaT][1][0]);
                                    float xy1Y = Map10Properties.slantPoints[deltaT][0][1];
                                    float xy2Y = Map10Properties.slantPoints[deltaT][1][1];
                                    float shortLine = xy1Y - xy2Y;
                                    float term = speedY*longLine-speedX*shortLine;
                                    float term2 = ((speedX*longLine+speedY*shortLine)-term*shortLine/longLine)/(((shortLine*shortLine)/longLine)+longLine);
                                    speedX = term2*0.5F;
                                    speedY = ((shortLine*term2)-term)/longLine*0.5F;
                                    newX = x + speedX;
                                    newY = y + speedY;
                                }
                                else if(newX >= Map10Properties.slantPoints[deltaT][1][0]&& newX <= Map10Properties.slantPoints[deltaT][2][0]&&newY <= Map10Properties.slantPoints[deltaT][2][1]&&
                                        newY >= Map10Properties.slantPoints[deltaT][1][1]&&(newY
                                        -Map10Properties.slantPoints[deltaT][1][1])*
                                        (Map10Properties.slantPoints[deltaT][2][0] - Map10Properties.slantPoints[deltaT][1][0]) >=
                                        (Map10Properties.slantPoints[deltaT][2][1] - Map10Properties.slantPoints[deltaT][1][1])*(newX -Map10Properties.slantPoints[deltaT][1][0]))
                                {
                                    float longLine = (Map10Properties.slantPoints[deltaT][1][0]-Map10Properties.slantPoints[deltaT][2][0]);
                                    float xy1Y = Map10Properties.slantPoints[deltaT][1][1];
                                    float xy2Y = Map10Properties.slantPoints[deltaT][2][1];
                                    float shortLine = xy1Y - xy2Y;
                                    float term = speedY*longLine-speedX*shortLine;
                                    float term2 = ((speedX*longLine+speedY*shortLine)-term*shortLine/longLine)/(((shortLine*shortLine)/longLine)+longLine);
                                    speedX = term2*0.5F;
                                    speedY = ((shortLine*term2)-term)/longLine*0.5F;
                                    newX = x + speedX;
                                    newY = y + speedY;
                                }
                                else if(newX >= Map10Properties.slantPoints[deltaT][3][0]&& newX <= Map10Properties.slantPoints[deltaT][2][0]&&newY <= Map10Properties.slantPoints[deltaT][3][1]&&
                                        newY >= Map10Properties.slantPoints[deltaT][2][1]&&(newY
                                        -Map10Properties.slantPoints[deltaT][2][1])*
                                        (Map10Properties.slantPoints[deltaT][3][0] - Map10Properties.slantPoints[deltaT][2][0]) >=
                                        (Map10Properties.slantPoints[deltaT][3][1] - Map10Properties.slantPoints[deltaT][2][1])*(newX -Map10Properties.slantPoints[deltaT][2][0]))
                                {
                                    float longLine = (Map10Properties.slantPoints[deltaT][2][0]-Map10Properties.slantPoints[deltaT][3][0]);
                                    float xy1Y = Map10Properties.slantPoints[deltaT][2][1];
                                    float xy2Y = Map10Properties.slantPoints[deltaT][3][1];
                                    float shortLine = xy1Y - xy2Y;
                                    float term = speedY*longLine-speedX*shortLine;
                                    float term2 = ((speedX*longLine+speedY*shortLine)-term*shortLine/longLine)/(((shortLine*shortLine)/longLine)+longLine);
                                    speedX = term2*0.5F;
                                    speedY = ((shortLine*term2)-term)/longLine*0.5F;
                                    newX = x + speedX;
                                    newY = y + speedY;
                                }
                                else if(newX >= Map10Properties.slantPoints[deltaT][0][0]&& newX <= Map10Properties.slantPoints[deltaT][3][0]&&newY <= Map10Properties.slantPoints[deltaT][3][1]&&
                                        newY >= Map10Properties.slantPoints[deltaT][0][1]&&(newY
                                        -Map10Properties.slantPoints[deltaT][3][1])*
                                        (Map10Properties.slantPoints[deltaT][0][0] - Map10Properties.slantPoints[deltaT][3][0]) >=
                                        (Map10Properties.slantPoints[deltaT][0][1] - Map10Properties.slantPoints[deltaT][3][1])*(newX -Map10Properties.slantPoints[deltaT][3][0]))
                                {
                                    float longLine = (Map10Properties.slantPoints[deltaT][3][0]-Map10Properties.slantPoints[deltaT][0][0]);
                                    float xy1Y = Map10Properties.slantPoints[deltaT][3][1];
                                    float xy2Y = Map10Properties.slantPoints[deltaT][0][1];
                                    float shortLine = xy1Y - xy2Y;
                                    float term = speedY*longLine-speedX*shortLine;
                                    float term2 = ((speedX*longLine+speedY*shortLine)-term*shortLine/longLine)/(((shortLine*shortLine)/longLine)+longLine);
                                    speedX = term2*0.5F;
                                    speedY = ((shortLine*term2)-term)/longLine*0.5F;
                                    newX = x + speedX;
                                    newY = y + speedY;
                                }
                            }
                        }
                    }
                    base.setSpeed(speedX, speedY,mainActivity);
                    float prevXSpeed = base.getXSpeed();
                    float prevYSpeed = base.getYSpeed();
                    if(speedX!= prevXSpeed||speedY!=prevYSpeed)
                    {
                        //ray from just above the throwable straight down, shortened at the first rectangle or slant it crosses
                        float pointX1 = base.getX();
                        // The ray starts 20 above the throwable and reaches 5000 below it.
                        // Example: y 300 gives a ray from 280 to 5300, so lineY starts at 5020.
                        float newYandRayRatio = base.getY()-20F;
                        float pointX2 = base.getX();
                        float pointY2 = base.getY()+5000F;
                        // myX1 and myY1 hold the ray's smallest and largest x, and myX2 and myY2
                        // its smallest and largest y. This bounding box must be refreshed whenever
                        // pointX2 or pointY2 moves, because every obstacle is first tested against
                        // it.
                        float myX1 = Math.min(pointX1,pointX2);
                        float myX2 = Math.min(newYandRayRatio,pointY2);
                        float myY1 = Math.max(pointX1,pointX2);
                        float myY2 = Math.max(newYandRayRatio,pointY2);
                        for(int a=0;a<rectLength;++a)
                        {
                            // Interval overlap in each axis: either the box's minimum lies inside
                            // the rectangle's span, or the rectangle's start lies inside the box's
                            // span. Every hit shrinks the box, so later rectangles are tested only
                            // against the ray as already shortened.
                            if(((Map10Properties.rectStartingPoints[a][0] <= myX1 && Map10Properties.rectEndingPoints[a][0] >= myX1)|| (Map10Properties.rectStartingPoints[a][0] <= myY1 && Map10Properties.rectStartingPoints[a][0] >= myX1))
                                    &&((Map10Properties.rectStartingPoints[a][1] <= myX2 && Map10Properties.rectEndingPoints[a][1] >= myX2)|| (Map10Properties.rectStartingPoints[a][1] <= myY2 && Map10Properties.rectStartingPoints[a][1] >= myX2)))
                            {
                                float lineX = pointX2-pointX1;
                                float lineY = pointY2-newYandRayRatio;
                                double rayX = lineX;
                                double rayY = lineY;
                                // Horizontal ray: it can only end on the left side when heading
                                // right or on the right side when heading left, and only if its y
                                // lies in the rectangle's y-span.
                                if(lineY == 0)
                                {
                                    if(lineX>0)
                                    {
                                        if(newYandRayRatio>=Map10Properties.rectStartingPoints[a][1]&&newYandRayRatio<=Map10Properties.rectEndingPoints[a][1])
                                        {
                                            pointX2 = (int) Map10Properties.rectStartingPoints[a][0];
                                            myX1 = Math.min(pointX1,pointX2);
                                            myY1 = Math.max(pointX1,pointX2);
                                        }
                                    }
                                    else
                                    {
                                        if(newYandRayRatio>=Map10Properties.rectStartingPoints[a][1]&&newYandRayRatio<=Map10Properties.rectEndingPoints[a][1])
                                        {
                                            pointX2 = (int) Map10Properties.rectEndingPoints[a][0];
                                            myX1 = Math.min(pointX1,pointX2);
                                            myY1 = Math.max(pointX1,pointX2);
                                        }
                                    }
                                }
                                else if(lineX == 0)
                                {
                                    // Vertical ray, which is what the initial ray is. Heading down
                                    // it ends at the rectangle's top, heading up at its bottom,
                                    // provided its x lies in the rectangle's x-span. The end is
                                    // cast to int, so it snaps to a whole coordinate.
                                    if(lineY>0)
                                    {
                                        if(pointX1>=Map10Properties.rectStartingPoints[a][0]&&pointX1<=Map10Properties.rectEndingPoints[a][0])
                                        {
                                            pointY2 = (int) Map10Properties.rectStartingPoints[a][1];
                                            myX2 = Math.min(newYandRayRatio,pointY2);
                                            myY2 = Math.max(newYandRayRatio,pointY2);
                                        }
                                    }
                                    else
                                    {
                                        if(pointX1>=Map10Properties.rectStartingPoints[a][0]&&pointX1<=Map10Properties.rectEndingPoints[a][0])
                                        {
                                            pointY2 = (int) Map10Properties.rectEndingPoints[a][1];
                                            myX2 = Math.min(newYandRayRatio,pointY2);
                                            myY2 = Math.max(newYandRayRatio,pointY2);
                                        }
                                    }
                                }
                                else if(lineX>0)
                                {
                                    // Heading right, the ray can enter through the left side, or
                                    // else through the bottom when heading up or the top when
                                    // heading down. The left side is tried first, and the other
                                    // side only when the left one is not crossed.
                                    if(lineY<0)
                                    {
                                        // Each factor is the cross product of the ray direction
                                        // with the vector from the ray start to one corner of that
                                        // side. A product <= 0 puts the two corners on opposite
                                        // sides of, or on, the ray's line, so the line crosses
                                        // that side.
                                        if(((Map10Properties.rectStartingPoints[a][1]-newYandRayRatio)*rayX-(Map10Properties.rectStartingPoints[a][0]-pointX1)*rayY)
                                                *((Map10Properties.rectEndingPoints[a][1]-newYandRayRatio)*rayX-(Map10Properties.rectStartingPoints[a][0]-pointX1)*rayY)<=0)
                                        {
                                            pointX2 = (int) Map10Properties.rectStartingPoints[a][0];
                                            // This is the y where the ray's line reaches the
                                            // side's x; rayX is non-zero here. Example: a ray from
                                            // (0,100) with rayX 100 and rayY -100 meets a left
                                            // side at x 40 at y 60.
                                            pointY2 = (int) (rayY*(pointX2-pointX1)/rayX)+newYandRayRatio;
                                            myX1 = Math.min(pointX1,pointX2);
                                            myX2 = Math.min(newYandRayRatio,pointY2);
                                            myY1 = Math.max(pointX1,pointX2);
                                            myY2 = Math.max(newYandRayRatio,pointY2);
                                        }
                                        else if(((Map10Properties.rectEndingPoints[a][1]-newYandRayRatio)*rayX-(Map10Properties.rectStartingPoints[a][0]-pointX1)*rayY)
                                                *((Map10Properties.rectEndingPoints[a][1]-newYandRayRatio)*rayX-(Map10Properties.rectEndingPoints[a][0]-pointX1)*rayY)<=0)
                                        {
                                            pointY2 = (int) Map10Properties.rectEndingPoints[a][1];
                                            // Here y is fixed to the side and x follows from the
                                            // inverse slope. rayY is non-zero in this branch, so
                                            // the division is defined.
                                            pointX2 = (int) (rayX*(pointY2-newYandRayRatio)/rayY)+pointX1;
                                            myX1 = Math.min(pointX1,pointX2);
                                            myX2 = Math.min(newYandRayRatio,pointY2);
                                            myY1 = Math.max(pointX1,pointX2);
                                            myY2 = Math.max(newYandRayRatio,pointY2);
                                        }
                                    }
                                    else
                                    {
                                        if(((Map10Properties.rectStartingPoints[a][1]-newYandRayRatio)*rayX-(Map10Properties.rectStartingPoints[a][0]-pointX1)*rayY)
                                                *((Map10Properties.rectEndingPoints[a][1]-newYandRayRatio)*rayX-(Map10Properties.rectStartingPoints[a][0]-pointX1)*rayY)<=0)
                                        {
                                            pointX2 = (int) Map10Properties.rectStartingPoints[a][0];
                                            pointY2 = (int) (rayY*(pointX2-pointX1)/rayX)+newYandRayRatio;
                                            myX1 = Math.min(pointX1,pointX2);
                                            myX2 = Math.min(newYandRayRatio,pointY2);
                                            myY1 = Math.max(pointX1,pointX2);
                                            myY2 = Math.max(newYandRayRatio,pointY2);
                                        }
                                        else if(((Map10Properties.rectStartingPoints[a][1]-newYandRayRatio)*rayX-(Map10Properties.rectStartingPoints[a][0]-pointX1)*rayY)
                                                *((Map10Properties.rectStartingPoints[a][1]-newYandRayRatio)*rayX-(Map10Properties.rectEndingPoints[a][0]-pointX1)*rayY)<=0)
                                        {
                                            pointY2 = (int) Map10Properties.rectStartingPoints[a][1];
                                            pointX2 = (int) (rayX*(pointY2-newYandRayRatio)/rayY)+pointX1;
                                            myX1 = Math.min(pointX1,pointX2);
                                            myX2 = Math.min(newYandRayRatio,pointY2);
                                            myY1 = Math.max(pointX1,pointX2);
                                            myY2 = Math.max(newYandRayRatio,pointY2);
                                        }
                                    }
                                }
                                else if(lineY<0)
                                {
                                    // Heading left, the right side is tried first, then the bottom
                                    // when heading up or, in the branch below, the top when
                                    // heading down.
                                    if(((Map10Properties.rectStartingPoints[a][1]-newYandRayRatio)*rayX-(Map10Properties.rectEndingPoints[a][0]-pointX1)*rayY)
                                            *((Map10Properties.rectEndingPoints[a][1]-newYandRayRatio)*rayX-(Map10Properties.rectEndingPoints[a][0]-pointX1)*rayY)<=0)
                                    {
                                        pointX2 = (int) Map10Properties.rectEndingPoints[a][0];
                                        pointY2 = (int) (rayY*(pointX2-pointX1)/rayX)+newYandRayRatio;
                                        myX1 = Math.min(pointX1,pointX2);
                                        myX2 = Math.min(newYandRayRatio,pointY2);
                                        myY1 = Math.max(pointX1,pointX2);
                                        myY2 = Math.max(newYandRayRatio,pointY2);
                                    }
                                    else if(((Map10Properties.rectEndingPoints[a][1]-newYandRayRatio)*rayX-(Map10Properties.rectStartingPoints[a][0]-pointX1)*rayY)
                                            *((Map10Properties.rectEndingPoints[a][1]-newYandRayRatio)*rayX-(Map10Properties.rectEndingPoints[a][0]-pointX1)*rayY)<=0)
                                    {
                                        pointY2 = (int) Map10Properties.rectEndingPoints[a][1];
                                        pointX2 = (int) (rayX*(pointY2-newYandRayRatio)/rayY)+pointX1;
                                        myX1 = Math.min(pointX1,pointX2);
                                        myX2 = Math.min(newYandRayRatio,pointY2);
                                        myY1 = Math.max(pointX1,pointX2);
                                        myY2 = Math.max(newYandRayRatio,pointY2);
                                    }
                                }
                                else
                                {
                                    if(((Map10Properties.rectStartingPoints[a][1]-newYandRayRatio)*rayX-(Map10Properties.rectEndingPoints[a][0]-pointX1)*rayY)
                                            *((Map10Properties.rectEndingPoints[a][1]-newYandRayRatio)*rayX-(Map10Properties.rectEndingPoints[a][0]-pointX1)*rayY)<=0)
                                    {
                                        pointX2 = (int) Map10Properties.rectEndingPoints[a][0];
                                        pointY2 = (int) (rayY*(pointX2-pointX1)/rayX)+newYandRayRatio;
                                        myX1 = Math.min(pointX1,pointX2);
                                        myX2 = Math.min(newYandRayRatio,pointY2);
                                        myY1 = Math.max(pointX1,pointX2);
                                        myY2 = Math.max(newYandRayRatio,pointY2);
                                    }
                                    else if(((Map10Properties.rectStartingPoints[a][1]-newYandRayRatio)*rayX-(Map10Properties.rectStartingPoints[a][0]-pointX1)*rayY)
                                            *((Map10Properties.rectStartingPoints[a][1]-newYandRayRatio)*rayX-(Map10Properties.rectEndingPoints[a][0]-pointX1)*rayY)<=0)
                                    {
                                        pointY2 = (int) Map10Properties.rectStartingPoints[a][1];
                                        pointX2 = (int) (rayX*(pointY2-newYandRayRatio)/rayY)+pointX1;
                                        myX1 = Math.min(pointX1,pointX2);
                                        myX2 = Math.min(newYandRayRatio,pointY2);
                                        myY1 = Math.max(pointX1,pointX2);
                                        myY2 = Math.max(newYandRayRatio,pointY2);
                                    }
                                }
                            }
                        }
                        // Unlike the bounce pass, this loop does not consult isSlantOnScreen;
                        // every slant whose bounding box overlaps the current ray box is tested.
                        for(int oneKam=0;oneKam<slantLength;++oneKam)
                        {
                            if(((Map10Properties.slantRectStartingPoints[oneKam][0] <= myX1 && Map10Properties.slantRectEndingPoints[oneKam][0] >= myX1)
                                    ||(Map10Properties.slantRectStartingPoints[oneKam][0] <= myY1 && Map10Properties.slantRectStartingPoints[oneKam][0] >= myX1))
                                    &&((Map10Properties.slantRectStartingPoints[oneKam][1] <= myX2 && Map10Properties.slantRectEndingPoints[oneKam][1] >= myX2)
                                    ||(Map10Properties.slantRectStartingPoints[oneKam][1] <= myY2 && Map10Properties.slantRectStartingPoints[oneKam][1] >= myX2)))
                            {
                                for(int maxerror=0;maxerror<4;maxerror++)
                                {
                                    // Direction is recomputed for each edge because an earlier
                                    // edge may already have shortened the ray.
                                    float lineX = pointX2-pointX1;
                                    float lineY = pointY2-newYandRayRatio;
                                    double rayX = lineX;
                                    double rayY = lineY;
                                    // next wraps 3 back to 0, so the four iterations cover the
                                    // closed outline 0-1, 1-2, 2-3 and 3-0.
                                    int next = (maxerror+1)%4;
                                    double calc = (Map10Properties.slantPoints[oneKam][maxerror][1]-newYandRayRatio)*rayX
                                            - (Map10Properties.slantPoints[oneKam][maxerror][0]-pointX1)*rayY;
                                    double calc2 = (Map10Properties.slantPoints[oneKam][next][1]-newYandRayRatio)*rayX
                                            - (Map10Properties.slantPoints[oneKam][next][0]-pointX1)*rayY;
                                    // Same side test as for rectangles: the edge's two corners
                                    // must lie on opposite sides of, or on, the ray's line.
                                    if(((calc*calc2) <= 0))
                                    {
                                        // All points are cast to int before intersecting, so the
                                        // result lies on the integer grid.
                                        Point calculationForTriangleSize = Calculation.lineLineIntersection(new Point((int) pointX1,(int) newYandRayRatio),new Point((int) pointX2,(int) pointY2),new Point((int) Map10Properties.slantPoints[oneKam][maxerror][0],(int) Map10Properties.slantPoints[oneKam][maxerror][1]),new Point((int) Map10Properties.slantPoints[oneKam][next][0],(int) Map10Properties.slantPoints[oneKam][next][1]));
                                        // A point whose coordinates are both Integer.MAX_VALUE is
                                        // treated as no intersection. The sign checks keep only
                                        // intersections ahead of the ray start in both axes, not
                                        // behind it.
                                        if((calculationForTriangleSize.x != Integer.MAX_VALUE||calculationForTriangleSize.y != Integer.MAX_VALUE)&&
                                                lineX*(calculationForTriangleSize.x - pointX1)>=0&&lineY*(calculationForTriangleSize.y - newYandRayRatio)>=0)
                                        {
                                            float whatItry = calculationForTriangleSize.x - pointX1;
                                            float whatItry2 = calculationForTriangleSize.y - newYandRayRatio;
                                            float whatItry3 = lineX*lineX;
                                            float whatItry4 = lineY*lineY;
                                            // Squared lengths are compared to avoid a square root,
                                            // and the end moves only if the intersection is closer
                                            // than the current end. Example: with lineY 5020, an
                                            // intersection 300 below the start gives 90000 <
                                            // 25200400.
                                            if(whatItry*whatItry + whatItry2*whatItry2 <whatItry3+ whatItry4)
                                            {
                                                pointX2 = calculationForTriangleSize.x;
                                                pointY2 = calculationForTriangleSize.y;
                                                myX1 = Math.min(pointX1,pointX2);
                                                myX2 = Math.min(newYandRayRatio,pointY2);
                                                myY1 = Math.max(pointX1,pointX2);
                                                myY2 = Math.max(newYandRayRatio,pointY2);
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
