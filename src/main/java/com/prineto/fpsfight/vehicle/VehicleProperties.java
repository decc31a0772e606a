/*
 * Holds the carpet outline as one flat array of x,y coordinate pairs, before any screen scaling.
 */
package com.prineto.fpsfight.vehicle;

public class VehicleProperties {
    /**
     * 19 pairs: a start point, then 18 points read in threes as 6 cubic segments that return to
     * the start.
     */
    public static float[] carpetPath = {-62.8882f, -27.141146f, -27.033787f, -51.51858f, -19.658123f, -28.220072f, 13.428436f, -23.09042f, 37.988796f, -19.742441f, 55.325935f, -15.729317f, 81.4126f, -36.279545f, 83.45102f, -21.950394f, 83.152626f, -5.5362515f, 81.276726f, 19.814053f, 61.694515f, 39.526276f, 19.078457f, 40.41976f, 0.17794587f, 31.984213f, -18.466879f, 24.591425f, -43.026257f, 1.7664824f, -73.74241f, 25.78515f, -71.038025f, 0.20817228f, -70.25977f, -9.038788f, -62.8882f, -27.141146f};
}
