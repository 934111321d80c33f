/*
 * Tag filter for team levels: TagFilter does the selecting, storing and display. This class
 * supplies the team_level id, which also picks tags of that type, plus its name and description
 * strings.
 */
package com.brivonor.letsplay.activity.main.filter;

import com.brivonor.letsplay.R;

public class TeamLevelFilter extends TagFilter
{
    public TeamLevelFilter(String id)
    {
        super(id);
    }

    @Override
    public String getId()
    {
        return FilterIds.TEAM_LEVEL;
    }

    @Override
    public int getDescriptionId()
    {
        return R.string.map_filter_team_level_description;
    }

    @Override
    public int getNameId()
    {
        return R.string.map_filter_team_level;
    }
}
