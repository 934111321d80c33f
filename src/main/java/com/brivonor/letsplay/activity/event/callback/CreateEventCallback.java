/*
 * Gathers what the event creation screens call back into their host: location, event, venue and
 * payout access from the parent interfaces, plus step completion notices, title and edit mode
 * control, and the player list.
 */
package com.brivonor.letsplay.activity.event.callback;

import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.core.sport.Sport;

import java.util.ArrayList;

public interface CreateEventCallback extends
        LocationCallback,
        EventCallback,
        VenuesCallback,
        PayoutCallback{

    void onCreateEventClicked();
    void onSportChanged(Sport sport);
    void onEventSportSet();
    void onWhatSet();
    void onEventDetailsSet();
    void onPlayersSet(ArrayList<Player> players);
    void onTimeSet();
    void onMinMaxGenderSet();

    void setTitle(String title);
    void finishEdit();
    boolean isInEditMode();

    void setPlayers(ArrayList<Player> players);
    ArrayList<Player> getPlayers();
}
