/*
 * Builds every hat shape for a character once, then moves and draws the one that hatIndex selects.
 * The constructor turns the coordinate tables in CharacterManageProperties into screen-space Path
 * objects and a ring oval, scaling each raw value by widthScale and adding the margins. update
 * shifts that geometry each frame, drawHat paints the selected style, and changeHat switches the
 * style and recolors the paints it uses. The constructor only sets default colors, so per-index
 * colors for rings, cowboy, heart, bunny and viking hats exist only after changeHat has been
 * called with that index.
 */
package com.prineto.fpsfight.characters;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

//hat indexes:
//0-7: rings
//8-15: cowboy
//16: bones
//17-24: heart
//25: crown
//26: bat wings
//27-34 bunny
//35-42 viking
public class HatManage {
    /**
     * Bounding box of the ring hat's oval, in screen coordinates; drawHat passes it to drawOval
     * and update shifts it in place.
     */
    public RectF ringRect;

    /**
     * Slot count is fixed: cowboyHatDarkPaths must have at most 3 rows, and drawHat reads slots 0
     * to 2, so all three must be filled.
     */
    public Path hatDarkPath[] = new Path[3];
    /**
     * Filled from cowboyHatLightPaths; drawHat reads slots 0 and 1, so that table needs two rows.
     */
    public Path hatLightPath[] = new Path[2];

    /**
     * The shape paints below are shared. hatLightPaint and hatDarkPaint serve the cowboy, heart
     * and viking hats alike, so changeHat must recolor them on every switch between those styles.
     */
    Paint ringPaint = new Paint();
    Paint hatLightPaint = new Paint();
    Paint hatDarkPaint = new Paint();
    /**
     * One-pixel black outline (times widthScale), stroked over the fills and also used for the bat
     * wing detail lines.
     */
    Paint hatBorderPaint = new Paint();
    Paint hatBoneDarkPaint = new Paint();
    Paint hatBoneLightPaint = new Paint();
    Paint hatCrownDarkPaint = new Paint();
    Paint hatCrownLightPaint = new Paint();
    Paint hatBatLightPaint = new Paint();
    Paint hatBlackPaint = new Paint();
    Paint hatBunnyLightPaint = new Paint();

    public Path hatBonePaths[] = new Path[2];
    public Path hatCrownPaths[] = new Path[2];
    public Path hatHeartPaths[] = new Path[2];
    public Path hatBatLightPaths[] = new Path[2];
    /**
     * Eight outline paths for the bat wings; drawHat strokes every slot, so batHatSidePaths must
     * supply eight rows.
     */
    public Path hatBatDarkPaths[] = new Path[8];
    public Path hatBunnyBlackPaths[] = new Path[3];
    public Path hatBunnyColorPaths[] = new Path[2];
    public Path hatHornLightPaths[] = new Path[2];
    public Path hatHornDarkPaths[] = new Path[2];

    /**
     * Selects the hat style by range: 0-7 ring, 8-15 cowboy, 16 bone, 17-24 heart, 25 crown, 26
     * bat wings, 27-34 bunny, 35-42 viking. Values of 43 or more match no branch, so nothing is
     * moved, drawn or recolored.
     */
    public byte hatIndex;

    /**
     * Chooses between moving only the selected hat in update (true) and moving every hat (false).
     */
    Boolean inGame;

