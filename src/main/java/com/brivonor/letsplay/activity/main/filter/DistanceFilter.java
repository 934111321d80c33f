/*
 * Search radius filter holding a distance in miles, an optional postcode and that postcode's
 * location. SearchDistanceDialog edits all three at once. toJson and parse convert them to and
 * from a distance, a postcode and a nested location object with longitude and latitude.
 */
package com.brivonor.letsplay.activity.main.filter;

import android.location.Location;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.ui.dialog.SearchDistanceDialog;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Utils;

import java.util.Locale;

public class DistanceFilter extends BaseFilter {

    private int mDistanceInMiles;
    private String mPostcode;
    private Location mPostcodeLocation;

    public DistanceFilter(String json) {
        super(json);
    }

    public int getDistance() {
        return mDistanceInMiles;
    }

    public String getPostcode() {
        return mPostcode;
    }

    public void setDistance(int miles) {
        mDistanceInMiles = miles;
    }

    public void setPostcode(String postcode) {
        mPostcode = postcode;
    }

    public Location getPostcodeLocation() {
        return mPostcodeLocation;
    }

    public void setPostcodeLocation(Location l) {
        mPostcodeLocation = l;
    }

    /**
     * For example, 20 with no postcode gives "20 mile(s)". A distance of 5 with postcode AB1 gives
     * "5 mile(s) from", with AB1 on the next line.
     */
    @Override
    public String getFormattedValue(BaseActivity context) {
        return String.format(Locale.getDefault(), "%d mile(s)%s", mDistanceInMiles, Utils.isEmpty(mPostcode) ? "" : " from\n" + mPostcode);
    }

    @Override
    public int getNameId() {
        return R.string.map_filter_distance;
    }

    @Override
    public int getDescriptionId() {
        return R.string.map_filter_distance_description;
    }

    @Override
    public String getId() {
        return FilterIds.DISTANCE;
    }

    /**
     * The dialog starts from the current values, and its callback replaces all three together
     * before notifying the listener.
     */
    @Override
    public void showDialog(BaseActivity context) {
        SearchDistanceDialog dialog = new SearchDistanceDialog.Builder()
                .setDistance(mDistanceInMiles)
                .setPostcode(mPostcode)
                .setPostcodeLocation(mPostcodeLocation)
                .setLeftSwitchText(context.getString(R.string.txt_map))
                .build();

        dialog.setListener((distance, postcode, postcodeLocation) -> {
            mDistanceInMiles = distance;
            mPostcode = postcode;
            mPostcodeLocation = postcodeLocation;

            notifyChange();
        }).show(context, null);
    }

    /**
     * The location object is written only when a location is set, so a postcode without
     * coordinates round-trips without one.
     */
    @Override
    public String toJson() {
        JSON jsonObject = new JSON();

        jsonObject.putInt("distance", mDistanceInMiles);
        jsonObject.putString("postcode", mPostcode);

        if (mPostcodeLocation != null) {
            JSON loc = new JSON();

            loc.putDouble("longitude", mPostcodeLocation.getLongitude());
            loc.putDouble("latitude", mPostcodeLocation.getLatitude());

            jsonObject.putObject("location", loc);
        }

        return jsonObject.toString();
    }

    /**
     * A missing distance defaults to 20 miles, and missing coordinates inside location default to
     * 0. When location is absent the previous mPostcodeLocation is kept, which is null for a newly
     * constructed filter.
     */
    @Override
    public void parse(String json) {
        JSON jsonObject = new JSON(json);

        setDistance(jsonObject.getInt("distance", 20));
        setPostcode(jsonObject.getString("postcode"));

        if (jsonObject.hasValue("location")) {
            JSON loc = jsonObject.optJSONObject("location");

            Location l = new Location("");

            l.setLongitude(loc.getDouble("longitude", 0));
            l.setLatitude(loc.getDouble("latitude", 0));

            setPostcodeLocation(l);
        }
    }
}
