package com.brivonor.letsplay.core.search;

import android.location.Location;

import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.tag.Tag;
import com.brivonor.letsplay.serializer.OrganisationQuerySerializer;
import com.brivonor.letsplay.util.GSON;
import com.brivonor.letsplay.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Organisation query
 */
public class OrgQuery implements PageQuery {
    private final SimplePageQuery mPageQuery = new SimplePageQuery();
    /**
     * Maps each tag type to its set of slugs, and the set drops duplicate slugs.
     */
    private final Map<String, Set<String>> mTagMap = new HashMap<>();
    /**
     * This is held in miles, unlike the meter thresholds of the event and player queries.
     */
    private int mSearchRadiusInMiles = 20;
    private List<Integer> sportIds = new ArrayList<>();

    private Location mLocation;
    private String mText;

    public OrgQuery() {
        super();
    }

    public void setLocation(Location mLocation) {
        this.mLocation = mLocation;
    }

    public Location getLocation() {
        return mLocation;
    }

    public void setSearchRadiusInMiles(int mSearchRadiusInMiles) {
        this.mSearchRadiusInMiles = mSearchRadiusInMiles;
    }

    public int getSearchRadiusInMiles() {
        return mSearchRadiusInMiles;
    }

    /**
     * Add a new set of tags to the search.  If the list of tags is empty or null,
     * then no tags will be added to the search.
     *
     * @param tagType Unused; each tag is added under its own type.
     * @param tags    The tags to add.
     */
    public void addTags(String tagType, List<Tag> tags) {
        if (Utils.isEmpty(tags)) {
            return;
        }
        for (Tag tag : tags) {
            // Each tag is filed under its own type, so one call can fill several types.
            addTag(tag.getType(), tag.getSlug());
        }
    }

    /**
     * Add a single tag to the search.
     *
     * @param tagType The type of tags to add.
     * @param tag     The tag to add.
     */
    public void addTag(String tagType, String tag) {
        // A null or empty type or tag is ignored, so the map never gets an empty key or slug.
        if (Utils.isEmpty(tagType) || Utils.isEmpty(tag)) {
            return;
        }
        Set<String> tags = mTagMap.get(tagType);
        if (tags == null) {
            tags = new HashSet<>();
            mTagMap.put(tagType, tags);
        }
        tags.add(tag);
    }

    /**
     * Remove the specified tag from the search with the specified tag type.
     *
     * @param tagType The tag type.
     * @param tag     The tag to remove.
     */
    public void removeTag(String tagType, String tag) {
        if (Utils.isEmpty(tagType) || Utils.isEmpty(tag)) {
            return;
        }
        Set<String> tags = mTagMap.get(tagType);
        if (tags != null) {
            // The set stays in the map even when it becomes empty, so getTagTypes still lists this
            // type.
            tags.remove(tag);
        }
    }

    /**
     * Get a list of all the tag types that have tags added to the search.
     *
     * @return All the tag types associated with this search.
     */
    public Set<String> getTagTypes() {
        // This is the map's live key view. It reflects later adds, and removing a type from it
        // drops that type's tags from the query.
        return mTagMap.keySet();
    }

    /**
     * Get all the tags corresponding to a particular tag type.  This is never null.
     *
     * @param tagType The tag type to query for.
     * @return A non-null set of all tags associated with the tag type.
     */
    public Set<String> getTags(String tagType) {
        Set<String> tags = mTagMap.get(tagType);
        // An unknown type gets a new empty set, so adding to it does not change the query. A known
        // type gets the live set.
        return tags == null ? new HashSet<>(0) : tags;
    }

    public String getText() {
        return mText;
    }

    public void setText(String mText) {
        this.mText = mText;
    }

    public void setPageCount(int pageCount) {
        mPageQuery.setPageCount(pageCount);
    }

    public int getPageCount() {
        return mPageQuery.getPageCount();
    }

    public int getPage() {
        return mPageQuery.getPage();
    }

    public void setPage(int page) {
        mPageQuery.setPage(page);
    }

    public int getPerPage() {
        return mPageQuery.getPerPage();
    }

    public void setPerPage(int perPage) {
        mPageQuery.setPerPage(perPage);
    }

    public String toJson() {
        return GSON.get(getClass(), new OrganisationQuerySerializer()).toJson(this, getClass());
    }

    public void setSports(List<Sport> sports) {
        if (Utils.isEmpty(sports)) {
            sportIds.clear();
            return;
        }
        // This replaces the current ids with those of the given sports.
        sportIds.clear();
        for (Sport sport : sports)
            sportIds.add(sport.getId());
    }

    public List<Integer> getSportIds() {
        return sportIds;
    }
}
