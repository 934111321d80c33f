/*
 * Tag-backed filter over gender tags that exposes the chosen tags as slug strings. Whether one or
 * many may be chosen comes from the flag passed on to TagFilter.
 */
package com.brivonor.letsplay.activity.main.filter;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.tag.Tag;
import com.brivonor.letsplay.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class GenderFilter extends TagFilter
{
    public GenderFilter(String id, boolean isSingleSelection)
    {
        super(id, isSingleSelection);
    }

    /**
     * Leaves single selection at TagFilter's default of false.
     */
    public GenderFilter(String id)
    {
        super(id);
    }

    /**
     * Returns the slug of the first selected tag, or null when nothing is selected. With several
     * selections the rest are ignored.
     */
    public String getGender()
    {
        List<Tag> selectedTags = getSelectedTags();
        if (Utils.isEmpty(selectedTags))
            return null;

        return selectedTags.get(0).getSlug();
    }

    /**
     * Returns a new list of every selected slug in selection order, empty rather than null when
     * nothing is selected.
     */
    public List<String> getGenders()
    {
        List<Tag> selectedTags = getSelectedTags();
        if (Utils.isEmpty(selectedTags))
            return new ArrayList<>();

        List<String> genders = new ArrayList<>();
        for (Tag tag : selectedTags)
        {
            genders.add(tag.getSlug());
        }

        return genders;
    }

    @Override
    public String getId()
    {
        return FilterIds.GENDER;
    }

    @Override
    public int getDescriptionId()
    {
        return R.string.map_filter_gender_description;
    }

    @Override
    public int getNameId()
    {
        return R.string.txt_gender;
    }
}
