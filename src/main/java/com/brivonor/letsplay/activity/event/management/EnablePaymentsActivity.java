/*
 * Hosts the payout fragment in one of two modes chosen by the UPDATE_EVENT extra. It loads the
 * event by the "eventId" extra, wraps it in an EventWrapper exposed through getEvent, and acts
 * when onPayoutDetailsSet is called. In create mode the Intent's account and price are applied to
 * the event and returned straight away as the result. In update mode the wrapper's modified fields
 * go to the server first, and the result is returned only after a successful reply. isUpdating
 * stops a second request from starting while one is pending.
 */
package com.brivonor.letsplay.activity.event.management;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.event.callback.EventCallback;
import com.brivonor.letsplay.activity.event.callback.PayoutCallback;
import com.brivonor.letsplay.activity.event.creation.fragment.CreateEventPayoutFragment;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.event.wrapper.EventWrapper;
import com.brivonor.letsplay.core.location.Venue;
import com.brivonor.letsplay.core.payment.PayoutAccount;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.parcels.PayoutAccountParcel;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.db.DB;

import okhttp3.Headers;

/**
 * Hosts the CreateEventPayoutFragment to retrieve payout information while updating an event's payout and creating an event.
 * This is basically a wrapper which accepts intent information from the caller and then returns the wrapped information in an orderly
 * fashion.
 */

public class EnablePaymentsActivity extends BaseActivity implements EventCallback, PayoutCallback {

    /**
     * ACCOUNT and PRICE are read from the starting Intent in create mode and are written again to
     * the result; PAYMENT_TYPE appears only in the result, and BUTTON_TEXT and UPDATE_EVENT appear
     * only in the starting Intent.
     */
    public static final String ACCOUNT = "account";
    public static final String PAYMENT_TYPE = "paymentType";
    public static final String PRICE = "price";
    public static final String BUTTON_TEXT = "buttonText";
    public static final String UPDATE_EVENT = "updateEvent";


    @BindView(R.id.enablePaymentsToolbar) Toolbar toolbar;
    @BindView(R.id.enablePaymentsFragmentContainer) FrameLayout container;


    /**
     * This is true while an update request is pending, and updateEvent checks it to ignore repeat
     * calls.
     */
    private boolean isUpdating = false;
    private boolean updateEvent = false;
    private EventWrapper eventWrapper;
    private Venue venue;
    private Event event;


    private float cost;
    private long eventId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enable_payments);
        ButterKnife.bind(this);

        Intent intent = getIntent();

        eventId = intent.getLongExtra("eventId", 0);
        // The default is false, so the activity runs in create mode unless the caller asks for an
        // update.
        updateEvent = intent.getBooleanExtra(UPDATE_EVENT, updateEvent);

        // The event is loaded by id and passed through db.dettach; a null result shows a toast and
        // closes the screen.
        event = db.dettach(db.getEvent(eventId));

        if (event == null) {
            Toasty.show(getString(R.string.txt_invalid_event));
            finish();
            return;
        }

        if (!updateEvent) {
            event.setPayoutMethod((PayoutAccount) ParcelUtils.unwrap(intent, ACCOUNT));
            event.setPrice(intent.getFloatExtra(PRICE, 0));
        }

        // The wrapper is built after the create-mode account and price are set, so those values
        // are part of the event it wraps.
        eventWrapper = new EventWrapper(event);

        String title = intent.getStringExtra("title");
        // If it is absent, null goes to the fragment.
        String buttonText = intent.getStringExtra(BUTTON_TEXT);

        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.title_activity_enable_payments);
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the "payments" fragment and adding it again would stack a second copy.
        if (savedInstanceState == null) {

            Fragment fragment = CreateEventPayoutFragment.newInstance(buttonText);

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.enablePaymentsFragmentContainer, fragment, "payments")
                    .commit();
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        cost = event.getPrice();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow closes the screen without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public EventWrapper getEvent() {
        return eventWrapper;
    }


    @Override
    public PayoutAccount getDefaultAccountOnce() {
        // This always returns null, so this host offers no default account.
        return null;
    }


    @Override
    public void onPayoutDetailsSet() {
        if(updateEvent) {
            updateEvent();
        } else {
            updateAndFinish();
        }
    }


    private void updateAndFinish() {

        Intent intent = new Intent();

        // The result is built from the event field and the wrapper, not from a server reply; the
        // account is wrapped as a PayoutAccountParcel.
        intent.putExtra(ACCOUNT, ParcelUtils.wrap(event.getPayoutMethod(), PayoutAccountParcel.class));
        intent.putExtra(PRICE, event.getPrice());
        intent.putExtra(PAYMENT_TYPE, eventWrapper.event.getPaymentType());

        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    private void updateEvent() {

        // Repeat calls while a request is pending return at once, so pressing confirm twice sends
        // one update.
        if (isUpdating) {
            return;
        }

        isUpdating = true;

        ProgressDialog dialog = ProgressDialog.show(
                this,
                "",
                "Updating event, please wait...");

        // Only the fields the wrapper reports as modified are sent for the event's id.
        Api.Events.updateEvent(
                eventWrapper.event.getId(),
                eventWrapper.getModifiedFields(),
                new ServerResponse() {
                    @Override
                    public void onSuccess(int statusCode, JSON response, Headers headers) {

                        Event event = Event.parseJson(response);

                        // The database update is queued before the isRunning check, so the stored
                        // event is refreshed even when the screen is no longer running.
                        DB.executeTask((db) -> db.updateEvent(event));

                        //  ui updates

                        isUpdating = false;

                        if (!isRunning()) {
                            return;
                        }

                        Toasty.show(
                                EnablePaymentsActivity.this,
                                getString(R.string.event_update_success));

                        dialog.dismiss();
                        // On success the dialog is closed and the same result path as create mode
                        // runs.
                        updateAndFinish();
                    }

                    @Override
                    public void onFailure(int statusCode, JSON response, Headers headers) {

                        if (!isRunning()) {
                            return;
                        }

                        dialog.dismiss();

                        Toasty.show(
                                EnablePaymentsActivity.this,
                                getString(R.string.event_error_update));

                        // Clearing the flag after a failure lets the user send the update again.
                        isUpdating = false;
                    }
                });
    }

}
