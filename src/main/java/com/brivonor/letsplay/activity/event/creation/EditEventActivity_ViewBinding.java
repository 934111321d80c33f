/*
 * Looks up the edit-event screen's views by id, stores them in EditEventActivity's fields and
 * attaches click handlers that call the activity's matching no-argument methods. The constructor
 * does every lookup at once and fails on the first missing or wrongly typed view, so the layout
 * must contain each listed id. Each view that gets a handler is also kept in a private field of
 * this binder, so unbind can later detach its listener even where the activity has no field for
 * that view. unbind clears the activity's fields and the listeners, and it may succeed only once
 * per binder.
 */
package com.brivonor.letsplay.activity.event.creation;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.DataView;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.mapbox.mapboxsdk.maps.MapView;

public class EditEventActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private EditEventActivity target;

  /**
   * Each ...Clickable field holds the view a listener was attached to, so unbind can remove that
   * listener. locationButtonClickable is the only one with no matching field on the activity.
   */
  private View createEventButtonClickable;
  private View dateDataViewClickable;
  private View descriptionDataViewClickable;
  private View organisationDataViewClickable;
  private View privacyDataViewClickable;
  private View genderDataViewClickable;
  private View eventSizeDataViewClickable;
  private View invitedDataViewClickable;
  private View recurrenceDataViewClickable;
  private View costDataViewClickable;
  private View payoutDataViewClickable;
  private View autoAcceptDataViewClickable;
  private View searchTagsDataViewClickable;
  private View eventTypeDataViewClickable;
  private View teamTypesDataViewClickable;
  private View locationButtonClickable;

  /**
   * Binds against the activity's decor view, so each id below is searched for in the whole window.
   * The activity's content view must already be set before this runs.
   */
  public EditEventActivity_ViewBinding(EditEventActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Ids are resolved one after another, and the first absent id makes Utils throw, leaving the
   * activity with only the fields assigned before it. The quoted description strings only feed
   * those error messages.
   */
  public EditEventActivity_ViewBinding(final EditEventActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the type check. It is used for views that
    // need no click handler.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.eventSummaryToolbar, "field 'toolbar'", Toolbar.class);
    // Views with a click handler are first found as a plain View, so the same reference can serve
    // both the typed field and the listener registration.
    view = Utils.findRequiredView(source, R.id.eventSummaryCreateEventButton, "field 'createEventButton' and method 'createEventClicked'");
    // castView throws if the view at this id is not a FancyButton, and the field description is
    // named in the exception message.
    target.createEventButton = Utils.castView(view, R.id.eventSummaryCreateEventButton, "field 'createEventButton'", FancyButton.class);
    createEventButtonClickable = view;
    // ButterKnife's debouncing listener ignores further clicks, on this or any other debounced
    // view, until a message it posts to the main thread re-enables them. So a quick double tap on
    // create calls createEventClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view argument is unused, because each handler calls a method on the activity
        // that takes no arguments.
        target.createEventClicked();
      }
    });
    // The scroll view gets no listener, so it has no matching ...Clickable field and nothing to
    // detach in unbind.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.eventSummaryScrollView, "field 'scrollView'", ScrollView.class);
    // The same find, cast, remember and listen steps repeat for each data row. Adding a row means
    // adding its steps here, a nulling line and a listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.eventSummaryDateDataView, "field 'dateDataView' and method 'dateViewClicked'");
    target.dateDataView = Utils.castView(view, R.id.eventSummaryDateDataView, "field 'dateDataView'", DataView.class);
    dateDataViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.eventSummaryDescriptionDataView, "field 'descriptionDataView' and method 'descriptionViewClicked'");
    target.descriptionDataView = Utils.castView(view, R.id.eventSummaryDescriptionDataView, "field 'descriptionDataView'", DataView.class);
    descriptionDataViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.descriptionViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.eventSummaryOrganisationDataView, "field 'organisationDataView' and method 'organisationClicked'");
    target.organisationDataView = Utils.castView(view, R.id.eventSummaryOrganisationDataView, "field 'organisationDataView'", DataView.class);
    organisationDataViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.organisationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.eventSummaryPrivacyDataView, "field 'privacyDataView' and method 'privacyViewClicked'");
    target.privacyDataView = Utils.castView(view, R.id.eventSummaryPrivacyDataView, "field 'privacyDataView'", DataView.class);
    privacyDataViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.eventSummaryGenderDataView, "field 'genderDataView' and method 'genderViewClicked'");
    target.genderDataView = Utils.castView(view, R.id.eventSummaryGenderDataView, "field 'genderDataView'", DataView.class);
    genderDataViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.genderViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.eventSummaryEventSizeDataView, "field 'eventSizeDataView' and method 'eventSizeViewClicked'");
    target.eventSizeDataView = Utils.castView(view, R.id.eventSummaryEventSizeDataView, "field 'eventSizeDataView'", DataView.class);
    eventSizeDataViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eventSizeViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.eventSummaryInvitedDataView, "field 'invitedDataView' and method 'invitedViewClicked'");
    target.invitedDataView = Utils.castView(view, R.id.eventSummaryInvitedDataView, "field 'invitedDataView'", DataView.class);
    invitedDataViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invitedViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.eventSummaryRecurrenceDataView, "field 'recurrenceDataView' and method 'recurrenceViewClicked'");
    target.recurrenceDataView = Utils.castView(view, R.id.eventSummaryRecurrenceDataView, "field 'recurrenceDataView'", DataView.class);
    recurrenceDataViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recurrenceViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.eventSummaryCostDataView, "field 'costDataView' and method 'costViewClicked'");
    target.costDataView = Utils.castView(view, R.id.eventSummaryCostDataView, "field 'costDataView'", DataView.class);
    costDataViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.costViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.eventSummaryPayoutDataView, "field 'payoutDataView' and method 'payoutClicked'");
    target.payoutDataView = Utils.castView(view, R.id.eventSummaryPayoutDataView, "field 'payoutDataView'", DataView.class);
    payoutDataViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.eventSummaryAutoAcceptDataView, "field 'autoAcceptDataView' and method 'autoAcceptViewClicked'");
    target.autoAcceptDataView = Utils.castView(view, R.id.eventSummaryAutoAcceptDataView, "field 'autoAcceptDataView'", DataView.class);
    autoAcceptDataViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.autoAcceptViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.eventSummarySearchTagsDataView, "field 'searchTagsDataView' and method 'searchTagsClicked'");
    target.searchTagsDataView = Utils.castView(view, R.id.eventSummarySearchTagsDataView, "field 'searchTagsDataView'", DataView.class);
    searchTagsDataViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchTagsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.eventSummaryEventTypeDataView, "field 'eventTypeDataView' and method 'eventTypeClicked'");
    target.eventTypeDataView = Utils.castView(view, R.id.eventSummaryEventTypeDataView, "field 'eventTypeDataView'", DataView.class);
    eventTypeDataViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eventTypeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.eventSummaryTeamTypesDataView, "field 'teamTypesDataView' and method 'teamTypesClicked'");
    target.teamTypesDataView = Utils.castView(view, R.id.eventSummaryTeamTypesDataView, "field 'teamTypesDataView'", DataView.class);
    teamTypesDataViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.teamTypesClicked();
      }
    });
    // Only the reference is stored here, and this binder makes no MapView lifecycle calls.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.eventSummaryMapView, "field 'mapView'", MapView.class);
    // The location button is bound only for its click, so only locationButtonClickable keeps it.
    view = Utils.findRequiredView(source, R.id.eventSummaryLocationFloatingActionButton, "method 'locationButtonClicked'");
    locationButtonClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the rest of the method still works
    // on it.
    EditEventActivity target = this.target;
    // A second unbind finds target null and throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Code that touches these activity fields after unbind sees null.
    target.toolbar = null;
    target.createEventButton = null;
    target.scrollView = null;
    target.dateDataView = null;
    target.descriptionDataView = null;
    target.organisationDataView = null;
    target.privacyDataView = null;
    target.genderDataView = null;
    target.eventSizeDataView = null;
    target.invitedDataView = null;
    target.recurrenceDataView = null;
    target.costDataView = null;
    target.payoutDataView = null;
    target.autoAcceptDataView = null;
    target.searchTagsDataView = null;
    target.eventTypeDataView = null;
    target.teamTypesDataView = null;
    target.mapView = null;

    // Each listener captures the activity, so it is removed to stop a view that outlives the
    // binder from still calling into it. Every Clickable field is non-null here, because the
    // constructor either set all of them or threw.
    createEventButtonClickable.setOnClickListener(null);
    createEventButtonClickable = null;
    dateDataViewClickable.setOnClickListener(null);
    dateDataViewClickable = null;
    descriptionDataViewClickable.setOnClickListener(null);
    descriptionDataViewClickable = null;
    organisationDataViewClickable.setOnClickListener(null);
    organisationDataViewClickable = null;
    privacyDataViewClickable.setOnClickListener(null);
    privacyDataViewClickable = null;
    genderDataViewClickable.setOnClickListener(null);
    genderDataViewClickable = null;
    eventSizeDataViewClickable.setOnClickListener(null);
    eventSizeDataViewClickable = null;
    invitedDataViewClickable.setOnClickListener(null);
    invitedDataViewClickable = null;
    recurrenceDataViewClickable.setOnClickListener(null);
    recurrenceDataViewClickable = null;
    costDataViewClickable.setOnClickListener(null);
    costDataViewClickable = null;
    payoutDataViewClickable.setOnClickListener(null);
    payoutDataViewClickable = null;
    autoAcceptDataViewClickable.setOnClickListener(null);
    autoAcceptDataViewClickable = null;
    searchTagsDataViewClickable.setOnClickListener(null);
    searchTagsDataViewClickable = null;
    eventTypeDataViewClickable.setOnClickListener(null);
    eventTypeDataViewClickable = null;
    teamTypesDataViewClickable.setOnClickListener(null);
    teamTypesDataViewClickable = null;
    locationButtonClickable.setOnClickListener(null);
    locationButtonClickable = null;
  }
}
