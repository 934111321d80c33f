/*
 * Holds the squad names bench and starters and a Captain position label.
 */
package com.brivonor.letsplay.core.constants;

public class Team {
    public static final String BENCH = "bench";
    public static final String STARTERS = "starters";

    //Positions
    public static final String CAPTAIN = "Captain";
}