    public HatManage(float widthScale, float horizontalMargin, float verticalMargin, int clothesSkinID, boolean inGame) {
        // Takes the bits above the low eight of the skin ID, and the byte cast keeps only eight of
        // them. For example, 0x0A05 gives 10, a cowboy hat. Shifted values from 128 to 255 become
        // negative bytes and fall into the ring branch, because they are below 8.
        hatIndex = (byte) (clothesSkinID >> 8);
        this.inGame = inGame;
        // All geometry and paint setup happens for every hat, both in game and outside it, so
        // update and drawHat always find ringRect and every path slot filled.
        {
            ringRect = new RectF();
            // The ringHat entries act as centre x, centre y, x radius and y radius in raw units.
            // Left is centre minus radius. For example, margin 50, widthScale 2 and ringHat {100,
            // 20, 30, 8} give left = 50 + 200 - 60 = 190.
            ringRect.left = horizontalMargin + CharacterManageProperties.ringHat[0] * widthScale - CharacterManageProperties.ringHat[2] * widthScale;
            ringRect.top = verticalMargin + CharacterManageProperties.ringHat[1] * widthScale - CharacterManageProperties.ringHat[3] * widthScale;
            // Right and bottom extend by twice the radius from left and top. In the example above,
            // right = 190 + 30 * 2 * 2 = 310, an oval 120 wide centred on x = 250.
            ringRect.right = ringRect.left + CharacterManageProperties.ringHat[2] * 2.0f * widthScale;
            ringRect.bottom = ringRect.top + CharacterManageProperties.ringHat[3] * 2.0f * widthScale;

            ringPaint.setStyle(Paint.Style.STROKE);
            ringPaint.setColor(Color.rgb(255, 220, 0));
            // Stroke width scales with widthScale, so the ring keeps the same thickness relative
            // to the figure on any screen size.
            ringPaint.setStrokeWidth(6.0f * widthScale);

            hatLightPaint.setStyle(Paint.Style.FILL);
            // The light and dark fills start with the same yellow; distinct per-style shades only
            // arrive through changeHat.
            hatLightPaint.setColor(Color.rgb(255, 220, 0));
            hatDarkPaint.setStyle(Paint.Style.FILL);
            hatDarkPaint.setColor(Color.rgb(255, 220, 0));
            hatBorderPaint.setStyle(Paint.Style.STROKE);
            hatBorderPaint.setColor(Color.BLACK);
            hatBorderPaint.setStrokeWidth(1.0f * widthScale);

            // Each row of a table is one closed shape, stored as interleaved raw x, y floats: a
            // start point, then six floats per cubic Bezier segment. So a row's length must be 2 +
            // 6k, or the cubicTo reads past its end.
            for (int pathIndex = 0; pathIndex < CharacterManageProperties.cowboyHatLightPaths.length; pathIndex++) {
                int numPoints = CharacterManageProperties.cowboyHatLightPaths[pathIndex].length;
                float pointPositions[] = new float[numPoints];
                for (int i = 0; i < numPoints; i++) {
                    // Even positions are x, offset by horizontalMargin. Odd positions are y,
                    // offset by verticalMargin. Both are multiplied by widthScale, so the shape
                    // keeps its aspect ratio. For example, margin 100, scale 2 and raw x 10 give
                    // 120.
                    pointPositions[i] = horizontalMargin + CharacterManageProperties.cowboyHatLightPaths[pathIndex][i] * widthScale;
                    // The extra increment, together with the loop's own, advances two floats per
                    // pass, so each pass converts one x, y pair.
                    i++;
                    pointPositions[i] = verticalMargin + CharacterManageProperties.cowboyHatLightPaths[pathIndex][i] * widthScale;
                }
                hatLightPath[pathIndex] = new Path();
                hatLightPath[pathIndex].moveTo(pointPositions[0], pointPositions[1]);
                // Starting after the moveTo point, each step consumes two control points and an
                // end point. A 14-float row yields one moveTo and two curves, from floats 2-7 and
                // 8-13.
                for (int i = 2; i < numPoints; i += 6) {
                    hatLightPath[pathIndex].cubicTo(pointPositions[i], pointPositions[i + 1], pointPositions[i + 2], pointPositions[i + 3], pointPositions[i + 4], pointPositions[i + 5]);
                }
            }

            // Same conversion as above, into the three dark cowboy slots; row counts beyond the
            // slot array would overflow it.
            for (int pathIndex = 0; pathIndex < CharacterManageProperties.cowboyHatDarkPaths.length; pathIndex++) {
                int numPoints = CharacterManageProperties.cowboyHatDarkPaths[pathIndex].length;
                float pointPositions[] = new float[numPoints];
                for (int i = 0; i < numPoints; i++) {
                    pointPositions[i] = horizontalMargin + CharacterManageProperties.cowboyHatDarkPaths[pathIndex][i] * widthScale;
                    i++;
                    pointPositions[i] = verticalMargin + CharacterManageProperties.cowboyHatDarkPaths[pathIndex][i] * widthScale;
                }
                hatDarkPath[pathIndex] = new Path();
                hatDarkPath[pathIndex].moveTo(pointPositions[0], pointPositions[1]);
                for (int i = 2; i < numPoints; i += 6) {
                    hatDarkPath[pathIndex].cubicTo(pointPositions[i], pointPositions[i + 1], pointPositions[i + 2], pointPositions[i + 3], pointPositions[i + 4], pointPositions[i + 5]);
                }
            }

            hatBoneLightPaint.setStyle(Paint.Style.FILL);
            // Bone colors are fixed, not indexed, so this setup and changeHat set the same two
            // values.
            hatBoneLightPaint.setColor(CharacterManageProperties.boneHatColors[0]);
            hatBoneDarkPaint.setStyle(Paint.Style.FILL);
            hatBoneDarkPaint.setColor(CharacterManageProperties.boneHatColors[1]);

            // Two bone shapes: slot 0 is filled light and outlined, and slot 1 is a dark fill
            // drawn over it.
            for (int pathIndex = 0; pathIndex < CharacterManageProperties.boneHatPaths.length; pathIndex++) {
                int numPoints = CharacterManageProperties.boneHatPaths[pathIndex].length;
                float pointPositions[] = new float[numPoints];
                for (int i = 0; i < numPoints; i++) {
                    pointPositions[i] = horizontalMargin + CharacterManageProperties.boneHatPaths[pathIndex][i] * widthScale;
                    i++;
                    pointPositions[i] = verticalMargin + CharacterManageProperties.boneHatPaths[pathIndex][i] * widthScale;
                }
                hatBonePaths[pathIndex] = new Path();
                hatBonePaths[pathIndex].moveTo(pointPositions[0], pointPositions[1]);
                for (int i = 2; i < numPoints; i += 6) {
                    hatBonePaths[pathIndex].cubicTo(pointPositions[i], pointPositions[i + 1], pointPositions[i + 2], pointPositions[i + 3], pointPositions[i + 4], pointPositions[i + 5]);
                }
            }

            // Heart shapes reuse the shared light and dark paints; their color depends on the last
            // changeHat call.
            for (int pathIndex = 0; pathIndex < CharacterManageProperties.heartHatPaths.length; pathIndex++) {
                int numPoints = CharacterManageProperties.heartHatPaths[pathIndex].length;
                float pointPositions[] = new float[numPoints];
                for (int i = 0; i < numPoints; i++) {
                    pointPositions[i] = horizontalMargin + CharacterManageProperties.heartHatPaths[pathIndex][i] * widthScale;
                    i++;
                    pointPositions[i] = verticalMargin + CharacterManageProperties.heartHatPaths[pathIndex][i] * widthScale;
                }
                hatHeartPaths[pathIndex] = new Path();
                hatHeartPaths[pathIndex].moveTo(pointPositions[0], pointPositions[1]);
                for (int i = 2; i < numPoints; i += 6) {
                    hatHeartPaths[pathIndex].cubicTo(pointPositions[i], pointPositions[i + 1], pointPositions[i + 2], pointPositions[i + 3], pointPositions[i + 4], pointPositions[i + 5]);
                }
            }

            hatCrownLightPaint.setStyle(Paint.Style.FILL);
            // Crown colors are fixed table entries, with index 0 as light and index 1 as dark,
            // matching the draw order in drawHat.
            hatCrownLightPaint.setColor(CharacterManageProperties.crownHatColors[0]);
            hatCrownDarkPaint.setStyle(Paint.Style.FILL);
            hatCrownDarkPaint.setColor(CharacterManageProperties.crownHatColors[1]);

            for (int pathIndex = 0; pathIndex < CharacterManageProperties.crownHatPaths.length; pathIndex++) {
                int numPoints = CharacterManageProperties.crownHatPaths[pathIndex].length;
                float pointPositions[] = new float[numPoints];
                for (int i = 0; i < numPoints; i++) {
                    pointPositions[i] = horizontalMargin + CharacterManageProperties.crownHatPaths[pathIndex][i] * widthScale;
                    i++;
                    pointPositions[i] = verticalMargin + CharacterManageProperties.crownHatPaths[pathIndex][i] * widthScale;
                }
                hatCrownPaths[pathIndex] = new Path();
                hatCrownPaths[pathIndex].moveTo(pointPositions[0], pointPositions[1]);
                for (int i = 2; i < numPoints; i += 6) {
                    hatCrownPaths[pathIndex].cubicTo(pointPositions[i], pointPositions[i + 1], pointPositions[i + 2], pointPositions[i + 3], pointPositions[i + 4], pointPositions[i + 5]);
                }
            }

            hatBatLightPaint.setStyle(Paint.Style.FILL);
            hatBatLightPaint.setColor(CharacterManageProperties.batWingColor);

            // Two main wing shapes, filled with batWingColor.
            for (int pathIndex = 0; pathIndex < CharacterManageProperties.batHatMainPaths.length; pathIndex++) {
                int numPoints = CharacterManageProperties.batHatMainPaths[pathIndex].length;
                float pointPositions[] = new float[numPoints];
                for (int i = 0; i < numPoints; i++) {
                    pointPositions[i] = horizontalMargin + CharacterManageProperties.batHatMainPaths[pathIndex][i] * widthScale;
                    i++;
                    pointPositions[i] = verticalMargin + CharacterManageProperties.batHatMainPaths[pathIndex][i] * widthScale;
                }
                hatBatLightPaths[pathIndex] = new Path();
                hatBatLightPaths[pathIndex].moveTo(pointPositions[0], pointPositions[1]);
                for (int i = 2; i < numPoints; i += 6) {
                    hatBatLightPaths[pathIndex].cubicTo(pointPositions[i], pointPositions[i + 1], pointPositions[i + 2], pointPositions[i + 3], pointPositions[i + 4], pointPositions[i + 5]);
                }
            }

            // Eight side paths for the wings. drawHat only strokes them with the border paint, so
            // they show as thin black lines, never fills.
            for (int pathIndex = 0; pathIndex < CharacterManageProperties.batHatSidePaths.length; pathIndex++) {
                int numPoints = CharacterManageProperties.batHatSidePaths[pathIndex].length;
                float pointPositions[] = new float[numPoints];
                for (int i = 0; i < numPoints; i++) {
                    pointPositions[i] = horizontalMargin + CharacterManageProperties.batHatSidePaths[pathIndex][i] * widthScale;
                    i++;
                    pointPositions[i] = verticalMargin + CharacterManageProperties.batHatSidePaths[pathIndex][i] * widthScale;
                }
                hatBatDarkPaths[pathIndex] = new Path();
                hatBatDarkPaths[pathIndex].moveTo(pointPositions[0], pointPositions[1]);
                for (int i = 2; i < numPoints; i += 6) {
                    hatBatDarkPaths[pathIndex].cubicTo(pointPositions[i], pointPositions[i + 1], pointPositions[i + 2], pointPositions[i + 3], pointPositions[i + 4], pointPositions[i + 5]);
                }
            }

            hatBlackPaint.setStyle(Paint.Style.FILL);
            hatBlackPaint.setColor(Color.BLACK);
            hatBunnyLightPaint.setStyle(Paint.Style.FILL);
            // The bunny color is taken from the ring color table; index 0 is the default until
            // changeHat picks entry hatIndex - 27.
            hatBunnyLightPaint.setColor(CharacterManageProperties.ringHatColor[0]);

            // Three black bunny shapes that drawHat fills before the two colored shapes, so the
            // colored shapes sit on top.
            for (int pathIndex = 0; pathIndex < CharacterManageProperties.bunnyHatBlackPath.length; pathIndex++) {
                int numPoints = CharacterManageProperties.bunnyHatBlackPath[pathIndex].length;
                float pointPositions[] = new float[numPoints];
                for (int i = 0; i < numPoints; i++) {
                    pointPositions[i] = horizontalMargin + CharacterManageProperties.bunnyHatBlackPath[pathIndex][i] * widthScale;
                    i++;
                    pointPositions[i] = verticalMargin + CharacterManageProperties.bunnyHatBlackPath[pathIndex][i] * widthScale;
                }
                hatBunnyBlackPaths[pathIndex] = new Path();
                hatBunnyBlackPaths[pathIndex].moveTo(pointPositions[0], pointPositions[1]);
                for (int i = 2; i < numPoints; i += 6) {
                    hatBunnyBlackPaths[pathIndex].cubicTo(pointPositions[i], pointPositions[i + 1], pointPositions[i + 2], pointPositions[i + 3], pointPositions[i + 4], pointPositions[i + 5]);
                }
            }

            for (int pathIndex = 0; pathIndex < CharacterManageProperties.bunnyHatColorPath.length; pathIndex++) {
                int numPoints = CharacterManageProperties.bunnyHatColorPath[pathIndex].length;
                float pointPositions[] = new float[numPoints];
                for (int i = 0; i < numPoints; i++) {
                    pointPositions[i] = horizontalMargin + CharacterManageProperties.bunnyHatColorPath[pathIndex][i] * widthScale;
                    i++;
                    pointPositions[i] = verticalMargin + CharacterManageProperties.bunnyHatColorPath[pathIndex][i] * widthScale;
                }
                hatBunnyColorPaths[pathIndex] = new Path();
                hatBunnyColorPaths[pathIndex].moveTo(pointPositions[0], pointPositions[1]);
                for (int i = 2; i < numPoints; i += 6) {
                    hatBunnyColorPaths[pathIndex].cubicTo(pointPositions[i], pointPositions[i + 1], pointPositions[i + 2], pointPositions[i + 3], pointPositions[i + 4], pointPositions[i + 5]);
                }
            }

            // Viking horns use the shared light and dark paints, with two paths of each shade.
            for (int pathIndex = 0; pathIndex < CharacterManageProperties.hornHatLightPath.length; pathIndex++) {
                int numPoints = CharacterManageProperties.hornHatLightPath[pathIndex].length;
                float pointPositions[] = new float[numPoints];
                for (int i = 0; i < numPoints; i++) {
                    pointPositions[i] = horizontalMargin + CharacterManageProperties.hornHatLightPath[pathIndex][i] * widthScale;
                    i++;
                    pointPositions[i] = verticalMargin + CharacterManageProperties.hornHatLightPath[pathIndex][i] * widthScale;
                }
                hatHornLightPaths[pathIndex] = new Path();
                hatHornLightPaths[pathIndex].moveTo(pointPositions[0], pointPositions[1]);
                for (int i = 2; i < numPoints; i += 6) {
                    hatHornLightPaths[pathIndex].cubicTo(pointPositions[i], pointPositions[i + 1], pointPositions[i + 2], pointPositions[i + 3], pointPositions[i + 4], pointPositions[i + 5]);
                }
            }

            for (int pathIndex = 0; pathIndex < CharacterManageProperties.hornHatDarkPath.length; pathIndex++) {
                int numPoints = CharacterManageProperties.hornHatDarkPath[pathIndex].length;
                float pointPositions[] = new float[numPoints];
                for (int i = 0; i < numPoints; i++) {
                    pointPositions[i] = horizontalMargin + CharacterManageProperties.hornHatDarkPath[pathIndex][i] * widthScale;
                    i++;
                    pointPositions[i] = verticalMargin + CharacterManageProperties.hornHatDarkPath[pathIndex][i] * widthScale;
                }
                hatHornDarkPaths[pathIndex] = new Path();
                hatHornDarkPaths[pathIndex].moveTo(pointPositions[0], pointPositions[1]);
                for (int i = 2; i < numPoints; i += 6) {
                    hatHornDarkPaths[pathIndex].cubicTo(pointPositions[i], pointPositions[i + 1], pointPositions[i + 2], pointPositions[i + 3], pointPositions[i + 4], pointPositions[i + 5]);
                }
            }
        }
    }

