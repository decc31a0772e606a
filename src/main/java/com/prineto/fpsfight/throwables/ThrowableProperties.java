package com.prineto.fpsfight.throwables;

/**
 * Placeholder outlines of the throwables, read by ThrowablesScreenManage (items on the ground)
 * and by Granade, Smoke, GasBomb, Molotov and Missile (thrown ones): plain shapes, one per
 * part, part i drawn with paint i. Values are map units around the item's position, which is
 * the origin; the thrown ones turn about it. Each inner array is a moveTo point followed by
 * cubic triples (2 + 6n floats), except explosionPath, whose rows are polylines (x, y pairs).
 */
public class ThrowableProperties {

    /**
     * [0] body, [1] arm, [2] pin ring, stroked only. Spans x -13 to 13, y -20 to 20.
     */
    public static float[][] granadePaths = {
            //body
            {13F, 4F, 13F, 12.84F, 7.18F, 20F, 0F, 20F, -7.18F, 20F,
             -13F, 12.84F, -13F, 4F, -13F, -4.84F, -7.18F, -12F, 0F, -12F,
             7.18F, -12F, 13F, -4.84F, 13F, 4F},
            //arm
            {-5F, -19F, -1F, -19F, 3F, -19F, 7F, -19F, 7F, -16.33F,
             7F, -13.67F, 7F, -11F, 3F, -11F, -1F, -11F, -5F, -11F,
             -5F, -13.67F, -5F, -16.33F, -5F, -19F},
            //pin ring, stroked only
            {-4F, -16F, -4F, -13.79F, -5.79F, -12F, -8F, -12F, -10.21F, -12F,
             -12F, -13.79F, -12F, -16F, -12F, -18.21F, -10.21F, -20F, -8F, -20F,
             -5.79F, -20F, -4F, -18.21F, -4F, -16F}
    };

    /**
     * [0] body, [1] arm, [2] smoke band. Spans x -10 to 10, y -19 to 20.
     */
    public static float[][] smokePaths = {
            //body
            {-10F, -13F, -3.33F, -13F, 3.33F, -13F, 10F, -13F, 10F, -2F,
             10F, 9F, 10F, 20F, 3.33F, 20F, -3.33F, 20F, -10F, 20F,
             -10F, 9F, -10F, -2F, -10F, -13F},
            //arm
            {-5F, -19F, -1F, -19F, 3F, -19F, 7F, -19F, 7F, -17F,
             7F, -15F, 7F, -13F, 3F, -13F, -1F, -13F, -5F, -13F,
             -5F, -15F, -5F, -17F, -5F, -19F},
            //smoke band
            {-10F, 0F, -3.33F, 0F, 3.33F, 0F, 10F, 0F, 10F, 2F,
             10F, 4F, 10F, 6F, 3.33F, 6F, -3.33F, 6F, -10F, 6F,
             -10F, 4F, -10F, 2F, -10F, 0F}
    };

    /**
     * [0] body, [1] arm, [2] poison mark. Spans x -11 to 11, y -18 to 20.
     */
    public static float[][] gasBombPaths = {
            //body
            {-11F, -12F, -3.67F, -12F, 3.67F, -12F, 11F, -12F, 11F, -1.33F,
             11F, 9.33F, 11F, 20F, 3.67F, 20F, -3.67F, 20F, -11F, 20F,
             -11F, 9.33F, -11F, -1.33F, -11F, -12F},
            //arm
            {-5F, -18F, -1F, -18F, 3F, -18F, 7F, -18F, 7F, -16F,
             7F, -14F, 7F, -12F, 3F, -12F, -1F, -12F, -5F, -12F,
             -5F, -14F, -5F, -16F, -5F, -18F},
            //poison mark
            {6F, 5F, 6F, 8.31F, 3.31F, 11F, 0F, 11F, -3.31F, 11F,
             -6F, 8.31F, -6F, 5F, -6F, 1.69F, -3.31F, -1F, 0F, -1F,
             3.31F, -1F, 6F, 1.69F, 6F, 5F}
    };

    /**
     * [0] bottle, [1] neck, [2] flame. Spans x -11 to 11, y -28 to 20.
     */
    public static float[][] molotovPaths = {
            //bottle
            {-11F, 20F, -3.67F, 20F, 3.67F, 20F, 11F, 20F, 11F, 13.33F,
             11F, 6.67F, 11F, 0F, 8.67F, -2.67F, 6.33F, -5.33F, 4F, -8F,
             1.33F, -8F, -1.33F, -8F, -4F, -8F, -6.33F, -5.33F, -8.67F, -2.67F,
             -11F, 0F, -11F, 6.67F, -11F, 13.33F, -11F, 20F},
            //neck
            {-4F, -18F, -1.33F, -18F, 1.33F, -18F, 4F, -18F, 4F, -14.67F,
             4F, -11.33F, 4F, -8F, 1.33F, -8F, -1.33F, -8F, -4F, -8F,
             -4F, -11.33F, -4F, -14.67F, -4F, -18F},
            //flame
            {-4F, -18F, -4F, -23F, -1.2F, -26F, 0F, -28F, 1.2F, -26F,
             4F, -23F, 4F, -18F, 1.33F, -18F, -1.33F, -18F, -4F, -18F}
    };

