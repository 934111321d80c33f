/*
 * Holds the filters and paging state for a player search: free text, sport ids, a time window, a
 * postcode or coordinates with a radius in meters, positions, experience levels, gender,
 * organisation ids, and flags for nearby and club-seeking searches. It can be built empty or from
 * a JSON object, is then edited through setters, and is serialized to JSON through
 * PlayerQuerySerializer. Paging calls, result handling and resetPages all go to one
 * SimplePageQuery. The first sport id serves as the selected sport, and getBundle condenses the
 * query into a Bundle of sport names and result counts.
 */
package com.brivonor.letsplay.core.search;

import android.os.Bundle;
import android.text.TextUtils;

import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.deserializer.Deserializer;
import com.brivonor.letsplay.serializer.PlayerQuerySerializer;
import com.brivonor.letsplay.util.GSON;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Headers;

public class PlayerQuery implements PageQuery {
    /**
     * Meters per mile; proximityThreshold is held in meters and converted through this factor for
     * the mile accessors.
     */
    public static final double MILES_TO_METERS = 1609.34;

    private String text;
    /**
     * Search radius in meters; the default 5000 reads back as 3 whole miles.
     */
    private int proximityThreshold = 5000;
    /**
     * Under Gson's field mapping this list is named "sports" rather than "sportIds".
     */
    @SerializedName("sports")
    private List<Integer> sportIds = new ArrayList<>();
    private Date startTime;
    private Date endTime;
    private String postcode;
    private Coordinates coordinates;
    /**
     * Kept non-null by setPageQuery, so the paging delegates and resetPages never dereference
     * null.
     */
    private SimplePageQuery pageQuery = new SimplePageQuery();
    private List<String> positions;
    private List<String> experienceLevels;
    private boolean isNearbySearch = false;
    /**
     * Boxed so it can be null as well as true or false.
     */
    private Boolean isLookingForClub = null;
    private String gender;
    /**
     * Null until addOrganisationId or setOrganisationIds runs; hasOrganisationIds treats null and
     * empty alike.
     */
    private List<Long> organisationIds;

    public PlayerQuery() {
    }

    /**
     * Restores sports, coordinates, postcode and gender from a saved query object; anything not
     * set here keeps the field defaults.
     */
    public PlayerQuery(JSON json) {
        this();

        // Populate search tokens; only the first sport is used.
        JSON sports = json.getArrayFromObject("sports");
        if (sports != null && sports.length() > 0) {
            // Reads the "sport_id" key of the first entry only, defaulting to 0, so a saved query
            // yields at most one sport.
            addSportId(sports.getJSONObject(0).getInt("sport_id", 0));
        }
        JSON postcode = json.optJSONObject("postcode");
        JSON coordinates = json.optJSONObject("coordinates");
        if (coordinates != null) {
            // With no threshold given the radius defaults to ceil(15 × 1609.34) = 24141 meters.
            setProximityThreshold(coordinates.getInt("proximity_threshold", (int) Math.ceil(15 * MILES_TO_METERS)));
            this.coordinates = new Coordinates(coordinates.getDouble("longitude", 0), coordinates.getDouble("latitude", 0));
        }
        // Applied after coordinates, so when both objects are present the postcode's threshold is
        // the one kept.
        if (postcode != null) {
            setPostcode(postcode.getString("code"));
            setProximityThreshold(postcode.getInt("proximity_threshold", (int) Math.ceil(15 * MILES_TO_METERS)));
        }
        // Stored as read, without the lowercasing and empty-to-null handling of setGender.
        gender = json.getString("gender");
    }

    public int getProximityThreshold() {
        return proximityThreshold;
    }

