/*
 * Tag filter for experience level that adds a way to read the chosen levels as slugs.
 */
package com.brivonor.letsplay.activity.main.filter;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.tag.Tag;

import java.util.ArrayList;
import java.util.List;

public class ExperienceLevelFilter extends TagFilter {

    public ExperienceLevelFilter(String json) {
        super(json);
    }

    @Override
    public int getNameId() {
        return R.string.map_filter_experience_level;
    }

    @Override
    public int getDescriptionId() {
        return R.string.map_filter_experience_level_description;
    }

    @Override
    public String getId() {
        return FilterIds.EXPERIENCE_LEVEL;
    }

    /**
     * Maps the selected tags to their slugs in the same order, returning a new list that is empty
     * when nothing is selected.
     */
    public List<String> getLevels() {
        List<Tag> levels = getSelectedTags();
        List<String> levelStrings = new ArrayList<>();

        for (Tag tag : levels) {
            levelStrings.add(tag.getSlug());
        }

        return levelStrings;
    }
}
