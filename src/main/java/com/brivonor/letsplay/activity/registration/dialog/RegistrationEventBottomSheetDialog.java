/*
 * Bottom sheet that offers to join the event described by the "signup" object in the stored branch
 * parameters. onCreate takes the event id, name and organiser id from that object.
 * onActivityCreated closes the sheet when there is no id, and onResume starts fetching the event
 * while none has loaded. The loading, retry and main panels are toggled so only one shows, and
 * setupView fills the main panel once the event arrives. Each choice button writes its answer back
 * into the stored parameters, calls the listener from setClickListener and then closes the sheet.
 */
package com.brivonor.letsplay.activity.registration.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.search.adapter.SearchEventResultsAdapter;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.squareup.picasso.Picasso;

import java.util.List;

import okhttp3.Headers;

/**
 * Dialog asking the user to join the event stored in the signup params
 */
public class RegistrationEventBottomSheetDialog extends BottomSheetDialogFragment {

    @BindView(R.id.registrationEventMainView)
    View mainView;
    @BindView(R.id.registrationEventLoadingView)
    View loadingView;
    @BindView(R.id.registrationEventRetryView)
    View retryView;
    @BindView(R.id.registrationEventView)
    View eventView;
    @BindView(R.id.registrationEventTitleTextView)
    TextView titleTextView;
    @BindView(R.id.registrationEventLoadingTextView)
    TextView loadingTextView;
    @BindView(R.id.registrationEventRetryTextView)
    TextView retryTextView;
    @BindView(R.id.registrationEventOrganiserCircleImageView)
    CircleImageView profileImageView;

    /**
     * Set by setClickListener; while it is null, the ok, cancel and dismiss buttons do nothing and
     * the sheet stays open.
     */
    private View.OnClickListener clickListener;
    /**
     * The "signup" object from the branch parameters. It is non-null whenever eventId is non-zero,
     * which the choice buttons rely on when they add click_choice and write it back.
     */
    private JSON signupParams;
    /**
     * Stays 0 when there is no signup object or id, which makes onActivityCreated dismiss the
     * sheet.
     */
    private long eventId;
    private String eventName;
    /**
     * Preferred organiser for the title; setupView falls back to other people when it matches no
     * one.
     */
    private long organiserId;
    /**
     * Null until a fetch succeeds; onResume checks it, so every resume before a successful load
     * starts another fetch.
     */
    private Event event;
    /**
     * Reuses the search results row to render the event summary inside eventView.
     */
    private SearchEventResultsAdapter.EventViewHolder eventViewHolder;

