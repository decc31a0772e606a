package com.prineto.fpsfight.maps.classic;
import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map1Properties;
import java.util.List;

public class MapClassic1 extends Maps {
	/**
	 * Count of rect entries scanned. Index a pairs rectStartingPoints[a] with rectEndingPoints[a].
	 */
	private final int rectLength;
	/**
	 * Count of slanted shapes scanned. Each has a bounding box in slantRect*Points and four
	 * ordered vertices in slantPoints.
	 */
	private final int slantLength;
	List<Enemy> enemies;

	/**
	 * Rects are checked first, with inclusive bounds, then slanted shapes. It returns at the first
	 * hit.
	 */
	@Override
	public boolean isPointRestricted(float xG, float yG) {
		for (int a = 0; a < rectLength; a++) {
			boolean isAOfxG = Map1Properties.rectStartingPoints[a][0] <= xG
					&& xG <= Map1Properties.rectEndingPoints[a][0];
			boolean isAOfyG = Map1Properties.rectStartingPoints[a][1] <= yG
					&& yG <= Map1Properties.rectEndingPoints[a][1];
			if (isAOfxG && isAOfyG)
				return true;
		}
		for (int a = 0; a < slantLength; a++) {
			boolean isAOfxG = xG >= Map1Properties.slantRectStartingPoints[a][0]
					&& xG <= Map1Properties.slantRectEndingPoints[a][0];
			boolean isAOfyG = yG >= Map1Properties.slantRectStartingPoints[a][1]
					&& yG <= Map1Properties.slantRectEndingPoints[a][1];

			// Within the bounding box, the point is tested against four triangles. Each is made of
			// one quad edge and the corner that takes x from one end of that edge and y from the
			// other. A point in the box that is in none of them is not restricted by this shape.
			if (isAOfxG && isAOfyG) {
				int x1, y1, x2, y2, x3, y3, x, y;

				// Triangle 1
				x1 = (int) Map1Properties.slantPoints[a][0][0];
				y1 = (int) Map1Properties.slantPoints[a][0][1];
				x2 = (int) Map1Properties.slantPoints[a][1][0];
				y2 = (int) Map1Properties.slantPoints[a][1][1];
				x3 = (int) Map1Properties.slantPoints[a][1][0];
				y3 = (int) Map1Properties.slantPoints[a][0][1];
				// Truncation toward zero: 3.7 becomes 3 and -0.5 becomes 0.
				x = (int) xG;
				y = (int) yG;

				// isInside compares areas with ==, which is exact because every input is an int
				// and each area is a multiple of 0.5. Points on an edge count as inside. An
				// axis-parallel edge gives a zero-area triangle, which passes any point on that
				// edge's line.
				if (isInside(x1, y1, x2, y2, x3, y3, x, y))
					return true;

				// Triangle 2
				x1 = (int) Map1Properties.slantPoints[a][1][0];
				y1 = (int) Map1Properties.slantPoints[a][1][1];
				x2 = (int) Map1Properties.slantPoints[a][2][0];
				y2 = (int) Map1Properties.slantPoints[a][2][1];
				x3 = (int) Map1Properties.slantPoints[a][1][0];
				y3 = (int) Map1Properties.slantPoints[a][2][1];

				if (isInside(x1, y1, x2, y2, x3, y3, x, y))
					return true;

				// Triangle 3
				x1 = (int) Map1Properties.slantPoints[a][2][0];
				y1 = (int) Map1Properties.slantPoints[a][2][1];
				x2 = (int) Map1Properties.slantPoints[a][3][0];
				y2 = (int) Map1Properties.slantPoints[a][3][1];
				x3 = (int) Map1Properties.slantPoints[a][3][0];
				y3 = (int) Map1Properties.slantPoints[a][2][1];

				if (isInside(x1, y1, x2, y2, x3, y3, x, y))
					return true;
				// Triangle 4
				x1 = (int) Map1Properties.slantPoints[a][3][0];
				y1 = (int) Map1Properties.slantPoints[a][3][1];
				x2 = (int) Map1Properties.slantPoints[a][0][0];
				y2 = (int) Map1Properties.slantPoints[a][0][1];
				x3 = (int) Map1Properties.slantPoints[a][3][0];
				y3 = (int) Map1Properties.slantPoints[a][0][1];

				if (isInside(x1, y1, x2, y2, x3, y3, x, y))
					return true;
			}
		}

		return false;
	}