    /**
     * [0] body, [1] connector (fins), [2] body stitches, [3] fire, [4] missile ball (warhead).
     * Spans x -48 to 40, y -12 to 12.
     */
    public static float[][] missilePaths = {
            //body
            {-34F, -7F, -14F, -7F, 6F, -7F, 26F, -7F, 26F, -2.33F,
             26F, 2.33F, 26F, 7F, 6F, 7F, -14F, 7F, -34F, 7F,
             -34F, 2.33F, -34F, -2.33F, -34F, -7F},
            //connector (fins)
            {-40F, -12F, -36F, -10.33F, -32F, -8.67F, -28F, -7F, -28F, -2.33F,
             -28F, 2.33F, -28F, 7F, -32F, 8.67F, -36F, 10.33F, -40F, 12F,
             -40F, 4F, -40F, -4F, -40F, -12F},
            //body stitches
            {-6F, -7F, -4.67F, -7F, -3.33F, -7F, -2F, -7F, -2F, -2.33F,
             -2F, 2.33F, -2F, 7F, -3.33F, 7F, -4.67F, 7F, -6F, 7F,
             -6F, 2.33F, -6F, -2.33F, -6F, -7F},
            //fire
            {-48F, 0F, -45.33F, -1.67F, -42.67F, -3.33F, -40F, -5F, -40F, -1.67F,
             -40F, 1.67F, -40F, 5F, -42.67F, 3.33F, -45.33F, 1.67F, -48F, 0F},
            //missile ball (warhead)
            {40F, 0F, 40F, 3.87F, 35.52F, 7F, 30F, 7F, 24.48F, 7F,
             20F, 3.87F, 20F, 0F, 20F, -3.87F, 24.48F, -7F, 30F, -7F,
             35.52F, -7F, 40F, -3.87F, 40F, 0F}
    };

    /**
     * [0] outer flame, [1] middle flame, [2] inner flame, [3] body, [4] connector (fins), [5] body
     * stitches, [6] nozzle, [7] missile ball (warhead). Spans x -12 to 12, y -40 to 92. The nose
     * points up (-y); Missile turns the shape to its flight direction.
     */
    public static float[][] missileLaunchingPath = {
            //outer flame
            {-8F, 42F, -8F, 67F, -2.4F, 82F, 0F, 92F, 2.4F, 82F,
             8F, 67F, 8F, 42F, 2.67F, 42F, -2.67F, 42F, -8F, 42F},
            //middle flame
            {-6F, 42F, -6F, 59.5F, -1.8F, 70F, 0F, 77F, 1.8F, 70F,
             6F, 59.5F, 6F, 42F, 2F, 42F, -2F, 42F, -6F, 42F},
            //inner flame
            {-4F, 42F, -4F, 52F, -1.2F, 58F, 0F, 62F, 1.2F, 58F,
             4F, 52F, 4F, 42F, 1.33F, 42F, -1.33F, 42F, -4F, 42F},
            //body
            {-7F, -26F, -2.33F, -26F, 2.33F, -26F, 7F, -26F, 7F, -6F,
             7F, 14F, 7F, 34F, 2.33F, 34F, -2.33F, 34F, -7F, 34F,
             -7F, 14F, -7F, -6F, -7F, -26F},
            //connector (fins)
            {-12F, 40F, -10.33F, 36F, -8.67F, 32F, -7F, 28F, -2.33F, 28F,
             2.33F, 28F, 7F, 28F, 8.67F, 32F, 10.33F, 36F, 12F, 40F,
             4F, 40F, -4F, 40F, -12F, 40F},
            //body stitches
            {-7F, 2F, -2.33F, 2F, 2.33F, 2F, 7F, 2F, 7F, 3.33F,
             7F, 4.67F, 7F, 6F, 2.33F, 6F, -2.33F, 6F, -7F, 6F,
             -7F, 4.67F, -7F, 3.33F, -7F, 2F},
            //nozzle
            {-5F, 34F, -1.67F, 34F, 1.67F, 34F, 5F, 34F, 5F, 36.67F,
             5F, 39.33F, 5F, 42F, 1.67F, 42F, -1.67F, 42F, -5F, 42F,
             -5F, 39.33F, -5F, 36.67F, -5F, 34F},
            //missile ball (warhead)
            {7F, -30F, 7F, -24.48F, 3.87F, -20F, 0F, -20F, -3.87F, -20F,
             -7F, -24.48F, -7F, -30F, -7F, -35.52F, -3.87F, -40F, 0F, -40F,
             3.87F, -40F, 7F, -35.52F, 7F, -30F}
    };

