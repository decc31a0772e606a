/*
 * Holds static string constants and an ordered array of ten map names that other code reads
 * directly; PREFERENCE, DARK_MODE, LAST_GHOST_STANDING and MAP_NAME are not final, so any class
 * can reassign them.
 */
package com.prineto.fpsfight.MultiPlayer;

public class MultiPlayerHomeProperties {

    public static String PREFERENCE = "Multi";
    public static String DARK_MODE = "DM";
    public static String LAST_GHOST_STANDING = "LGS";

    public static final String RANDOM_STYLE = "RANMOD";
    public static final String RANDOM_MODE = "random";
    public static final String SERVER_NUMBER = "SERVER_NUMBER";
    public static final String NAME = "NAME";


    public static String[] MAP_NAME = new String[]{
            "Apartments",
            "Snow",
            "Desert",
            "Halloween",
            "Woods",
            "Forest",
            "Moon",
            "Space",
            "Lava",
            "Interstellar",
    };

}
