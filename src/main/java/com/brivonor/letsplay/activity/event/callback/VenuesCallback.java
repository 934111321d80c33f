/*
 * Shares the search query, a venue list and the chosen venue with the host, and reports when the
 * venue has been set.
 */
package com.brivonor.letsplay.activity.event.callback;

import com.brivonor.letsplay.core.location.Venue;

import java.util.List;

public interface VenuesCallback {
    String getQuery();
    void setVenues(List<Venue> venues);
    List<Venue> getVenues();
    Venue getVenue();
    void setVenue(Venue venue);
    void onVenueSet();
}
