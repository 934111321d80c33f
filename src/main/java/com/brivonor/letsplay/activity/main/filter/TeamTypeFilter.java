/*
 * Tag filter for team types: TagFilter does the selecting, storing and display. This class
 * supplies the team_type id, which also picks tags of that type, plus its name and description
 * strings.
 */
package com.brivonor.letsplay.activity.main.filter;

import com.brivonor.letsplay.R;

public class TeamTypeFilter extends TagFilter
{
    public TeamTypeFilter(String id)
    {
        super(id);
    }

    @Override
    public String getId()
    {
        return FilterIds.TEAM_TYPE;
    }

    @Override
    public int getDescriptionId()
    {
        return R.string.map_filter_team_type_description;
    }

    @Override
    public int getNameId()
    {
        return R.string.map_filter_team_type;
    }
}
