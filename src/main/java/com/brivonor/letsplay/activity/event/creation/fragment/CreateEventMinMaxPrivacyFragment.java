/*
 * Step of event creation that sets the player limits, whether join requests are accepted
 * automatically, and who can see the event, writing each choice into the EventWrapper shared by
 * the host's CreateEventCallback. onViewCreated shows the counters only for events with a
 * management type. It seeds the minimum and maximum from the event and links them so that each
 * bounds the other. It wires the auto-accept and privacy switches so the event and their labels
 * change together. updatePrivacy turns the privacy switch into "public", "organisation" or
 * "private". The next button passes control back to the callback without checking anything.
 */
package com.brivonor.letsplay.activity.event.creation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.event.callback.CreateEventCallback;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.event.wrapper.EventWrapper;
import com.brivonor.letsplay.ui.dialog.AutoAcceptDialog;
import com.brivonor.letsplay.ui.dialog.MinMaxInfoDialog;
import com.brivonor.letsplay.ui.views.CounterView;
import com.brivonor.letsplay.ui.views.DataView;
import com.brivonor.letsplay.util.Utils;

import java.text.DecimalFormatSymbols;

public class CreateEventMinMaxPrivacyFragment extends BaseFragment {

  private CreateEventCallback callback;
  private EventWrapper eventWrapper;

  @BindView(R.id.createEventMinCounterView) CounterView minCounterView;
  @BindView(R.id.createEventMaxCounterView) CounterView maxCounterView;
  @BindView(R.id.createEventMinMaxCounterView) View counterView;
  @BindView(R.id.createEventMinMaxScrollView) ScrollView scrollView;
  @BindView(R.id.createEventAutoAcceptDataView) DataView autoAcceptDataView;
  @BindView(R.id.createEventAutoAcceptSwitch) SwitchCompat autoAcceptSwitch;
  @BindView(R.id.createEventMinMaxInfoTitleTextView) TextView minMaxTitleTextView;
  @BindView(R.id.createEventMinMaxBottomTextView) TextView bottomTextView;

  @BindView(R.id.createEventDetailsPrivacyInfoTextView) TextView privacyInfoTextView;
  @BindView(R.id.createEventPrivacyImageView) ImageView privacyImageView;
  @BindView(R.id.createEventDetailsPrivacyTextView) TextView privacyTextView;
  @BindView(R.id.createEventDetailsPrivacySwitch) SwitchCompat privacySwitch;
  /**
   * The row that holds the privacy switch; tapping it toggles the switch through
   * privacyViewClicked.
   */
  @BindView(R.id.createEventDetailsPrivacyView) View privacyView;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    logScreen("screen_create_event_attendees_numbers");
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_create_event_min_max_privacy, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {

    callback = (CreateEventCallback) getActivity();
    callback.setTitle(getString(R.string.activity_create_event_min_max_gender));

    // Event
    // =====

    eventWrapper = callback.getEvent();

    // Min and Max
    // ===========

    // Set visibility
    if (eventWrapper.event.hasManagementType()) {
      counterView.setVisibility(View.VISIBLE);

      // This runs before the counters are seeded below. For a recruit event it first sets the
      // event's minimum to 0, so the later seeding also reads 0.
      updateManagementViews();
    } else {
      counterView.setVisibility(View.GONE);
    }

    // Minimum
    minCounterView.setValue(eventWrapper.event.getMinPlayers());
    minCounterView.setDialogTitle(getString(R.string.txt_minimum_players));
    minCounterView.setHint(getString(R.string.activity_create_event_min_max_min_hint));

    // Maximum
    maxCounterView.setNaNText(DecimalFormatSymbols.getInstance().getInfinity());
    maxCounterView.setValue(eventWrapper.event.getMaxPlayers());
    maxCounterView.setDialogTitle(getString(R.string.txt_maximum_players));
    maxCounterView.setHint(getString(R.string.activity_create_event_min_max_max_hint));

    // The counters bound each other: the minimum cannot go above the current maximum, and the
    // maximum cannot go below the minimum, or below 1 when no minimum is set. For example, min 4
    // and max 10 cap the min counter at 10 and floor the max counter at 4.
    minCounterView.setMax(maxCounterView.getValue());
    maxCounterView.setMin(minCounterView.getValue() != null ? minCounterView.getValue() : 1);

    // Clearing the minimum stores 0 in the event. A number also raises the max counter's lower
    // bound to match.
    minCounterView.setValueChangeListener(value -> {
      if (value == null) {
        eventWrapper.event.setMinPlayers(0);
      } else {
        eventWrapper.event.setMinPlayers(value);
        maxCounterView.setMin(value);
      }
    });

    // Clearing the maximum stores 0 and removes the min counter's upper bound. A number becomes
    // the new cap for the minimum.
    maxCounterView.setValueChangeListener(value -> {
      if (value == null) {
        eventWrapper.event.setMaxPlayers(0);
        minCounterView.setMax(null);
      } else {
        eventWrapper.event.setMaxPlayers(value);
        minCounterView.setMax(value);
      }
    });


    // The switch is set before its listener is attached, so the initial state is not written back.
    // The label is filled in directly instead.
    autoAcceptSwitch.setChecked(eventWrapper.event.isAutoAccept());
    initAutoAcceptView(autoAcceptSwitch.isChecked());
    autoAcceptSwitch.setOnCheckedChangeListener((btn, isChecked) -> {
      eventWrapper.event.setAutoAccept(isChecked);
      initAutoAcceptView(isChecked);
    });

    // Privacy
    // =======
    privacySwitch.setOnCheckedChangeListener((view1, isChecked) -> {
      // Each change of the switch recomputes the privacy value, labels and icon, and stores the
      // privacy value in the event.
      updatePrivacy(isChecked);
    });

    boolean isPublic = eventWrapper.isPublic();
    privacySwitch.setChecked(isPublic);
    // This call is explicit because setChecked fires the listener only when the state actually
    // changes. If the switch already matches, nothing else would fill in the labels.
    updatePrivacy(isPublic);

  }

