/*
 * Tag filter for event type that supplies its name, description and FilterIds.EVENT_TYPE id, and
 * unlike the other tag filters here passes true as TagFilter's second constructor argument.
 */
package com.brivonor.letsplay.activity.main.filter;

import com.brivonor.letsplay.R;

public class EventTypeFilter extends TagFilter {

    public EventTypeFilter(String json) {
        super(json, true);
    }

    @Override
    public int getNameId() {
        return R.string.map_filter_event_type;
    }

    @Override
    public int getDescriptionId() {
        return R.string.map_filter_event_type_description;
    }

    @Override
    public String getId() {
        return FilterIds.EVENT_TYPE;
    }
}
