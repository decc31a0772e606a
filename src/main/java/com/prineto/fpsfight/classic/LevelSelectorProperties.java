package com.prineto.fpsfight.classic;

/**
 * Preference file and key of the classic progress. COMPLETED_LEVELS holds the count of levels
 * completed in a row from level 1 (an int, 0 when nothing is done yet); LevelCompleteDialog raises
 * it and LevelSelectionActivity opens the levels up to one past it.
 */
public class LevelSelectorProperties {

    public static final String PREFERENCE = "Classic";
    public static final String COMPLETED_LEVELS = "COMPLETED_LEVELS";
}
