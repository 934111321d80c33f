/*
 * Persists the user's filter choices: the selected sports as a JSON array of sport ids, the
 * selected category index, and each saved filter as its JSON text under "app.filters." plus the
 * filter id. Setters write through the Preferences helper and getters read back the same keys. The
 * selected sports and category keys share that prefix with the filter keys. clear removes only the
 * keys built from the ids FilterIds.getAll returns.
 */
package com.brivonor.letsplay.util.prefs;

import com.brivonor.letsplay.activity.main.filter.BaseFilter;
import com.brivonor.letsplay.activity.main.filter.FilterIds;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class FilterPrefs {

    public static final String SELECTED_SPORTS = "app.filters.selected_sports";

    public static final String SELECTED_CATEGORY = "app.filters.selected_category";

    public final static String NAMESPACE = "app.filters.";
    //-------------------------------------- FILTER SPORTS --------------------------------------

    public boolean hasSelectedSports() {
        return !Utils.isEmpty(Preferences.getString(SELECTED_SPORTS));
    }

    /**
     * Set what Sports have been selected to filter on
     *
     * @param sports List<Sport> of Sports
     */
    public void setSelectedSports(List<Sport> sports) {
        // Only the ids are kept, so sports with ids 3 and 7 are stored as the string [3,7].
        JSONArray jArr = new JSONArray();

        for (Sport sport : sports) {
            jArr.put(sport.getId());
        }

        Preferences.add(SELECTED_SPORTS, jArr.toString());
    }

    public List<Integer> getSelectedSportIds() {

        List<Integer> sportIds = new ArrayList<>();
        String jsonString = Preferences.getString(SELECTED_SPORTS);

        // When nothing has been saved yet, the method returns an empty list instead of attempting
        // to parse.
        if (Utils.isEmpty(jsonString)) {
            return sportIds;
        }

        try {
            // Convert the json string to a JSON array and add each id in the array to the list.
            sportIds.addAll(Utils.parseIntegerJsonArray(new JSONArray(jsonString), true));

        } catch (JSONException je) {
            // A malformed stored string is logged and the list stays empty, because the ids are
            // added only after the whole array has parsed.
            Logger.ec(this, je);
        }

        return sportIds;
    }

    //------------------------------------- SELECTED CATEGORY -------------------------------------

    public int getCategoryIndex() {
        return Preferences.getInt(SELECTED_CATEGORY, 0);
    }

    public void setCategoryIndex(int index) {
        Preferences.add(SELECTED_CATEGORY, index);
    }

    //------------------------------------- FILTER LOADING/SAVING -------------------------------------

    public void setFilter(BaseFilter filter) {
        // The key is the namespace plus the filter id, so saving a filter with the same id
        // replaces the earlier one.
        Preferences.add(getFullKey(filter.getId()), filter.toJson());
    }

    public String getFilter(String id) {
        return Preferences.getString(getFullKey(id));
    }

    private String getFullKey(String id) {
        return NAMESPACE + id;
    }

    public void clear() {
        for (String filterId : FilterIds.getAll()) {
            Preferences.remove(getFullKey(filterId));
        }
    }
}
