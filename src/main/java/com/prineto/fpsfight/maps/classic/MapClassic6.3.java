package com.prineto.fpsfight.maps.classic;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map6Properties;

public class MapClassic6 extends Maps
{
    long lastTime;
    public float GRAVITY_Y = 1.0F;
    public float VELOCITY_Y_G = 0.0F;
    public float MAX_VELOCITY = 50.0F;
    private float directionY = 0.0F;
    float actualSTX = 0.0F;
    float actualSTY = 0.0F;
    private boolean isNadeJump;
    private final int rectLength;
    private final int slantLength;
    
    private final boolean[] isRectOnScreen; // Whether this rectangle is on screen
    private final boolean[] isSlantOnScreen; // Whether the slant is on screen
    
    @Override
    public void correctCharacterPosition(MainCharacter ch, int delta, GamePad gamepad)
    {
        // The horizontal step scales with the frame delta. Example: a delta of 33 gives 0.1, so
        // standing with directionX 1 moves (int)(216 * 0.1) = 21 px.
        double sentTime = (double)delta/330;
        long time;
        if (ch.isOnSurface)
        {
            // While grounded, the timer is restarted every frame, so a fall is timed from the last
            // grounded frame.
            this.lastTime = System.currentTimeMillis();
            time = 0;
        }
        else
        {
            time = System.currentTimeMillis() - this.lastTime;
        }
        
        // The vertical curve runs on wall-clock time in 33 ms units, not on delta.
        double yVal = (double)time/33;
        
        float chWidth = ch.getCharacterWidth();
        float chHeight = ch.getCharacterHeight();
        float chX = ch.getPositionX();
        float chY = ch.getPositionY();
        float finalChX;
        float finalChY;
        float chEndX = chX + chWidth;
        float chEndY = chY + chHeight;
        boolean isOnSurface = false;
        
        // A jump only starts from a surface. An upward input gives the full -30, and any other
        // input gives the semi-jump -20, whose apex is -200 px at yVal 20.
        if (ch.isJumped && ch.isOnSurface)
        {
            if (ch.getDirectionY()<0.0f) // In case of jump
            {
                VELOCITY_Y_G = -30f;
            }
            else // In case of semi-jump
            {
                VELOCITY_Y_G = -20f;
            }
            ch.isJumped=false;
            // On the take-off frame time is 0. Without yVal = 1 the displacement would be 0, turn
            // into a downward nudge below, and pull the character back onto the surface.
            yVal = 1;   // Start the fall curve from the jump velocity
        }
        if (this.isNadeJump)
        {
            this.isNadeJump = false;
            yVal = 1;
        }
        
        float xDir;
        
        // Prone moves at a third of standing speed and crouch at half.
        if (ch.isProne)
        {
            xDir = ((float)ch.getDirectionX()*1080)/15;
        }
        else if (ch.isCrouch)
        {
            xDir = ((float)ch.getDirectionX()*1080)/10;
        }
        else
        {
            xDir = ((float)ch.getDirectionX()*1080)/5;
        }
        float yDirPrev = this.directionY;
        // directionY is the integer displacement of the current arc since lastTime, in pixels,
        // with y growing downward. Only the change since the previous frame is applied. Example:
        // for a jump, velocity -30 and yVal 1 give (int)(-29.5) = -29. The apex comes at yVal 30,
        // about 990 ms, at -450 px.
        this.directionY = (int)(this.VELOCITY_Y_G*yVal + 0.5*this.GRAVITY_Y*yVal*yVal);
        float yDir = this.directionY;
        yDir-=yDirPrev;
        
        // A zero step becomes a small fall, 2 px with GRAVITY_Y 1, so a resting character keeps
        // probing the surface below. Otherwise the top-surface pass would not run and isOnSurface
        // would drop to false.
        if (yDir==0f)
        {
            yDir = 2*this.GRAVITY_Y;
        }
        else if (yDir>this.MAX_VELOCITY)
        {
            yDir = this.MAX_VELOCITY;
        }
        
        // On a vehicle, gravity is off and vertical motion follows the input like horizontal
        // motion. This comes after the MAX_VELOCITY cap, so the cap does not apply.
        if (ch.isOnVehicle)
        {
            this.lastTime = System.currentTimeMillis();
            VELOCITY_Y_G = 0f;
            yDir = (int)((double)(ch.getDirectionY()*1080)*sentTime/5);
        }
        
        // The cast truncates toward zero, so a step smaller than 1 px does not move the character.
        finalChX = chX + (int)(xDir*sentTime);
        finalChY = chY + yDir;
        float finalChEndX = finalChX + chWidth;
        float finalChEndY = finalChY + chHeight;
        
        // X is resolved before Y. The horizontal pass uses the old y span, and the vertical pass
        // then uses the corrected x. At a corner, the wall stops the move first.
        if (xDir>0) // Moving towards right; check for left surface
        {
            for (int i=0; i<this.rectLength; i++)
            {
                if (!this.isRectOnScreen[i]) continue;
                // The two checks together mean the vertical spans overlap, edges included. xVal2
                // catches a rectangle lying wholly inside the character's height.
                boolean xVal = ((Map6Properties.rectStartingPoints[i][1]<=chY && Map6Properties.rectEndingPoints[i][1]>=chY) || (Map6Properties.rectStartingPoints[i][1]<=chEndY && Map6Properties.rectEndingPoints[i][1]>=chEndY));
                boolean xVal2 = ((chY<=Map6Properties.rectStartingPoints[i][1] && chEndY>=Map6Properties.rectStartingPoints[i][1]) || (chY<=Map6Properties.rectEndingPoints[i][1] && chEndY>=Map6Properties.rectEndingPoints[i][1]));
                boolean value = xVal || xVal2;
                if (value)
                {
                    // This is a swept test. It checks whether the rectangle's left edge lies
                    // between the old and new right edge, so a fast move cannot skip past a thin
                    // wall. The character is stopped 1 px short.
                    if (Map6Properties.rectStartingPoints[i][0]>=chEndX && Map6Properties.rectStartingPoints[i][0]<=finalChEndX)
                    {
                        finalChEndX = Map6Properties.rectStartingPoints[i][0]-1;
                        finalChX = finalChEndX - chWidth;
                    }
                }
            }
        }
        else if (xDir<0) // Moving towards left; check for right surface
        {
            for (int i=0; i<this.rectLength; i++)
            {
                if (!this.isRectOnScreen[i]) continue;
                boolean xVal = (Map6Properties.rectEndingPoints[i][1]>=chY && Map6Properties.rectStartingPoints[i][1]<=chY) || (Map6Properties.rectEndingPoints[i][1]>=chEndY && Map6Properties.rectStartingPoints[i][1]<=chEndY);
                boolean xVal2 = (chEndY>=Map6Properties.rectEndingPoints[i][1] && chY<=Map6Properties.rectEndingPoints[i][1]) || (chEndY>=Map6Properties.rectStartingPoints[i][1] && chY<=Map6Properties.rectStartingPoints[i][1]);
                boolean value = xVal || xVal2;
                if (value)
                {
                    if (Map6Properties.rectEndingPoints[i][0]<=chX && Map6Properties.rectEndingPoints[i][0]>=finalChX)
                    {
                        finalChX = Map6Properties.rectEndingPoints[i][0]+1;
                        finalChEndX = finalChX+chWidth;
                    }
                }
            }
        }
        
        // This is recomputed because the horizontal pass may have moved finalChX.
        float newChEndX = finalChX + chWidth;
        
        if (yDir>0) // Jumping down; check for top surface
        {
            for (int i=0; i<this.rectLength; i++)
            {
                if (!this.isRectOnScreen[i]) continue;
                boolean xVal = (Map6Properties.rectStartingPoints[i][0]<=finalChX && Map6Properties.rectEndingPoints[i][0]>=finalChX) || (Map6Properties.rectStartingPoints[i][0]<=newChEndX && Map6Properties.rectEndingPoints[i][0]>=newChEndX);
                boolean xVal2 = (finalChX<=Map6Properties.rectStartingPoints[i][0] && newChEndX>=Map6Properties.rectStartingPoints[i][0]) || (finalChX<=Map6Properties.rectEndingPoints[i][0] && newChEndX>=Map6Properties.rectEndingPoints[i][0]);
                boolean value = xVal || xVal2;
                if (value)
                {
                    // Landing on a top surface is the only rectangle case that sets isOnSurface.
                    // It also restarts the fall curve from zero.
                    if (Map6Properties.rectStartingPoints[i][1]>=chEndY && Map6Properties.rectStartingPoints[i][1]<=finalChEndY)
                    {
                        finalChEndY = Map6Properties.rectStartingPoints[i][1]-1;
                        finalChY = finalChEndY - chHeight;
                        isOnSurface = true;
                        this.gravityJumpTimeReset();
                    }
                }
            }
        }
        else if (yDir<0) // Jumping up; check for bottom surface
        {
            for (int i=0; i<this.rectLength; i++)
            {
                if (!this.isRectOnScreen[i]) continue;
                boolean xVal = (Map6Properties.rectEndingPoints[i][0]>=finalChX && Map6Properties.rectStartingPoints[i][0]<=finalChX) || (Map6Properties.rectEndingPoints[i][0]>=newChEndX && Map6Properties.rectStartingPoints[i][0]<=newChEndX);
                boolean xVal2 = (finalChX<=Map6Properties.rectEndingPoints[i][0] && newChEndX>=Map6Properties.rectEndingPoints[i][0]) || (newChEndX>=Map6Properties.rectStartingPoints[i][0] && finalChX<=Map6Properties.rectStartingPoints[i][0]);
                boolean value = xVal || xVal2;
                if (value)
                {
                    // Hitting the underside restarts the curve with zero velocity, so the fall
                    // begins at once. isOnSurface stays false.
                    if (Map6Properties.rectEndingPoints[i][1]<=chY && Map6Properties.rectEndingPoints[i][1]>=finalChY)
                    {
                        finalChY = Map6Properties.rectEndingPoints[i][1]+1;
                        finalChEndY = finalChY+chHeight;
                        this.gravityJumpTimeReset();
                    }
                }
            }
        }
        
        chX = ch.getPositionX();
        
        // Slants

        for (int i=0; i<this.slantLength; i++)
        {
            if (!this.isSlantOnScreen[i]) continue;
            boolean val1 = (finalChX>=Map6Properties.slantRectStartingPoints[i][0] && finalChX<=Map6Properties.slantRectEndingPoints[i][0]);
            boolean val2 = (finalChEndX>=Map6Properties.slantRectStartingPoints[i][0] && finalChEndX<=Map6Properties.slantRectEndingPoints[i][0]);
            boolean val3 = (finalChY>=Map6Properties.slantRectStartingPoints[i][1] && finalChY<=Map6Properties.slantRectEndingPoints[i][1]);
            boolean val4 = (finalChEndY>=Map6Properties.slantRectStartingPoints[i][1] && finalChEndY<=Map6Properties.slantRectEndingPoints[i][1]);
            // This is a cheap inclusive bounding-box overlap test, done before any corner or line
            // test. The range checks below take corner 1 as the top and corner 3 as the bottom.
            if ((val1 || val2) && (val3 || val4))
            {
                // Side walls at the height of corner 0 and corner 2
                if (finalChY <= Map6Properties.slantPoints[i][0][1] && finalChEndY >= Map6Properties.slantPoints[i][0][1] && finalChEndX < Map6Properties.slantPoints[i][1][0])
                {
                    finalChEndX = Map6Properties.slantPoints[i][0][0] - 1;
                    finalChX = finalChEndX - chWidth;
                    continue;
                }
                else if (finalChY <= Map6Properties.slantPoints[i][2][1] && finalChEndY >= Map6Properties.slantPoints[i][2][1] && finalChX > Map6Properties.slantPoints[i][3][0])
                {
                    finalChX = Map6Properties.slantPoints[i][2][0] + 1;
                    finalChEndX = finalChX + chWidth;
                    continue;
                }
                
                if (finalChX <= Map6Properties.slantPoints[i][1][0] && finalChEndX >= Map6Properties.slantPoints[i][1][0] && finalChEndY < Map6Properties.slantPoints[i][2][1])
                {
                    // Standing on corner 1
                    finalChEndY = Map6Properties.slantPoints[i][1][1] - 1;
                    finalChY = finalChEndY - chHeight;
                    isOnSurface = true;
                    
                    this.gravityJumpTimeReset();
                    continue;
                }
                else if (finalChX <= Map6Properties.slantPoints[i][3][0] && finalChEndX >= Map6Properties.slantPoints[i][3][0] && finalChY > Map6Properties.slantPoints[i][2][1])
                {
                    // Hitting corner 3 from below
                    finalChY = Map6Properties.slantPoints[i][3][1] + 1;
                    finalChEndY = finalChY + chHeight;
                    
                    this.gravityJumpTimeReset();
                    continue;
                }
                if (finalChEndX >= Map6Properties.slantPoints[i][0][0] && finalChEndX <= Map6Properties.slantPoints[i][1][0] && finalChEndY <= Map6Properties.slantPoints[i][0][1] && finalChEndY >= Map6Properties.slantPoints[i][1][1] && (finalChEndY-Map6Properties.slantPoints[i][0][1])*(Map6Properties.slantPoints[i][1][0]-Map6Properties.slantPoints[i][0][0])>=(Map6Properties.slantPoints[i][1][1]-Map6Properties.slantPoints[i][0][1])*(finalChEndX-Map6Properties.slantPoints[i][0][0]))
                {
                    // Bottom right corner below line 0-1: put the feet on the line
                    finalChEndY = Map6Properties.slantPoints[i][0][1] + (Map6Properties.slantPoints[i][1][1]-Map6Properties.slantPoints[i][0][1])*(finalChEndX-Map6Properties.slantPoints[i][0][0])/(Map6Properties.slantPoints[i][1][0]-Map6Properties.slantPoints[i][0][0]);
                    finalChY = finalChEndY - chHeight;
                    this.gravityJumpTimeReset();
                    finalChX = finalChEndX - chWidth;
                    isOnSurface = true;
                    continue;
                }
                if (finalChX >= Map6Properties.slantPoints[i][1][0] && finalChX <= Map6Properties.slantPoints[i][2][0] && finalChEndY <= Map6Properties.slantPoints[i][2][1] && finalChEndY >= Map6Properties.slantPoints[i][1][1] && (finalChEndY-Map6Properties.slantPoints[i][1][1])*(Map6Properties.slantPoints[i][2][0]-Map6Properties.slantPoints[i][1][0])>=(Map6Properties.slantPoints[i][2][1]-Map6Properties.slantPoints[i][1][1])*(finalChX-Map6Properties.slantPoints[i][1][0]))
                {
                    // Bottom left corner below line 1-2: put the feet on the line
                    finalChEndY = Map6Properties.slantPoints[i][1][1] + (Map6Properties.slantPoints[i][2][1]-Map6Properties.slantPoints[i][1][1])*(finalChX-Map6Properties.slantPoints[i][1][0])/(Map6Properties.slantPoints[i][2][0]-Map6Properties.slantPoints[i][1][0]);
                    finalChEndX = finalChX + chWidth;
                    this.gravityJumpTimeReset();
                    finalChY = finalChEndY - chHeight;
                    isOnSurface = true;
                    continue;
                }
                if (finalChX >= Map6Properties.slantPoints[i][3][0] && finalChX <= Map6Properties.slantPoints[i][2][0] && finalChY <= Map6Properties.slantPoints[i][3][1] && finalChY >= Map6Properties.slantPoints[i][2][1] && (finalChY-Map6Properties.slantPoints[i][2][1])*(Map6Properties.slantPoints[i][3][0]-Map6Properties.slantPoints[i][2][0])>=(Map6Properties.slantPoints[i][3][1]-Map6Properties.slantPoints[i][2][1])*(finalChX-Map6Properties.slantPoints[i][2][0]))
                {
                    // Top left corner crosses line 2-3: project it back onto the line
                    float lineConst = Map6Properties.slantPoints[i][2][0]*Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][3][0]*Map6Properties.slantPoints[i][2][1];
                    float dy = Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][2][1];
                    float dx = Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][2][0];
                    float scaledY = finalChY * dy;
                    // projY is the y of the foot of the perpendicular from the top-left corner to
                    // the line through corners 2 and 3. lineConst is the constant of dy*x - dx*y =
                    // lineConst. This divides by dx, so that face must not be vertical.
                    float projY = (scaledY*dy + finalChX*dy*dx - lineConst*dx)/(dy*dy + dx*dx);
                    // x follows from the perpendicular condition dx*(x - x0) + dy*(y - y0) = 0.
                    // The +1 on x and y keeps the corner just off the line.
                    finalChX = (scaledY + finalChX*dx - dy*projY)/dx + 1;
                    finalChY = projY + 1;
                    finalChEndX = finalChX + chWidth;
                    finalChEndY = finalChY + chHeight;
                    continue;
                }
                if (finalChEndX >= Map6Properties.slantPoints[i][0][0] && finalChEndX <= Map6Properties.slantPoints[i][3][0] && finalChY <= Map6Properties.slantPoints[i][3][1] && finalChY >= Map6Properties.slantPoints[i][0][1] && (finalChY-Map6Properties.slantPoints[i][3][1])*(Map6Properties.slantPoints[i][0][0]-Map6Properties.slantPoints[i][3][0])>=(Map6Properties.slantPoints[i][0][1]-Map6Properties.slantPoints[i][3][1])*(finalChEndX-Map6Properties.slantPoints[i][3][0]))
                {
                    // Top right corner crosses line 3-0: project it back onto the line
                    float lineConst = Map6Properties.slantPoints[i][3][0]*Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][0][0]*Map6Properties.slantPoints[i][3][1];
                    float dy = Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][3][1];
                    float dx = Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][3][0];
                    float scaledY = finalChY * dy;
                    float projY = (scaledY*dy + finalChEndX*dy*dx - lineConst*dx)/(dy*dy + dx*dx);
                    finalChEndX = (scaledY + finalChEndX*dx - dy*projY)/dx - 1;
                    finalChY = projY + 1;
                    finalChX = finalChEndX - chWidth;
                    finalChEndY = finalChY + chHeight;
                }
            }
        }
        
        // The motion deltas keep the fractional part, while the stored position is truncated to
        // int.
        ch.motionDirectionX = finalChX - chX;
        ch.motionDirectionY = finalChY - chY;
        ch.setPositionX((int) finalChX);
        ch.setPositionY((int) finalChY);
        ch.isOnSurface = isOnSurface;
    }
    
    @Override
    public float getStartingX()
    {
        return this.actualSTX;
    }
    
    @Override
    public float getStartingY()
    {
        return this.actualSTY;
    }
    
    private void setBooleans() 
    {
        for(int i=0;i<rectLength;i++) 
        {
            this.isRectOnScreen[i] = false;
        }
        for(int i=0;i<slantLength;i++)
        {
            this.isSlantOnScreen[i] = false;
        }
    }
    
    /**
     * The next arc starts now with zero velocity. Zeroing directionY makes the next frame's
     * difference start from 0.
     */
    private void gravityJumpTimeReset()
    {
        this.lastTime = System.currentTimeMillis();
        this.VELOCITY_Y_G = 0;
        this.directionY = 0;
    }
    
    @Override
    public synchronized boolean canUndoCrouch(MainCharacter ch)
    {
    	float chX = ch.getPositionX();
    	float sX = chX;
    	float eX = chX + ch.getCharacterWidth();
    	// The probe starts one third of the real height above the current top and spans the real
    	// height.
    	float sY = ch.getPositionY() - (ch.getRealCharacterHeight()/3);
    	float eY = sY;
    	float nX = eX;
    	float nY = eY + ch.getRealCharacterHeight();
    	float oX = sX;
    	float oY = sY;
    	return this.isPointRestricted(sX, sY, eX, eY, nX, nY, oX, oY);
    }
    
    @Override
    public synchronized boolean canProne(MainCharacter ch, boolean toRight)
    {
    	float diff = ch.getRealCharacterHeight()-ch.getRealCharacterWidth();
    	float y;
    	if (ch.isCrouch)
    	{
	        // When crouched, the same third of the real height that canUndoCrouch adds above the
	        // top is taken off here.
	        y = ch.getPositionY()+diff-(ch.getRealCharacterHeight()/3);
    	}
    	else
    	{
    		y = ch.getPositionY()+diff;
    	}
    	float eY = y + ch.getCharacterWidth();
    	float x, eX, oX;
    	if (toRight)
    	{
        	x = ch.getPositionX()-diff;
        	eX = ch.getPositionX()+ch.getRealCharacterWidth();
        	oX = x;
    	}
    	else
    	{
        	x = ch.getPositionX()+ch.getRealCharacterHeight();
        	oX = ch.getPositionX();
        	eX = ch.getPositionX()+ch.getRealCharacterHeight();
    	}
        return this.isPointRestricted(x, y, x, eY, eX, eY, oX, y);
    }
    
    @Override
    public synchronized boolean canUndoProne(MainCharacter ch, boolean toRight)
    {
    	float diff = ch.getRealCharacterHeight()-ch.getRealCharacterWidth();
    	float y;
    	if (ch.isCrouch)
    	{
	        y = ch.getPositionY()-diff+(ch.getRealCharacterHeight()/3);
    	}
    	else
    	{
    		y = ch.getPositionY()-diff;
    	}
    	float x, eX;
    	if (toRight)
    	{
        	x = ch.getPositionX()+diff;
        	eX = x+ch.getRealCharacterWidth();
        	return this.isPointRestricted(x, y, eX, y, ch.getPositionX()+ch.getRealCharacterHeight(), ch.getPositionY()+ch.getRealCharacterWidth(), x, y);
    	}
    	else
    	{
        	x = ch.getPositionX();
        	eX = x+ch.getRealCharacterWidth();
        	return this.isPointRestricted(x, y, eX, y, ch.getPositionX()+ch.getRealCharacterWidth(), ch.getPositionY()+ch.getRealCharacterWidth(), x, y);
    	}
    }
}
