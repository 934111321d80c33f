/*
 * Binds an AvailabilityActivity's layout to its fields and click handlers, and later removes that
 * binding. The two-argument constructor looks up each required view in source, assigns it to the
 * matching activity field, and attaches debouncing click listeners that call the activity's
 * handler methods. The one-argument form searches the window's decor view instead. Views that get
 * a listener are also kept in this object's own fields so that unbind can detach those listeners.
 * unbind clears the activity's fields and this object's references, and any call after the first
 * throws IllegalStateException.
 */
package com.brivonor.letsplay.activity.user;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.AvailabilityView;
import com.brivonor.letsplay.ui.views.FancyButton;

public class AvailabilityActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a null value is how a second unbind call
   * is detected.
   */
  private AvailabilityActivity target;

  /**
   * Each of these fields holds a view that got a click listener, kept only so unbind can remove
   * that listener. Fields that take no click listener are not held here.
   */
  private View view7f0a0125;

  private View view7f0a011a;

  private View view7f0a0122;

  private View view7f0a0129;

  private View view7f0a0127;

  private View view7f0a012b;

  private View view7f0a0118;

  private View view7f0a0117;

  public AvailabilityActivity_ViewBinding(AvailabilityActivity target) {
    // Searches the whole window, so the activity's content view must already be set. Otherwise the
    // required lookups below fail because they cannot find their ids.
    this(target, target.getWindow().getDecorView());
  }

  public AvailabilityActivity_ViewBinding(final AvailabilityActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.availabilityToolbar, "field 'toolbar'", Toolbar.class);
    // The same looked-up view fills saveButton and gets the click listener. castView checks that
    // it really is a FancyButton before assigning it.
    view = Utils.findRequiredView(source, R.id.availabilitySaveButton, "field 'saveButton' and method 'saveClicked'");
    target.saveButton = Utils.castView(view, R.id.availabilitySaveButton, "field 'saveButton'", FancyButton.class);
    view7f0a011a = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call saveClicked
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.saveClicked();
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.availabilityRadioGroup, "field 'radioGroup'", RadioGroup.class);
    target.availableRadioButton = Utils.findRequiredViewAsType(source, R.id.availabilityAnyTimeRadioButton, "field 'availableRadioButton'", RadioButton.class);
    target.scheduledRadioButton = Utils.findRequiredViewAsType(source, R.id.availabilityScheduledRadioButton, "field 'scheduledRadioButton'", RadioButton.class);
    target.busyRadioButton = Utils.findRequiredViewAsType(source, R.id.availabilityBusyRadioButton, "field 'busyRadioButton'", RadioButton.class);
    target.shortNoticeSwitch = Utils.findRequiredViewAsType(source, R.id.availabilityShortNoticeSwitch, "field 'shortNoticeSwitch'", Switch.class);
    target.shortNoticeProgressBar = Utils.findRequiredViewAsType(source, R.id.availabilityShortNoticeProgressBar, "field 'shortNoticeProgressBar'", ProgressBar.class);
    // The time-of-day image views have no field in the activity. They are looked up only to attach
    // their click handlers.
    view = Utils.findRequiredView(source, R.id.availableEarlyMorningImageView, "method 'earlyMorningClicked'");
    view7f0a0125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.earlyMorningClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.availableMorningImageView, "method 'morningClicked'");
    view7f0a0129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.morningClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.availableAfternoonImageView, "method 'afternoonClicked'");
    view7f0a0122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.afternoonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.availableEveningImageView, "method 'eveningClicked'");
    view7f0a0127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.eveningClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.availableNightImageView, "method 'nightClicked'");
    view7f0a012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.nightClicked();
      }
    });
    // The category text view and the category image view below both call categoryViewClicked, so
    // tapping either one behaves the same.
    view = Utils.findRequiredView(source, R.id.availabilityCategoryTextView, "method 'categoryViewClicked'");
    view7f0a0118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.categoryViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.availabilityCategoryImageView, "method 'categoryViewClicked'");
    view7f0a0117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.categoryViewClicked();
      }
    });
    // Collects the seven day views in order: Monday is index 0 and Sunday is index 6. Each lookup
    // is required, so the list is built only when all seven views exist.
    target.availabilityViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.scheduledMondayView, "field 'availabilityViews'", AvailabilityView.class),
        Utils.findRequiredViewAsType(source, R.id.scheduledTuesdayView, "field 'availabilityViews'", AvailabilityView.class),
        Utils.findRequiredViewAsType(source, R.id.scheduledWednesdayView, "field 'availabilityViews'", AvailabilityView.class),
        Utils.findRequiredViewAsType(source, R.id.scheduledThursdayView, "field 'availabilityViews'", AvailabilityView.class),
        Utils.findRequiredViewAsType(source, R.id.scheduledFridayView, "field 'availabilityViews'", AvailabilityView.class),
        Utils.findRequiredViewAsType(source, R.id.scheduledSaturdayView, "field 'availabilityViews'", AvailabilityView.class),
        Utils.findRequiredViewAsType(source, R.id.scheduledSundayView, "field 'availabilityViews'", AvailabilityView.class));
  }

  @Override
  public void unbind() {
    AvailabilityActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the listener views that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target before the rest of the teardown, so any later call fails at the guard above.
    this.target = null;

    target.toolbar = null;
    target.saveButton = null;
    target.radioGroup = null;
    target.availableRadioButton = null;
    target.scheduledRadioButton = null;
    target.busyRadioButton = null;
    target.shortNoticeSwitch = null;
    target.shortNoticeProgressBar = null;
    target.availabilityViews = null;

    // Detaching each listener stops these views from keeping a reference to the activity through
    // their anonymous listener classes.
    view7f0a011a.setOnClickListener(null);
    view7f0a011a = null;
    view7f0a0125.setOnClickListener(null);
    view7f0a0125 = null;
    view7f0a0129.setOnClickListener(null);
    view7f0a0129 = null;
    view7f0a0122.setOnClickListener(null);
    view7f0a0122 = null;
    view7f0a0127.setOnClickListener(null);
    view7f0a0127 = null;
    view7f0a012b.setOnClickListener(null);
    view7f0a012b = null;
    view7f0a0118.setOnClickListener(null);
    view7f0a0118 = null;
    view7f0a0117.setOnClickListener(null);
    view7f0a0117 = null;
  }
}
