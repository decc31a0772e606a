package com.prineto.fpsfight.maps.classic;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map2Properties;

public class MapClassic2 extends Maps
{
    /**
     * This is when the current jump or fall began, in milliseconds; it is reset whenever the
     * character touches a surface.
     */
    long lastTime;
    public float GRAVITY_Y = 1; //Variable for local caclulation of Gravitational Constant
    public float VELOCITY_Y_G = 0; //Variable for local caclulation of gravitational Velocity
    /**
     * This caps the per-frame step toward larger Y only.
     */
    public float MAX_VELOCITY = 50;
    private float directionY = 0;//Variable for local caclulation of direction
    private boolean isNadeJump;
    float actualSTX = 0;
    float actualSTY = 0;
    @Override
    public float getStartingX(){return actualSTX;}
    @Override
    public float getStartingY(){return actualSTY;}

    private final int rectLength;
    private final int slantLength;
    /**
     * Entries 0 to rectLength-1 are read, so this array and the rectangle point arrays must hold
     * at least rectLength entries.
     */
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;


    /**
     * Moves the character by its input and gravity, stopping it at the rectangles and slants of the map.
     * @param mainCharacter the character working
     */
    @Override
    public void correctCharacterPosition(MainCharacter mainCharacter, int deviceFPS, GamePad gamePad)
    {
        // Only horizontal and vehicle motion are scaled by this factor; gravity steps are not. For
        // example, at 60 fps it is 60/330 ≈ 0.18.
        double elapsedFrames = deviceFPS / 330.0;
        long timeElapsedAfterJump;
        if(mainCharacter.isOnSurface) {
            timeElapsedAfterJump = 0;
            lastTime = System.currentTimeMillis();
        }//Variable containing time elapsed since jumped, used in character movement calculations
        else timeElapsedAfterJump = System.currentTimeMillis() - lastTime;
        // Time is measured in 33 ms ticks; for example, 330 ms becomes t=10.
        double timeInSeconds = (double) timeElapsedAfterJump / (double) 33.0;
        float characterWidth = mainCharacter.getCharacterWidth();
        float characterHeight = mainCharacter.getCharacterHeight();
        float leftOfCharacter = mainCharacter.getPositionX();
        float bottomOfCharacter = mainCharacter.getPositionY();
        float rightOfCharacter = leftOfCharacter + characterWidth;
        float topOfCharacter = bottomOfCharacter + characterHeight;

        if(mainCharacter.isJumped && mainCharacter.isOnSurface)
        {
            if(mainCharacter.getDirectionY() < 0) VELOCITY_Y_G = -30;
            else VELOCITY_Y_G = -20;
            mainCharacter.isJumped = false;
            // t would be 0 on the take-off frame, because being on a surface zeroed the elapsed
            // time. Without this reset the jump would not move the character that frame. With
            // v=-30, t=1 gives a first step of -29.
            timeInSeconds = 1;//Resetting Time while jumping for accuracy
        }
        if(isNadeJump)
        {
            isNadeJump = false;
            timeInSeconds = 1;//Resetting Time while jumping for accuracy
        }

        float motionDirectionX;
        if(mainCharacter.isProne)
        {
            motionDirectionX = mainCharacter.getDirectionX() * 1080f / 15;

        }
        else if(mainCharacter.isCrouch)
        {
            motionDirectionX = mainCharacter.getDirectionX() * 1080f / 10;

        }
        else motionDirectionX = mainCharacter.getDirectionX() * 1080f / 5;


        float motionDirectionY;
        float previousDirectionY = directionY;
        // directionY is the total displacement since the jump or fall began, truncated to int, and
        // this frame moves by the difference from the last one. For example, v=-20 gives t=1 → -19
        // (from -19.5) and t=2 → -38, so the step is -19.
        directionY = (int) ((VELOCITY_Y_G * timeInSeconds) + (0.5 * GRAVITY_Y * timeInSeconds * timeInSeconds));
        motionDirectionY = directionY - previousDirectionY;
        // A zero step becomes a 2*GRAVITY_Y probe toward larger Y. On a surface, t is 0 and
        // directionY is 0, so without this the landing check would never run and isOnSurface would
        // turn false. Only steps toward larger Y are capped; jump steps are not.
        if(motionDirectionY == 0) motionDirectionY = 2 * GRAVITY_Y;
        else if(motionDirectionY > MAX_VELOCITY) motionDirectionY = MAX_VELOCITY;

        if(mainCharacter.isOnVehicle)
        {
            lastTime = System.currentTimeMillis();
            VELOCITY_Y_G = 0;
            // On a vehicle, Y follows the input scaled like horizontal speed. Restarting the clock
            // and velocity makes the character fall from rest after leaving the vehicle.
            motionDirectionY = (int)( (1080f * mainCharacter.getDirectionY() * elapsedFrames)/ 5f );

        }

        float motionToLeft = leftOfCharacter + (int)( motionDirectionX * elapsedFrames);
        float motionToBottom = bottomOfCharacter + motionDirectionY;
        float motionToRight = motionToLeft + characterWidth;
        float motionToTop = motionToBottom + characterHeight;

        // The horizontal blocks use the character's current Y span, and they run before the
        // vertical blocks, which test against the already-corrected X. A rectangle only blocks if
        // its near edge lies between the current and destination edge. Because motionToRight
        // shrinks on each hit, the nearest rectangle wins regardless of index order.
        if(motionDirectionX > 0)
            for(int rectangleIndex = 0; rectangleIndex < rectLength; rectangleIndex++)
            {
                if(isRectOnScreen[rectangleIndex])
                {
                    // The Y spans overlap if a character edge lies inside the rectangle's span or
                    // a rectangle edge lies inside the character's span. Both tests are needed to
                    // cover a rectangle that is taller or shorter than the character.
                    boolean isNotOnLeftButClose = ((Map2Properties.rectStartingPoints[rectangleIndex][1] <= bottomOfCharacter
                            && Map2Properties.rectEndingPoints[rectangleIndex][1] >= bottomOfCharacter)
                            || (Map2Properties.rectStartingPoints[rectangleIndex][1] <= topOfCharacter
                            && Map2Properties.rectEndingPoints[rectangleIndex][1] >= topOfCharacter));
                    boolean isNotOnLeftNorClose = ((bottomOfCharacter <= Map2Properties.rectStartingPoints[rectangleIndex][1]
                            && topOfCharacter >= Map2Properties.rectStartingPoints[rectangleIndex][1])
                            || (bottomOfCharacter <= Map2Properties.rectEndingPoints[rectangleIndex][1]
                            && topOfCharacter >= Map2Properties.rectEndingPoints[rectangleIndex][1]));
                    if(isNotOnLeftButClose || isNotOnLeftNorClose)
                    {
                        if(Map2Properties.rectStartingPoints[rectangleIndex][0] >= rightOfCharacter && Map2Properties.rectStartingPoints[rectangleIndex][0] <= motionToRight)
                        {
                            motionToRight = (float) Map2Properties.rectStartingPoints[rectangleIndex][0] - 1;
                            motionToLeft = motionToRight - characterWidth;
                        }
                    }
                }
            }
        else if(motionDirectionX < 0)
            for(int rectangleIndex = 0; rectangleIndex < rectLength; rectangleIndex++)
            {
                if(isRectOnScreen[rectangleIndex])
                {
                    boolean isNotOnLeftButClose = ((Map2Properties.rectEndingPoints[rectangleIndex][1] >= bottomOfCharacter
                            && Map2Properties.rectStartingPoints[rectangleIndex][1] <= bottomOfCharacter)
                            || (Map2Properties.rectEndingPoints[rectangleIndex][1] >= topOfCharacter
                            && Map2Properties.rectStartingPoints[rectangleIndex][1] <= topOfCharacter));
                    boolean isNotOnLeftNorClose = ((topOfCharacter >= Map2Properties.rectEndingPoints[rectangleIndex][1]
                            && bottomOfCharacter <= Map2Properties.rectEndingPoints[rectangleIndex][1])
                            || (topOfCharacter >= Map2Properties.rectStartingPoints[rectangleIndex][1]
                            && bottomOfCharacter <= Map2Properties.rectStartingPoints[rectangleIndex][1]));
                    if(isNotOnLeftButClose || isNotOnLeftNorClose)
                    {
                        if(Map2Properties.rectEndingPoints[rectangleIndex][0] <= leftOfCharacter && Map2Properties.rectEndingPoints[rectangleIndex][0] >= motionToLeft)
                        {
                            motionToLeft = (float) Map2Properties.rectEndingPoints[rectangleIndex][0] + 1;
                            motionToRight = motionToLeft + characterWidth;
                        }
                    }
                }
            }


        boolean update = false;
        // Moving toward larger Y hits a rectangle's starting edge, and that is the only rectangle
        // case that counts as landing.
        if(motionDirectionY > 0)
        {
            for(int rectangleIndex = 0; rectangleIndex < rectLength; rectangleIndex++)
            {
                if(isRectOnScreen[rectangleIndex])
                {
                    boolean isNotOnLeftButClose = ((Map2Properties.rectStartingPoints[rectangleIndex][0] <= motionToLeft && Map2Properties.rectEndingPoints[rectangleIndex][0] >= motionToLeft)
                            || (Map2Properties.rectStartingPoints[rectangleIndex][0] <= motionToRight && Map2Properties.rectEndingPoints[rectangleIndex][0] >= motionToRight));
                    boolean isNotOnLeftNorClose = ((motionToLeft <= Map2Properties.rectStartingPoints[rectangleIndex][0] && motionToRight >= Map2Properties.rectStartingPoints[rectangleIndex][0])
                            || (motionToLeft <= Map2Properties.rectEndingPoints[rectangleIndex][0] && motionToRight >= Map2Properties.rectEndingPoints[rectangleIndex][0]));

                    if(isNotOnLeftButClose || isNotOnLeftNorClose )
                    {
                        if(Map2Properties.rectStartingPoints[rectangleIndex][1] >= topOfCharacter && Map2Properties.rectStartingPoints[rectangleIndex][1] <= motionToTop)
                        {
                            motionToTop = (float)Map2Properties.rectStartingPoints[rectangleIndex][1] - 1;
                            motionToBottom = motionToTop - characterHeight;
                            gravityJumpTimeReset();
                            update = true;
                        }
                    }
                }
            }
        }
        else if(motionDirectionY < 0) {
            for(int i = 0; i < rectLength; i++) {
                if(isRectOnScreen[i]) {
                    boolean isNotOnLeftButClose = ((Map2Properties.rectEndingPoints[i][0] >= motionToLeft && Map2Properties.rectStartingPoints[i][0] <= motionToLeft)
                            || (Map2Properties.rectEndingPoints[i][0] >= motionToRight && Map2Properties.rectStartingPoints[i][0] <= motionToRight));
                    boolean isNotOnLeftNorClose = ((motionToLeft <= Map2Properties.rectEndingPoints[i][0] && motionToRight >= Map2Properties.rectEndingPoints[i][0])
                            || (motionToRight >= Map2Properties.rectStartingPoints[i][0] && motionToLeft <= Map2Properties.rectStartingPoints[i][0]));

                    if(isNotOnLeftButClose || isNotOnLeftNorClose )
                    {
                        // A hit while moving toward smaller Y stops the rise and resets gravity
                        // but leaves update false, so the character stays airborne.
                        if(Map2Properties.rectEndingPoints[i][1] <= bottomOfCharacter && Map2Properties.rectEndingPoints[i][1] >= motionToBottom)
                        {
                            motionToBottom = (float) Map2Properties.rectEndingPoints[i][1] + 1;
                            motionToTop = motionToBottom + characterHeight;
                            gravityJumpTimeReset();
                        }
                    }
                }
            }
        }
        float slantFrictionX = mainCharacter.getPositionX();

        for(int sloppingIndex = 0; sloppingIndex < slantLength; sloppingIndex++)
        {
            if(isSlantOnScreen[sloppingIndex])
            {
                boolean insideXAxis = ((motionToLeft >= Map2Properties.slantRectStartingPoints[sloppingIndex][0] && motionToLeft <= Map2Properties.slantRectEndingPoints[sloppingIndex][0])
                        || (motionToRight >= Map2Properties.slantRectStartingPoints[sloppingIndex][0] && motionToRight <= Map2Properties.slantRectEndingPoints[sloppingIndex][0]));
                boolean insideYAxis = ((motionToBottom >= Map2Properties.slantRectStartingPoints[sloppingIndex][1] && motionToBottom <= Map2Properties.slantRectEndingPoints[sloppingIndex][1])
                        || (motionToTop >= Map2Properties.slantRectStartingPoints[sloppingIndex][1] && motionToTop <= Map2Properties.slantRectEndingPoints[sloppingIndex][1]));

                if(insideXAxis && insideYAxis)
                {

                        // The branches are tried in order and only the first match applies per
                        // slant. Points 0 and 2 act as side walls, and point 1's Y is the flat
                        // landing height.
                        if(motionToBottom <= Map2Properties.slantPoints[sloppingIndex][0][1] && motionToTop >= Map2Properties.slantPoints[sloppingIndex][0][1] && motionToRight < Map2Properties.slantPoints[sloppingIndex][1][0])
                        {
                            motionToRight = (float) Map2Properties.slantPoints[sloppingIndex][0][0] - 1;
                            motionToLeft = motionToRight - characterWidth;
                        }
                        else if(motionToBottom <= Map2Properties.slantPoints[sloppingIndex][2][1] && motionToTop >= Map2Properties.slantPoints[sloppingIndex][2][1] && motionToLeft > Map2Properties.slantPoints[sloppingIndex][3][0])
                        {
                            motionToLeft = (float) Map2Properties.slantPoints[sloppingIndex][2][0] + 1;
                            motionToRight = motionToLeft + characterWidth;
                        }
                        else if(motionToLeft <= Map2Properties.slantPoints[sloppingIndex][1][0] && motionToRight >= Map2Properties.slantPoints[sloppingIndex][1][0] && motionToTop < Map2Properties.slantPoints[sloppingIndex][2][1])
                        {
                            motionToTop = (float) Map2Properties.slantPoints[sloppingIndex][1][1] - 1;
                            motionToBottom = motionToTop - characterHeight;
                            gravityJumpTimeReset();
                            update = true;
                        }
                        else if(motionToLeft <= Map2Properties.slantPoints[sloppingIndex][3][0] && motionToRight >= Map2Properties.slantPoints[sloppingIndex][3][0] && motionToBottom > Map2Properties.slantPoints[sloppingIndex][2][1])
                        {
                            motionToBottom = (float) Map2Properties.slantPoints[sloppingIndex][3][1] + 1;
                            motionToTop = motionToBottom + characterHeight;
                            gravityJumpTimeReset();
                        }
                        else if(motionToRight >= Map2Properties.slantPoints[sloppingIndex][0][0] && motionToRight <= Map2Properties.slantPoints[sloppingIndex][1][0] && motionToTop <= Map2Properties.slantPoints[sloppingIndex][0][1] && motionToTop >= Map2Properties.slantPoints[sloppingIndex][1][1]
                                && (motionToTop - Map2Properties.slantPoints[sloppingIndex][0][1]) * (Map2Properties.slantPoints[sloppingIndex][1][0] - Map2Properties.slantPoints[sloppingIndex][0][0])
                                    >= (Map2Properties.slantPoints[sloppingIndex][1][1] - Map2Properties.slantPoints[sloppingIndex][0][1]) * (motionToRight - Map2Properties.slantPoints[sloppingIndex][0][0]))
                        {
                                // This finds the Y on edge 0→1 at the character's right X by
                                // linear interpolation. For example, points (0,100) and (100,50)
                                // with right X 40 give 100 - 50*40/100 = 80. The branch test uses
                                // cross products instead of division, so it only checks which side
                                // of the edge the corner is on.
                                motionToTop = (float)Map2Properties.slantPoints[sloppingIndex][0][1] + (Map2Properties.slantPoints[sloppingIndex][1][1] - Map2Properties.slantPoints[sloppingIndex][0][1])
                                        * (motionToRight - Map2Properties.slantPoints[sloppingIndex][0][0])
                                        / (Map2Properties.slantPoints[sloppingIndex][1][0] - Map2Properties.slantPoints[sloppingIndex][0][0]);
                                motionToBottom = motionToTop - characterHeight;
                                gravityJumpTimeReset();
                                update = true;
                                motionToLeft = motionToRight - characterWidth;
                        }
                        else if(motionToLeft >= Map2Properties.slantPoints[sloppingIndex][1][0] && motionToLeft <= Map2Properties.slantPoints[sloppingIndex][2][0] && motionToTop <= Map2Properties.slantPoints[sloppingIndex][2][1] && motionToTop >= Map2Properties.slantPoints[sloppingIndex][1][1]
                                && (motionToTop - Map2Properties.slantPoints[sloppingIndex][1][1]) * (Map2Properties.slantPoints[sloppingIndex][2][0] - Map2Properties.slantPoints[sloppingIndex][1][0])
                                    >= (Map2Properties.slantPoints[sloppingIndex][2][1] - Map2Properties.slantPoints[sloppingIndex][1][1]) * (motionToLeft - Map2Properties.slantPoints[sloppingIndex][1][0]))
                        {
                                // The same interpolation is done on edge 1→2, but using the left
                                // X. Edges 0→1 and 1→2 are the standing surfaces and set update;
                                // edges 2→3 and 3→0 push the character out without landing it.
                                motionToTop = (float) Map2Properties.slantPoints[sloppingIndex][1][1] + (Map2Properties.slantPoints[sloppingIndex][2][1] - (float) Map2Properties.slantPoints[sloppingIndex][1][1])
                                        * (motionToLeft - (float) Map2Properties.slantPoints[sloppingIndex][1][0])
                                        / (Map2Properties.slantPoints[sloppingIndex][2][0] - Map2Properties.slantPoints[sloppingIndex][1][0]);
                                motionToBottom = motionToTop - characterHeight;
                                gravityJumpTimeReset();
                                update = true;
                                motionToRight = motionToLeft + characterWidth;
                        }
                        else if(motionToLeft >= Map2Properties.slantPoints[sloppingIndex][3][0] && motionToLeft <= Map2Properties.slantPoints[sloppingIndex][2][0] && motionToBottom <= Map2Properties.slantPoints[sloppingIndex][3][1] && motionToBottom >= Map2Properties.slantPoints[sloppingIndex][2][1]
                                && (motionToBottom - Map2Properties.slantPoints[sloppingIndex][2][1]) * ((float) Map2Properties.slantPoints[sloppingIndex][3][0] - Map2Properties.slantPoints[sloppingIndex][2][0])
                                    >= ((float) Map2Properties.slantPoints[sloppingIndex][3][1] - Map2Properties.slantPoints[sloppingIndex][2][1]) * (motionToLeft - Map2Properties.slantPoints[sloppingIndex][2][0]))
                        {
                                // Push the character out along the slant edge
                                float c10 = Map2Properties.slantPoints[sloppingIndex][2][0] * (float)Map2Properties.slantPoints[sloppingIndex][3][1] - Map2Properties.slantPoints[sloppingIndex][3][0] * (float) Map2Properties.slantPoints[sloppingIndex][2][1];
                                float dy = (float) Map2Properties.slantPoints[sloppingIndex][3][1] - (float) Map2Properties.slantPoints[sloppingIndex][2][1];
                                float dx = (float) Map2Properties.slantPoints[sloppingIndex][3][0] - (float) Map2Properties.slantPoints[sloppingIndex][2][0];
                                // The character's corner is moved to the foot of the perpendicular
                                // from it onto edge 2→3. The edge satisfies dy*x - dx*y = c10, and
                                // the corner's position along the edge (dx*x + dy*y) is kept. For
                                // example, with points (0,0) and (10,10) and a corner at (4,6),
                                // the foot is (5,5). This needs dx nonzero, because x divides by
                                // it.
                                float y = ((motionToBottom * dy * dy + motionToLeft * dy * dx - c10 * dx) / (dy * dy + dx * dx));
                                float x = ((motionToBottom * dy + motionToLeft * dx - dy * y) / dx);
                                motionToLeft = x + 1;
                                motionToBottom = y + 1;
                                motionToTop = motionToBottom + characterHeight;
                                motionToRight = motionToLeft + characterWidth;
                        }
                        else if(motionToRight >= Map2Properties.slantPoints[sloppingIndex][0][0] && motionToRight <= Map2Properties.slantPoints[sloppingIndex][3][0] && motionToBottom <= Map2Properties.slantPoints[sloppingIndex][3][1] && motionToBottom >= Map2Properties.slantPoints[sloppingIndex][0][1]
                                && (motionToBottom - Map2Properties.slantPoints[sloppingIndex][3][1]) * ((float) Map2Properties.slantPoints[sloppingIndex][0][0] - Map2Properties.slantPoints[sloppingIndex][3][0])
                                    >= ((float) Map2Properties.slantPoints[sloppingIndex][0][1] - Map2Properties.slantPoints[sloppingIndex][3][1]) * (motionToRight - Map2Properties.slantPoints[sloppingIndex][3][0]))
                        {
                                // Push the character out along the slant edge
                                float c10 = Map2Properties.slantPoints[sloppingIndex][3][0] * (float)Map2Properties.slantPoints[sloppingIndex][0][1] - Map2Properties.slantPoints[sloppingIndex][0][0] * (float)Map2Properties.slantPoints[sloppingIndex][3][1];
                                float dy = (float)Map2Properties.slantPoints[sloppingIndex][0][1] - (float)Map2Properties.slantPoints[sloppingIndex][3][1];
                                float dx = (float)Map2Properties.slantPoints[sloppingIndex][0][0] - (float)Map2Properties.slantPoints[sloppingIndex][3][0];
                                // This is the same perpendicular projection as the 2→3 case, here
                                // onto edge 3→0 using the right corner. The 1-unit offsets then
                                // move the character off the edge.
                                float y = ((motionToBottom * dy * dy + motionToRight * dy * dx - c10 * dx) / (dy * dy + dx * dx));
                                float x = ((motionToBottom * dy + motionToRight * dx - dy * y) / dx);
                                motionToRight = x - 1;
                                motionToBottom = y + 1;
                                motionToLeft = motionToRight - characterWidth;
                                motionToTop = motionToBottom + characterHeight;
                        }
                }
            }
        }
        // The reported motion is measured from the start-of-frame position, after all blocks and
        // slants are applied.
        mainCharacter.motionDirectionX = motionToLeft - slantFrictionX;
        mainCharacter.motionDirectionY = motionToBottom - bottomOfCharacter;
        // Positions are stored truncated to int.
        mainCharacter.setPositionX((int) motionToLeft);
        mainCharacter.setPositionY((int) motionToBottom);
        // isOnSurface is true only when this frame landed on a rectangle or a slant's top edge.
        mainCharacter.isOnSurface = update;
    }

