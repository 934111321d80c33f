/*
 * Holds an event search query together with the list of event summaries that go with it, as a
 * plain mutable holder whose setters store whatever they are given, null included.
 */
package com.brivonor.letsplay.activity.main.model;

import com.brivonor.letsplay.core.event.EventSummary;
import com.brivonor.letsplay.core.search.EventQuery;

import java.util.ArrayList;

public class LiveFeed {

    private EventQuery query;
    private ArrayList<EventSummary> eventSummaries;

    public EventQuery getQuery() {
        return query;
    }

    public void setQuery(EventQuery query) {
        this.query = query;
    }

    public ArrayList<EventSummary> getEventSummaries() {
        return eventSummaries;
    }

    public void setEventSummaries(ArrayList<EventSummary> eventSummaries) {
        this.eventSummaries = eventSummaries;
    }
}