    /**
     * Moves the hat geometry along y by verticalMove, the body bob the caller passes, so the hat
     * follows the body. horizontalMove is 0, so x never changes.
     */
    public void update(float verticalMove) {
        // Path.offset and RectF.offset shift the stored geometry in place, so verticalMove is a
        // per-call delta and repeated calls add up. For example, calls with +3 and then -3 return
        // the hat to its start.
        float horizontalMove = 0.0f;
        // In game, only the selected hat's geometry moves. If changeHat later switches styles, the
        // new hat has not received the earlier offsets and sits where its own past updates left
        // it.
        if (inGame) {
            // Same index ranges as drawHat; each branch moves exactly the paths that branch draws.
            if (hatIndex < 8) {
                ringRect.offset(horizontalMove, verticalMove);
            } else if (hatIndex < 16) {
                for (int pathIndex = 0; pathIndex < hatLightPath.length; pathIndex++) {
                    hatLightPath[pathIndex].offset(horizontalMove, verticalMove);
                }
                for (int pathIndex = 0; pathIndex < hatDarkPath.length; pathIndex++) {
                    hatDarkPath[pathIndex].offset(horizontalMove, verticalMove);
                }
            } else if (hatIndex == 16) {
                for (int pathIndex = 0; pathIndex < hatBonePaths.length; pathIndex++) {
                    hatBonePaths[pathIndex].offset(horizontalMove, verticalMove);
                }
            } else if (hatIndex < 25) {
                for (int pathIndex = 0; pathIndex < hatHeartPaths.length; pathIndex++) {
                    hatHeartPaths[pathIndex].offset(horizontalMove, verticalMove);
                }
            } else if (hatIndex == 25) {
                for (int pathIndex = 0; pathIndex < hatCrownPaths.length; pathIndex++) {
                    hatCrownPaths[pathIndex].offset(horizontalMove, verticalMove);
                }
            } else if (hatIndex == 26) {
                for (int pathIndex = 0; pathIndex < hatBatLightPaths.length; pathIndex++) {
                    hatBatLightPaths[pathIndex].offset(horizontalMove, verticalMove);
                }
                for (int pathIndex = 0; pathIndex < hatBatDarkPaths.length; pathIndex++) {
                    hatBatDarkPaths[pathIndex].offset(horizontalMove, verticalMove);
                }
            } else if (hatIndex < 35) {
                for (int pathIndex = 0; pathIndex < hatBunnyBlackPaths.length; pathIndex++) {
                    hatBunnyBlackPaths[pathIndex].offset(horizontalMove, verticalMove);
                }
                for (int pathIndex = 0; pathIndex < hatBunnyColorPaths.length; pathIndex++) {
                    hatBunnyColorPaths[pathIndex].offset(horizontalMove, verticalMove);
                }
            } else if (hatIndex < 43) {
                // Dark and light horn paths move by the same delta, so their relative placement is
                // kept.
                for (int pathIndex = 0; pathIndex < hatHornDarkPaths.length; pathIndex++) {
                    hatHornDarkPaths[pathIndex].offset(horizontalMove, verticalMove);
                }
                for (int pathIndex = 0; pathIndex < hatHornLightPaths.length; pathIndex++) {
                    hatHornLightPaths[pathIndex].offset(horizontalMove, verticalMove);
                }
            }
        } else {
            // Outside a game, every hat's geometry moves together. Switching with changeHat then
            // shows a hat already at the current vertical position.
            ringRect.offset(horizontalMove, verticalMove);
            for (int pathIndex = 0; pathIndex < hatLightPath.length; pathIndex++) {
                hatLightPath[pathIndex].offset(horizontalMove, verticalMove);
            }
            for (int pathIndex = 0; pathIndex < hatDarkPath.length; pathIndex++) {
                hatDarkPath[pathIndex].offset(horizontalMove, verticalMove);
            }
            for (int pathIndex = 0; pathIndex < hatBonePaths.length; pathIndex++) {
                hatBonePaths[pathIndex].offset(horizontalMove, verticalMove);
            }
            for (int pathIndex = 0; pathIndex < hatHeartPaths.length; pathIndex++) {
                hatHeartPaths[pathIndex].offset(horizontalMove, verticalMove);
            }
            for (int pathIndex = 0; pathIndex < hatCrownPaths.length; pathIndex++) {
                hatCrownPaths[pathIndex].offset(horizontalMove, verticalMove);
            }
            for (int pathIndex = 0; pathIndex < hatBatLightPaths.length; pathIndex++) {
                hatBatLightPaths[pathIndex].offset(horizontalMove, verticalMove);
            }
            for (int pathIndex = 0; pathIndex < hatBatDarkPaths.length; pathIndex++) {
                hatBatDarkPaths[pathIndex].offset(horizontalMove, verticalMove);
            }
            for (int pathIndex = 0; pathIndex < hatBunnyBlackPaths.length; pathIndex++) {
                hatBunnyBlackPaths[pathIndex].offset(horizontalMove, verticalMove);
            }
            for (int pathIndex = 0; pathIndex < hatBunnyColorPaths.length; pathIndex++) {
                hatBunnyColorPaths[pathIndex].offset(horizontalMove, verticalMove);
            }
            for (int pathIndex = 0; pathIndex < hatHornDarkPaths.length; pathIndex++) {
                hatHornDarkPaths[pathIndex].offset(horizontalMove, verticalMove);
            }
            for (int pathIndex = 0; pathIndex < hatHornLightPaths.length; pathIndex++) {
                hatHornLightPaths[pathIndex].offset(horizontalMove, verticalMove);
            }
        }
    }

