package com.prineto.fpsfight.maps.classic;
import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.guns.Bullet;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map4Properties;

/**
 * A map built from axis-aligned rects and four-cornered slanted shapes in Map4Properties. It
 * checks movement against them and clips bullet paths to them.
 */
public class MapClassic4 extends Maps {
	private final int rectLength;
	private final int slantLength;
	/**
	 * These are indexed like the rect and slant arrays in Map4Properties. Entries that are false
	 * are skipped by the movement check.
	 */
	private final boolean[] isRectOnScreen;
	private final boolean[] isSlantOnScreen;

	// Returns false when the move from (posX, posY) to (newX, newY) runs into an on-screen obstacle
	private boolean isPointRestricted(float posX, float posY, float newX, float newY, float xMax, float yMax, float xMin,
	                                  float yMin) {
		for (int i = 0; i < rectLength; i++) {
			if (isRectOnScreen[i]) {
				// Any overlap between the move's bounding box and an on-screen rect blocks the
				// move. Rects not on screen are never checked.
				boolean isRectRightOfArea = Map4Properties.rectStartingPoints[i][0] > xMax;
				boolean isRectLeftOfArea = xMin > Map4Properties.rectEndingPoints[i][0];
				boolean isRectBelowArea = Map4Properties.rectStartingPoints[i][1] > yMax;
				boolean isRectAboveArea = yMin > Map4Properties.rectEndingPoints[i][1];
				if (isRectRightOfArea || isRectLeftOfArea || isRectBelowArea || isRectAboveArea) {
					continue;
				}
				return false;
			}
		}
		for (int i = 0; i < slantLength; i++) {
			if (isSlantOnScreen[i]) {
				boolean isP1InRectX = posX >= Map4Properties.slantRectStartingPoints[i][0] && posX <= Map4Properties.slantRectEndingPoints[i][0];
				boolean isP2InRectX = newX >= Map4Properties.slantRectStartingPoints[i][0] && newX <= Map4Properties.slantRectEndingPoints[i][0];
				boolean isP1InRectY = posY >= Map4Properties.slantRectStartingPoints[i][1] && posY <= Map4Properties.slantRectEndingPoints[i][1];
				boolean isP2InRectY = newY >= Map4Properties.slantRectStartingPoints[i][1] && newY <= Map4Properties.slantRectEndingPoints[i][1];
				// The slant tests run only when the start or end point lies inside this slant's
				// bounding rect.
				if (!(((isP1InRectX && isP1InRectY) || (isP2InRectX && isP2InRectY)))) {
					continue;
				}

				//Horizontal Line
				if (posY <= Map4Properties.slantPoints[i][0][1] && newY >= Map4Properties.slantPoints[i][0][1] && newX < Map4Properties.slantPoints[i][1][0]) {
					return false;
				} else if (posY <= Map4Properties.slantPoints[i][2][1] && newY >= Map4Properties.slantPoints[i][2][1] && posX > Map4Properties.slantPoints[i][1][0]) {
					return false;
				}

				//Vertical Line
				if (posX <= Map4Properties.slantPoints[i][1][0] && newX >= Map4Properties.slantPoints[i][1][0] && newY < Map4Properties.slantPoints[i][2][1]) {
					return false;
				} else if (posX <= Map4Properties.slantPoints[i][3][0] && newX >= Map4Properties.slantPoints[i][3][0] && posY > Map4Properties.slantPoints[i][2][1]) {
					return false;
				}

				//All 4 Lines
				if (newX >= Map4Properties.slantPoints[i][0][0] && newX <= Map4Properties.slantPoints[i][1][0]) {
					if (newY <= Map4Properties.slantPoints[i][0][1] && newY >= Map4Properties.slantPoints[i][1][1]) {
						// This is a cross-product side test against the line through corners 0 and
						// 1. It can fire only while newY is within that edge's y span, which is
						// empty unless corner 0's y is at least corner 1's.
						if ((newY - Map4Properties.slantPoints[i][0][1]) * (Map4Properties.slantPoints[i][1][0] - Map4Properties.slantPoints[i][0][0]) >= (Map4Properties.slantPoints[i][1][1] - Map4Properties.slantPoints[i][0][1]) * (newX - Map4Properties.slantPoints[i][0][0])) {
							return false;
						}
					}
				}
				// The same side test is applied to edges 1-2, 2-3 and 3-0, each gated by that
				// edge's x and y span.
				if (posX >= Map4Properties.slantPoints[i][1][0] && posX <= Map4Properties.slantPoints[i][2][0]) {
					if (newY <= Map4Properties.slantPoints[i][2][1] && newY >= Map4Properties.slantPoints[i][1][1]) {
						if ((newY - Map4Properties.slantPoints[i][1][1]) * (Map4Properties.slantPoints[i][2][0] - Map4Properties.slantPoints[i][1][0]) >= (Map4Properties.slantPoints[i][2][1] - Map4Properties.slantPoints[i][1][1]) * (posX - Map4Properties.slantPoints[i][1][0])) {
							return false;
						}
					}
				}
				if (posX >= Map4Properties.slantPoints[i][3][0] && posX <= Map4Properties.slantPoints[i][2][0]) {
					if (posY <= Map4Properties.slantPoints[i][3][1] && posY >= Map4Properties.slantPoints[i][2][1]) {
						if ((posY - Map4Properties.slantPoints[i][2][1]) * (Map4Properties.slantPoints[i][3][0] - Map4Properties.slantPoints[i][2][0]) >= (Map4Properties.slantPoints[i][3][1] - Map4Properties.slantPoints[i][2][1]) * (posX - Map4Properties.slantPoints[i][2][0])) {
							return false;
						}
					}
				}
				if (newX >= Map4Properties.slantPoints[i][0][0] && newX <= Map4Properties.slantPoints[i][3][0]) {
					if (posY <= Map4Properties.slantPoints[i][3][1] && posY >= Map4Properties.slantPoints[i][0][1]) {
						if ((posY - Map4Properties.slantPoints[i][3][1]) * (Map4Properties.slantPoints[i][0][0] - Map4Properties.slantPoints[i][3][0]) >= (Map4Properties.slantPoints[i][0][1] - Map4Properties.slantPoints[i][3][1]) * (newX - Map4Properties.slantPoints[i][3][0])) {
							return false;
						}
					}
				}
			}
		}
		return true;
	}

