/*
 * Holds the filters and paging state for an event search: free text, sport ids, tags, a time
 * window, a postcode or coordinates with a radius in meters, a cost range, gender, type, team tags
 * and organisation ids. It can be built empty or from a JSON object, is then edited through
 * setters, and is turned into a JSON string through EventQuerySerializer. All paging calls are
 * forwarded to one SimplePageQuery, which onResult also feeds with each result page and its
 * headers. getBundle condenses the query into a Bundle of sport names and result counts.
 */
package com.brivonor.letsplay.core.search;

import android.os.Bundle;
import android.text.TextUtils;

import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.deserializer.Deserializer;
import com.brivonor.letsplay.serializer.EventQuerySerializer;
import com.brivonor.letsplay.util.GSON;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Headers;

/**
 * Event query object.
 */
public class EventQuery implements PageQuery {
    /**
     * Meters per mile; proximityThreshold is kept in meters and the mile accessors convert through
     * this factor.
     */
    public static final double MILES_TO_METERS = 1609.34;

    private String text = "";
    /**
     * Search radius in meters; the default 5000 is about 3.1 miles, which
     * getProximityThresholdInMiles reports as 3.
     */
    private int proximityThreshold = 5000;
    private List<Integer> sportIds = new ArrayList<>();
    private List<String> searchTags = new ArrayList<>(0);
    private String orderBy;
    private Date startTime;
    private Date endTime;
    private String postcode;
    private Coordinates coordinates;
    private int minCost;
    private int maxCost;
    /**
     * Kept non-null: setPageQuery swaps in a fresh SimplePageQuery when given null, so the paging
     * delegates below never dereference null.
     */
    private SimplePageQuery pageQuery = new SimplePageQuery();
    /**
     * Boxed so it can be null as well as true or false.
     */
    private Boolean live;
    private String gender = null;
    private String type = null;
    private List<String> teamTags;
    /**
     * Stays null until addOrganisationId or setOrganisationIds is called; hasOrganisationIds
     * treats null and empty alike.
     */
    private List<Long> organisationIds;

    public EventQuery() {
    }

    /**
     * Reads sports, coordinates, postcode and gender from a saved query object; anything not set
     * here keeps the defaults from the field initializers.
     */
    public EventQuery(JSON json) {
        this();

        // Populate search tokens.
        JSON sports = json.getArrayFromObject("sports");
        if (sports != null && sports.length() > 0) {
            for (int i = 0; i < sports.length(); i++) {
                // Each sport entry's "id" is added in array order; an entry without one adds 0.
                addSportId(sports.getJSONObject(i).getInt("id", 0));
            }
        }
        JSON postcode = json.optJSONObject("postcode");
        JSON coordinates = json.optJSONObject("coordinates");
        if (coordinates != null) {
            // With no threshold in the JSON the radius defaults to ceil(15 × 1609.34) = 24141
            // meters.
            setProximityThreshold(coordinates.getInt("proximity_threshold", (int) Math.ceil(15 * MILES_TO_METERS)));
            // Coordinates takes longitude first; a missing value falls back to 0.
            this.coordinates = new Coordinates(coordinates.getDouble("longitude", 0), coordinates.getDouble("latitude", 0));
        }
        // Runs after the coordinates block, so when both objects are present the postcode's
        // threshold overwrites the one just set.
        if (postcode != null) {
            setPostcode(postcode.getString("code"));
            setProximityThreshold(postcode.getInt("proximity_threshold", (int) Math.ceil(15 * MILES_TO_METERS)));
        }
        // Assigned directly, so unlike setGender this value is not lowercased and an empty string
        // is not turned into null.
        gender = json.getString("gender");
    }

    public void orderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public int getProximityThreshold() {
        return proximityThreshold;
    }

    public void setProximityThreshold(int proximityThreshold) {
        this.proximityThreshold = proximityThreshold;
    }

    public void setProximityThresholdInMiles(int proximityThresholdInMiles) {
        // Rounds up, so 15 miles gives ceil(24140.1) = 24141 meters.
        this.proximityThreshold = (int) Math.ceil(proximityThresholdInMiles * MILES_TO_METERS);
    }

