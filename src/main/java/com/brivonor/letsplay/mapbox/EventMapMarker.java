/*
 * Turns a sporting event, or a bare sport at a given point, into a map marker. The sport name
 * becomes the feature type, which selects the marker's symbol layer and icon image. The sport icon
 * URL is loaded through Picasso in render, and the sport's background colour tints the pin.
 * Coordinates come from an explicit venue or, failing that, from the event's next play, which is
 * resolved on first use and kept in the venue field.
 */
package com.brivonor.letsplay.mapbox;

import android.graphics.Color;
import android.net.Uri;

import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.location.Venue;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.squareup.picasso.Picasso;

public class EventMapMarker implements MapMarker {

    private int color;
    private MarkerTarget target;
    private final int SPORT_ICON_SIZE = Units.dpToPx(21);

    private String type;
    private String url;
    private Event event;
    private Venue venue;

    public EventMapMarker(Event event) {
        // Stays -1 when the event or its sport is missing. Otherwise it is the sport's colour,
        // with #2C73BC as the default passed to Utils.parseColor.
        this.color = -1;
        this.event = event;
        if (event != null) {
            Sport sport = event.getSport();
            if (sport != null) {
                this.type = sport.getName();
                this.url = sport.getIconUrl();
                this.color = Utils.parseColor(sport.getIconBackgroundColour(), "#2C73BC");
            }
        }
    }

    public EventMapMarker(LatLng latLng, Sport sport) {
        this.venue = new Venue();
        this.venue.setCoordinates(new Coordinates(latLng));
        this.type = sport.getName();
        this.url = sport.getIconUrl();
        this.color = Utils.parseColor(sport.getIconBackgroundColour(), "#2C73BC");
    }

    public EventMapMarker(Event event, Venue venue) {
        this(event);
        this.venue = venue;
    }

    public int getColor() {
        return color;
    }

    /**
     * Once a venue is found it is cached, so later calls reuse it instead of asking the event for
     * its next play again.
     */
    private Coordinates getCoordinates() {
        if (venue != null)
            return venue.getCoordinates();
        Play play = event.wrap().getNextPlay();
        venue = play == null ? null : play.getVenue();
        return venue == null ? null : venue.getCoordinates();
    }

    /**
     * Returns null when there is no sport type or no coordinates, and MarkerLayer.add skips such
     * markers. The type property drives the layer filter, and the id property lets a clicked
     * feature be traced back to its event.
     */
    @Override
    public Feature getFeature() {
        if (type == null)
            return null;
        Coordinates location = getCoordinates();
        if (location == null)
            return null;
        Feature feature = Feature.fromGeometry(Point.fromLngLat(location.getLongitude(), location.getLatitude()));
        feature.addStringProperty(MapFields.TYPE, type);
        if (event != null)
            feature.addNumberProperty(MapFields.ID, event.getId());
        return feature;
    }

    @Override
    public String getFeatureType() {
        return type;
    }

    @Override
    public void render(TargetCallback callback) {
        if (target == null)
            target = new MarkerTarget(this, callback);
        else
            Picasso.get().cancelRequest(target);
        Picasso.get()
                .load(Uri.parse(url))
                .resize(SPORT_ICON_SIZE, SPORT_ICON_SIZE)
                .into(target);
    }

    @Override
    public LatLng getLatLng() {
        Coordinates coordinates = getCoordinates();
        return coordinates != null ? coordinates.getLatLng() : null;
    }

    @Override
    public int getType() {
        return TYPE_EVENT;
    }
}
