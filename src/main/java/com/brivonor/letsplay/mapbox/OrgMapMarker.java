/*
 * Turns an organisation into a map marker. getFeature builds a GeoJSON point at the organisation's
 * location, tagged with its id, name and an "org-<id>" type key. render draws a fixed vector pin
 * and hands it to a MarkerTarget that is created on the first call and reused afterwards.
 */
package com.brivonor.letsplay.mapbox;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class OrgMapMarker implements MapMarker {

    private MarkerTarget target;
    private Organisation org;
    private String type;

    public OrgMapMarker(Organisation org) {
        this.org = org;
        // The prefix keeps organisation keys apart from user keys with the same numeric id; for
        // example, id 42 gives "org-42", while a user marker with id 42 gives "user-42".
        type = "org-" + org.getId();
    }

    @Override
    public Feature getFeature() {
        // Without a location there is no point to place, so callers must handle a null feature.
        if (type == null || org == null || org.getLocation() == null) return null;
        Coordinates coordinates = org.getLocation();
        // Point.fromLngLat takes longitude first, the reverse of the LatLng order.
        Feature symbol = Feature.fromGeometry(Point.fromLngLat(coordinates.getLongitude(), coordinates.getLatitude()));
        symbol.addNumberProperty(MapFields.ID, org.getId());
        symbol.addStringProperty(MapFields.TYPE, type);
        symbol.addStringProperty(MapFields.NAME, org.getName());
        return symbol;
    }

    @Override
    public String getFeatureType() {
        return type;
    }

    @Override
    public void render(final TargetCallback callback) {
        // Only the first call's callback is stored, because later calls reuse the existing target.
        if (target == null) {
            target = new MarkerTarget(this, callback);
        }
        int size = Units.dpToPx(21);
        int padding = Units.dpToPx(5);
        // The pin is drawn synchronously at 21 dp with 5 dp padding, and null is passed as the
        // marker item.
        target.onBitmapLoaded(Utils.getBitmapFromVectorDrawable(R.drawable.ic_map_club_pin, size, size, padding), null);
    }

    @Override
    public LatLng getLatLng() {
        if(org != null && org.getLocation() != null) {
            return org.getLocation().getLatLng();
        }
        return null;
    }

    @Override
    public int getType() {
        return TYPE_ORGANISATION;
    }

}