    public int getProximityThresholdInMiles() {
        // Truncates toward zero, so 24141 meters gives 15 but 5000 gives 3; a set-then-get round
        // trip can therefore lose the fraction of a mile.
        return (int) (this.proximityThreshold / MILES_TO_METERS);
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getPostcode() {
        return postcode;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    public void setPageQuery(SimplePageQuery simplePageQuery) {
        this.pageQuery = simplePageQuery != null ? simplePageQuery : new SimplePageQuery();
    }

    public SimplePageQuery getPageQuery() {
        return this.pageQuery;
    }

    public List<Integer> getSportIds() {
        return sportIds;
    }

    public void setSportIds(List<Integer> sportIds) {
        // Replaces the list reference with the caller's list, so later addSportId, removeSport and
        // clearSports calls act on that same list.
        this.sportIds = sportIds;
    }

    public void addSportId(Integer id) {
        sportIds.add(id);
    }

    /**
     * Because id is an Integer this calls List.remove(Object), removing the first equal value
     * rather than the element at that index.
     */
    public void removeSport(Integer id) {
        sportIds.remove(id);
    }

    public void clearSports() {
        sportIds.clear();
    }

    public void addOrganisationId(long organisationId) {
        // Created on first use, so the list exists only once an organisation has been added.
        if (organisationIds == null) {
            organisationIds = new ArrayList<>();
        }
        organisationIds.add(organisationId);
    }

    public List<Long> getOrganisationIds() {
        return organisationIds;
    }

    public void setOrganisationIds(List<Long> organisationIds) {
        this.organisationIds = organisationIds;
    }

    public static List<Event> parseJsonArray(JSON array) {
        return Deserializer.parseEvents(array);
    }

    public void setPageCount(int pageCount) {
        pageQuery.setPageCount(pageCount);
    }

    public int getPageCount() {
        return pageQuery.getPageCount();
    }

    public int getPage() {
        return pageQuery.getPage();
    }

    public void setPage(int page) {
        pageQuery.setPage(page);
    }

    public int getPerPage() {
        return pageQuery.getPerPage();
    }

    public void setPerPage(int perPage) {
        pageQuery.setPerPage(perPage);
    }

    public void setGender(String gender) {
        // Empty or null clears the filter; any other value is stored lowercased, so "Male" becomes
        // "male".
        if (!TextUtils.isEmpty(gender))
            this.gender = gender.toLowerCase();
        else
            this.gender = null;
    }

    public String getGender() {
        return gender;
    }

    public boolean hasOrganisationIds() {
        return organisationIds != null && organisationIds.size() > 0;
    }

    public boolean hasSportIds() {
        return sportIds != null && sportIds.size() > 0;
    }

    public String toJson() {
        return GSON.get(getClass(), new EventQuerySerializer()).toJson(this, getClass());
    }

    /**
     * Puts a comma-joined list of sport names under "sports", or "-1" when there are no sports,
     * plus the counts when at least one result came back.
     */
    public Bundle getBundle(int resultCount, int totalPages) {
        final StringBuffer sb = new StringBuffer();
        Bundle params = new Bundle();
        if (!Utils.isEmpty(sportIds)) {
            DB.executeTask(db -> {
                // Looks each id up in the local database and appends its name and a comma; for
                // example, ids 3 and 7 naming sports A and B build "A,B,".
                for (int i : sportIds)
                    sb.append(db.getSport(i).getName() + ",");
            });
            // Drops the trailing comma; this expects executeTask to have run the loop and appended
            // at least one name before it returns.
            params.putString("sports", sb.substring(0, sb.length() - 1));
        } else {
            params.putString("sports", "-1");
        }
        int pageSize = getPerPage();
        // With zero results no count keys are written at all; per_page and page_count are also
        // left out when they are not positive.
        if (resultCount > 0) {
            params.putInt("result_count", resultCount);
            if (pageSize > 0)
                params.putInt("per_page", pageSize);
            if (totalPages > 0)
                params.putInt("page_count", totalPages);
        }
        return params;
    }

    public Boolean getLive() {
        return live;
    }

    public void setLive(Boolean live) {
        this.live = live;
    }

    public void setSports(List<Sport> sports) {
        // Null or empty clears the existing ids in place; otherwise a new list of the sports' ids
        // replaces the current one.
        if (Utils.isEmpty(sports)) {
            sportIds.clear();
            return;
        }
        ArrayList<Integer> selected = new ArrayList<>();
        for (Sport sport : sports)
            selected.add(sport.getId());
        setSportIds(selected);
    }

    public boolean hasPostcode() {
        return !Utils.isEmpty(postcode);
    }

    public void onResult(List<Event> events, Headers headers) {
        // Hands the result page and response headers to the shared SimplePageQuery, which holds
        // the paging state that getPage and getPageCount read back.
        pageQuery.onResult(events, headers);
    }

    public int getMinCost() {
        return minCost;
    }

    public void setMinCost(int minCost) {
        this.minCost = minCost;
    }

    public int getMaxCost() {
        return maxCost;
    }

    public void setMaxCost(int maxCost) {
        this.maxCost = maxCost;
    }

    public void setSearchTags(List<String> searchTags) {
        this.searchTags = searchTags;
    }

    public List<String> getSearchTags() {
        return searchTags;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setTeamTags(List<String> teamTags) {
        this.teamTags = teamTags;
    }

    public List<String> getTeamTags() {
        return this.teamTags;
    }
}