  private void setMinMaxTextView() {
    // A recruit event shows a title about the maximum only, since its minimum counter is hidden.
    int titleId = eventWrapper.event.getManagementType() == Event.MANAGEMENT_TYPE_RECRUIT ? R.string.create_event_max_title : R.string.create_event_min_max_title;
    minMaxTitleTextView.setText(getString(titleId));
  }

  private void initAutoAcceptView(boolean enabled) {
    autoAcceptDataView.setText(enabled ? Utils.capitalise(getString(R.string.txt_on)) : Utils.capitalise(getString(R.string.txt_off)));
  }

  /**
   * Shows or hides the minimum counter for the management type and sets
   * the matching title.
   */
  private void updateManagementViews() {

    // A recruit event hides the minimum, sets privacy to "public" and the minimum to 0, and hides
    // the max counter's label. Other types show both counters with a "max" label.
    if (eventWrapper.event.getManagementType() == Event.MANAGEMENT_TYPE_RECRUIT) {
      minCounterView.setVisibility(View.GONE);
      eventWrapper.event.setPrivacy("public");
      eventWrapper.event.setMinPlayers(0);
      minCounterView.setValue(0);
      maxCounterView.hideText();
    } else {
      minCounterView.setVisibility(View.VISIBLE);
      maxCounterView.showText();
      maxCounterView.setText(getString(R.string.txt_max));
    }
    setMinMaxTextView();
  }

  /**
   * When public, the value is "public". Otherwise it is "organisation" if the event has an
   * organisation id above 0, and "private" if not. For example, an org id of 7 with the switch off
   * gives "organisation". The result is always written to the wrapper.
   */
  private void updatePrivacy(boolean isPublic) {
    String privacy;
    CharSequence privacyText;
    int iconResId;

    if (isPublic) {
      privacyText = getText(R.string.create_event_privacy_public_text);
      privacy = "public";
      iconResId = R.drawable.ic_eye;
    } else {
      if (eventWrapper.event.getOrganisationId() > 0) {
        privacyText = getText(R.string.create_event_privacy_org_text);
        privacy = "organisation";
      } else {
        privacyText = getString(R.string.create_event_privacy_private_text);
        privacy = "private";
      }
      iconResId = R.drawable.ic_eye_off;
    }

    String eventName = eventWrapper.event.getEventTypeName();
    if (Utils.isEmpty(eventName)) {
      eventName = getString(R.string.txt_event);
    }

    eventWrapper.setPrivacy(privacy);

    privacyInfoTextView.setText(privacyText);
    // Both texts are HTML-formatted strings that take the event type name, or the generic label
    // when the type has none.
    privacyTextView.setText(isPublic ? Utils.fromHtml(getString(R.string.activity_create_event_public, eventName)) : Utils.fromHtml(getString(R.string.activity_create_event_private, eventName)));
    privacyImageView.setImageResource(iconResId);
  }

  // Privacy
  // =======

  @OnClick(R.id.createEventDetailsPrivacyView)
  public void privacyViewClicked() {
    // toggle fires the switch's change listener, so privacy is updated there rather than here.
    privacySwitch.toggle();
  }

  // Minimum and Maximum
  // ===================

  public void showInfoView() {
    // The cast needs the host to be a BaseActivity, or it throws ClassCastException.
    MinMaxInfoDialog dialog = MinMaxInfoDialog.newInstance();
    dialog.show((BaseActivity) getActivity());
  }

  @OnClick(R.id.createEventAutoAcceptImageView)
  public void autoAcceptInfoClicked() {
    // The dialog opens with the current switch state. Its result sets the switch, which triggers
    // the switch listener to update the event and the label.
    AutoAcceptDialog dialog = AutoAcceptDialog.newInstance();
    dialog.setAutoAccept(autoAcceptSwitch.isChecked())
        .setListener(v -> autoAcceptSwitch.setChecked(v))
        .show((BaseActivity) getActivity());
  }


  // Navigation
  // ==========

  @OnClick(R.id.createEventNextFancyButton)
  public void nextClicked() {
    // The event already holds every choice made on this screen, because the listeners write
    // changes immediately, so the next step only needs the callback.
    callback.onMinMaxGenderSet();
  }

}
