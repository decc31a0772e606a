package com.prineto.fpsfight.maps.classic;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map8Properties;

/**
 * Collision for map 8 against the rect and slant tables in Map8Properties. Only entries flagged as
 * on screen are tested.
 */
public class MapClassic8 extends Maps {

	public float VELOCITY_Y_G = 0;

	/**
	 * Kept as a field because gravityJumpTimeReset zeroes it.
	 */
	private float directionY = 0;

	float actualSTX = 0;
	float actualSTY = 0;
	private final int rectLength, slantLength;

	private final boolean[] isRectOnScreen;
	private final boolean[] isSlantOnScreen;

	long lastTime;

	@Override
	public void correctCharacterPosition(MainCharacter player, int deltaTime, GamePad joystick) {

		float stepX, stepY;

		// Example: deltaTime 33 gives 0.1, so a direction of 1 moves (int)21.6 = 21 standing and
		// (int)7.2 = 7 prone.
		final double timeScale = deltaTime / 330.0;

		float characterWidth = player.getCharacterWidth(), characterHeight = player.getCharacterHeight();

		float currentLeft = player.getPositionX(), currentTop = player.getPositionY();
		float currentRight = currentLeft + characterWidth;
		float currentBottom = currentTop + characterHeight;

		float horizontalVelocity;
		// Prone speed is a third of normal, 72 against 216 per unit of direction.
		if(player.isProne){
			horizontalVelocity = player.getDirectionX() * 1080.0F / 15.0F;
			directionY = player.getDirectionY() * 1080.0F / 15.0F;
		}
		else{
			horizontalVelocity = player.getDirectionX() * 1080.0F / 5.0F;
			directionY = player.getDirectionY() * 1080.0F / 5.0F;
		}

		// X DIRECTION
		stepX = (int) (horizontalVelocity * timeScale);
		// The step was truncated toward zero, so any move under one unit per frame is 0.
		float nextLeft = currentLeft + stepX;
		float nextRight = nextLeft + characterWidth;

		// Y DIRECTION
		stepY = (int) (directionY * timeScale);
		float nextTop = currentTop + stepY;
		float nextBottom = nextTop + characterHeight;

		// --- Right hand side correction ---
		if (horizontalVelocity > 0) {
			for (int i = 0; i < rectLength; i++) {
				if (!isRectOnScreen[i]) continue;

				// These four tests together are true when the current vertical span touches the
				// rect's y range at all. Current, not next, y is used because x is settled before
				// y.
				int ostBottom = (Map8Properties.rectStartingPoints[i][1] <= currentTop &&
						Map8Properties.rectEndingPoints[i][1] >= currentTop) ? 1 : 0;
				int ostTop = (Map8Properties.rectStartingPoints[i][1] <= currentBottom &&
						Map8Properties.rectEndingPoints[i][1] >= currentBottom) ? 1 : 0;
				int ostTopBottom = (currentTop <= Map8Properties.rectStartingPoints[i][1] &&
						currentBottom >= Map8Properties.rectStartingPoints[i][1]) ? 1 : 0;
				int ostBottomTop = (currentTop <= Map8Properties.rectEndingPoints[i][1] &&
						currentBottom >= Map8Properties.rectEndingPoints[i][1]) ? 1 : 0;

				int isOnSameYSurface = (ostBottom | ostTop | ostTopBottom | ostBottomTop);

				// Stops only when the rect's left edge lies between the current and next right
				// edges, leaving a one-unit gap.
				if (isOnSameYSurface != 0 && Map8Properties.rectStartingPoints[i][0] >= currentRight &&
						Map8Properties.rectStartingPoints[i][0] <= nextRight) {

					nextRight = Map8Properties.rectStartingPoints[i][0] - 1;
					nextLeft = nextRight - characterWidth;
				}
			}

			// --- Left hand side correction ---
		} else if (horizontalVelocity < 0) {
			for (int i = 0; i < rectLength; i++) {
				if (!isRectOnScreen[i]) continue;

				int ostBottom = (Map8Properties.rectEndingPoints[i][1] >= currentTop &&
						Map8Properties.rectStartingPoints[i][1] <= currentTop) ? 1 : 0;
				int ostTop = (Map8Properties.rectEndingPoints[i][1] >= currentBottom &&
						Map8Properties.rectStartingPoints[i][1] <= currentBottom) ? 1 : 0;
				int ostTopBottom = (currentBottom >= Map8Properties.rectEndingPoints[i][1] &&
						currentTop <= Map8Properties.rectEndingPoints[i][1]) ? 1 : 0;
				int ostBottomTop = (currentBottom >= Map8Properties.rectStartingPoints[i][1] &&
						currentTop <= Map8Properties.rectStartingPoints[i][1]) ? 1 : 0;

				int isOnSameYSurface = (ostBottom | ostTop | ostTopBottom | ostBottomTop);

				if (isOnSameYSurface != 0 && Map8Properties.rectEndingPoints[i][0] <= currentLeft &&
						Map8Properties.rectEndingPoints[i][0] >= nextLeft) {

					nextLeft = Map8Properties.rectEndingPoints[i][0] + 1;
					nextRight = nextLeft + characterWidth;
				}
			}
		}

		// X direction correctly done. Y remaining.
		nextRight = nextLeft + characterWidth;
		// Restores height = bottom - top after the x pass, before y is checked.
		nextBottom = nextTop + characterHeight;

		// Y direction vertical correction

		// --- Downward movement correction ---
		if (directionY > 0) {
			for (int i = 0; i < rectLength; i++) {
				if (!isRectOnScreen[i]) continue;

				// Y tests use the already corrected nextLeft and nextRight, so x must be resolved
				// first.
				int ostBottom = (Map8Properties.rectStartingPoints[i][0] <= nextLeft &&
						Map8Properties.rectEndingPoints[i][0] >= nextLeft) ? 1 : 0;
				int ostTop = (Map8Properties.rectStartingPoints[i][0] <= nextRight &&
						Map8Properties.rectEndingPoints[i][0] >= nextRight) ? 1 : 0;
				int ostTopBottom = (nextLeft <= Map8Properties.rectStartingPoints[i][0] &&
						nextRight >= Map8Properties.rectStartingPoints[i][0]) ? 1 : 0;
				int ostBottomTop = (nextLeft <= Map8Properties.rectEndingPoints[i][0] &&
						nextRight >= Map8Properties.rectEndingPoints[i][0]) ? 1 : 0;

				int isOnSameXSurface = (ostBottom | ostTop | ostTopBottom | ostBottomTop);

				// Lands only if the rect's top lies between the current and next bottom. The
				// player stops one unit above it and vertical motion is cleared.
				if (isOnSameXSurface != 0 && Map8Properties.rectStartingPoints[i][1] >= currentBottom &&
						Map8Properties.rectStartingPoints[i][1] <= nextBottom) {

					nextBottom = Map8Properties.rectStartingPoints[i][1] - 1;
					gravityJumpTimeReset();
					nextTop = nextBottom - characterHeight;
				}
			}

			// --- Upward movement correction ---
		} else if (directionY < 0) {
			for (int i = 0; i < rectLength; i++) {
				if (!isRectOnScreen[i]) continue;

				int ostBottom = (Map8Properties.rectEndingPoints[i][0] >= nextLeft &&
						Map8Properties.rectStartingPoints[i][0] <= nextLeft) ? 1 : 0;
				int ostTop = (Map8Properties.rectEndingPoints[i][0] >= nextRight &&
						Map8Properties.rectStartingPoints[i][0] <= nextRight) ? 1 : 0;
				int ostTopBottom = (nextLeft <= Map8Properties.rectEndingPoints[i][0] &&
						nextRight >= Map8Properties.rectEndingPoints[i][0]) ? 1 : 0;
				int ostBottomTop = (nextRight >= Map8Properties.rectStartingPoints[i][0] &&
						nextLeft <= Map8Properties.rectStartingPoints[i][0]) ? 1 : 0;

				int isOnSameXSurface = (ostBottom | ostTop | ostTopBottom | ostBottomTop);

				// A ceiling hit puts the top one unit below the rect and also clears vertical
				// motion.
				if (isOnSameXSurface != 0 && Map8Properties.rectEndingPoints[i][1] <= currentTop &&
						Map8Properties.rectEndingPoints[i][1] >= nextTop) {

					nextTop = Map8Properties.rectEndingPoints[i][1] + 1;
					gravityJumpTimeReset();
					nextBottom = nextTop + characterHeight;
				}
			}
		}
		// Left right and up down correction done

		final float characterPositionX = player.getPositionX();

		// slant part correction
		for (int i = 0; i < slantLength; i++) {
			if (!isSlantOnScreen[i]) continue;

			// Box test: some vertical side of the player must lie in the slant's x range and some
			// horizontal side in its y range, or the slant is skipped.
			int leftXCheckSlant = (nextLeft >= Map8Properties.slantRectStartingPoints[i][0] &&
					nextLeft <= Map8Properties.slantRectEndingPoints[i][0]) ? 1 : 0;

			int rightXCheckSlant = (nextRight >= Map8Properties.slantRectStartingPoints[i][0] &&
					nextRight <= Map8Properties.slantRectEndingPoints[i][0]) ? 1 : 0;

			int topYCheckSlant = (nextTop >= Map8Properties.slantRectStartingPoints[i][1] &&
					nextTop <= Map8Properties.slantRectEndingPoints[i][1]) ? 1 : 0;

			int bottomYCheckSlant = (nextBottom >= Map8Properties.slantRectStartingPoints[i][1] &&
					nextBottom <= Map8Properties.slantRectEndingPoints[i][1]) ? 1 : 0;

			if (!((leftXCheckSlant != 0 || rightXCheckSlant != 0) && (topYCheckSlant != 0 || bottomYCheckSlant != 0))) {
				continue;
			}

			// checks against the slant's corner points
			if (nextTop <= Map8Properties.slantPoints[i][0][1] &&
					nextBottom >= Map8Properties.slantPoints[i][0][1] &&
					nextRight < Map8Properties.slantPoints[i][1][0]) {

				nextRight = Map8Properties.slantPoints[i][0][0] - 1;
				nextLeft = nextRight - characterWidth;
				continue;
			}

			if (nextTop <= Map8Properties.slantPoints[i][2][1] &&
					nextBottom >= Map8Properties.slantPoints[i][2][1] &&
					nextLeft > Map8Properties.slantPoints[i][3][0]) {

				nextLeft = Map8Properties.slantPoints[i][2][0] + 1;
				nextRight = nextLeft + characterWidth;
				continue;
			}

			if (nextLeft <= Map8Properties.slantPoints[i][1][0] &&
					nextRight >= Map8Properties.slantPoints[i][1][0] &&
					nextBottom < Map8Properties.slantPoints[i][2][1]) {

				nextBottom = Map8Properties.slantPoints[i][1][1] - 1;
				nextTop = nextBottom - characterHeight;
				gravityJumpTimeReset();
				continue;
			}

			if (nextLeft <= Map8Properties.slantPoints[i][3][0] &&
					nextRight >= Map8Properties.slantPoints[i][3][0] &&
					nextTop > Map8Properties.slantPoints[i][2][1]) {

				nextTop = Map8Properties.slantPoints[i][3][1] + 1;
				gravityJumpTimeReset();
				nextBottom = nextTop + characterHeight;
				continue;
			}

			// Cross product checks against the slope lines
			if (nextRight >= Map8Properties.slantPoints[i][0][0] &&
					nextRight <= Map8Properties.slantPoints[i][1][0] &&
					nextBottom <= Map8Properties.slantPoints[i][0][1] &&
					nextBottom >= Map8Properties.slantPoints[i][1][1] &&
					(nextBottom - Map8Properties.slantPoints[i][0][1]) *
							(Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][0][0]) >=
							(Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][0][1]) *
									(nextRight - Map8Properties.slantPoints[i][0][0])) {

				// Bottom snaps to the edge's height at nextRight. Example: corners (0,100) and
				// (100,0) with right at 40 give 100 - 100*40/100 = 60.
				nextBottom = Map8Properties.slantPoints[i][0][1] +
						(Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][0][1]) *
								(nextRight - Map8Properties.slantPoints[i][0][0]) /
								(Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][0][0]);

				nextTop = nextBottom - characterHeight;
				gravityJumpTimeReset();
				nextLeft = nextRight - characterWidth;

				continue;

			} else if (nextLeft >= Map8Properties.slantPoints[i][1][0] &&
					nextLeft <= Map8Properties.slantPoints[i][2][0] &&
					nextBottom <= Map8Properties.slantPoints[i][2][1] &&
					nextBottom >= Map8Properties.slantPoints[i][1][1] &&
					(nextBottom - Map8Properties.slantPoints[i][1][1]) *
							(Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][1][0]) >=
							(Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][1][1]) *
									(nextLeft - Map8Properties.slantPoints[i][1][0])) {

				nextBottom = Map8Properties.slantPoints[i][1][1] +
						(Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][1][1]) *
								(nextLeft - Map8Properties.slantPoints[i][1][0]) /
								(Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][1][0]);

				nextRight = nextLeft + characterWidth;
				gravityJumpTimeReset();
				nextTop = nextBottom - characterHeight;

				continue;

			} else if (nextLeft >= Map8Properties.slantPoints[i][3][0] &&
					nextLeft <= Map8Properties.slantPoints[i][2][0] &&
					nextTop <= Map8Properties.slantPoints[i][3][1] &&
					nextTop >= Map8Properties.slantPoints[i][2][1] &&
					(nextTop - Map8Properties.slantPoints[i][2][1]) *
							(Map8Properties.slantPoints[i][3][0] - Map8Properties.slantPoints[i][2][0]) >=
							(Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][2][1]) *
									(nextLeft - Map8Properties.slantPoints[i][2][0])) {

				// project the top left corner onto the slope line
				float c1 = Map8Properties.slantPoints[i][2][0] * Map8Properties.slantPoints[i][3][1] -
						Map8Properties.slantPoints[i][3][0] * Map8Properties.slantPoints[i][2][1];
				// Line through corners 2 and 3 is A*x - B*y = c1, and newY is the y of the
				// top-left corner's foot on it. Example: corners (200,100) and (100,200) with the
				// corner at (150,160) give the foot (145,155), so left 146 and top 156.
				float A = Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][2][1];
				float B = Map8Properties.slantPoints[i][3][0] - Map8Properties.slantPoints[i][2][0];
				float topTimesA = nextTop * A;
				float newY = (topTimesA * A + nextLeft * A * B - c1 * B) / (A * A + B * B);
				// x comes from the perpendicular through the corner, dividing by B, and the +1
				// keeps the corner off the line.
				nextLeft = (topTimesA + nextLeft * B - A * newY) / B + 1;
				nextTop = newY + 1;
				nextRight = nextLeft + characterWidth;
				nextBottom = nextTop + characterHeight;

			} else if (nextRight >= Map8Properties.slantPoints[i][0][0] &&
					nextRight <= Map8Properties.slantPoints[i][3][0] &&
					nextTop <= Map8Properties.slantPoints[i][3][1] &&
					nextTop >= Map8Properties.slantPoints[i][0][1] &&
					(nextTop - Map8Properties.slantPoints[i][3][1]) *
							(Map8Properties.slantPoints[i][0][0] - Map8Properties.slantPoints[i][3][0]) >=
							(Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][3][1]) *
									(nextRight - Map8Properties.slantPoints[i][3][0])) {

				// project the top right corner onto the slope line
				float c1 = Map8Properties.slantPoints[i][3][0] * Map8Properties.slantPoints[i][0][1] -
						Map8Properties.slantPoints[i][0][0] * Map8Properties.slantPoints[i][3][1];
				// Same projection against the edge from corner 3 to corner 0, using the top-right
				// corner; the -1 moves it left of the line.
				float A = Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][3][1];
				float B = Map8Properties.slantPoints[i][0][0] - Map8Properties.slantPoints[i][3][0];
				float topTimesA = nextTop * A;
				float newY = (topTimesA * A + nextRight * A * B - c1 * B) / (A * A + B * B);
				nextRight = (topTimesA + nextRight * B - A * newY) / B - 1;
				nextTop = newY + 1;
				nextLeft = nextRight - characterWidth;
				nextBottom = nextTop + characterHeight;

			}
		}

		// --- Final position update ---

		player.motionDirectionX = nextLeft - characterPositionX;
		player.motionDirectionY = nextTop - currentTop;

		// Positions are truncated to int after the motion deltas were taken, so a motion value can
		// differ from the real move by under one unit.
		player.setPositionX((int) nextLeft);
		player.setPositionY((int) nextTop);

		// Set true on every call, whether or not any surface was touched.
		player.isOnSurface = true;
	}

	@Override
	public float getStartingX() {
		return actualSTX;
	}

	@Override
	public float getStartingY() {
		return actualSTY;
	}

	/**
	 * Clears every on-screen flag, so no rect or slant is tested for collision until its flag is
	 * set again.
	 */
	private void setBooleans() {
		for (int i = 0; i < rectLength; i++) {
			isRectOnScreen[i] = false;
		}
		for (int i = 0; i < slantLength; i++) {
			isSlantOnScreen[i] = false;
		}

	}

	/**
	 * Called whenever a surface stops vertical motion. It restarts the gravity clock and zeroes
	 * both vertical speeds.
	 */
	private void gravityJumpTimeReset() {
		lastTime = System.currentTimeMillis();
		VELOCITY_Y_G = 0;
		directionY = 0f;
	}

	@Override
	public synchronized boolean canUndoCrouch(MainCharacter player) {
		// The top is raised by a third of the real height, so the box covers the space the
		// character would take when standing.
		final float startingLeftX = player.getPositionX(), startingTopY = player.getPositionY()
				- player.getRealCharacterHeight() / 3;

		final float startingRightX = startingLeftX + player.getCharacterWidth(),
				bottomY = startingTopY + player.getRealCharacterHeight();

		return this.isPointRestricted(startingLeftX, startingTopY, startingRightX, startingTopY, startingRightX,
				bottomY, startingLeftX, startingTopY);
	}

	@Override
	public synchronized boolean canProne(MainCharacter player, boolean isFacingRight) {
		// Prone swaps height and width. Example: height 120 and width 40 give dif 80, moving the
		// top down 80, and 40 more when crouched.
		float dif = player.getRealCharacterHeight() - player.getRealCharacterWidth();
		float startingTopY = (player.isCrouch)
				? player.getPositionY() + dif - player.getRealCharacterHeight() / 3
				: player.getPositionY() + dif;
		float bottomY = startingTopY + player.getCharacterWidth();
		float startingLeftX, startingRightX, bottomX;
		if (isFacingRight) {
			startingLeftX = player.getPositionX() - dif;
			bottomX = player.getPositionX() + player.getRealCharacterWidth();
			startingRightX = startingLeftX;
		} else {
			startingLeftX = player.getPositionX() + player.getRealCharacterHeight();
			startingRightX = player.getPositionX();
			bottomX = player.getPositionX() + player.getRealCharacterHeight();
		}

		return this.isPointRestricted(startingLeftX, startingTopY, startingLeftX, bottomY, bottomX, bottomY,
				startingRightX, startingTopY);
	}

	@Override
	public synchronized boolean canUndoProne(MainCharacter player, boolean isFacingRight) {
		// The reverse of canProne: the top moves up by dif, minus a third of the height back down
		// when crouched.
		float dif = player.getRealCharacterHeight() - player.getRealCharacterWidth();
		float topY = (player.isCrouch)
				? player.getPositionY() - dif + player.getRealCharacterHeight() / 3
				: player.getPositionY() - dif;
		float startingRightX, startingLeftX, bottomRightX;
		if (isFacingRight) {

			startingLeftX = player.getPositionX() + dif;
			startingRightX = startingLeftX + player.getRealCharacterWidth();
			bottomRightX = player.getPositionX() + player.getRealCharacterHeight();

		} else {
			startingLeftX = player.getPositionX();
			startingRightX = startingLeftX + player.getRealCharacterWidth();
			bottomRightX = player.getPositionX() + player.getRealCharacterWidth();

		}
		float bottomY = player.getPositionY() + player.getRealCharacterWidth();

		return this.isPointRestricted(startingLeftX, topY, startingRightX, topY, bottomRightX, bottomY, startingLeftX,
				topY);
	}

}
