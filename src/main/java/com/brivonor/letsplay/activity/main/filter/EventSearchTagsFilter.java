/*
 * Tag filter for event search tags that only supplies its own name, description and
 * FilterIds.EVENT_SEARCH_TAGS id; parsing, JSON output, display and the dialog are inherited from
 * TagFilter.
 */
package com.brivonor.letsplay.activity.main.filter;

import com.brivonor.letsplay.R;

public class EventSearchTagsFilter extends TagFilter {

    public EventSearchTagsFilter(String json) {
        super(json);
    }

    @Override
    public int getNameId() {
        return R.string.map_filter_event_search_tags;
    }

    @Override
    public int getDescriptionId() {
        return R.string.map_filter_event_search_tags_description;
    }

    @Override
    public String getId() {
        return FilterIds.EVENT_SEARCH_TAGS;
    }
}