    public static RegistrationEventBottomSheetDialog newInstance() {
        return new RegistrationEventBottomSheetDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing branch parameters or a missing "signup" object leave every id at 0.
        JSON params = Preferences.getBranchParams();
        signupParams = params != null ? params.getJSONObject("signup") : null;
        if (signupParams != null) {
            eventId = signupParams.getLong("id", 0);
            eventName = signupParams.getString("name");
            organiserId = signupParams.getLong("organiser_id", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife must bind the fields before the holder is built, because the holder wraps
        // eventView.
        View view = inflater.inflate(R.layout.activity_registration_event_bottom_sheet, container);
        ButterKnife.bind(this, view);
        eventViewHolder = new SearchEventResultsAdapter.EventViewHolder(eventView);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no event to offer, the sheet closes and the return skips the text setup.
        if (eventId == 0) {
            dismiss();
            return;
        }

        // The name is placed into resource strings that are rendered as HTML, so markup in those
        // strings takes effect.
        String text = getString(R.string.activity_registration_fetching_event, eventName);
        loadingTextView.setText(Utils.fromHtml(text));
        String text2 = getString(R.string.activity_registration_retry_event, eventName);
        retryTextView.setText(Utils.fromHtml(text2));
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.setCurrentScreen(getClass().getSimpleName(), "screen_short_event_pop_up");
        setupBackground();
        // A fetch starts only while no event is held, so returning to the sheet after a load does
        // not refetch.
        if (event == null) {
            getEvent();
        }
    }

    @OnClick(R.id.registrationEventOkFancyButton)
    public void okClicked(View view) {
        // Without a listener the click is ignored entirely: nothing is logged, saved or dismissed.
        if (clickListener == null) {
            return;
        }
        Analytics.logEvent("short_form", "short_form_event_accepted_clicked", eventId);
        saveAndDismiss("yes", view);
    }

    @OnClick(R.id.registrationEventCancelFancyButton)
    public void cancelClicked(View view) {
        if (clickListener == null) {
            return;
        }
        Analytics.logEvent("short_form", "short_form_event_declined_clicked", eventId);
        saveAndDismiss("no", view);
    }

    @OnClick(R.id.registrationEventDismissFancyButton)
    public void dismissClicked(View view) {
        if (clickListener == null) {
            return;
        }
        Analytics.logEvent("short_form", "short_form_event_dismiss_clicked", eventId);
        saveAndDismiss("cancel", view);
    }

    @OnClick(R.id.registrationEventRetryFancyButton)
    public void retryClicked() {
        // Shows the loading panel before the request starts, which hides the retry panel while the
        // request runs.
        showLoadingView();
        getEvent();
    }

    /**
     * Stores the choice (ok gives "yes", cancel gives "no", dismiss gives "cancel") before
     * notifying the listener, so the saved parameters already carry it when the listener runs;
     * dismissal comes last.
     */
    private void saveAndDismiss(String clickChoice, View view) {
        signupParams.putString("click_choice", clickChoice);
        saveSignupParams(signupParams);
        clickListener.onClick(view);
        dismiss();
    }

    private void saveSignupParams(JSON signupParams) {
        // Rereads the branch parameters and replaces only their "signup" entry, keeping the other
        // keys; it assumes the parameters are still stored, as they were when onCreate found the
        // signup object.
        JSON params = Preferences.getBranchParams();
        params.putObject("signup", signupParams);
        Preferences.setBranchParams(params);
    }

    private void setupBackground() {
        // Applies the sheet background to the parent that the dialog gives the inflated layout.
        if (getView() != null) {
            ViewGroup parent = (ViewGroup) getView().getParent();
            if (parent != null) {
                parent.setBackgroundResource(R.drawable.bottom_sheet_background);
            }
        }
        if (getDialog() != null) {
            BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
            BottomSheetBehavior behavior = dialog.getBehavior();
            // Opens the sheet fully expanded rather than at its collapsed peek height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void setupView() {
        // Needs event to be set; it is called only after a successful fetch.
        eventViewHolder.setup(event, event.getNextPlay());

        eventViewHolder.arrowImageView.setVisibility(View.GONE);

        // Organiser fallback order: the one matching organiserId, then the first listed organiser,
        // then the creator. For example, if getOrganiser returns null and the list is empty, the
        // creator is used.
        User organiser = event.getOrganiser(organiserId);
        if (organiser == null) {
            List<User> organisers = event.getOrganisers();
            if (!Utils.isEmpty(organisers)) {
                organiser = organisers.get(0);
            }
            if (organiser == null) {
                organiser = event.getCreator();
            }
        }
        // When no organiser is found, the title and avatar keep their layout defaults.
        if (organiser != null) {
            String organiserName = organiser.wrap().getName();
            String text = getString(R.string.activity_registration_event_join_title, organiserName, event.getName());
            titleTextView.setText(Utils.fromHtml(text));

            // Initials are always set; an image is loaded into the same view only when the avatar
            // is not a default one.
            profileImageView.setText(Utils.getInitials(organiserName));
            if (Utils.isNonDefaultAvatar(organiser.wrap().getAvatar())) {
                Picasso.get().load(organiser.wrap().getAvatar()).noPlaceholder().fit().centerCrop().into(profileImageView);
            }
        }
    }

    private void getEvent() {
        Api.Events.getEvent(eventId, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                // The response can arrive after the sheet is gone. Skipping it then keeps
                // getString and the views away from a detached fragment.
                if (!isAdded()) {
                    return;
                }
                event = Event.parseJson(response);
                setupView();
                showMainView();
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {
                if (!isAdded()) {
                    return;
                }
                showRetryView();
            }
        });
    }

    /**
     * Returns this so creating the sheet and setting its listener can be chained.
     */
    public RegistrationEventBottomSheetDialog setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Each show method makes one panel visible and hides the other two.
     */
    private void showLoadingView() {
        loadingView.setVisibility(View.VISIBLE);
        Utils.setVisibility(View.GONE, mainView, retryView);
    }

    private void showRetryView() {
        retryView.setVisibility(View.VISIBLE);
        Utils.setVisibility(View.GONE, mainView, loadingView);
    }

    private void showMainView() {
        mainView.setVisibility(View.VISIBLE);
        Utils.setVisibility(View.GONE, retryView, loadingView);
    }
}