    /**
     * Draws only the selected style, using the geometry as update last left it. Order matters
     * because later draws cover earlier ones.
     */
    public void drawHat(Canvas canvas) {
        if (hatIndex < 8) {
            //ring
            canvas.drawOval(ringRect, ringPaint);
        } else if (hatIndex < 16) {
            //cowboy
            canvas.drawPath(hatLightPath[0], hatLightPaint);
            // Cowboy hats are painted in layers. Each light shape is filled, a dark shape is laid
            // over it, and then the light shape's outline is stroked on top so the edge stays
            // visible. The dark crown part, slot 0, goes last.
            canvas.drawPath(hatDarkPath[1], hatDarkPaint);
            canvas.drawPath(hatLightPath[0], hatBorderPaint);
            canvas.drawPath(hatLightPath[1], hatLightPaint);
            canvas.drawPath(hatDarkPath[2], hatDarkPaint);
            canvas.drawPath(hatLightPath[1], hatBorderPaint);
            canvas.drawPath(hatDarkPath[0], hatDarkPaint);
            canvas.drawPath(hatDarkPath[0], hatBorderPaint);
        } else if (hatIndex == 16) {
            //bone
            canvas.drawPath(hatBonePaths[0], hatBoneLightPaint);
            // The dark bone detail goes over the light shape, and the outline comes last so it
            // sits above both fills.
            canvas.drawPath(hatBonePaths[1], hatBoneDarkPaint);
            canvas.drawPath(hatBonePaths[0], hatBorderPaint);
        } else if (hatIndex < 25) {
            //heart
            canvas.drawPath(hatHeartPaths[0], hatLightPaint);
            // The dark part is drawn after the light part so it shows over any overlap.
            canvas.drawPath(hatHeartPaths[1], hatDarkPaint);
        } else if (hatIndex == 25) {
            //crown
            canvas.drawPath(hatCrownPaths[0], hatCrownLightPaint);
            // The dark crown part comes after the light one so it lies on top.
            canvas.drawPath(hatCrownPaths[1], hatCrownDarkPaint);
        } else if (hatIndex == 26) {
            //bat wings
            canvas.drawPath(hatBatLightPaths[0], hatBatLightPaint);
            // Both wing fills come first; the loop then strokes all eight side paths over them as
            // outlines.
            canvas.drawPath(hatBatLightPaths[1], hatBatLightPaint);
            for (int pathIndex = 0; pathIndex < hatBatDarkPaths.length; pathIndex++) {
                canvas.drawPath(hatBatDarkPaths[pathIndex], hatBorderPaint);
            }
        } else if (hatIndex < 35) {
            //bunny ears
            canvas.drawPath(hatBunnyBlackPaths[0], hatBlackPaint);
            // All black shapes are painted first, so the two colored ear shapes drawn next appear
            // on top of them.
            canvas.drawPath(hatBunnyBlackPaths[1], hatBlackPaint);
            canvas.drawPath(hatBunnyBlackPaths[2], hatBlackPaint);
            canvas.drawPath(hatBunnyColorPaths[0], hatBunnyLightPaint);
            canvas.drawPath(hatBunnyColorPaths[1], hatBunnyLightPaint);
        } else if (hatIndex < 43) {
            //viking
            canvas.drawPath(hatHornLightPaths[0], hatLightPaint);
            // Light horn shapes first, then the dark ones over them.
            canvas.drawPath(hatHornLightPaths[1], hatLightPaint);
            canvas.drawPath(hatHornDarkPaths[0], hatDarkPaint);
            canvas.drawPath(hatHornDarkPaths[1], hatDarkPaint);
        }
    }

