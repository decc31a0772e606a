package com.prineto.fpsfight.maps.classic;
import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.guns.Bullet;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map9Properties;

/**
 * Collision rules for this map. Wall geometry comes from Map9Properties as axis-aligned rectangles
 * and four-cornered slanted walls, each slanted wall with a bounding box.
 */
public class MapClassic9 extends Maps {

	/**
	 * Number of rectangle walls and of slanted walls. They bound every index into the
	 * Map9Properties arrays and the on-screen flag arrays.
	 */
	private final int rectLength;
	private final int slantLength;
	/**
	 * Per-wall visibility flags. Only isPointRestricted reads them; bulletCorrection tests every
	 * wall whether on screen or not.
	 */
	private final boolean[] isRectOnScreen;
	private final boolean[] isSlantOnScreen;
	/**
	 * Returns true when the box (x1,y1)-(x2,y2) is free. The edge tests treat (x1,y1) as top-left
	 * and (x2,y2) as bottom-right, so x1 <= x2 and y1 <= y2 must hold. The min* box is used only
	 * against rectangle walls.
	 */
	private boolean isPointRestricted(float x1, float y1, float x2, float y2, float minLeft, float minTop,
									  float minRight, float minBottom) {
		//false = the area overlaps a wall that is on screen
		for (int i = 0; i < rectLength; i++) {
			if (isRectOnScreen[i]) {
				// Each flag is true when the min box reaches past the rectangle on that axis. The
				// method returns false only when the box lies entirely within the rectangle on
				// both axes.
				boolean left =
						Map9Properties.rectStartingPoints[i][0] > minLeft ||
								minRight > Map9Properties.rectEndingPoints[i][0];
				boolean leftRight =
						Map9Properties.rectStartingPoints[i][1] > minTop ||
								minBottom > Map9Properties.rectEndingPoints[i][1];
				if (!(left || leftRight))
					return false;
			}
		}
		// Slanted walls use the corner box, not the min box.
		for (int i = 0; i < slantLength; i++) {
			if (isSlantOnScreen[i]) {
				boolean isInXOfFirst = x1 >= Map9Properties.slantRectStartingPoints[i][0] &&
						x1 <= Map9Properties.slantRectEndingPoints[i][0];
				boolean isInXOfSecond =
						x2 >= Map9Properties.slantRectStartingPoints[i][0] &&
								x2 <= Map9Properties.slantRectEndingPoints[i][0];
				boolean isInYOfFirst =
						y1 >= Map9Properties.slantRectStartingPoints[i][1] &&
								y1 <= Map9Properties.slantRectEndingPoints[i][1];
				boolean isInYofSecond =
						y2 >= Map9Properties.slantRectStartingPoints[i][1] &&
								y2 <= Map9Properties.slantRectEndingPoints[i][1];
				// A slanted wall is skipped unless the top-left or bottom-right corner falls
				// inside its bounding box. A box that covers the whole bounding box with both
				// corners outside is not blocked here.
				if (!((isInXOfFirst && isInYOfFirst) || (isInXOfSecond && isInYofSecond)))
					continue;
				// The four straight checks compare the box with horizontal and vertical lines
				// through the slant vertices. Each one rejects the box when it straddles such a
				// line on the side the vertex values mark.
				if (y1 <= Map9Properties.slantPoints[i][0][1] &&
						y2 >= Map9Properties.slantPoints[i][0][1] &&
						x2 < Map9Properties.slantPoints[i][1][0]) {
					return false;
				}
				if (y1 <= Map9Properties.slantPoints[i][2][1] &&
						y2 >= Map9Properties.slantPoints[i][2][1] &&
						x1 > Map9Properties.slantPoints[i][1][0]) {
					return false;
				}
				if (x1 <= Map9Properties.slantPoints[i][1][0] &&
						x2 >= Map9Properties.slantPoints[i][1][0] &&
						y2 < Map9Properties.slantPoints[i][2][1]) {
					return false;
				}
				if (x1 <= Map9Properties.slantPoints[i][3][0] &&
						x2 >= Map9Properties.slantPoints[i][3][0] &&
						y1 > Map9Properties.slantPoints[i][2][1]) {
					return false;
				}
				// Each edge test picks the box corner nearest that edge: (x2,y2) for edge 0-1,
				// (x1,y2) for 1-2, (x1,y1) for 2-3, and (x2,y1) for 3-0.
				if (x2 >= Map9Properties.slantPoints[i][0][0] &&
						x2 <= Map9Properties.slantPoints[i][1][0] &&
						y2 <= Map9Properties.slantPoints[i][0][1] &&
						y2 >= Map9Properties.slantPoints[i][1][1]
				) {
					//is below line
					double calc = (y2-Map9Properties.slantPoints[i][0][1])*
							(Map9Properties.slantPoints[i][1][0]-Map9Properties.slantPoints[i][0][0]);
					double calc2 = (Map9Properties.slantPoints[i][1][1]-Map9Properties.slantPoints[i][0][1])*
							(x2-Map9Properties.slantPoints[i][0][0]);
					// Cross-multiplied form of "y is at or below the edge at this x", with y
					// growing downward. It avoids dividing by the edge's x-span. For example, with
					// p0=(0,10), p1=(10,0) and corner (5,6), calc=-40 and calc2=-50, so the corner
					// is restricted. The edge's y at x=5 is 5.
					if (calc>=calc2)
						return false;
				}
				if (x1 >= Map9Properties.slantPoints[i][1][0] &&
						x1 <= Map9Properties.slantPoints[i][2][0] &&
						y2 <= Map9Properties.slantPoints[i][2][1] &&
						y2 >= Map9Properties.slantPoints[i][1][1]) {
					//below line 2
					double calc = (y2-Map9Properties.slantPoints[i][1][1])*
							(Map9Properties.slantPoints[i][2][0]-Map9Properties.slantPoints[i][1][0]);
					double calc2 = (Map9Properties.slantPoints[i][2][1]-Map9Properties.slantPoints[i][1][1])*
							(x1-Map9Properties.slantPoints[i][1][0]);
					if (calc>=calc2) {
						return false;
					}
				}
				if (x1 >= Map9Properties.slantPoints[i][3][0] &&
						x1 <= Map9Properties.slantPoints[i][2][0] &&
						y1 <= Map9Properties.slantPoints[i][3][1] &&
						y1 >= Map9Properties.slantPoints[i][2][1]
				) {
					//below line 3
					double calc = (y1-Map9Properties.slantPoints[i][2][1])*
							(Map9Properties.slantPoints[i][3][0]-Map9Properties.slantPoints[i][2][0]);
					double calc2 = (Map9Properties.slantPoints[i][3][1]-Map9Properties.slantPoints[i][2][1])*
							(x1-Map9Properties.slantPoints[i][2][0]);
					if (calc>=calc2) {
						return false;
					}
				}
				if (x2 >= Map9Properties.slantPoints[i][0][0] &&
						x2 <= Map9Properties.slantPoints[i][3][0] &&
						y1 <= Map9Properties.slantPoints[i][3][1] &&
						y1 >= Map9Properties.slantPoints[i][0][1])
				{
					//below line 4
					double calc = (y1-Map9Properties.slantPoints[i][3][1])*
							(Map9Properties.slantPoints[i][0][0]-Map9Properties.slantPoints[i][3][0]);
					double calc2 = (Map9Properties.slantPoints[i][0][1]-Map9Properties.slantPoints[i][3][1])*
							(x2-Map9Properties.slantPoints[i][3][0]);
					if (calc>=calc2) {
						return false;
					}
				}
			}
		}
		return true;
	}
	/**
	 * Shortens bullet.endingX/endingY so the shot stops at walls in its path. Rectangles are
	 * processed first, then slanted walls, and each uses the end already shortened by earlier
	 * walls.
	 */
	@Override
	public void bulletCorrection(Bullet bullet) {
		//cut the bullet short at the first wall it hits
		float startingX, startingY, endingX, endingY, minimumX, minimumY, maximumX, maximumY;
		startingX = bullet.startingX;
		startingY = bullet.startingY;
		endingX = bullet.endingX;
		endingY = bullet.endingY;
		minimumX = Math.min(startingX, endingX);
		minimumY = Math.min(startingY, endingY);
		maximumX = Math.max(startingX, endingX);
		maximumY = Math.max(startingY, endingY);
		for (int i = 0; i < rectLength; i++) {
			// Broad phase: the bullet's bounding box and the wall's overlap on an axis when the
			// wall holds the box's low end, or the wall's start lies within the box.
			boolean isLeftInX = Map9Properties.rectStartingPoints[i][0] <= minimumX &&
					Map9Properties.rectEndingPoints[i][0] >= minimumX;
			boolean isRightInX = Map9Properties.rectStartingPoints[i][0] <= maximumX &&
					Map9Properties.rectStartingPoints[i][0] >= minimumX;
			boolean isLeftInY = Map9Properties.rectStartingPoints[i][1] <= minimumY &&
					Map9Properties.rectEndingPoints[i][1] >= minimumY;
			boolean isRightInY = Map9Properties.rectStartingPoints[i][1] <= maximumY &&
					Map9Properties.rectStartingPoints[i][1] >= minimumY;
			// The box is re-narrowed after every clip, so later walls only catch what lies before
			// the current end.
			if ((isLeftInX || isRightInX) && (isLeftInY || isRightInY)) {
				//direction of the bullet before it is shortened by this wall
				double deltaX = endingX - startingX;
				double deltaY = endingY - startingY;
				// Horizontal shot: it clips only if startingY lies within the wall's y-span,
				// snapping to the near face. A zero-length bullet (both deltas 0) also lands here
				// and takes the leftward branch.
				if (deltaY == 0F) {
					//going left and right
					if (deltaX > 0F) {
						//going right
						//check if y is in range
						if (startingY >= Map9Properties.rectStartingPoints[i][1] &&
								startingY <= Map9Properties.rectEndingPoints[i][1]) {
							endingX = (int) Map9Properties.rectStartingPoints[i][0];
							minimumX = Math.min(startingX, endingX);
							maximumX = Math.max(startingX, endingX);
						}
					} else {
						//going left
						if (startingY >= Map9Properties.rectStartingPoints[i][1] &&
								startingY <= Map9Properties.rectEndingPoints[i][1]) {
							endingX = (int) Map9Properties.rectEndingPoints[i][0];
							minimumX = Math.min(startingX, endingX);
							maximumX = Math.max(startingX, endingX);
						}
					}
				} else if (deltaX == 0F) {
					//perfectly vertical (infinite slope)
					if (deltaY > 0F) {
						//going down
						//check if x is in the range
						if (startingX >= Map9Properties.rectStartingPoints[i][0] &&
								startingX <= Map9Properties.rectEndingPoints[i][0]) {
							endingY = (int) Map9Properties.rectStartingPoints[i][1];
							minimumY = Math.min(startingY, endingY);
							maximumY = Math.max(startingY, endingY);
						}
					} else if (deltaY < 0F) {
						//going up
						//check if x is in the range
						if (startingX >= Map9Properties.rectStartingPoints[i][0] &&
								startingX <= Map9Properties.rectEndingPoints[i][0]) {
							endingY = (int) Map9Properties.rectEndingPoints[i][1];
							minimumY = Math.min(startingY, endingY);
							maximumY = Math.max(startingY, endingY);
						}
					}
				} else if (deltaX > 0F) {
					// calc1 and calc2 are cross products of the bullet direction with two corners
					// of one face. A product <= 0 means the corners are on opposite sides of, or
					// on, the bullet's infinite line, so the line crosses that face. A
					// right-moving shot tests the left face first, then the face it meets
					// vertically.
					if (deltaY < 0F) {
						//going up
						double calc1 = (Map9Properties.rectStartingPoints[i][1] - startingY)
								* deltaX
								- (Map9Properties.rectStartingPoints[i][0] - startingX)
								* deltaY;
						double calc2 = (Map9Properties.rectEndingPoints[i][1] - startingY)
								* deltaX
								- (Map9Properties.rectStartingPoints[i][0] - startingX)
								* deltaY;
						if (calc1 * calc2 <= 0) {
							//left
							endingX = (int) Map9Properties.rectStartingPoints[i][0];
							// The new y comes from the line's slope and is truncated toward zero.
							// For example, deltaY=-3, deltaX=4 and an x step of 5 give -3.75,
							// which becomes -3.
							endingY =
									startingY +
											(int)
													((deltaY
															* (endingX - startingX))
															/ deltaX);
							minimumX = Math.min(startingX, endingX);
							minimumY = Math.min(startingY, endingY);
							maximumX = Math.max(startingX, endingX);
							maximumY = Math.max(startingY, endingY);
						} else {
							calc1 =
									(Map9Properties.rectEndingPoints[i][1] -
											startingY)
											* deltaX
											- (Map9Properties.rectStartingPoints[i][0] -
											startingX)
											* deltaY;
							calc2 =
									(Map9Properties.rectEndingPoints[i][1] -
											startingY)
											* deltaX
											- (Map9Properties.rectEndingPoints[i][0] -
											startingX)
											* deltaY;
							if (calc1 * calc2 <= 0) {
								endingY = (int) Map9Properties.rectEndingPoints[i][1];
								endingX =
										startingX +
												(int)
														((deltaX
																* (endingY - startingY))
																/ deltaY);
								minimumX = Math.min(startingX, endingX);
								minimumY = Math.min(startingY, endingY);
								maximumX = Math.max(startingX, endingX);
								maximumY = Math.max(startingY, endingY);
							}
						}
					} else {
						//going down
						double calc1 = (Map9Properties.rectStartingPoints[i][1] - startingY)
								* deltaX
								- (Map9Properties.rectStartingPoints[i][0] - startingX)
								* deltaY;
						double calc2 = (Map9Properties.rectEndingPoints[i][1] - startingY)
								* deltaX
								- (Map9Properties.rectStartingPoints[i][0] - startingX)
								* deltaY;
						if (calc1 * calc2 <= 0) {
							//LEFT
							endingX = (int) Map9Properties.rectStartingPoints[i][0];
							endingY =
									startingY +
											(int)
													((deltaY
															* (endingX - startingX))
															/ deltaX);
							minimumX = Math.min(startingX, endingX);
							minimumY = Math.min(startingY, endingY);
							maximumX = Math.max(startingX, endingX);
							maximumY = Math.max(startingY, endingY);
						} else {
							calc1 =
									(Map9Properties.rectStartingPoints[i][1] -
											startingY)
											* deltaX
											- (Map9Properties.rectStartingPoints[i][0] -
											startingX)
											* deltaY;
							calc2 =
									(Map9Properties.rectStartingPoints[i][1] -
											startingY)
											* deltaX
											- (Map9Properties.rectEndingPoints[i][0] -
											startingX)
											* deltaY;
							if (calc1 * calc2 <= 0) {
								endingY = (int) Map9Properties.rectStartingPoints[i][1];
								endingX =
										startingX +
												(int)
														((deltaX
																* (endingY - startingY))
																/ deltaY);
								minimumX = Math.min(startingX, endingX);
								minimumY = Math.min(startingY, endingY);
								maximumX = Math.max(startingX, endingX);
								maximumY = Math.max(startingY, endingY);
							}
						}
					}
				} else {
					// A left-moving shot tests the right face (rectEnd x) first.
					if (deltaY < 0F) {
						//going up
						double calc1 =
								(Map9Properties.rectStartingPoints[i][1] -
										startingY)
										* deltaX
										- (Map9Properties.rectEndingPoints[i][0] -
										startingX)
										* deltaY;
						double calc2 =
								(Map9Properties.rectEndingPoints[i][1] -
										startingY)
										* deltaX
										- (Map9Properties.rectEndingPoints[i][0] -
										startingX)
										* deltaY;
						if (calc1 * calc2 <= 0) {
							//right
							endingX = (int) Map9Properties.rectEndingPoints[i][0];
							endingY =
									startingY +
											(int)
													((deltaY
															* (endingX - startingX))
															/ deltaX);
							minimumX = Math.min(startingX, endingX);
							minimumY = Math.min(startingY, endingY);
							maximumX = Math.max(startingX, endingX);
							maximumY = Math.max(startingY, endingY);
						} else {
							//going left
							calc1 =
									(Map9Properties.rectEndingPoints[i][1] -
											startingY)
											* deltaX
											- (Map9Properties.rectStartingPoints[i][0] -
											startingX)
											* deltaY;
							calc2 =
									(Map9Properties.rectEndingPoints[i][1] -
											startingY)
											* deltaX
											- (Map9Properties.rectEndingPoints[i][0] -
											startingX)
											* deltaY;
							if (calc1 * calc2 <= 0) {
								endingY = (int) Map9Properties.rectEndingPoints[i][1];
								endingX =
										startingX +
												(int)
														((deltaX
																* (endingY - startingY))
																/ deltaY);
								minimumX = Math.min(startingX, endingX);
								minimumY = Math.min(startingY, endingY);
								maximumX = Math.max(startingX, endingX);
								maximumY = Math.max(startingY, endingY);
							}
						}
					} else {
						//going down
						double calc1 =
								(Map9Properties.rectStartingPoints[i][1] -
										startingY)
										* deltaX
										- (Map9Properties.rectEndingPoints[i][0] -
										startingX)
										* deltaY;
						double calc2 =
								(Map9Properties.rectEndingPoints[i][1] -
										startingY)
										* deltaX
										- (Map9Properties.rectEndingPoints[i][0] -
										startingX)
										* deltaY;
						if (calc1 * calc2 <= 0) {
							//right
							endingX = (int) Map9Properties.rectEndingPoints[i][0];
							endingY =
									startingY +
											(int)
													((deltaY
															* (endingX - startingX))
															/ deltaX);
							minimumX = Math.min(startingX, endingX);
							minimumY = Math.min(startingY, endingY);
							maximumX = Math.max(startingX, endingX);
							maximumY = Math.max(startingY, endingY);
						} else {
							//going left
							calc1 =
									(Map9Properties.rectStartingPoints[i][1] -
											startingY)
											* deltaX
											- (Map9Properties.rectStartingPoints[i][0] -
											startingX)
											* deltaY;
							calc2 =
									(Map9Properties.rectStartingPoints[i][1] -
											startingY)
											* deltaX
											- (Map9Properties.rectEndingPoints[i][0] -
											startingX)
											* deltaY;
							if (calc1 * calc2 <= 0) {
								endingY = (int) Map9Properties.rectStartingPoints[i][1];
								endingX =
										startingX +
												(int)
														((deltaX
																* (endingY - startingY))
																/ deltaY);
								minimumX = Math.min(startingX, endingX);
								minimumY = Math.min(startingY, endingY);
								maximumX = Math.max(startingX, endingX);
								maximumY = Math.max(startingY, endingY);
							}
						}
					}
				}
			}
		}
		// The broad phase is the same as for rectangles but uses the slanted wall's bounding box.
		for (int i = 0; i < slantLength; i++) {
			boolean isLeftInX = Map9Properties.slantRectStartingPoints[i][0] <= minimumX &&
					Map9Properties.slantRectEndingPoints[i][0] >= minimumX;
			boolean isRightInX = Map9Properties.slantRectStartingPoints[i][0] <= maximumX &&
					Map9Properties.slantRectStartingPoints[i][0] >= minimumX;
			boolean isLeftInY = Map9Properties.slantRectStartingPoints[i][1] <= minimumY &&
					Map9Properties.slantRectEndingPoints[i][1] >= minimumY;
			boolean isRightInY = Map9Properties.slantRectStartingPoints[i][1] <= maximumY &&
					Map9Properties.slantRectStartingPoints[i][1] >= minimumY;
			if ((isLeftInX || isRightInX) && (isLeftInY || isRightInY)) {
				//check every edge of the slanted wall
				for (int j = 0 ; j < 4; j++) {
					double calc1 =
							((Map9Properties.slantPoints[i][j][1] - startingY)
									* (double) (endingX - startingX)
									- (Map9Properties.slantPoints[i][j][0] - startingX)
									* (double) (endingY - startingY));
					double calc2 =
							((Map9Properties.slantPoints[i][(j+1)%4][1] - startingY)
									* (double) (endingX - startingX)
									- (Map9Properties.slantPoints[i][(j+1)%4][0] - startingX)
									* (double) (endingY - startingY));
					if (calc1 * calc2 <= 0) {
						// Both segments are rounded to int Points before intersecting, so the hit
						// point is on the integer grid.
						Point point = Calculation
								.lineLineIntersection(
										new Point((int) startingX,(int) startingY),
										new Point((int) endingX,(int) endingY),
										new Point((int) Map9Properties.slantPoints[i][j][0],(int) Map9Properties.slantPoints[i][j][1]),
										new Point((int) Map9Properties.slantPoints[i][(j+1)%4][0],(int) Map9Properties.slantPoints[i][(j+1)%4][1])
								);
						// This coordinate pair is treated as "no intersection" and the edge is
						// skipped.
						if (point.x == Integer.MAX_VALUE && point.y == Integer.MAX_VALUE)
							continue;
						// Keeps only hits on the forward side of the start on both axes. A hit
						// behind the shooter never shortens the bullet.
						if ((point.x - startingX) * (endingX - startingX) >= 0
								&& (point.y - startingY) * (endingY - startingY) >= 0
						) {
							// Squared distances avoid sqrt. Only a hit strictly nearer than the
							// current end replaces it, so the closest edge across all slanted
							// walls wins.
							if ((point.x - startingX) * (point.x - startingX) +
									(point.y - startingY) * (point.y - startingY) <
									(endingX - startingX) * (endingX - startingX) +
											(endingY - startingY) * (endingY - startingY)) {
								endingX = point.x;
								endingY = point.y;
								minimumX = Math.min(startingX, endingX);
								minimumY = Math.min(startingY, endingY);
								maximumX = Math.max(startingX, endingX);
								maximumY = Math.max(startingY, endingY);
							}
						}
					}
				}
			}
		}
		// Only the end point is written back. The start is never moved.
		bullet.endingX = endingX;
		bullet.endingY = endingY;
	}
}
