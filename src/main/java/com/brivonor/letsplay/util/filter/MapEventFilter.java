/*
 * Holds the event filter state for the map: an enabled flag, the selected sport ids and a
 * Timescale. Sports are kept as ids, and setSports clears the list in place before refilling it.
 * setTimescale enforces that any scale other than Timescale.ANY has a count of at least 1. The
 * getters return the live list and Timescale, so edits made by callers change the filter directly.
 */
package com.brivonor.letsplay.util.filter;

import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.util.Timescale;

import java.util.ArrayList;
import java.util.List;

public class MapEventFilter implements Cloneable
{
    private boolean enabled = false;
    private Timescale timescale;

    private ArrayList<Integer> sportIds;

    public MapEventFilter()
    {
        this.sportIds = new ArrayList<>();
        this.timescale = new Timescale();
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void addSport(Sport sport)
    {
        // Null sports are skipped silently. Duplicates are not checked, so adding the same sport
        // twice stores its id twice.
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

    public void removeSport(Sport sport)
    {
        if (sport == null) return;

        int sportId = sport.getId();
        // Comparing an int with the stored Integer unboxes it, so values are compared, not
        // references. Only the first matching id is removed, and any duplicate stays.
        for (int i = 0; i < sportIds.size(); i++)
        {
            if (sportId == sportIds.get(i))
            {
                sportIds.remove(i);
                break;
            }
        }
    }

    public void setSports(List<Sport> sports)
    {
        clearSports();
        addSports(sports);
    }

    public ArrayList<Integer> getSportIds()
    {
        return sportIds;
    }

    public void clearSports()
    {
        if (sportIds != null)
        {
            sportIds.clear();
        }
    }

    public void setTimescale(Timescale timescale)
    {
        this.timescale = timescale;
        // Example: a non-ANY scale with count 0 is raised to count 1. The passed object itself is
        // changed, not a copy.
        if (timescale.getScale() != Timescale.ANY && timescale.getCount() < 1)
        {
            timescale.setCount(1);
        }
    }

    public Timescale getTimescale()
    {
        return timescale;
    }
}
