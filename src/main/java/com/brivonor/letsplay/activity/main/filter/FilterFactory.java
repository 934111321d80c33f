/*
 * Builds the ordered filter lists for events, players and organisations, restoring each filter
 * from the string that Preferences.Filter stores under its FilterIds key. Each public getter
 * creates a fresh filter object from that stored string, so two calls give two independent
 * instances over the same saved state. The list builders differ in which filters they include and
 * in whether the gender filter allows only one choice. Only the player list changes with its
 * argument, growing with the chosen sport.
 */
package com.brivonor.letsplay.activity.main.filter;

import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.util.Preferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilterFactory
{
    /**
     * Event list of seven filters, with gender limited to a single choice.
     */
    public static List<BaseFilter> getEventFilters()
    {
        return asList(getDistanceFilter(),
                getTimeFilter(),
                getGenderFilter(true),
                getEventTypeFilter(),
                getTeamTypeFilter(),
                getSearchTagsFilter(),
                getCostFilter());
    }

    /**
     * Trace: a null sport gives 3 filters (distance, time, gender). A sport without positions
     * gives 4, adding experience level. A sport with positions gives 5.
     */
    public static List<BaseFilter> getPlayerFilters(Sport sport)
    {
        // asList returns a resizable ArrayList, which the adds below rely on.
        List<BaseFilter> filters = asList(getDistanceFilter(),
                getTimeFilter(),
                getGenderFilter(true));
        //the remaining filters depend on the selected sport

        if (sport != null)
        {
            filters.add(getExperienceLevelFilter());
            if (sport.hasPositions())
            {
                //positions can only be searched when a sport with actual positions is chosen
                filters.add(getPositionsFilter(sport.getId()));
            }
        }

        return filters;
    }

    /**
     * Organisation list, where gender allows several choices because it passes false.
     */
    public static List<BaseFilter> getOrganisationFilters()
    {
        return asList(getDistanceFilter(),
                getTeamTypeFilter(),
                getTeamLevelFilter(),
                getGenderFilter(false));
    }

    //wrappers
    public static EventTypeFilter getEventTypeFilter()
    {
        return new EventTypeFilter(getFilter(FilterIds.EVENT_TYPE));
    }

    public static EventSearchTagsFilter getSearchTagsFilter()
    {
        return new EventSearchTagsFilter(getFilter(FilterIds.EVENT_SEARCH_TAGS));
    }

    public static CostFilter getCostFilter()
    {
        return new CostFilter(getFilter(FilterIds.COST));
    }

    public static TeamTypeFilter getTeamTypeFilter()
    {
        return new TeamTypeFilter(getFilter(FilterIds.TEAM_TYPE));
    }

    public static ExperienceLevelFilter getExperienceLevelFilter()
    {
        return new ExperienceLevelFilter(getFilter(FilterIds.EXPERIENCE_LEVEL));
    }

    public static TeamLevelFilter getTeamLevelFilter()
    {
        return new TeamLevelFilter(getFilter(FilterIds.TEAM_LEVEL));
    }

    public static DistanceFilter getDistanceFilter()
    {
        return new DistanceFilter(getFilter(FilterIds.DISTANCE));
    }

    public static PlayerClubFilter getClubFilter()
    {
        return new PlayerClubFilter(getFilter(FilterIds.PLAYER_CLUB));
    }

    public static TimeFilter getTimeFilter()
    {
        return new TimeFilter(getFilter(FilterIds.TIME));
    }

    public static GenderFilter getGenderFilter(boolean isSingleSelection)
    {
        return new GenderFilter(getFilter(FilterIds.GENDER), isSingleSelection);
    }

    /**
     * The sport id goes to the PositionsFilter constructor, which loads that sport and decides
     * there whether the stored selection is kept.
     */
    public static PositionsFilter getPositionsFilter(int sportId)
    {
        return new PositionsFilter(getFilter(FilterIds.POSITIONS), sportId);
    }

    /**
     * Every wrapper funnels through here, so each filter is restored from the preference stored
     * under its own FilterIds key.
     */
    private static String getFilter(String key)
    {
        return Preferences.Filter.getFilter(key);
    }

    private static List<BaseFilter> asList(BaseFilter... filters)
    {
        // Arrays.asList alone returns a fixed-size list, and the add calls in getPlayerFilters
        // would then throw UnsupportedOperationException. Copying into an ArrayList allows growth.
        return new ArrayList<>(Arrays.asList(filters));
    }
}
