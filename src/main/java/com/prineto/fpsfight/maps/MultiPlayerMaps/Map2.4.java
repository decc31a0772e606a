package com.prineto.fpsfight.maps.MultiPlayerMaps;
import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.guns.Bullet;
import com.prineto.fpsfight.maps.Maps;

/**
 * Map with axis-aligned rectangular walls and four-cornered slanted walls, both read from
 * Map2Properties. Only walls flagged in isRectOnScreen or isSlantOnScreen block movement; bullets
 * are clipped against every wall.
 */
public class Map2 extends Maps {
	private final int rectLength;
	private final int slantLength;
	//marks which rectangles and slanted walls are currently on the screen
	private final boolean[] isRectOnScreen;
	private final boolean[] isSlantOnScreen;
	
	/**
	 * Returns false as soon as the box xMinTemp..xMaxTemp, yMinTemp..yMaxTemp touches an on-screen
	 * rectangle, or a corner (x1,y1) or (x2,y2) crosses an edge of an on-screen slanted wall. It
	 * returns true when nothing is touched, so callers treat true as "free to move".
	 */
	private boolean isPointRestricted(float x1,float y1,float x2,float y2,float xMaxTemp,float yMaxTemp,float xMinTemp,float yMinTemp)
	{
		//checking whether it reach out of the forbidden rectangle
		for(int i=0;i<rectLength;i++) {
			// Standard box overlap test: the boxes are apart only if one lies fully to one side of
			// the other. Touching edges count as overlap because the comparisons are strict.
			if(isRectOnScreen[i]&&!(Map2Properties.rectStartingPoints[i][0]>xMaxTemp||xMinTemp>Map2Properties.rectEndingPoints[i][0]||Map2Properties.rectStartingPoints[i][1]>yMaxTemp||yMinTemp>Map2Properties.rectEndingPoints[i][1]))
				return false;	
		}
		
		// The diagonal checks below compare cross products instead of slopes, so an edge with no
		// horizontal run needs no division.
		for(int i=0;i<slantLength;i++) {
			if(!isSlantOnScreen[i])
				continue;
			// Only corners inside the slanted wall's bounding rectangle can reach the wall, so the
			// edge tests run only when one of them is inside.
			boolean startPointRestricted=(x1>=Map2Properties.slantRectStartingPoints[i][0]&&x1<=Map2Properties.slantRectEndingPoints[i][0])
					&&(y1>=Map2Properties.slantRectStartingPoints[i][1]&&y1<=Map2Properties.slantRectEndingPoints[i][1]);
			boolean endPointRestricted=(x2>=Map2Properties.slantRectStartingPoints[i][0]&&x2<=Map2Properties.slantRectEndingPoints[i][0])
					&&(y2>=Map2Properties.slantRectStartingPoints[i][1]&&y2<=Map2Properties.slantRectEndingPoints[i][1]);
			//if both corners are outside the bounding rectangle of the slanted wall, it is safe and does not need checking
			if(!startPointRestricted&&!endPointRestricted)
				continue;
			
			//line above
			if (y1<=Map2Properties.slantPoints[i][0][1]&&y2>=Map2Properties.slantPoints[i][0][1]&&x2<Map2Properties.slantPoints[i][1][0])
				return false;
			
			//line right
			if (y1<=Map2Properties.slantPoints[i][2][1]&&y2>=Map2Properties.slantPoints[i][2][1]&&x1>Map2Properties.slantPoints[i][1][0])
				return false;
			
			//line below
			if (x1<=Map2Properties.slantPoints[i][1][0]&&x2>=Map2Properties.slantPoints[i][1][0]&&y2<Map2Properties.slantPoints[i][2][1])
				return false;
			
			//line left
			if (x1<=Map2Properties.slantPoints[i][3][0]&&x2>=Map2Properties.slantPoints[i][3][0]&&y1>Map2Properties.slantPoints[i][2][1])
				return false;
			
			// Line above-left
            if(x2>=Map2Properties.slantPoints[i][0][0] && x2<=Map2Properties.slantPoints[i][1][0] && y2<=Map2Properties.slantPoints[i][0][1] && y2>=Map2Properties.slantPoints[i][1][1] && 
            		(y2-Map2Properties.slantPoints[i][0][1])*(Map2Properties.slantPoints[i][1][0]-Map2Properties.slantPoints[i][0][0]) >=
            		(Map2Properties.slantPoints[i][1][1]-Map2Properties.slantPoints[i][0][1])*(x2-Map2Properties.slantPoints[i][0][0]) )
                     	return false;
			
            // Line above-right
            if(x1>=Map2Properties.slantPoints[i][1][0] && x1<=Map2Properties.slantPoints[i][2][0] && y2<=Map2Properties.slantPoints[i][2][1] && y2>=Map2Properties.slantPoints[i][1][1] && 
            		(y2-Map2Properties.slantPoints[i][1][1])*(Map2Properties.slantPoints[i][2][0]-Map2Properties.slantPoints[i][1][0]) >=
            		(Map2Properties.slantPoints[i][2][1]-Map2Properties.slantPoints[i][1][1])*(x1-Map2Properties.slantPoints[i][1][0]) )
                     	return false;
            
            // Line below-right
            if(x1>=Map2Properties.slantPoints[i][3][0] && x1<=Map2Properties.slantPoints[i][2][0] && y1<=Map2Properties.slantPoints[i][3][1] && y1>=Map2Properties.slantPoints[i][2][1] && 
            		(y1-Map2Properties.slantPoints[i][2][1])*(Map2Properties.slantPoints[i][3][0]-Map2Properties.slantPoints[i][2][0]) >=
            		(Map2Properties.slantPoints[i][3][1]-Map2Properties.slantPoints[i][2][1])*(x1-Map2Properties.slantPoints[i][2][0]) )
                     	return false;
            
           // Line below-left
            if(x2>=Map2Properties.slantPoints[i][0][0] && x2<=Map2Properties.slantPoints[i][3][0] && y1<=Map2Properties.slantPoints[i][3][1] && y1>=Map2Properties.slantPoints[i][0][1] && 
            		(y1-Map2Properties.slantPoints[i][3][1])*(Map2Properties.slantPoints[i][0][0]-Map2Properties.slantPoints[i][3][0]) >=
            		(Map2Properties.slantPoints[i][0][1]-Map2Properties.slantPoints[i][3][1])*(x2-Map2Properties.slantPoints[i][3][0]) )
                     	return false;
            
		}

		// Reached only when no on-screen wall is touched.
		return true;
	
	}
	
	
	/**
	 * Shortens the bullet so it ends where it first hits a wall. Each accepted hit moves
	 * endingX/endingY closer, and later walls are tested against the shortened segment, so the
	 * final end is the nearest hit found.
	 */
	@Override
	public void bulletCorrection(Bullet bullet) {
		
		// Work on local copies; the bullet is only written back at the end.
		float startingX=bullet.startingX;
        float startingY=bullet.startingY;
        float endingX=bullet.endingX;
        float endingY=bullet.endingY;
        
      //xMin is used to determine the smallest x value of the bullet.
		float xMin=Math.min(startingX,endingX);
        float yMin=Math.min(startingY,endingY);
        float xMax=Math.max(startingX, endingX);
        float yMax=Math.max(startingY, endingY);
        
        //first check is the case when it intersect with the rectangle.
        //S and T have opposite signs (S*T<=0) when the two ends of an edge lie on different sides of the bullet's line
        for(int i=0;i<rectLength;i++) {
        	// Rough box test against the bullet's current extent. A wall that fails it is skipped
        	// without the exact edge tests.
        	boolean leftX=Map2Properties.rectStartingPoints[i][0]<=xMin&&Map2Properties.rectEndingPoints[i][0]>=xMin;
        	boolean leftY=Map2Properties.rectStartingPoints[i][1]<=yMin&&Map2Properties.rectEndingPoints[i][1]>=yMin;
        	boolean rightX=Map2Properties.rectStartingPoints[i][0]<=xMax&&Map2Properties.rectStartingPoints[i][0]>=xMin;
        	boolean rightY=Map2Properties.rectStartingPoints[i][1]<=yMax&&Map2Properties.rectStartingPoints[i][1]>=yMin;
        	if((leftX||rightX)&&(leftY||rightY))
        	{
        		//Deals with horizontal lines
        		float dx=endingX-startingX;
        		float dy=endingY-startingY;
        		// Exactly horizontal or vertical shots are handled apart so the sloped formulas
        		// never divide by a zero dx or dy.
        		if(dy==0) {
        			if(dx>0) {//pointing right
        				if(startingY>=Map2Properties.rectStartingPoints[i][1]&&startingY<=Map2Properties.rectEndingPoints[i][1]) {
        					// The int cast truncates, so the stored end sits on a whole pixel.
        					endingX=(int)Map2Properties.rectStartingPoints[i][0];
        					// The extent is refreshed after every clip, so the rough test for
        					// later rectangles uses the shorter bullet.
        					xMin=Math.min(startingX,endingX);
        					xMax=Math.max(startingX, endingX);
        					//intersects its left boundary
        				}
        			}
        			else {//pointing left
        				if(startingY>=Map2Properties.rectStartingPoints[i][1]&&startingY<=Map2Properties.rectEndingPoints[i][1]) {
        					endingX=(int)Map2Properties.rectEndingPoints[i][0];
        					xMin=Math.min(startingX,endingX);
        					xMax=Math.max(startingX, endingX);
        					//intersects its right boundary
        				}
        			}
        		}
        		//deals with vertical lines
        		else if(dx==0) {
        			if(dy>0)//pointing down
        			{
        				if(startingX>=Map2Properties.rectStartingPoints[i][0]&&startingX<=Map2Properties.rectEndingPoints[i][0]) {
        					endingY=(int)Map2Properties.rectStartingPoints[i][1];
        					yMin=Math.min(startingY,endingY);
        					yMax=Math.max(startingY, endingY);
        					//intersects its top boundary
        				}
        			}
        			else//pointing up
        			{
        				if(startingX>=Map2Properties.rectStartingPoints[i][0]&&startingX<=Map2Properties.rectEndingPoints[i][0]) {
        					endingY=(int)Map2Properties.rectEndingPoints[i][1];
        					yMin=Math.min(startingY,endingY);
        					yMax=Math.max(startingY, endingY);
        					//intersects its bottom boundary
        				}
        			}
        		}
        		//the rest of the case
        		else {//Sloped lines
        			//pointing right
        			if((dx)>0) {
        				// dy<0 is upward on screen, so an up-right shot can only enter through the
        				// left edge or the bottom edge (rectEndingPoints y). Only the second is
        				// tried when the first misses.
        				if((dy)<0) {//pointing up right
        					//checks left boundary
        					double S=(double)(Map2Properties.rectStartingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectStartingPoints[i][0]-startingX)*(dy);
        					// S and T are cross products of (dx,dy) with the vectors from the
        					// start to the two ends of the edge. S*T<=0 means the edge crosses or
        					// touches the bullet's infinite line; zero covers an end lying exactly
        					// on it.
        					double T=(double)(Map2Properties.rectEndingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectStartingPoints[i][0]-startingX)*(dy);
        		        	if((S*T)<=0) {
        		        		endingX=(int)Map2Properties.rectStartingPoints[i][0];
        		        		// The end is moved along the line to the edge's x. Example: start
        		        		// (0,100), end (200,0) gives dx=200 and dy=-100. A left edge at
        		        		// x=100 gives endingY = 100 + (-100*100/200) = 50.
        		        		endingY=(int)((double)dy*(endingX-startingX)/(dx))+startingY;
        		        		xMin=Math.min(startingX,endingX);
        		        		yMin=Math.min(startingY,endingY);
        		        		xMax=Math.max(startingX,endingX);
        		        		yMax=Math.max(startingY,endingY);
        					}
        		        	//if the above check fails, check the bottom boundary
        					else {
        						// The bottom edge runs from the rectangle's starting x to its
        						// ending x at the ending y.
        						S=(double)(Map2Properties.rectEndingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectStartingPoints[i][0]-startingX)*(dy);
        						T=(double)(Map2Properties.rectEndingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectEndingPoints[i][0]-startingX)*(dy);
        						if((S*T)<=0) {
        							endingY=(int)Map2Properties.rectEndingPoints[i][1];
            		        		// This is the same idea as above, solved for x because the hit
            		        		// lies on a horizontal edge.
            		        		endingX=(int)((double)dx*(endingY-startingY)/(dy))+startingX;
            		        		xMin=Math.min(startingX,endingX);
            		        		yMin=Math.min(startingY,endingY);
            		        		xMax=Math.max(startingX,endingX);
            		        		yMax=Math.max(startingY,endingY);
        						}
        					}
        					
        				}
        				else {//pointing down right
        					//Check left side
        					double S=(double)(Map2Properties.rectStartingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectStartingPoints[i][0]-startingX)*(dy);
        					double T=(double)(Map2Properties.rectEndingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectStartingPoints[i][0]-startingX)*(dy);
        		        	if((S*T)<=0) {
        		        		endingX=(int)Map2Properties.rectStartingPoints[i][0];
        		        		endingY=startingY+(int)((double)dy*(endingX-startingX)/(dx));
        		        		xMin=Math.min(startingX,endingX);
        		        		yMin=Math.min(startingY,endingY);
        		        		xMax=Math.max(startingX,endingX);
        		        		yMax=Math.max(startingY,endingY);
        					}
        				    //check top side
        		        	else {//the left side did not intersect
        						S=(double)(Map2Properties.rectStartingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectStartingPoints[i][0]-startingX)*(dy);
        						T=(double)(Map2Properties.rectStartingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectEndingPoints[i][0]-startingX)*(dy);
        						if((S*T)<=0) {
        							endingY=(int)Map2Properties.rectStartingPoints[i][1];
            		        		endingX=(int)((double)dx*(endingY-startingY)/(dy))+startingX;
            		        		xMin=Math.min(startingX,endingX);
            		        		yMin=Math.min(startingY,endingY);
            		        		xMax=Math.max(startingX,endingX);
            		        		yMax=Math.max(startingY,endingY);
        						}
        					}
        				}
        			}
        			//pointing left
        			else {
        				if((dy)<0) {//pointing up left
        					//check right edge
        					double S=(double)(Map2Properties.rectStartingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectEndingPoints[i][0]-startingX)*(dy);
        					double T=(double)(Map2Properties.rectEndingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectEndingPoints[i][0]-startingX)*(dy);
        		        	if((S*T)<=0) {
        		        		endingX=(int)Map2Properties.rectEndingPoints[i][0];
        		        		endingY=startingY+(int)((double)dy*(endingX-startingX)/(dx));
        		        		xMin=Math.min(startingX,endingX);
        		        		yMin=Math.min(startingY,endingY);
        		        		xMax=Math.max(startingX,endingX);
        		        		yMax=Math.max(startingY,endingY);
        					}
        		        	//if the above check fails, check the bottom boundary
        					else {
        						S=(double)(Map2Properties.rectEndingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectEndingPoints[i][0]-startingX)*(dy);
        						T=(double)(Map2Properties.rectEndingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectStartingPoints[i][0]-startingX)*(dy);
        						if((S*T)<=0) {
        							endingY=(int)Map2Properties.rectEndingPoints[i][1];
            		        		endingX=(int)((double)dx*(endingY-startingY)/(dy))+startingX;
            		        		xMin=Math.min(startingX,endingX);
            		        		yMin=Math.min(startingY,endingY);
            		        		xMax=Math.max(startingX,endingX);
            		        		yMax=Math.max(startingY,endingY);
        						}
        					}	
        				}
        				else {//pointing down left
        					//Check right side
        					double S=(double)(Map2Properties.rectStartingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectEndingPoints[i][0]-startingX)*(dy);
        					double T=(double)(Map2Properties.rectEndingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectEndingPoints[i][0]-startingX)*(dy);
        		        	if((S*T)<=0) {
        		        		endingX=(int)Map2Properties.rectEndingPoints[i][0];
        		        		endingY=(int)((double)dy*(endingX-startingX)/(dx))+startingY;
        		        		xMin=Math.min(startingX,endingX);
        		        		yMin=Math.min(startingY,endingY);
        		        		xMax=Math.max(startingX,endingX);
        		        		yMax=Math.max(startingY,endingY);
        					}
        		        	else {//the right side did not intersect, check the top side
        						S=(double)(Map2Properties.rectStartingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectEndingPoints[i][0]-startingX)*(dy);
        						T=(double)(Map2Properties.rectStartingPoints[i][1]-startingY)*(dx)-(double)(Map2Properties.rectStartingPoints[i][0]-startingX)*(dy);
        						if((S*T)<=0) {
        							endingY=(int)Map2Properties.rectStartingPoints[i][1];
            		        		endingX=(int)((double)dx*(endingY-startingY)/(dy))+startingX;
            		        		xMin=Math.min(startingX,endingX);
            		        		yMin=Math.min(startingY,endingY);
            		        		xMax=Math.max(startingX,endingX);
            		        		yMax=Math.max(startingY,endingY);
        						}
        					}
        				}
        			}
        		}
        	}
        }
        // Slanted walls are clipped after the rectangles, using the already shortened extent.
        for(int i=0;i<slantLength;i++) {
        	boolean leftX=Map2Properties.slantRectStartingPoints[i][0]<=xMin&&Map2Properties.slantRectEndingPoints[i][0]>=xMin;
        	boolean leftY=Map2Properties.slantRectStartingPoints[i][1]<=yMin&&Map2Properties.slantRectEndingPoints[i][1]>=yMin;
        	boolean rightX=Map2Properties.slantRectStartingPoints[i][0]<=xMax&&Map2Properties.slantRectStartingPoints[i][0]>=xMin;
        	boolean rightY=Map2Properties.slantRectStartingPoints[i][1]<=yMax&&Map2Properties.slantRectStartingPoints[i][1]>=yMin;
        	if((leftX||rightX)&&(leftY||rightY)) {//there is a bounding rectangle
        		//check each of the four edges of the slanted wall
        		for(int j=0;j<4;j++) {
        			// dx and dy are recomputed for every edge, so a hit on one edge shortens the
        			// length that later edges must beat.
        			float dx=endingX-startingX;
            		float dy=endingY-startingY;
            		double S=(double)(Map2Properties.slantPoints[i][j][1]-startingY)*(dx)-(double)(Map2Properties.slantPoints[i][j][0]-startingX)*(dy);
    				// (j+1)%4 wraps the last corner back to the first and closes the four-sided
    				// outline.
    				double T=(double)(Map2Properties.slantPoints[i][(j+1)%4][1]-startingY)*(dx)-(double)(Map2Properties.slantPoints[i][(j+1)%4][0]-startingX)*(dy);
    				if((S*T)<=0) {
    					// Both lines are passed as int Points, so fractional parts of the bullet
    					// and corner coordinates are dropped.
    					Point p=Calculation.lineLineIntersection(new Point((int)startingX, (int)startingY)
	        					, new Point((int)endingX, (int)endingY)
	        					, new Point((int)Map2Properties.slantPoints[i][j][0], (int)Map2Properties.slantPoints[i][j][1])
	        					, new Point((int)Map2Properties.slantPoints[i][(j+1)%4][0], (int)Map2Properties.slantPoints[i][(j+1)%4][1]));
    					// A result of Integer.MAX_VALUE for both x and y is taken as "no
    					// intersection". Both sign products being non-negative keeps only points
    					// in the bullet's direction from the start.
    					if((!(p.x==Integer.MAX_VALUE&&p.y==Integer.MAX_VALUE))&&((float)(p.x-startingX)*(dx))>=0&&((p.y-startingY)*dy)>=0) {// lines not parallel and intersection lies in the bullet's direction
    						// Squared lengths are compared to avoid a square root. A hit is
    						// accepted only if it is nearer than the current end, so the closest
    						// edge wins.
    						float endPointSquareLength=((float)(p.x-startingX))*((float)(p.x-startingX))+((float)(p.y-startingY))*((float)(p.y-startingY));
    						float actualPointSquareLength=(dx)*(dx)+(dy)*(dy);
    						if(endPointSquareLength<actualPointSquareLength) {
    							endingX=p.x;
    							endingY=p.y;
    							xMin=Math.min(startingX,endingX);
    			        		yMin=Math.min(startingY,endingY);
    			        		xMax=Math.max(startingX,endingX);
    			        		yMax=Math.max(startingY,endingY);
    						}
    					}
    				}
        		}
        				
        	}
        	
        }
        // Only the end is changed; the starting point is never modified.
        bullet.endingX=endingX;
        bullet.endingY=endingY;
	}
	

}