	/* A utility function to calculate area of triangle formed by (x1, y1), 
	(x2, y2) and (x3, y3) */
	double area(int x1, int y1, int x2, int y2, int x3, int y3) {
		// Shoelace formula. For example, (0,0), (4,0), (0,3) gives |4*3| / 2 = 6.
		return Math.abs((x1 * (y2 - y3) + x2 * (y3 - y1) + x3 * (y1 - y2)) / 2.0);
	}

	/* A function to check whether point P(x, y) lies inside
	the triangle formed by A(x1, y1),
	B(x2, y2) and C(x3, y3) */
	boolean isInside(int x1, int y1, int x2, int y2, int x3, int y3, int x, int y) {
		/* Calculate area of triangle ABC */
		double A = area(x1, y1, x2, y2, x3, y3);

		/* Calculate area of triangle PBC */
		double A1 = area(x, y, x2, y2, x3, y3);

		/* Calculate area of triangle PAC */
		double A2 = area(x1, y1, x, y, x3, y3);

		/* Calculate area of triangle PAB */
		double A3 = area(x1, y1, x2, y2, x, y);

		/* Check if sum of A1, A2 and A3 is same as A */
		return (A == A1 + A2 + A3);
	}

	public float VELOCITY_Y_G = 0;
	private boolean isNadeJump;

	@Override
	public void setVelocityY(float vY) {
		// The fractional part is dropped, so -2.9 is stored as -2.0.
		VELOCITY_Y_G = (int) vY;
		isNadeJump = true;
	}

