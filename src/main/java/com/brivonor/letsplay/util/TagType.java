/*
 * String keys that name tag categories such as event and team types, gender and levels.
 */
package com.brivonor.letsplay.util;

public class TagType {
    public static String EVENT_TYPE = "event_type";
    public static String TEAM_TYPE = "team_type";
    public static String EVENT_SEARCH_TAG = "event_search_tag";
    public static String EXPERIENCE_LEVEL = "sport_experience_level";
    public static String GENDER = "gender";
    public static String TEAM_LEVEL = "team_level";
}
