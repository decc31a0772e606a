package com.prineto.fpsfight.launcher;

/**
 * Preference file and keys of the global settings. MUSIC and SOUND hold booleans that default to
 * true wherever they are read.
 */
public class LauncherProperties {

    public static final String PREFERENCE = "Launcher";
    public static final String MUSIC = "MUSIC";
    public static final String SOUND = "SOUND";
}
