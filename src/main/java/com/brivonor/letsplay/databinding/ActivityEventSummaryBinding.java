/*
 * Holds direct, typed references to the views of the event summary screen so callers reach them
 * through fields instead of repeated lookups. Creation runs one way: either inflate overload
 * parses R.layout.activity_event_summary and passes the new root to bind, or a caller passes an
 * already inflated root straight to bind. bind looks up each view by ID under that root, stops at
 * the first one it cannot find and throws, and otherwise hands every view to the private
 * constructor. The create event button is not stored as a view but as a nested
 * SaveButtonBottomBinding built from the view found under its ID.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.DataView;
import com.mapbox.mapboxsdk.maps.MapView;

import uk.co.markormesher.android_fab.FloatingActionButton;

/**
 * Instances never change after creation: every field is final and set once, and the constructor is
 * private, so bind is the only way to obtain one and each field has already passed a null check.
 */
public final class ActivityEventSummaryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; it is typed ConstraintLayout because
   * bind casts the view it was given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DataView eventSummaryAutoAcceptDataView;

  @NonNull
  public final DataView eventSummaryCostDataView;

  /**
   * Holds the nested binding made from the view found with this ID, so the views of the included
   * save button layout are reached through this field rather than through the root.
   */
  @NonNull
  public final SaveButtonBottomBinding eventSummaryCreateEventButton;

  @NonNull
  public final DataView eventSummaryDateDataView;

  @NonNull
  public final DataView eventSummaryDescriptionDataView;

  @NonNull
  public final DataView eventSummaryEventSizeDataView;

  @NonNull
  public final DataView eventSummaryEventTypeDataView;

  @NonNull
  public final DataView eventSummaryGenderDataView;

  @NonNull
  public final DataView eventSummaryInvitedDataView;

  @NonNull
  public final FloatingActionButton eventSummaryLocationFloatingActionButton;

  @NonNull
  public final MapView eventSummaryMapView;

  @NonNull
  public final DataView eventSummaryOrganisationDataView;

  @NonNull
  public final DataView eventSummaryPayoutDataView;

  @NonNull
  public final DataView eventSummaryPrivacyDataView;

  @NonNull
  public final DataView eventSummaryRecurrenceDataView;

  @NonNull
  public final ScrollView eventSummaryScrollView;

  @NonNull
  public final DataView eventSummarySearchTagsDataView;

  @NonNull
  public final DataView eventSummaryTeamTypesDataView;

  @NonNull
  public final Toolbar eventSummaryToolbar;

  /**
   * Stores each reference exactly as given with no checks of its own; the only caller is bind,
   * which passes views only after each lookup returned non-null.
   */
  private ActivityEventSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull DataView eventSummaryAutoAcceptDataView, @NonNull DataView eventSummaryCostDataView,
      @NonNull SaveButtonBottomBinding eventSummaryCreateEventButton,
      @NonNull DataView eventSummaryDateDataView, @NonNull DataView eventSummaryDescriptionDataView,
      @NonNull DataView eventSummaryEventSizeDataView,
      @NonNull DataView eventSummaryEventTypeDataView, @NonNull DataView eventSummaryGenderDataView,
      @NonNull DataView eventSummaryInvitedDataView,
      @NonNull FloatingActionButton eventSummaryLocationFloatingActionButton,
      @NonNull MapView eventSummaryMapView, @NonNull DataView eventSummaryOrganisationDataView,
      @NonNull DataView eventSummaryPayoutDataView, @NonNull DataView eventSummaryPrivacyDataView,
      @NonNull DataView eventSummaryRecurrenceDataView, @NonNull ScrollView eventSummaryScrollView,
      @NonNull DataView eventSummarySearchTagsDataView,
      @NonNull DataView eventSummaryTeamTypesDataView, @NonNull Toolbar eventSummaryToolbar) {
    this.rootView = rootView;
    this.eventSummaryAutoAcceptDataView = eventSummaryAutoAcceptDataView;
    this.eventSummaryCostDataView = eventSummaryCostDataView;
    this.eventSummaryCreateEventButton = eventSummaryCreateEventButton;
    this.eventSummaryDateDataView = eventSummaryDateDataView;
    this.eventSummaryDescriptionDataView = eventSummaryDescriptionDataView;
    this.eventSummaryEventSizeDataView = eventSummaryEventSizeDataView;
    this.eventSummaryEventTypeDataView = eventSummaryEventTypeDataView;
    this.eventSummaryGenderDataView = eventSummaryGenderDataView;
    this.eventSummaryInvitedDataView = eventSummaryInvitedDataView;
    this.eventSummaryLocationFloatingActionButton = eventSummaryLocationFloatingActionButton;
    this.eventSummaryMapView = eventSummaryMapView;
    this.eventSummaryOrganisationDataView = eventSummaryOrganisationDataView;
    this.eventSummaryPayoutDataView = eventSummaryPayoutDataView;
    this.eventSummaryPrivacyDataView = eventSummaryPrivacyDataView;
    this.eventSummaryRecurrenceDataView = eventSummaryRecurrenceDataView;
    this.eventSummaryScrollView = eventSummaryScrollView;
    this.eventSummarySearchTagsDataView = eventSummarySearchTagsDataView;
    this.eventSummaryTeamTypesDataView = eventSummaryTeamTypesDataView;
    this.eventSummaryToolbar = eventSummaryToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityEventSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which is what
    // bind expects; had it been true, inflate would return parent instead. parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_event_summary, parent, false);
    // Attaching is done separately with addView, so attachToParent true with a null parent fails
    // here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IDs in a fixed order, the same order as the constructor's parameters; the first ID not
   * found ends the search, so only that one is reported even when several are missing.
   */
  @NonNull
  public static ActivityEventSummaryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.eventSummaryAutoAcceptDataView;
      DataView eventSummaryAutoAcceptDataView = ViewBindings.findChildViewById(rootView, id);
      if (eventSummaryAutoAcceptDataView == null) {
        break missingId;
      }

      // Example: if the layout lacks eventSummaryCostDataView, the auto accept lookup succeeds, id
      // is then set to R.id.eventSummaryCostDataView, the null result leaves the block, and the
      // message names that ID even if the map view is missing too.
      id = R.id.eventSummaryCostDataView;
      DataView eventSummaryCostDataView = ViewBindings.findChildViewById(rootView, id);
      if (eventSummaryCostDataView == null) {
        break missingId;
      }

      id = R.id.eventSummaryCreateEventButton;
      // Looked up as a plain View since only the nested binding built from it is kept.
      View eventSummaryCreateEventButton = ViewBindings.findChildViewById(rootView, id);
      if (eventSummaryCreateEventButton == null) {
        break missingId;
      }
      // Built immediately, before the remaining lookups, so any exception thrown by
      // SaveButtonBottomBinding.bind surfaces before the later IDs are checked.
      SaveButtonBottomBinding binding_eventSummaryCreateEventButton = SaveButtonBottomBinding.bind(eventSummaryCreateEventButton);

      id = R.id.eventSummaryDateDataView;
      DataView eventSummaryDateDataView = ViewBindings.findChildViewById(rootView, id);
      if (eventSummaryDateDataView == null) {
        break missingId;
      }

      id = R.id.eventSummaryDescriptionDataView;
      DataView eventSummaryDescriptionDataView = ViewBindings.findChildViewById(rootView, id);
      if (eventSummaryDescriptionDataView == null) {
        break missingId;
      }

      id = R.id.eventSummaryEventSizeDataView;
      DataView eventSummaryEventSizeDataView = ViewBindings.findChildViewById(rootView, id);
      if (eventSummaryEventSizeDataView == null) {
        break missingId;
      }

      id = R.id.eventSummaryEventTypeDataView;
      DataView eventSummaryEventTypeDataView = ViewBindings.findChildViewById(rootView, id);
      if (eventSummaryEventTypeDataView == null) {
        break missingId;
      }

      id = R.id.eventSummaryGenderDataView;
      DataView eventSummaryGenderDataView = ViewBindings.findChildViewById(rootView, id);
      if (eventSummaryGenderDataView == null) {
        break missingId;
      }

      id = R.id.eventSummaryInvitedDataView;
      DataView eventSummaryInvitedDataView = ViewBindings.findChildViewById(rootView, id);
      if (eventSummaryInvitedDataView == null) {
        break missingId;
      }

      id = R.id.eventSummaryLocationFloatingActionButton;
      FloatingActionButton eventSummaryLocationFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (eventSummaryLocationFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.eventSummaryMapView;
      MapView eventSummaryMapView = ViewBindings.findChildViewById(rootView, id);
      if (eventSummaryMapView == null) {
        break missingId;
      }

      id = R.id.eventSummaryOrganisationDataView;
      DataView eventSummaryOrganisationDataView = ViewBindings.findChildViewById(rootView, id);
      if (eventSummaryOrganisationDataView == null) {
        break missingId;
      }

      id = R.id.eventSummaryPayoutDataView;
      DataView eventSummaryPayoutDataView = ViewBindings.findChildViewById(rootView, id);
      if (eventSummaryPayoutDataView == null) {
        break missingId;
      }

      id = R.id.eventSummaryPrivacyDataView;
      DataView eventSummaryPrivacyDataView = ViewBindings.findChildViewById(rootView, id);
      if (eventSummaryPrivacyDataView == null) {
        break missingId;
      }

      id = R.id.eventSummaryRecurrenceDataView;
      DataView eventSummaryRecurrenceDataView = ViewBindings.findChildViewById(rootView, id);
      if (eventSummaryRecurrenceDataView == null) {
        break missingId;
      }

      id = R.id.eventSummaryScrollView;
      ScrollView eventSummaryScrollView = ViewBindings.findChildViewById(rootView, id);
      if (eventSummaryScrollView == null) {
        break missingId;
      }

      id = R.id.eventSummarySearchTagsDataView;
      DataView eventSummarySearchTagsDataView = ViewBindings.findChildViewById(rootView, id);
      if (eventSummarySearchTagsDataView == null) {
        break missingId;
      }

      id = R.id.eventSummaryTeamTypesDataView;
      DataView eventSummaryTeamTypesDataView = ViewBindings.findChildViewById(rootView, id);
      if (eventSummaryTeamTypesDataView == null) {
        break missingId;
      }

      id = R.id.eventSummaryToolbar;
      Toolbar eventSummaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (eventSummaryToolbar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The ConstraintLayout cast happens here,
      // after every lookup, so a missing ID is reported first, while a root of another type with
      // every ID present throws ClassCastException instead.
      return new ActivityEventSummaryBinding((ConstraintLayout) rootView,
          eventSummaryAutoAcceptDataView, eventSummaryCostDataView, binding_eventSummaryCreateEventButton,
          eventSummaryDateDataView, eventSummaryDescriptionDataView, eventSummaryEventSizeDataView,
          eventSummaryEventTypeDataView, eventSummaryGenderDataView, eventSummaryInvitedDataView,
          eventSummaryLocationFloatingActionButton, eventSummaryMapView,
          eventSummaryOrganisationDataView, eventSummaryPayoutDataView, eventSummaryPrivacyDataView,
          eventSummaryRecurrenceDataView, eventSummaryScrollView, eventSummarySearchTagsDataView,
          eventSummaryTeamTypesDataView, eventSummaryToolbar);
    }
    // id still holds the ID that was not found. getResourceName gives its full form for the
    // message, e.g. "com.brivonor.letsplay:id/eventSummaryMapView".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise of bind and of both inflate
    // overloads, so no caller ever holds a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
