/*
 * Declares the state shared with the main screen's host: the current location and whether it is
 * home, the event tab, the search query, live events, selected sports and a saved scroll position,
 * plus a hook that sets up the search button.
 */
package com.brivonor.letsplay.activity.main;

import android.location.Location;

import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.search.EventQuery;
import com.brivonor.letsplay.core.sport.Sport;

import java.util.List;

public interface MainCallback {
  void setupSearchActionButton();
  
  Location getLocation();

  void setLocation(Location location, boolean isHome);

  boolean isHomeLocation();

  int getEventTabPosition();

  void setEventTabPosition(int position);

  EventQuery getQuery();

  void setQuery(EventQuery query);

  List<Event> getLiveEvents();

  void setLiveEvents(List<Event> events);

  List<Sport> getSelectedSports();

  void setSelectedSports(List<Sport> sports);

  void setScrollPosition(int position);

  int getScrollPosition();
}