    /**
     * Grenade and missile blast: four 12-pointed stars drawn in order, each smaller than the last
     * (outer radii 260, 200, 140 and 80). Polylines: x, y pairs joined by straight lines, ending
     * on the first point.
     */
    public static float[][] explosionPath = {
            //red
            {260F, 0F, 183.53F, 49.18F, 225.17F, 130F, 134.35F, 134.35F, 130F, 225.17F,
             49.18F, 183.53F, 0F, 260F, -49.18F, 183.53F, -130F, 225.17F, -134.35F, 134.35F,
             -225.17F, 130F, -183.53F, 49.18F, -260F, 0F, -183.53F, -49.18F, -225.17F, -130F,
             -134.35F, -134.35F, -130F, -225.17F, -49.18F, -183.53F, 0F, -260F, 49.18F, -183.53F,
             130F, -225.17F, 134.35F, -134.35F, 225.17F, -130F, 183.53F, -49.18F, 260F, 0F},
            //orange
            {200F, 0F, 135.23F, 36.23F, 173.21F, 100F, 98.99F, 98.99F, 100F, 173.21F,
             36.23F, 135.23F, 0F, 200F, -36.23F, 135.23F, -100F, 173.21F, -98.99F, 98.99F,
             -173.21F, 100F, -135.23F, 36.23F, -200F, 0F, -135.23F, -36.23F, -173.21F, -100F,
             -98.99F, -98.99F, -100F, -173.21F, -36.23F, -135.23F, 0F, -200F, 36.23F, -135.23F,
             100F, -173.21F, 98.99F, -98.99F, 173.21F, -100F, 135.23F, -36.23F, 200F, 0F},
            //yellow
            {140F, 0F, 91.76F, 24.59F, 121.24F, 70F, 67.18F, 67.18F, 70F, 121.24F,
             24.59F, 91.76F, 0F, 140F, -24.59F, 91.76F, -70F, 121.24F, -67.18F, 67.18F,
             -121.24F, 70F, -91.76F, 24.59F, -140F, 0F, -91.76F, -24.59F, -121.24F, -70F,
             -67.18F, -67.18F, -70F, -121.24F, -24.59F, -91.76F, 0F, -140F, 24.59F, -91.76F,
             70F, -121.24F, 67.18F, -67.18F, 121.24F, -70F, 91.76F, -24.59F, 140F, 0F},
            //white
            {80F, 0F, 48.3F, 12.94F, 69.28F, 40F, 35.36F, 35.36F, 40F, 69.28F,
             12.94F, 48.3F, 0F, 80F, -12.94F, 48.3F, -40F, 69.28F, -35.36F, 35.36F,
             -69.28F, 40F, -48.3F, 12.94F, -80F, 0F, -48.3F, -12.94F, -69.28F, -40F,
             -35.36F, -35.36F, -40F, -69.28F, -12.94F, -48.3F, 0F, -80F, 12.94F, -48.3F,
             40F, -69.28F, 35.36F, -35.36F, 69.28F, -40F, 48.3F, -12.94F, 80F, 0F}
    };

    /**
     * Molotov fire: four flames standing on the break point, drawn in order, each smaller than the
     * last (half widths 200, 150, 100 and 50; heights 380, 290, 200 and 110).
     */
    public static float[][] molotovExplosion = {
            //red
            {-200F, 0F, -200F, -190F, -60F, -304F, 0F, -380F, 60F, -304F,
             200F, -190F, 200F, 0F, 66.67F, 0F, -66.67F, 0F, -200F, 0F},
            //orange
            {-150F, 0F, -150F, -145F, -45F, -232F, 0F, -290F, 45F, -232F,
             150F, -145F, 150F, 0F, 50F, 0F, -50F, 0F, -150F, 0F},
            //yellow
            {-100F, 0F, -100F, -100F, -30F, -160F, 0F, -200F, 30F, -160F,
             100F, -100F, 100F, 0F, 33.33F, 0F, -33.33F, 0F, -100F, 0F},
            //white
            {-50F, 0F, -50F, -55F, -15F, -88F, 0F, -110F, 15F, -88F,
             50F, -55F, 50F, 0F, 16.67F, 0F, -16.67F, 0F, -50F, 0F}
    };
}