	// Shortens the bullet path so that it ends where it first hits an obstacle
	@Override
	public void bulletCorrection(Bullet bullet) {
		float posX = bullet.startingX;
		float posY = bullet.startingY;
		float newX = bullet.endingX;
		float newY = bullet.endingY;
		float xMin = Math.min(posX, newX);
		float yMin = Math.min(posY, newY);
		float xMax = Math.max(posX, newX);
		float yMax = Math.max(posY, newY);
		// Every rect is tested here, not only those flagged in isRectOnScreen.
		for (int i = 0; i < rectLength; i++) {
			boolean rectCoversXMin = Map4Properties.rectStartingPoints[i][0] <= xMin && Map4Properties.rectEndingPoints[i][0] >= xMin;
			boolean rectStartsInXRange = Map4Properties.rectStartingPoints[i][0] <= xMax && Map4Properties.rectStartingPoints[i][0] >= xMin;
			boolean rectCoversYMin = Map4Properties.rectStartingPoints[i][1] <= yMin && Map4Properties.rectEndingPoints[i][1] >= yMin;
			boolean rectStartsInYRange = Map4Properties.rectStartingPoints[i][1] <= yMax && Map4Properties.rectStartingPoints[i][1] >= yMin;
			// This is an interval overlap test on each axis: the rect either covers the path's
			// minimum or starts inside the path's range. For example, with the path spanning x
			// 50..100, a rect at 40..60 covers 50 and one at 70..90 starts inside.
			if ((rectCoversXMin || rectStartsInXRange) && (rectCoversYMin || rectStartsInYRange)) {
				float xDifference = newX - posX;
				float yDifference = newY - posY;
				// Axis-aligned paths are handled apart from the diagonal case, which divides by
				// both differences.
				if (yDifference == 0) {
					if (xDifference > 0) {
						if (posY >= Map4Properties.rectStartingPoints[i][1] && posY <= Map4Properties.rectEndingPoints[i][1]) {
							// A rightward path whose row lies in the rect's y span ends at the
							// rect's left face. A leftward one ends at its right face.
							newX = (int)Map4Properties.rectStartingPoints[i][0];
							// The bounds are refreshed after every clip, so later obstacles are
							// matched against the shortened path.
							xMin = Math.min(posX, newX);
							xMax = Math.max(posX, newX);
						}
					} else {
						if (posY >= Map4Properties.rectStartingPoints[i][1] && posY <= Map4Properties.rectEndingPoints[i][1]) {
							newX = (int)Map4Properties.rectEndingPoints[i][0];
							xMin = Math.min(posX, newX);
							xMax = Math.max(posX, newX);
						}
					}
				} else if (xDifference == 0) {
					if (yDifference > 0) {
						if (posX >= Map4Properties.rectStartingPoints[i][0] && posX <= Map4Properties.rectEndingPoints[i][0]) {
							newY = (int)Map4Properties.rectStartingPoints[i][1];
							yMin = Math.min(posY, newY);
							yMax = Math.max(posY, newY);
						}
					} else {
						if (posX >= Map4Properties.rectStartingPoints[i][0] && posX <= Map4Properties.rectEndingPoints[i][0]) {
							newY = (int)Map4Properties.rectEndingPoints[i][1];
							yMin = Math.min(posY, newY);
							yMax = Math.max(posY, newY);
						}
					}
				} else {
					if (xDifference > 0) {
						if (yDifference < 0) {
							// The sign of (cornerY - posY)*dx - (cornerX - posX)*dy tells which
							// side of the bullet line a corner lies on. A product at or below zero
							// for two corners means the line passes between them or through one,
							// so it crosses the edge joining them. When moving right, the left
							// face is tried first, then the face the bullet moves toward in y.
							if ((
									((Map4Properties.rectStartingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectStartingPoints[i][0] - posX) * ((double) yDifference)) * //Is the top left is above or below the line
											((Map4Properties.rectEndingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectStartingPoints[i][0] - posX) * ((double) yDifference))  //Is the bottom left is above or below the line
							) <= 0) {
								newX = (int)Map4Properties.rectStartingPoints[i][0];
								// Clip to the left face along the bullet line. For example, start
								// (0,100), end (200,0) and face x=50 give newY = 100 +
								// (-100)*50/200 = 75. The int cast truncates toward zero.
								// xDifference is nonzero in this branch, so the division is
								// defined.
								newY = posY + (int)((double) yDifference * (newX - posX) / xDifference);
								xMin = Math.min(posX, newX);
								yMin = Math.min(posY, newY);
								xMax = Math.max(posX, newX);
								yMax = Math.max(posY, newY);
							} else if ((
									((Map4Properties.rectEndingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectStartingPoints[i][0] - posX) * ((double) yDifference)) * //Is the bottom left is above or below the line
											((Map4Properties.rectEndingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectEndingPoints[i][0] - posX) * ((double) yDifference))  //Is the bottom right is above or below the line
							) <= 0) {
								newY = (int)Map4Properties.rectEndingPoints[i][1];
								newX = posX + (int)((double) xDifference * (newY - posY) / yDifference);
								xMin = Math.min(posX, newX);
								yMin = Math.min(posY, newY);
								xMax = Math.max(posX, newX);
								yMax = Math.max(posY, newY);
							}
						} else {
							if ((
									((Map4Properties.rectStartingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectStartingPoints[i][0] - posX) * ((double) yDifference)) * //Is the top left is above or below the line
											((Map4Properties.rectEndingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectStartingPoints[i][0] - posX) * ((double) yDifference))  //Is the bottom left is above or below the line
							) <= 0) {
								newX = (int)Map4Properties.rectStartingPoints[i][0];
								newY = posY + (int)((double) yDifference * (newX - posX) / xDifference);
								xMin = Math.min(posX, newX);
								yMin = Math.min(posY, newY);
								xMax = Math.max(posX, newX);
								yMax = Math.max(posY, newY);
							} else if ((
									((Map4Properties.rectStartingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectStartingPoints[i][0] - posX) * ((double) yDifference)) * //Is the top left is above or below the line
											((Map4Properties.rectStartingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectEndingPoints[i][0] - posX) * ((double) yDifference))  //Is the top right is above or below the line
							) <= 0) {
								newY = (int)Map4Properties.rectStartingPoints[i][1];
								newX = posX + (int)((double) xDifference * (newY - posY) / yDifference);
								xMin = Math.min(posX, newX);
								yMin = Math.min(posY, newY);
								xMax = Math.max(posX, newX);
								yMax = Math.max(posY, newY);
							}
						}
					} else {
						if (yDifference < 0) {
							if ((
									((Map4Properties.rectStartingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectEndingPoints[i][0] - posX) * ((double) yDifference)) * //Is the top right is above or below the line
											((Map4Properties.rectEndingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectEndingPoints[i][0] - posX) * ((double) yDifference))  //Is the bottom right is above or below the line
							) <= 0) {
								newX = (int)Map4Properties.rectEndingPoints[i][0];
								newY = posY + (int)((double) yDifference * (newX - posX) / xDifference);
								xMin = Math.min(posX, newX);
								yMin = Math.min(posY, newY);
								xMax = Math.max(posX, newX);
								yMax = Math.max(posY, newY);
							} else if ((
									((Map4Properties.rectEndingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectStartingPoints[i][0] - posX) * ((double) yDifference)) * //Is the bottom left is above or below the line
											((Map4Properties.rectEndingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectEndingPoints[i][0] - posX) * ((double) yDifference))  //Is the bottom right is above or below the line
							) <= 0) {
								newY = (int)Map4Properties.rectEndingPoints[i][1];
								newX = posX + (int)((double) xDifference * (newY - posY) / yDifference);
								xMin = Math.min(posX, newX);
								yMin = Math.min(posY, newY);
								xMax = Math.max(posX, newX);
								yMax = Math.max(posY, newY);
							}
						} else {
							if ((
									((Map4Properties.rectStartingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectEndingPoints[i][0] - posX) * ((double) yDifference)) * //Is the top right is above or below the line
											((Map4Properties.rectEndingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectEndingPoints[i][0] - posX) * ((double) yDifference))  //Is the bottom right is above or below the line
							) <= 0) {
								newX = (int)Map4Properties.rectEndingPoints[i][0];
								newY = posY + (int)((double) yDifference * (newX - posX) / xDifference);
								xMin = Math.min(posX, newX);
								yMin = Math.min(posY, newY);
								xMax = Math.max(posX, newX);
								yMax = Math.max(posY, newY);
							} else if ((
									((Map4Properties.rectStartingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectStartingPoints[i][0] - posX) * ((double) yDifference)) * //Is the top left is above or below the line
											((Map4Properties.rectStartingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectEndingPoints[i][0] - posX) * ((double) yDifference))  //Is the top right is above or below the line
							) <= 0) {
								newY = (int)Map4Properties.rectStartingPoints[i][1];
								newX = posX + (int)((double) xDifference * (newY - posY) / yDifference);
								xMin = Math.min(posX, newX);
								yMin = Math.min(posY, newY);
								xMax = Math.max(posX, newX);
								yMax = Math.max(posY, newY);
							}
						}
					}
				}
			}
		}
		for (int i = 0; i < slantLength; i++) {
			boolean rectCoversXMin = Map4Properties.slantRectStartingPoints[i][0] <= xMin && Map4Properties.slantRectEndingPoints[i][0] >= xMin;
			boolean rectStartsInXRange = Map4Properties.slantRectStartingPoints[i][0] <= xMax && Map4Properties.slantRectStartingPoints[i][0] >= xMin;
			boolean rectCoversYMin = Map4Properties.slantRectStartingPoints[i][1] <= yMin && Map4Properties.slantRectEndingPoints[i][1] >= yMin;
			boolean rectStartsInYRange = Map4Properties.slantRectStartingPoints[i][1] <= yMax && Map4Properties.slantRectStartingPoints[i][1] >= yMin;
			if ((rectCoversXMin || rectStartsInXRange) && (rectCoversYMin || rectStartsInYRange)) {
				// Edge j joins corner j to corner (j + 1) % 4, so j = 3 closes the shape back to
				// corner 0.
				for (int j = 0; j < 4; j++) {
					// These are recomputed per edge because an earlier edge may already have
					// shortened the path.
					float xDifference = newX - posX;
					float yDifference = newY - posY;
					// Corners j and j + 1 lie on opposite sides of the bullet line
					if ((
							((Map4Properties.slantPoints[i][j][1] - posY) * ((double) xDifference) - (Map4Properties.slantPoints[i][j][0] - posX) * ((double) yDifference)) *
									((Map4Properties.slantPoints[i][(j + 1) % 4][1] - posY) * ((double) xDifference) - (Map4Properties.slantPoints[i][(j + 1) % 4][0] - posX) * ((double) yDifference))
					) <= 0) {
						// This intersects the full lines through points truncated to int, so the
						// tests below keep only hits ahead of the start and strictly nearer than
						// the current end. A hit exactly at the current end does not replace it.
						Point intersection = Calculation.lineLineIntersection(new Point((int)posX, (int)posY), new Point((int)newX, (int)newY), new Point((int)Map4Properties.slantPoints[i][j][0], (int)Map4Properties.slantPoints[i][j][1]), new Point((int)Map4Properties.slantPoints[i][(j + 1) % 4][0], (int)Map4Properties.slantPoints[i][(j + 1) % 4][1]));
						if (   !(intersection.x == Integer.MAX_VALUE && intersection.y == Integer.MAX_VALUE)      //There is actually an intersection
								&& (intersection.x - posX) * (xDifference) >= 0 && (intersection.y - posY) * (yDifference) >= 0 //Intersection is in the correct direction
								&& ((intersection.x - posX) * (intersection.x - posX) + (intersection.y - posY) * (intersection.y - posY) < (xDifference) * (xDifference) + (yDifference) * (yDifference))) {
							newX = intersection.x;
							newY = intersection.y;
							xMin = Math.min(posX, newX);
							yMin = Math.min(posY, newY);
							xMax = Math.max(posX, newX);
							yMax = Math.max(posY, newY);
						}
					}
				}
			}
		}
		// If nothing was hit, the original end point is written back unchanged.
		bullet.endingX = newX;
		bullet.endingY = newY;
	}

}
