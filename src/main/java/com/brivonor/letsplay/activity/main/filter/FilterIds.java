/*
 * Holds the string keys that name each filter. They are used as the Preferences lookup key in
 * FilterFactory and as the value each filter's getId returns. Tag filters also match a Tag's type
 * against them when loading choices.
 */
package com.brivonor.letsplay.activity.main.filter;

public class FilterIds
{
    public static final String COST = "cost";
    public static final String POSITIONS = "positions";
    public static final String DISTANCE = "distance";
    public static final String GENDER = "gender";
    public static final String TIME = "time";
    public static final String TEAM_TYPE = "team_type";
    public static final String TEAM_LEVEL = "team_level";
    public static final String EVENT_TYPE = "event_type";
    public static final String PLAYER_CLUB = "player_club";
    public static final String EXPERIENCE_LEVEL = "sport_experience_level";
    public static final String EVENT_SEARCH_TAGS = "event_search_tag";

    /**
     * Returns a new array of all eleven keys on each call, so a caller changing it does not affect
     * other callers.
     */
    public static String[] getAll()
    {
        return new String[]{
                COST,
                POSITIONS,
                DISTANCE,
                GENDER,
                TIME,
                TEAM_TYPE,
                TEAM_LEVEL,
                EVENT_TYPE,
                PLAYER_CLUB,
                EXPERIENCE_LEVEL,
                EVENT_SEARCH_TAGS
        };
    }
}