    public void setProximityThreshold(int proximityThreshold) {
        this.proximityThreshold = proximityThreshold;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    public String getText() {
        return text;
    }

    public void setText(String name) {
        this.text = name;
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

    public List<Integer> getSportIds() {
        return sportIds;
    }

    /**
     * Returns the first id, or 0 when the list is empty; for example, [4, 9] gives 4.
     */
    public int getSelectedSportId() {
        return sportIds.size() != 0 ? sportIds.get(0) : 0;
    }


    /**
     * Keeps the caller's list itself, so later add, remove and clear calls change that list.
     */
    public void setSportIds(List<Integer> sportIds) {
        this.sportIds = sportIds;
    }

    public void setSports(List<Sport> sports) {
        // Null or empty leaves the current ids untouched; otherwise they are replaced by a new
        // list of the sports' ids.
        if (Utils.isEmpty(sports))
            return;
        ArrayList<Integer> selected = new ArrayList<>();
        for (Sport sport : sports)
            selected.add(sport.getId());
        setSportIds(selected);
    }

    public void setPageQuery(SimplePageQuery simplePageQuery) {
        this.pageQuery = simplePageQuery != null ? simplePageQuery : new SimplePageQuery();
    }

    public void addSportId(Integer id) {
        sportIds.add(id);
    }

    /**
     * With an Integer argument this is List.remove(Object), which removes the first matching
     * value, not an index.
     */
    public void removeSport(Integer id) {
        sportIds.remove(id);
    }

    public void clearSports() {
        sportIds.clear();
    }

    public static List<User> parseJsonArray(JSON array) {
        return Deserializer.parsePeopleSearchResults(array);
    }

    public void addOrganisationId(long organisationId) {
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

    /**
     * Empty or null clears the filter; other values are lowercased, so "Female" is stored as
     * "female".
     */
    public void setGender(String gender) {
        if (!TextUtils.isEmpty(gender))
            this.gender = gender.toLowerCase();
        else
            this.gender = null;
    }

    public String getGender() {
        return gender;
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

    public void setProximityThresholdInMiles(int proximityThresholdInMiles) {
        // Rounds up to whole meters: 10 miles gives ceil(16093.4) = 16094.
        this.proximityThreshold = (int) Math.ceil(proximityThresholdInMiles * MILES_TO_METERS);
    }

    public int getProximityThresholdInMiles() {
        // Truncates, so 16094 meters gives 10 and 24000 meters gives 14.
        return (int) (this.proximityThreshold / MILES_TO_METERS);
    }

    public boolean hasOrganisationIds() {
        return organisationIds != null && organisationIds.size() > 0;
    }

    public boolean hasSportIds() {
        return sportIds != null && sportIds.size() > 0;
    }

    public String toJson() {
        return GSON.get(getClass(), new PlayerQuerySerializer()).toJson(this, getClass());
    }

    public Bundle getBundle(int resultCount, int totalPages) {
        // Collects sport names for the "sports" entry; with no sports the entry is "-1" instead.
        final StringBuffer sb = new StringBuffer();
        Bundle params = new Bundle();
        if (!Utils.isEmpty(sportIds)) {
            DB.executeTask(db -> {
                // Fetches each sport's name from the local database and appends it with a trailing
                // comma.
                for (int i : sportIds)
                    sb.append(db.getSport(i).getName() + ",");
            });
            // Cuts the last comma; this relies on the database task having appended at least one
            // name by the time executeTask returns.
            params.putString("sports", sb.substring(0, sb.length() - 1));
        } else {
            params.putString("sports", "-1");
        }
        int pageSize = getPerPage();
        // Count keys appear only when there was at least one result, and per_page and page_count
        // only when they are positive.
        if (resultCount > 0) {
            params.putInt("result_count", resultCount);
            if (pageSize > 0)
                params.putInt("per_page", pageSize);
            if (totalPages > 0)
                params.putInt("page_count", totalPages);
        }
        return params;
    }

    public boolean hasPostcode() {
        return !Utils.isEmpty(postcode);
    }

    /**
     * Passes the result list and response headers to the shared SimplePageQuery that holds the
     * paging state.
     */
    public void onResult(List<User> values, Headers headers) {
        pageQuery.onResult(values, headers);
    }

    /**
     * Resets the shared page state through SimplePageQuery.reset.
     */
    public void resetPages() {
        this.pageQuery.reset();
    }

    public List<String> getPositions() {
        return positions;
    }

    public void setPositions(List<String> positions) {
        this.positions = positions;
    }

    public void setExperienceLevels(List<String> experienceLevels) {
        this.experienceLevels = experienceLevels;
    }

    public List<String> getExperienceLevels() {
        return this.experienceLevels;
    }

    public boolean isNearbySearch() {
        return isNearbySearch;
    }

    public void setNearbySearch(boolean nearbySearch) {
        isNearbySearch = nearbySearch;
    }

    public Boolean getLookingForClub() {
        return isLookingForClub;
    }

    public void setLookingForClub(Boolean lookingForClub) {
        isLookingForClub = lookingForClub;
    }
    public SimplePageQuery getPageQuery(){ return this.pageQuery; }
}
