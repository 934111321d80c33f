/*
 * Holds the people filter state for the map: an enabled flag, a friends-only flag and a list of
 * sport ids. setSportIds swaps in the caller's list, whereas setSports and clearSports clear the
 * current list in place. After setSportIds, those calls therefore modify the list the caller
 * passed in.
 */
package com.brivonor.letsplay.util.filter;

import com.brivonor.letsplay.core.sport.Sport;

import java.util.ArrayList;
import java.util.List;

public class MapPeopleFilter
{
    private boolean enabled = false;

    private ArrayList<Integer> sportIds;
    private boolean friendsOnly = false;

    public MapPeopleFilter()
    {
        this.sportIds = new ArrayList<>();
    }

    public ArrayList<Integer> getSportIds()
    {
        return sportIds;
    }

    /**
     * Stores the caller's list itself, not a copy, so later add and clear calls change that list.
     */
    public void setSportIds(ArrayList<Integer> sportIds)
    {
        this.sportIds = sportIds;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public void addSport(Sport sport)
    {
        // Null sports are skipped, and duplicate ids are kept.
        if (sport == null) return;

        this.sportIds.add(sport.getId());
    }

    public void addSports(List<Sport> sports)
    {
        for (Sport sport : sports)
        {
            addSport(sport);
        }
    }

    public void setSports(List<Sport> sports)
    {
        clearSports();
        addSports(sports);
    }

    public void clearSports()
    {
        if (sportIds != null)
        {
            sportIds.clear();
        }
    }

    public boolean isFriendsOnly()
    {
        return friendsOnly;
    }

    public void setFriendsOnly(boolean friendsOnly)
    {
        this.friendsOnly = friendsOnly;
    }
}
