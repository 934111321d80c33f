/*
 * Supplies the Google Maps info window for a venue search marker. It inflates a layout and fills
 * it with the marker's title and its snippet as the address. Because getInfoWindow returns a view,
 * Maps shows that window in place of its default frame.
 */
package com.brivonor.letsplay.activity.event.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivonor.letsplay.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class GoogleMapResultAdapter implements GoogleMap.InfoWindowAdapter {

    private Context context;

    public GoogleMapResultAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        String title = marker.getTitle();
        String snippet = marker.getSnippet();

        // A new view is inflated on each call, with no parent.
        View view = View.inflate(context, R.layout.google_map_venue_search_result, null);
        TextView titleTextView = view.findViewById(R.id.mapVenueSearchTitleTextView);
        titleTextView.setText(title);
        TextView addressTextView = view.findViewById(R.id.mapVenueSearchAddress);
        addressTextView.setText(snippet);
        return view;
    }

    /**
     * Maps calls this only when getInfoWindow returns null, which the method above never does.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
