package com.brivonor.letsplay.activity.event;

/**
 * Intent extra names of the event screens. EVENT_ID and PLAY_ID match the literal "eventId" and
 * "playId" that other launchers of EventActivity use.
 */
public class EventConstants {
    public static final String EVENT_ID = "eventId";
    public static final String PLAY_ID = "playId";
    public static final String FROM_SEARCH = "fromSearch";
    public static final String NEW_EVENT = "isNewEvent";
    public static final String FIND_PLAYERS_ONLY = "findPlayersOnly";
}
