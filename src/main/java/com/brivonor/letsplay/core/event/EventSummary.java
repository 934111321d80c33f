package com.brivonor.letsplay.core.event;

/**
 * One entry of an event search summary (Endpoint.EVENT_SEARCH_SUMMARY), as held by a LiveFeed.
 * Nothing reads its contents yet.
 */
public class EventSummary {
}