    /**
     * A cleared flag excludes that rectangle or slant from every collision loop in
     * correctCharacterPosition.
     */
    private void setBooleans()
    {
        for(int rectangleIndex = 0; rectangleIndex < rectLength; rectangleIndex++)
            isRectOnScreen[rectangleIndex] = false;
        for(int index = 0; index < slantLength; index++)
            isSlantOnScreen[index] = false;
    }

    /**
     * This restarts the jump clock and zeroes velocity and total displacement, so the next frame's
     * step starts from rest.
     */
    private void gravityJumpTimeReset()
    {
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0;
        directionY = 0;
    }


    @Override
    public synchronized boolean canUndoCrouch(MainCharacter mainCharacter)
    {
        float left = mainCharacter.getPositionX();
        float right = left + mainCharacter.getCharacterWidth();
        // The standing box starts one third of the real height below the current Y. For example, a
        // real height of 90 gives a box from Y-30 to Y+60.
        float bottom = mainCharacter.getPositionY() - (float)mainCharacter.getRealCharacterHeight() / 3;
        float top = bottom + mainCharacter.getRealCharacterHeight();
        return isPointRestricted(left, bottom, right, bottom, right, top, left, bottom);
    }

    @Override
    public synchronized boolean canProne(MainCharacter mainCharacter, boolean isLookingLeft)
    {
        // This is how much longer the prone body is than the standing width. For example, a real
        // height of 90 and width of 30 give 60.
        float widthAdjustment = mainCharacter.getRealCharacterHeight() - mainCharacter.getRealCharacterWidth();

        // When crouched, the box is lowered by a third of the real height, matching the crouch
        // offset used in canUndoCrouch.
        float top = mainCharacter.isCrouch ? mainCharacter.getPositionY() + widthAdjustment -((float)mainCharacter.getRealCharacterHeight()/ 3) : mainCharacter.getPositionY() + widthAdjustment;
        float bottom = top + mainCharacter.getCharacterWidth();

        float left;
        float right;
        float closingX;
        if(isLookingLeft){
            left = mainCharacter.getPositionX() - widthAdjustment;
            right = mainCharacter.getPositionX() + mainCharacter.getRealCharacterWidth();
            closingX = left;
        }else{
            left = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();
            closingX = mainCharacter.getPositionX();
            right = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();
        }

        return isPointRestricted(left, top, left, bottom, right, bottom, closingX, top);
    }

    @Override
    public synchronized boolean canUndoProne(MainCharacter mainCharacter, boolean isLookingLeft)
    {
        float widthAdjustment = mainCharacter.getRealCharacterHeight() - mainCharacter.getRealCharacterWidth();
        float left;
        float right;
        // The lying box is moved back by widthAdjustment, raised by a third of the real height
        // when crouched.
        float top = mainCharacter.isCrouch ? mainCharacter.getPositionY() - widthAdjustment + ((float)mainCharacter.getRealCharacterHeight()/ 3) : mainCharacter.getPositionY() - widthAdjustment;
        float standingRight;
        if(isLookingLeft)
        {
            left = mainCharacter.getPositionX() + widthAdjustment; right = mainCharacter.getRealCharacterWidth() + left;
            standingRight = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();
        }
        else {left = mainCharacter.getPositionX(); right = mainCharacter.getRealCharacterWidth() + left;
            standingRight = mainCharacter.getPositionX() + mainCharacter.getRealCharacterWidth();}
        return isPointRestricted(left, top, right, top, standingRight, mainCharacter.getPositionY() + mainCharacter.getRealCharacterWidth(), left, top);
    }

}