    /**
     * Stores the new index and sets only the paints that this style reads. Colors are indexed by
     * the offset within the style's range, so each color table must hold at least eight entries.
     */
    public void changeHat(byte hatIndex) {
        this.hatIndex = hatIndex;
        if (hatIndex < 8) {
            //ring
            ringPaint.setColor(CharacterManageProperties.ringHatColor[hatIndex]);
        } else if (hatIndex < 16) {
            //cowboy
            hatDarkPaint.setColor(CharacterManageProperties.cowboyHatDarkColor[hatIndex - 8]);
            hatLightPaint.setColor(CharacterManageProperties.cowboyHatLightColor[hatIndex - 8]);
        } else if (hatIndex == 16) {
            //bone
            hatBoneLightPaint.setColor(CharacterManageProperties.boneHatColors[0]);
            hatBoneDarkPaint.setColor(CharacterManageProperties.boneHatColors[1]);
        } else if (hatIndex < 25) {
            //heart
            hatDarkPaint.setColor(CharacterManageProperties.cowboyHatDarkColor[hatIndex - 17]);
            hatLightPaint.setColor(CharacterManageProperties.cowboyHatLightColor[hatIndex - 17]);
        } else if (hatIndex == 25) {
            //crown
            hatCrownDarkPaint.setColor(CharacterManageProperties.crownHatColors[1]);
            hatCrownLightPaint.setColor(CharacterManageProperties.crownHatColors[0]);
        } else if (hatIndex == 26) {
            //bat wings
            hatBatLightPaint.setColor(CharacterManageProperties.batWingColor);
        } else if (hatIndex < 35) {
            //bunny ears
            hatBunnyLightPaint.setColor(CharacterManageProperties.ringHatColor[hatIndex - 27]);
        } else if (hatIndex < 43) {
            //viking
            hatDarkPaint.setColor(CharacterManageProperties.cowboyHatDarkColor[hatIndex - 35]);
            hatLightPaint.setColor(CharacterManageProperties.cowboyHatLightColor[hatIndex - 35]);
        }
    }
}
