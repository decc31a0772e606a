package com.prineto.fpsfight.maps.classic;
import android.graphics.Point;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map5Properties;
import com.prineto.fpsfight.throwables.Base;

/**
 * Bounces grenades, smoke, poison gas, missiles and molotovs off the rectangles and four-cornered
 * slanted blocks in Map5Properties, and drops a bounced molotov onto the surface below it.
 */
public class MapClassic5 extends Maps {
	MainActivity mainActivity;
	/**
	 * Indexed like the slant arrays; a false entry skips that slant during bouncing but not during
	 * the molotov drop.
	 */
	private final boolean[] isSlantOnScreen;
	/**
	 * Number of rectangles checked, used as the loop bound over rectStartingPoints and
	 * rectEndingPoints.
	 */
	private final int rectLength;
	private final int slantLength;

	/**
	 * Other throwable types pass through unchanged. Each step tests the next position (position
	 * plus speed) and rewrites the speed passed to base.setSpeed.
	 */
	@Override
	public void throwableCorrection(Base base) {
		boolean isExplosive = base.getType() == Base.GRANADE || base.getType() == Base.SMOKE
				|| base.getType() == Base.POISON_GAS
				|| base.getType() == Base.MISSILE;
		if (isExplosive || base.getType() == Base.MOLOTOV) {
			float xSpeed = base.getXSpeed();
			float ySpeed = base.getYSpeed();

			float x = base.getX();
			float y = base.getY();
			float ans_x = x + xSpeed;
			float ans_y = y + ySpeed;

			if (xSpeed > 0) {
				for (int i = 0; i < rectLength; i++) {
					boolean isRectYInsideRect = (Map5Properties.rectStartingPoints[i][1] <= y
							&& Map5Properties.rectEndingPoints[i][1] >= y)
							|| (Map5Properties.rectStartingPoints[i][1] <= y
							&& Map5Properties.rectEndingPoints[i][1] >= y);
					boolean isRectYEqualTo = (y <= Map5Properties.rectStartingPoints[i][1]
							&& y >= Map5Properties.rectStartingPoints[i][1])
							|| (y <= Map5Properties.rectEndingPoints[i][1]
							&& y >= Map5Properties.rectEndingPoints[i][1]);
					if (isRectYInsideRect || isRectYEqualTo) {
						if (Map5Properties.rectStartingPoints[i][0] >= x
								&& Map5Properties.rectStartingPoints[i][0] <= ans_x) {
							// Reverses and keeps a quarter, e.g. 8 becomes -2. ans_x is recomputed
							// so later rectangles and slants test the bounced position; a second
							// wall in the same loop can flip it again.
							xSpeed = -xSpeed * 0.25f;
							ans_x = x + xSpeed;
						}
					}
				}
			} else if (xSpeed < 0) {
				for (int i = 0; i < rectLength; i++) {
					boolean isRectYInsideRect = (Map5Properties.rectEndingPoints[i][1] >= y
							&& Map5Properties.rectStartingPoints[i][1] <= y)
							|| (Map5Properties.rectEndingPoints[i][1] >= y
							&& Map5Properties.rectStartingPoints[i][1] <= y);
					boolean isRectYEqualTo = (y >= Map5Properties.rectEndingPoints[i][1]
							&& y <= Map5Properties.rectEndingPoints[i][1])
							|| (y >= Map5Properties.rectStartingPoints[i][1]
							&& y <= Map5Properties.rectStartingPoints[i][1]);
					if (isRectYInsideRect || isRectYEqualTo) {
						if (Map5Properties.rectEndingPoints[i][0] <= x
								&& Map5Properties.rectEndingPoints[i][0] >= ans_x) {
							xSpeed = -xSpeed * 0.25f;
							ans_x = x + xSpeed;
						}
					}
				}
			}
			// The vertical pass runs after the horizontal one and tests the original x, not ans_x.
			if (ySpeed > 0) {
				for (int i = 0; i < rectLength; i++) {
					boolean isRectXInsideRect = (Map5Properties.rectStartingPoints[i][0] <= x
							&& Map5Properties.rectEndingPoints[i][0] >= x)
							|| (Map5Properties.rectStartingPoints[i][0] <= x
							&& Map5Properties.rectEndingPoints[i][0] >= x);
					boolean isRectXEqualTo = (x <= Map5Properties.rectStartingPoints[i][0]
							&& x >= Map5Properties.rectStartingPoints[i][0])
							|| (x <= Map5Properties.rectEndingPoints[i][0]
							&& x >= Map5Properties.rectEndingPoints[i][0]);
					if (isRectXInsideRect || isRectXEqualTo) {
						if (Map5Properties.rectStartingPoints[i][1] >= y
								&& Map5Properties.rectStartingPoints[i][1] <= ans_y) {
							ySpeed = -ySpeed * 0.25f;
							ans_y = y + ySpeed;
						}
					}
				}
			} else if (ySpeed < 0) {
				for (int i = 0; i < rectLength; i++) {
					boolean isRectXInsideRect = (Map5Properties.rectEndingPoints[i][0] >= x
							&& Map5Properties.rectStartingPoints[i][0] <= x)
							|| (Map5Properties.rectEndingPoints[i][0] >= x
							&& Map5Properties.rectStartingPoints[i][0] <= x);
					boolean isRectXEqualTo = (x <= Map5Properties.rectEndingPoints[i][0]
							&& x >= Map5Properties.rectEndingPoints[i][0])
							|| (x >= Map5Properties.rectStartingPoints[i][0]
							&& x <= Map5Properties.rectStartingPoints[i][0]);
					if (isRectXInsideRect || isRectXEqualTo) {
						if (Map5Properties.rectEndingPoints[i][1] <= y
								&& Map5Properties.rectEndingPoints[i][1] >= ans_y) {
							ySpeed = -ySpeed * 0.25f;
							ans_y = y + ySpeed;
						}
					}
				}
			}

			// Slants are tested after all rectangles, against the already-corrected ans_x and
			// ans_y. Bounds are inclusive.
			for (int i = 0; i < slantLength; i++) {
				if (isSlantOnScreen[i]) {
					boolean isx2WithinXLimits = (ans_x >= Map5Properties.slantRectStartingPoints[i][0]
							&& ans_x <= Map5Properties.slantRectEndingPoints[i][0]);
					boolean isx3WithinXLimits = (ans_x >= Map5Properties.slantRectStartingPoints[i][0]
							&& ans_x <= Map5Properties.slantRectEndingPoints[i][0]);
					boolean isY2WithinYLimits = (ans_y >= Map5Properties.slantRectStartingPoints[i][1]
							&& ans_y <= Map5Properties.slantRectEndingPoints[i][1]);
					boolean isY3WithinYLimits = (ans_y >= Map5Properties.slantRectStartingPoints[i][1]
							&& ans_y <= Map5Properties.slantRectEndingPoints[i][1]);
					boolean isTriangleRelevent = (isx2WithinXLimits || isx3WithinXLimits)
							&& (isY2WithinYLimits || isY3WithinYLimits);
					if (!isTriangleRelevent) {
						continue;
					}

					// at the height of the first or third corner
					if ((ans_y <= Map5Properties.slantPoints[i][0][1] && ans_y >= Map5Properties.slantPoints[i][0][1]
							&& ans_x < Map5Properties.slantPoints[i][1][0])
							|| (ans_y <= Map5Properties.slantPoints[i][2][1]
							&& ans_y >= Map5Properties.slantPoints[i][2][1] && ans_x > Map5Properties.slantPoints[i][1][0])) {
						// Exactly level with corner 0 or corner 2 counts as a flat side, so only x
						// reverses.
						xSpeed = -xSpeed * 0.25f;
						ans_x = x + xSpeed;
					}
					// in line with the second or fourth corner
					else if ((ans_x <= Map5Properties.slantPoints[i][1][0] && ans_x >= Map5Properties.slantPoints[i][1][0]
							&& ans_y < Map5Properties.slantPoints[i][2][1])
							|| (ans_x <= Map5Properties.slantPoints[i][3][0]
							&& ans_x >= Map5Properties.slantPoints[i][3][0] && ans_y > Map5Properties.slantPoints[i][2][1])) {
						// Exactly on corner 1's or corner 3's x counts as an upright side, so only
						// y reverses.
						ySpeed = -ySpeed * 0.25f;
						ans_y = y + ySpeed;
					}
					// slanted edges
					else {
						// Edge vector of the first slanted side the next position falls on. Each
						// side is picked by its x and y range plus a cross-product test on the
						// point's side of the edge. If no side matches, this slant is skipped.
						float edgeDx;
						float edgeDy;
						// first line
						if (ans_x >= Map5Properties.slantPoints[i][0][0]
								&& ans_x <= Map5Properties.slantPoints[i][1][0]
								&& ans_y <= Map5Properties.slantPoints[i][0][1]
								&& ans_y >= Map5Properties.slantPoints[i][1][1]
								&& (ans_y - Map5Properties.slantPoints[i][0][1])
								* (Map5Properties.slantPoints[i][1][0] - Map5Properties.slantPoints[i][0][0])
								>= (Map5Properties.slantPoints[i][1][1] - Map5Properties.slantPoints[i][0][1])
								* (ans_x - Map5Properties.slantPoints[i][0][0])) {
							edgeDx = Map5Properties.slantPoints[i][0][0] - Map5Properties.slantPoints[i][1][0];
							edgeDy = Map5Properties.slantPoints[i][0][1] - Map5Properties.slantPoints[i][1][1];
						}
						// 2nd line
						else if (ans_x >= Map5Properties.slantPoints[i][1][0]
								&& ans_x <= Map5Properties.slantPoints[i][2][0]
								&& ans_y <= Map5Properties.slantPoints[i][2][1]
								&& ans_y >= Map5Properties.slantPoints[i][1][1]
								&& (ans_y - Map5Properties.slantPoints[i][1][1])
								* (Map5Properties.slantPoints[i][2][0] - Map5Properties.slantPoints[i][1][0])
								>= (Map5Properties.slantPoints[i][2][1] - Map5Properties.slantPoints[i][1][1])
								* (ans_x - Map5Properties.slantPoints[i][1][0])) {
							edgeDx = Map5Properties.slantPoints[i][1][0] - Map5Properties.slantPoints[i][2][0];
							edgeDy = Map5Properties.slantPoints[i][1][1] - Map5Properties.slantPoints[i][2][1];
						}
						// 3rd line
						else if (ans_x >= Map5Properties.slantPoints[i][3][0]
								&& ans_x <= Map5Properties.slantPoints[i][2][0]
								&& ans_y <= Map5Properties.slantPoints[i][3][1]
								&& ans_y >= Map5Properties.slantPoints[i][2][1]
								&& (ans_y - Map5Properties.slantPoints[i][2][1])
								* (Map5Properties.slantPoints[i][3][0] - Map5Properties.slantPoints[i][2][0])
								>= (Map5Properties.slantPoints[i][3][1] - Map5Properties.slantPoints[i][2][1])
								* (ans_x - Map5Properties.slantPoints[i][2][0])) {
							edgeDx = Map5Properties.slantPoints[i][2][0] - Map5Properties.slantPoints[i][3][0];
							edgeDy = Map5Properties.slantPoints[i][2][1] - Map5Properties.slantPoints[i][3][1];
						}
						// 4th line
						else if (ans_x >= Map5Properties.slantPoints[i][0][0]
								&& ans_x <= Map5Properties.slantPoints[i][3][0]
								&& ans_y <= Map5Properties.slantPoints[i][3][1]
								&& ans_y >= Map5Properties.slantPoints[i][0][1]
								&& (ans_y - Map5Properties.slantPoints[i][3][1])
								* (Map5Properties.slantPoints[i][0][0] - Map5Properties.slantPoints[i][3][0])
								>= (Map5Properties.slantPoints[i][0][1] - Map5Properties.slantPoints[i][3][1])
								* (ans_x - Map5Properties.slantPoints[i][3][0])) {
							edgeDx = Map5Properties.slantPoints[i][3][0] - Map5Properties.slantPoints[i][0][0];
							edgeDy = Map5Properties.slantPoints[i][3][1] - Map5Properties.slantPoints[i][0][1];
						} else {
							continue;
						}
						// deflect off the slanted edge, halving the speed
						float cross = ySpeed * edgeDx - xSpeed * edgeDy;
						// The new speed keeps the cross product with the edge but with its sign
						// flipped, so it points back across the edge. Both formulas divide by
						// edgeDx, so the edge must not be vertical. Example: edge (4,0), speed
						// (3,2) gives cross 8, along 3, new speed (1.5,-1).
						float along = (edgeDx * xSpeed + edgeDy * ySpeed - cross * edgeDy / edgeDx) / (edgeDy * edgeDy / edgeDx + edgeDx);
						xSpeed = along * 0.5f;
						ySpeed = (edgeDy * along - cross) / edgeDx * 0.5f;
						ans_x = x + xSpeed;
						ans_y = y + ySpeed;
					}
				}
			}
			// Called for every handled throwable, even when no bounce happened.
			base.setSpeed(xSpeed,ySpeed,mainActivity);
			// a bounced molotov is dropped onto the first surface below it
			if (!isExplosive && (xSpeed != base.getXSpeed() || ySpeed != base.getYSpeed())) {
				float startX = base.getX();
				// The ray starts 20 above the throwable and reaches 5000 below it, so dx is 0 and
				// dy is 5020.
				float startY = base.getY()-20;
				float endX = base.getX();
				float endY = base.getY()+5000;
				float minX = Math.min(startX, endX);
				float minY = Math.min(startY, endY);
				float maxX = Math.max(startX, endX);
				float maxY = Math.max(startY,endY);

				// Each hit moves endX/endY to the hit point and shrinks the min/max box. A later
				// rectangle then passes the filter only if its top lies in the shortened span or
				// it spans the ray's start, so the nearest surface wins.
				for (int i=0;i<rectLength;i++) {
					boolean isx1WithinXLimits = (Map5Properties.rectStartingPoints[i][0] <= minX && Map5Properties.rectEndingPoints[i][0] >= minX);
					boolean isx2WithinXLimits = (Map5Properties.rectStartingPoints[i][0] <= maxX && Map5Properties.rectStartingPoints[i][0] >= minX);
					boolean isy1WithinYLimits = (Map5Properties.rectStartingPoints[i][1] <= minY && Map5Properties.rectEndingPoints[i][1] >= minY);
					boolean isy2WithinYLimits = (Map5Properties.rectStartingPoints[i][1] <= maxY && Map5Properties.rectStartingPoints[i][1] >= minY);
					boolean isRectRelevent = (isx1WithinXLimits || isx2WithinXLimits) && (isy1WithinYLimits || isy2WithinYLimits);
					if (!isRectRelevent) {
						continue;
					}

					// Direction of the ray from start to its current end, not a rectangle corner.
					double rectStartingPointX = endX-startX;
					double rectStartingPointY = endY-startY;
					if (rectStartingPointY == 0) {
						if (rectStartingPointX > 0) {
							if (startY >= Map5Properties.rectStartingPoints[i][1] && startY <= Map5Properties.rectEndingPoints[i][1]) {
								endX = (int) Map5Properties.rectStartingPoints[i][0];
								minX = Math.min(startX, endX);
								maxX = Math.max(startX, endX);
							}
						} else {
							if (startY >= Map5Properties.rectStartingPoints[i][1] && startY <= Map5Properties.rectEndingPoints[i][1]) {
								endX = (int) Map5Properties.rectEndingPoints[i][0];
								minX = Math.min(startX, endX);
								maxX = Math.max(startX, endX);
							}
						}
					}

					else if (rectStartingPointX == 0) {
						if (rectStartingPointY > 0) {
							if (startX >= Map5Properties.rectStartingPoints[i][0] && startX <= Map5Properties.rectEndingPoints[i][0]) {
								// Moving down, the ray stops at the rectangle's top edge if the
								// ray's x is within its width.
								endY = (int) Map5Properties.rectStartingPoints[i][1];
								minY = Math.min(startY,endY);
								maxY = Math.max(startY,endY);
							}
						} else {
							if (startX >= Map5Properties.rectStartingPoints[i][0] && startX <= Map5Properties.rectEndingPoints[i][0]) {
								endY = (int) Map5Properties.rectEndingPoints[i][1];
								minY = Math.min(startY,endY);
								maxY = Math.max(startY,endY);
							}
						}
					}

					else if (rectStartingPointX > 0) {
						if (rectStartingPointY < 0) {
							// Both edge ends on opposite sides of the ray line, or on it, makes
							// the product zero or negative.
							if ((rectStartingPointX*(Map5Properties.rectStartingPoints[i][1]-startY)
									-rectStartingPointY*(Map5Properties.rectStartingPoints[i][0]-startX))*
									(rectStartingPointX*(Map5Properties.rectEndingPoints[i][1]-startY)-
											rectStartingPointY*(Map5Properties.rectStartingPoints[i][0]-startX)) <= 0) {
								endX = (int) Map5Properties.rectStartingPoints[i][0];
								endY = (int) (rectStartingPointY*(endX - startX)/rectStartingPointX) + startY;
								minX = Math.min(startX,endX);
								minY = Math.min(startY,endY);
								maxX = Math.max(startX,endX);
								maxY = Math.max(startY,endY);
							} else if ((rectStartingPointX*(Map5Properties.rectEndingPoints[i][1]-startY)-rectStartingPointY*(Map5Properties.rectStartingPoints[i][0]-startX))*
									(rectStartingPointX*(Map5Properties.rectEndingPoints[i][1]-startY)-rectStartingPointY*(Map5Properties.rectEndingPoints[i][0]-startX)) <= 0) {
								endY = (int) Map5Properties.rectEndingPoints[i][1];
								endX = (int) (rectStartingPointX*(endY - startY)/rectStartingPointY) + startX;
								minX = Math.min(startX,endX);
								minY = Math.min(startY,endY);
								maxX = Math.max(startX,endX);
								maxY = Math.max(startY,endY);
							}
						} else {
							if ((rectStartingPointX*(Map5Properties.rectStartingPoints[i][1]-startY)-rectStartingPointY*(Map5Properties.rectStartingPoints[i][0]-startX))*
									(rectStartingPointX*(Map5Properties.rectEndingPoints[i][1]-startY)-rectStartingPointY*(Map5Properties.rectStartingPoints[i][0]-startX)) <= 0) {
								endX = (int) Map5Properties.rectStartingPoints[i][0];
								endY = startY + (int) (rectStartingPointY*(endX - startX)/rectStartingPointX);
								minX = Math.min(startX,endX);
								minY = Math.min(startY,endY);
								maxX = Math.max(startX,endX);
								maxY = Math.max(startY,endY);
							} else if ((rectStartingPointX*(Map5Properties.rectStartingPoints[i][1]-startY)-rectStartingPointY*(Map5Properties.rectStartingPoints[i][0]-startX))*
									(rectStartingPointX*(Map5Properties.rectStartingPoints[i][1]-startY)-rectStartingPointY*(Map5Properties.rectEndingPoints[i][0]-startX)) <= 0) {
								endY = (int) Map5Properties.rectStartingPoints[i][1];
								endX = (int) (rectStartingPointX*(endY - startY)/rectStartingPointY) + startX;
								minX = Math.min(startX,endX);
								minY = Math.min(startY,endY);
								maxX = Math.max(startX,endX);
								maxY = Math.max(startY,endY);
							}
						}
					}
					else if (rectStartingPointY < 0) {
						if ((rectStartingPointX*(Map5Properties.rectStartingPoints[i][1]-startY)-rectStartingPointY*(Map5Properties.rectEndingPoints[i][0]-startX))*
								(rectStartingPointX*(Map5Properties.rectEndingPoints[i][1]-startY)-rectStartingPointY*(Map5Properties.rectEndingPoints[i][0]-startX)) <= 0) {
							endX = (int) Map5Properties.rectEndingPoints[i][0];
							endY = startY + (int) (rectStartingPointY*(endX - startX)/rectStartingPointX);
							minX = Math.min(startX,endX);
							minY = Math.min(startY,endY);
							maxX = Math.max(startX,endX);
							maxY = Math.max(startY,endY);
						} else if ((rectStartingPointX*(Map5Properties.rectEndingPoints[i][1]-startY)-rectStartingPointY*(Map5Properties.rectStartingPoints[i][0]-startX))*
								(rectStartingPointX*(Map5Properties.rectEndingPoints[i][1]-startY)-rectStartingPointY*(Map5Properties.rectEndingPoints[i][0]-startX)) <= 0) {
							endY = (int) Map5Properties.rectEndingPoints[i][1];
							endX = (int) (rectStartingPointX*(endY - startY)/rectStartingPointY) + startX;
							minX = Math.min(startX,endX);
							minY = Math.min(startY,endY);
							maxX = Math.max(startX,endX);
							maxY = Math.max(startY,endY);
						}
					} else {
						if ((rectStartingPointX*(Map5Properties.rectStartingPoints[i][1]-startY)-rectStartingPointY*(Map5Properties.rectEndingPoints[i][0]-startX))*
								(rectStartingPointX*(Map5Properties.rectEndingPoints[i][1]-startY)-rectStartingPointY*(Map5Properties.rectEndingPoints[i][0]-startX)) <= 0) {
							endX = (int) Map5Properties.rectEndingPoints[i][0];
							endY = (int) (rectStartingPointY*(endX - startX)/rectStartingPointX) + startY;
							minX = Math.min(startX,endX);
							minY = Math.min(startY,endY);
							maxX = Math.max(startX,endX);
							maxY = Math.max(startY,endY);
						} else if ((rectStartingPointX*(Map5Properties.rectStartingPoints[i][1]-startY)-rectStartingPointY*(Map5Properties.rectStartingPoints[i][0]-startX))*
								(rectStartingPointX*(Map5Properties.rectStartingPoints[i][1]-startY)-rectStartingPointY*(Map5Properties.rectEndingPoints[i][0]-startX)) <= 0) {
							endY = (int) Map5Properties.rectStartingPoints[i][1];
							endX = (int) (rectStartingPointX*(endY - startY)/rectStartingPointY) + startX;
							minX = Math.min(startX,endX);
							minY = Math.min(startY,endY);
							maxX = Math.max(startX,endX);
							maxY = Math.max(startY,endY);
						}
					}
				}


				// Slants are checked after rectangles with the already shortened ray, and
				// regardless of isSlantOnScreen.
				for (int i=0;i<slantLength;i++) {
					boolean isx1WithinXLimits = (Map5Properties.slantRectStartingPoints[i][0] <= minX && Map5Properties.slantRectEndingPoints[i][0] >= minX);
					boolean isx2WithinXLimits = (Map5Properties.slantRectStartingPoints[i][0] <= maxX && Map5Properties.slantRectStartingPoints[i][0] >= minX);
					boolean isy1WithinYLimits = (Map5Properties.slantRectStartingPoints[i][1] <= minY && Map5Properties.slantRectEndingPoints[i][1] >= minY);
					boolean isy2WithinYLimits = (Map5Properties.slantRectStartingPoints[i][1] <= maxY && Map5Properties.slantRectStartingPoints[i][1] >= minY);
					boolean isRectRelevent = (isx1WithinXLimits || isx2WithinXLimits) && (isy1WithinYLimits || isy2WithinYLimits);
					if (!isRectRelevent) {
						continue;
					}

					// Walks the four sides, corner ii to corner (ii+1)%4.
					for (int ii=0;ii<4;ii++) {
						float rectStartingPointX = endX-startX;
						float rectStartingPointY = endY-startY;
						// The direction is recomputed for each side because an earlier side may
						// have shortened the ray. Doubles keep the products from losing precision
						// in float.
						boolean isTopLineRelevantToBaster = ((double) rectStartingPointX*(Map5Properties.slantPoints[i][ii][1]-startY)-(double) rectStartingPointY*(Map5Properties.slantPoints[i][ii][0]-startX))*
								((double) rectStartingPointX*(Map5Properties.slantPoints[i][(ii+1)%4][1]-startY)-(double) rectStartingPointY*(Map5Properties.slantPoints[i][(ii+1)%4][0]-startX)) <= 0;
						if (isTopLineRelevantToBaster) {
							// Coordinates are truncated to int here, so the hit point is only
							// whole-pixel accurate.
							Point answer = Calculation.lineLineIntersection(
									new Point((int)startX,(int)startY),
									new Point((int)endX,(int)endY),
									new Point((int) Map5Properties.slantPoints[i][ii][0], (int) Map5Properties.slantPoints[i][ii][1]),
									new Point((int) Map5Properties.slantPoints[i][(ii+1)%4][0],(int) Map5Properties.slantPoints[i][(ii+1)%4][1]));
							// A pair of MAX_VALUE coordinates is how this result marks no
							// intersection.
							if (answer.x == Integer.MAX_VALUE && answer.y == Integer.MAX_VALUE) {
								continue;
							}
							// Skips hits behind the start point.
							if ((answer.x - startX)*rectStartingPointX < 0 || (answer.y - startY)*rectStartingPointY < 0) {
								continue;
							}
							float newEndX = answer.x - startX;
							float newEndY = answer.y - startY;
							float squareddistancetoIntersectionWithRect = newEndX * newEndX
									+ newEndY * newEndY;
							float squaredDistanceFromBasterToGround = rectStartingPointX * rectStartingPointX
									+ rectStartingPointY * rectStartingPointY;
							// Keeps a hit only if it is closer than the current end, comparing
							// squared lengths to avoid a square root.
							if (squareddistancetoIntersectionWithRect < squaredDistanceFromBasterToGround) {
								endX = answer.x;
								endY = answer.y;
								minX = Math.min(startX, endX);
								minY = Math.min(startY, endY);
								maxX = Math.max(startX, endX);
								maxY = Math.max(startY, endY);
							}
						}
					}
				}
				// Only y is moved. x is unchanged and endY may have been truncated to a whole
				// number.
				base.setY(endY);
			}
		}
	}

}
