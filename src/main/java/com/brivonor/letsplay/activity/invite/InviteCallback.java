/*
 * Contract the invite activity offers its fragments: the player selection operations of
 * PlayerCallback plus event and query access, display flags, identity checks, and hooks for
 * scrolling, resume, squad clicks, sharing and bulk add or remove of a section.
 */
package com.brivonor.letsplay.activity.invite;

import com.brivonor.letsplay.core.Person;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.search.PlayerQuery;

public interface InviteCallback extends PlayerCallback {
    // ***************************************
    // Abstract methods
    // ***************************************
    long getEventId();
    Event getEvent();
    PlayerQuery getQuery();
    boolean showNearbySearch();
    boolean showRecents();
    boolean showMe();
    boolean isMe(Person person);
    public boolean shouldFilter(Person person, boolean atLimit);
    public void onScroll();
    public void onFragmentResumed();
    public void onSquadClicked(long squadId);
    public void showShareDialog();
    public void addAll(PlayerSection section);
    public void removeAll(PlayerSection section);
}