	@Override
	public boolean isLineRestricted(float lcrStartingPointX_G1, float lcrStartingPointY_G1, float lcrEndingPointXG2, float lcrEndingPointY_G2) {
		float lcrStartingPointX_G = lcrStartingPointX_G1;
		float lcrStartingPointY_G = lcrStartingPointY_G1;
		float lcrEndingPointX_G = lcrEndingPointXG2;
		float lcrEndingPointY_G = lcrEndingPointY_G2;

		// The segment's bounding box, recomputed after every clip.
		float leftMostXG = Math.min(lcrStartingPointX_G, lcrEndingPointX_G);
		float leftMostYG = Math.min(lcrStartingPointY_G, lcrEndingPointY_G);
		float rightMostXG = Math.max(lcrStartingPointX_G, lcrEndingPointX_G);
		float rightMostYG = Math.max(lcrStartingPointY_G, lcrEndingPointY_G);

		// The original end is kept only to detect whether any shape shortened the segment. The
		// shortened end itself is never returned.
		float oxEp = lcrEndingPointX_G;
		float oyEp = lcrEndingPointY_G;

		// Rects are taken in array order. Each clip shortens the segment and shrinks its box, so
		// later rects are only tested against the shortened segment.
		for (int a = 0; a < rectLength; a++) {
			boolean isAOfXG = Map1Properties.rectStartingPoints[a][0] <= leftMostXG
					&& Map1Properties.rectEndingPoints[a][0] >= leftMostXG;
			boolean isAOfXG2 = Map1Properties.rectStartingPoints[a][0] <= rightMostXG
					&& Map1Properties.rectStartingPoints[a][0] >= leftMostXG;
			boolean isAOfYG = Map1Properties.rectStartingPoints[a][1] <= leftMostYG
					&& Map1Properties.rectEndingPoints[a][1] >= leftMostYG;
			boolean isAOfYG2 = Map1Properties.rectStartingPoints[a][1] <= rightMostYG
					&& Map1Properties.rectStartingPoints[a][1] >= leftMostYG;
			// isAOfXG or isAOfXG2 holds exactly when the rect's x range overlaps [leftMostXG,
			// rightMostXG], and the same holds for y. This relies on start being no greater than
			// end on each axis.
			if ((isAOfXG || isAOfXG2) && (isAOfYG || isAOfYG2)) {
				float vl = lcrEndingPointX_G - lcrStartingPointX_G;
				float vh = lcrEndingPointY_G - lcrStartingPointY_G;

				// An axis-parallel segment is clipped straight to the facing edge when its fixed
				// coordinate lies within the rect's range. A zero-length segment (vl and vh both
				// 0) also lands here and takes the leftward branch.
				if (vh == 0) {
					if (vl > 0) {
						if (lcrStartingPointY_G >= Map1Properties.rectStartingPoints[a][1]
								&& lcrStartingPointY_G <= Map1Properties.rectEndingPoints[a][1]) {
							lcrEndingPointX_G = (int) Map1Properties.rectStartingPoints[a][0];

							leftMostXG = Math.min(lcrStartingPointX_G,
									lcrEndingPointX_G);
							rightMostXG = Math.max(lcrStartingPointX_G,
									lcrEndingPointX_G);
						}
					} else {
						if (lcrStartingPointY_G >= Map1Properties.rectStartingPoints[a][1]
								&& lcrStartingPointY_G <= Map1Properties.rectEndingPoints[a][1]) {
							lcrEndingPointX_G = (int) Map1Properties.rectEndingPoints[a][0];

							leftMostXG = Math.min(lcrStartingPointX_G,
									lcrEndingPointX_G);
							rightMostXG = Math.max(lcrStartingPointX_G,
									lcrEndingPointX_G);
						}
					}
				} else if (vl == 0) {
					if (vh > 0) {
						if (lcrStartingPointX_G >= Map1Properties.rectStartingPoints[a][0]
								&& lcrStartingPointX_G <= Map1Properties.rectEndingPoints[a][0]) {
							lcrEndingPointY_G = (int) Map1Properties.rectStartingPoints[a][1];

							leftMostYG = Math.min(lcrStartingPointY_G,
									lcrEndingPointY_G);
							rightMostYG = Math.max(lcrStartingPointY_G,
									lcrEndingPointY_G);
						}
					} else {
						if (lcrStartingPointX_G >= Map1Properties.rectStartingPoints[a][0]
								&& lcrStartingPointX_G <= Map1Properties.rectEndingPoints[a][0]) {
							lcrEndingPointY_G = (int) Map1Properties.rectEndingPoints[a][1];

							leftMostYG = Math.min(lcrStartingPointY_G,
									lcrEndingPointY_G);
							rightMostYG = Math.max(lcrStartingPointY_G,
									lcrEndingPointY_G);
						}
					}
				} else if (vl > 0) {

					if (vh < 0) {

						// Each factor is the cross product of the travel direction (vl, vh) with
						// the vector from the start to a rect corner, so its sign tells which side
						// of the line that corner is on. A product of zero or below means the line
						// passes between or through (rect start x, rect start y) and (rect start
						// x, rect end y), so it meets the x = rect start x edge, the one facing a
						// rightward segment.
						if (((Map1Properties.rectStartingPoints[a][1] - lcrStartingPointY_G) * (double) vl - (Map1Properties.rectStartingPoints[a][0] - lcrStartingPointX_G) * (double) vh)
								* ((Map1Properties.rectEndingPoints[a][1] - lcrStartingPointY_G) * (double) vl - (Map1Properties.rectStartingPoints[a][0] - lcrStartingPointX_G) * (double) vh) <= 0) {
							lcrEndingPointX_G = (int) Map1Properties.rectStartingPoints[a][0];
							// Moves the end to where the line reaches x = rect start x. For
							// example, start (0,0), end (10,-10) and rect start x 4 give y =
							// -10*4/10 = -4, so the end becomes (4,-4). The offset is truncated to
							// int.
							lcrEndingPointY_G = (int) ((double) vh * (lcrEndingPointX_G - lcrStartingPointX_G) / vl)
									+ lcrStartingPointY_G;

							leftMostXG = Math.min(lcrStartingPointX_G,
									lcrEndingPointX_G);
							leftMostYG = Math.min(lcrStartingPointY_G,
									lcrEndingPointY_G);
							rightMostXG = Math.max(lcrStartingPointX_G,
									lcrEndingPointX_G);
							rightMostYG = Math.max(lcrStartingPointY_G,
									lcrEndingPointY_G);
						} else if (((Map1Properties.rectEndingPoints[a][1] - lcrStartingPointY_G)
								* (double) vl
								- (Map1Properties.rectStartingPoints[a][0] - lcrStartingPointX_G)
								* (double) vh)
								* ((Map1Properties.rectEndingPoints[a][1] - lcrStartingPointY_G)
								* (double) vl - (Map1Properties.rectEndingPoints[a][0] - lcrStartingPointX_G)
								* (double) vh) <= 0) {
							// Otherwise the line meets the y = rect end y edge, which a segment
							// with falling y (vh < 0) reaches first. x follows from the same line
							// equation.
							lcrEndingPointY_G = (int) Map1Properties.rectEndingPoints[a][1];
							lcrEndingPointX_G = (int) ((double) vl * (lcrEndingPointY_G - lcrStartingPointY_G) / vh)
									+ lcrStartingPointX_G;

							leftMostXG = Math.min(lcrStartingPointX_G,
									lcrEndingPointX_G);
							leftMostYG = Math.min(lcrStartingPointY_G,
									lcrEndingPointY_G);
							rightMostXG = Math.max(lcrStartingPointX_G,
									lcrEndingPointX_G);
							rightMostYG = Math.max(lcrStartingPointY_G,
									lcrEndingPointY_G);
						}
					} else {

						// Same tests as the vh < 0 case, but the horizontal edge tried next is y =
						// rect start y. vh is above 0 here, since vh == 0 was handled earlier.
						if (((Map1Properties.rectStartingPoints[a][1] - lcrStartingPointY_G) * (double) vl - (Map1Properties.rectStartingPoints[a][0] - lcrStartingPointX_G) * (double) vh)
								* ((Map1Properties.rectEndingPoints[a][1] - lcrStartingPointY_G) * (double) vl - (Map1Properties.rectStartingPoints[a][0] - lcrStartingPointX_G) * (double) vh) <= 0) {
							lcrEndingPointX_G = (int) Map1Properties.rectStartingPoints[a][0];
							lcrEndingPointY_G = lcrStartingPointY_G
									+ (int) ((double) vh * (lcrEndingPointX_G - lcrStartingPointX_G) / vl);

							leftMostXG = Math.min(lcrStartingPointX_G,
									lcrEndingPointX_G);
							leftMostYG = Math.min(lcrStartingPointY_G,
									lcrEndingPointY_G);
							rightMostXG = Math.max(lcrStartingPointX_G,
									lcrEndingPointX_G);
							rightMostYG = Math.max(lcrStartingPointY_G,
									lcrEndingPointY_G);
						} else if (((Map1Properties.rectStartingPoints[a][1] - lcrStartingPointY_G)
								* (double) vl
								- (Map1Properties.rectStartingPoints[a][0] - lcrStartingPointX_G)
								* (double) vh)
								* ((Map1Properties.rectStartingPoints[a][1] - lcrStartingPointY_G)
								* (double) vl - (Map1Properties.rectEndingPoints[a][0] - lcrStartingPointX_G)
								* (double) vh) <= 0) {
							lcrEndingPointY_G = (int) Map1Properties.rectStartingPoints[a][1];
							lcrEndingPointX_G = lcrStartingPointX_G
									+ (int) ((double) vl * (lcrEndingPointY_G - lcrStartingPointY_G) / vh);

							leftMostXG = Math.min(lcrStartingPointX_G,
									lcrEndingPointX_G);
							leftMostYG = Math.min(lcrStartingPointY_G,
									lcrEndingPointY_G);
							rightMostXG = Math.max(lcrStartingPointX_G,
									lcrEndingPointX_G);
							rightMostYG = Math.max(lcrStartingPointY_G,
									lcrEndingPointY_G);
						}
					}
				} else {
					// Leftward travel: the facing vertical edge is x = rect end x, so both
					// branches below test and clip against it first.
					if (vh < 0) {

						if (((Map1Properties.rectStartingPoints[a][1] - lcrStartingPointY_G) * (double) vl - (Map1Properties.rectEndingPoints[a][0] - lcrStartingPointX_G) * (double) vh)
								* ((Map1Properties.rectEndingPoints[a][1] - lcrStartingPointY_G) * (double) vl - (Map1Properties.rectEndingPoints[a][0] - lcrStartingPointX_G) * (double) vh) <= 0) {
							lcrEndingPointX_G = (int) Map1Properties.rectEndingPoints[a][0];
							lcrEndingPointY_G = lcrStartingPointY_G
									+ (int) ((double) vh * (lcrEndingPointX_G - lcrStartingPointX_G) / vl);

							leftMostXG = Math.min(lcrStartingPointX_G,
									lcrEndingPointX_G);
							leftMostYG = Math.min(lcrStartingPointY_G,
									lcrEndingPointY_G);
							rightMostXG = Math.max(lcrStartingPointX_G,
									lcrEndingPointX_G);
							rightMostYG = Math.max(lcrStartingPointY_G,
									lcrEndingPointY_G);
						} else if (((Map1Properties.rectEndingPoints[a][1] - lcrStartingPointY_G)
								* (double) vl
								- (Map1Properties.rectStartingPoints[a][0] - lcrStartingPointX_G)
								* (double) vh)
								* ((Map1Properties.rectEndingPoints[a][1] - lcrStartingPointY_G)
								* (double) vl - (Map1Properties.rectEndingPoints[a][0] - lcrStartingPointX_G)
								* (double) vh) <= 0) {
							lcrEndingPointY_G = (int) Map1Properties.rectEndingPoints[a][1];
							lcrEndingPointX_G = lcrStartingPointX_G
									+ (int) ((double) vl * (lcrEndingPointY_G - lcrStartingPointY_G) / vh);

							leftMostXG = Math.min(lcrStartingPointX_G,
									lcrEndingPointX_G);
							leftMostYG = Math.min(lcrStartingPointY_G,
									lcrEndingPointY_G);
							rightMostXG = Math.max(lcrStartingPointX_G,
									lcrEndingPointX_G);
							rightMostYG = Math.max(lcrStartingPointY_G,
									lcrEndingPointY_G);
						}
					} else {

						if (((Map1Properties.rectStartingPoints[a][1] - lcrStartingPointY_G) * (double) vl - (Map1Properties.rectEndingPoints[a][0] - lcrStartingPointX_G) * (double) vh)
								* ((Map1Properties.rectEndingPoints[a][1] - lcrStartingPointY_G) * (double) vl - (Map1Properties.rectEndingPoints[a][0] - lcrStartingPointX_G) * (double) vh) <= 0) {
							lcrEndingPointX_G = (int) Map1Properties.rectEndingPoints[a][0];
							lcrEndingPointY_G = lcrStartingPointY_G
									+ (int) ((double) vh * (lcrEndingPointX_G - lcrStartingPointX_G) / vl);

							leftMostXG = Math.min(lcrStartingPointX_G,
									lcrEndingPointX_G);
							leftMostYG = Math.min(lcrStartingPointY_G,
									lcrEndingPointY_G);
							rightMostXG = Math.max(lcrStartingPointX_G,
									lcrEndingPointX_G);
							rightMostYG = Math.max(lcrStartingPointY_G,
									lcrEndingPointY_G);
						} else if (((Map1Properties.rectStartingPoints[a][1] - lcrStartingPointY_G)
								* (double) vl
								- (Map1Properties.rectStartingPoints[a][0] - lcrStartingPointX_G)
								* (double) vh)
								* ((Map1Properties.rectStartingPoints[a][1] - lcrStartingPointY_G)
								* (double) vl - (Map1Properties.rectEndingPoints[a][0] - lcrStartingPointX_G)
								* (double) vh) <= 0) {
							lcrEndingPointY_G = (int) Map1Properties.rectStartingPoints[a][1];
							lcrEndingPointX_G = lcrStartingPointX_G
									+ (int) ((double) vl * (lcrEndingPointY_G - lcrStartingPointY_G) / vh);

							leftMostXG = Math.min(lcrStartingPointX_G,
									lcrEndingPointX_G);
							leftMostYG = Math.min(lcrStartingPointY_G,
									lcrEndingPointY_G);
							rightMostXG = Math.max(lcrStartingPointX_G,
									lcrEndingPointX_G);
							rightMostYG = Math.max(lcrStartingPointY_G,
									lcrEndingPointY_G);
						}
					}

				}
			}

		}

		for (int a = 0; a < slantLength; a++) {
			boolean isAOfXG = Map1Properties.slantRectStartingPoints[a][0] <= leftMostXG
					&& Map1Properties.slantRectEndingPoints[a][0] >= leftMostXG;
			boolean isAOfXG2 = Map1Properties.slantRectStartingPoints[a][0] <= rightMostXG
					&& Map1Properties.slantRectStartingPoints[a][0] >= leftMostXG;
			boolean isAOfYG = Map1Properties.slantRectStartingPoints[a][1] <= leftMostYG
					&& Map1Properties.slantRectEndingPoints[a][1] >= leftMostYG;
			boolean isAOfYG2 = Map1Properties.slantRectStartingPoints[a][1] <= rightMostYG
					&& Map1Properties.slantRectStartingPoints[a][1] >= leftMostYG;

			if ((isAOfXG || isAOfXG2) && (isAOfYG || isAOfYG2)) {

				// Vertices are taken in order, and (b + 1) % 4 closes the last edge from vertex 3
				// back to vertex 0. vl and vh are recomputed per edge because an earlier edge may
				// already have moved the end.
				for (int b = 0; b < 4; b++) {
					float vl = lcrEndingPointX_G - lcrStartingPointX_G;
					float vh = lcrEndingPointY_G - lcrStartingPointY_G;

					// The edge endpoints lie on opposite sides of (or on) the line
					if (((Map1Properties.slantPoints[a][b][1] - lcrStartingPointY_G) * (double) vl - (Map1Properties.slantPoints[a][b][0] - lcrStartingPointX_G) * (double) vh)
							* ((Map1Properties.slantPoints[a][(b + 1) % 4][1] - lcrStartingPointY_G) * (double) vl - (Map1Properties.slantPoints[a][(b + 1) % 4][0] - lcrStartingPointX_G) * (double) vh) <= 0) {
						Point p = Calculation
								.lineLineIntersection(
										new Point((int) lcrStartingPointX_G,
												(int) lcrStartingPointY_G),
										new Point((int) lcrEndingPointX_G,
												(int) lcrEndingPointY_G),
										new Point(
												(int) Map1Properties.slantPoints[a][b][0],
												(int) Map1Properties.slantPoints[a][b][1]),
										new Point(
												(int) Map1Properties.slantPoints[a][(b + 1) % 4][0],
												(int) Map1Properties.slantPoints[a][(b + 1) % 4][1]));
						// No intersection
						if (p.x == Integer.MAX_VALUE
								&& p.y == Integer.MAX_VALUE)
							continue;
						// Drops intersections behind the start on either axis, since the
						// intersection is found on the full lines.
						if (vl * (p.x - lcrStartingPointX_G) < 0
								|| vh * (p.y - lcrStartingPointY_G) < 0)
							continue;
						// Only an intersection strictly nearer than the current end moves it, so
						// the nearest crossing wins. One exactly at the current end changes
						// nothing.
						if ((p.x - lcrStartingPointX_G)
								* (p.x - lcrStartingPointX_G)
								+ (p.y - lcrStartingPointY_G)
								* (p.y - lcrStartingPointY_G) < vl * vl + vh
								* vh) {
							lcrEndingPointX_G = p.x;
							lcrEndingPointY_G = p.y;
							leftMostXG = Math.min(lcrStartingPointX_G,
									lcrEndingPointX_G);
							leftMostYG = Math.min(lcrStartingPointY_G,
									lcrEndingPointY_G);
							rightMostXG = Math.max(lcrStartingPointX_G,
									lcrEndingPointX_G);
							rightMostYG = Math.max(lcrStartingPointY_G,
									lcrEndingPointY_G);
						}
					}
				}
			}

		}
		// True only if some clip moved the end. A segment that reaches an obstacle exactly at its
		// own end point gives false.
		if (lcrEndingPointX_G != oxEp || lcrEndingPointY_G != oyEp) {
			return true;
		}
		return false;
	}

	@Override
	public List<Enemy> getEnemyList() {
		return enemies;
	}

}
