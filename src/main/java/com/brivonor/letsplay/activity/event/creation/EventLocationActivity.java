/*
 * Hosts a venue picker for an existing event. It reads a starting location, venue, venue list,
 * search query and event id from the launching intent, then adds a VenuePickerFragment into its
 * container. It exposes that shared state through the getters and setters of three callback
 * interfaces. onVenueSet returns the current venue to the caller as the result and closes the
 * screen. If the event cannot be loaded, the screen cancels and closes at once instead.
 */
package com.brivonor.letsplay.activity.event.creation;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.event.callback.EventCallback;
import com.brivonor.letsplay.activity.event.callback.LocationCallback;
import com.brivonor.letsplay.activity.event.callback.VenuesCallback;
import com.brivonor.letsplay.activity.event.creation.fragment.VenuePickerFragment;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.event.wrapper.EventWrapper;
import com.brivonor.letsplay.core.location.Venue;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.parcels.VenueParcel;
import com.brivonor.letsplay.ui.Toasty;

import java.util.ArrayList;
import java.util.List;

public class EventLocationActivity extends BaseActivity implements EventCallback, VenuesCallback, LocationCallback {

    /**
     * This state is read and replaced through the callback methods. venue starts as the intent's
     * venue and is the value that onVenueSet sends back.
     */
    private Location location;
    private String query;
    private List<Venue> venues;
    private Venue venue;
    private EventWrapper eventWrapper;

    @BindView(R.id.eventLocationToolbar)
    Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_location);

        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            location = intent.getParcelableExtra("location");
            // The venue comes out of a parcel wrapper stored under the same "venue" key that
            // onVenueSet writes to.
            venue = (Venue) ParcelUtils.unwrap(intent, "venue");

            // A missing eventId becomes 0, which is looked up like any other id.
            long eventId = intent.getLongExtra("eventId", 0);
            Event event = db.dettach(db.getEvent(eventId));
            if (event == null) {
                Toasty.show("Event not found");
                setResult(RESULT_CANCELED);
                // The return stops onCreate here, so a missing event gets no toolbar setup and no
                // fragment.
                finish();
                return;
            }
            eventWrapper = new EventWrapper(event);
        }

        // This runs whether or not an intent was present. With no intent, eventWrapper stays null
        // and getEvent returns null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.activity_create_event_location_title));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Falls back to an empty list, so getVenues does not return null unless setVenues is later
        // given null.
        venues = intent != null ? ParcelUtils.unwrapList(intent, "venues") : null;
        if (venues == null) {
            venues = new ArrayList<>();
        }

        // query stays null when the intent lacks it, and getQuery passes that null on.
        query = intent != null ? intent.getStringExtra("query") : null;

        // On recreation the fragment manager restores the existing fragment, so adding another one
        // here would stack a second picker.
        if (savedInstanceState == null) {
            VenuePickerFragment fragment = new VenuePickerFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.eventLocationFragmentContainer, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow just closes the screen without setting a result, so the caller receives
        // RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public String getQuery() {
        return query;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public void setLocation(Location location) {
        this.location = location;
    }

    @Override
    public List<Venue> getVenues() {
        return venues;
    }

    @Override
    public void setVenues(List<Venue> venues) {
        this.venues = venues;
    }

    @Override
    public void setVenue(Venue venue) {
        this.venue = venue;
    }

    @Override
    public Venue getVenue() {
        return venue;
    }

    /**
     * Wraps the current venue as a VenueParcel, which may be whatever the intent or setVenue last
     * supplied.
     */
    @Override
    public void onVenueSet() {
        Intent intent = new Intent();
        intent.putExtra("venue", ParcelUtils.wrap(venue, VenueParcel.class));

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public EventWrapper getEvent() {
        return eventWrapper;
    }
}
