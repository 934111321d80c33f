/*
 * Connects EventActivity's views to its fields and click methods through ButterKnife's Utils
 * helpers. The two-argument constructor does all the work. Each required lookup throws if the id
 * is missing or the view has the wrong type. The five views that get a click listener are kept so
 * that unbind can detach them. unbind nulls every field and listener once, and a second call
 * throws.
 */
package com.brivonor.letsplay.activity.event;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * Binds EventActivity's header, action buttons, admin switch and map to its fields, and routes
 * the back, edit, share, more-options and admin-switch clicks to its methods.
 */
public class EventActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private EventActivity target;

  /**
   * Views that received a click listener, kept so unbind can remove the listener and drop the
   * reference.
   */
  private View vShareFancyButtonClickable;
  private View vEditImageViewClickable;
  private View vMoreOptionsFancyButtonClickable;
  private View vAdminSwitchClickable;
  /**
   * The back view has no matching field on the target, so this reference is the only handle to it.
   */
  private View eventBackImageViewClickable;

  /**
   * Looks the views up under the window's decor view, so the layout must already be set when this
   * runs.
   */
  public EventActivity_ViewBinding(EventActivity target) {
    // Delegates with the decor view as the search root, which holds the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public EventActivity_ViewBinding(final EventActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, so the view is looked up
    // once and then cast.
    View view;
    target.vViewPager = Utils.findRequiredViewAsType(source, R.id.eventViewPager2, "field 'vViewPager'", ViewPager2.class);
    target.vRefreshLayout = Utils.findRequiredViewAsType(source, R.id.eventSwipeRefreshLayout, "field 'vRefreshLayout'", SwipeRefreshLayout.class);
    target.vScrollView = Utils.findRequiredViewAsType(source, R.id.eventNestedScrollView, "field 'vScrollView'", NestedScrollView.class);
    // The description names both the field and the method, and it appears in the exception message
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.eventShareFancyButton, "field 'vShareFancyButton' and method 'shareClicked'");
    target.vShareFancyButton = Utils.castView(view, R.id.eventShareFancyButton, "field 'vShareFancyButton'", FancyButton.class);
    vShareFancyButtonClickable = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first has been
    // handled, so a fast double tap calls shareClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClicked();
      }
    });
    target.vFavouriteFancyButton = Utils.findRequiredViewAsType(source, R.id.eventFavouriteFancyButton, "field 'vFavouriteFancyButton'", FancyButton.class);
    target.vNameTextView = Utils.findRequiredViewAsType(source, R.id.eventNameTextView, "field 'vNameTextView'", TextView.class);
    target.vDateTextView = Utils.findRequiredViewAsType(source, R.id.eventDateTextView, "field 'vDateTextView'", TextView.class);
    target.vTimeTextView = Utils.findRequiredViewAsType(source, R.id.eventTimeTextView, "field 'vTimeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.eventEditImageView, "field 'vEditImageView' and method 'onEditClicked'");
    target.vEditImageView = Utils.castView(view, R.id.eventEditImageView, "field 'vEditImageView'", ImageView.class);
    vEditImageViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClicked();
      }
    });
    // No type is requested here, so the field accepts any View at that id.
    target.vInfoView = Utils.findRequiredView(source, R.id.eventInfoView, "field 'vInfoView'");
    target.vActionFancyButton = Utils.findRequiredViewAsType(source, R.id.eventActionFancyButton, "field 'vActionFancyButton'", FancyButton.class);
    target.vJoinFancyButton = Utils.findRequiredViewAsType(source, R.id.eventJoinFancyButton, "field 'vJoinFancyButton'", FancyButton.class);
    target.vPayFancyButton = Utils.findRequiredViewAsType(source, R.id.eventPayFancyButton, "field 'vPayFancyButton'", FancyButton.class);
    target.vJoinRequestedFancyButton = Utils.findRequiredViewAsType(source, R.id.eventRequestedFancyButton, "field 'vJoinRequestedFancyButton'", FancyButton.class);
    view = Utils.findRequiredView(source, R.id.eventMoreOptionsFancyButton, "field 'vMoreOptionsFancyButton' and method 'showMoreOptions'");
    target.vMoreOptionsFancyButton = Utils.castView(view, R.id.eventMoreOptionsFancyButton, "field 'vMoreOptionsFancyButton'", FancyButton.class);
    vMoreOptionsFancyButtonClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMoreOptions();
      }
    });
    // The switch reports its click, not a checked-change event, to adminSwitchClicked.
    view = Utils.findRequiredView(source, R.id.eventAdminSwitch, "field 'vAdminSwitch' and method 'adminSwitchClicked'");
    target.vAdminSwitch = Utils.castView(view, R.id.eventAdminSwitch, "field 'vAdminSwitch'", SwitchCompat.class);
    vAdminSwitchClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to SwitchCompat so that adminSwitchClicked receives the
        // switch itself; the other arguments only describe the parameter in an error message.
        target.adminSwitchClicked(Utils.castParam(p0, "doClick", 0, "adminSwitchClicked", 0, SwitchCompat.class));
      }
    });
    target.vAdminTextView = Utils.findRequiredViewAsType(source, R.id.eventAdminTextView, "field 'vAdminTextView'", TextView.class);
    target.vAdminSwitchView = Utils.findRequiredView(source, R.id.eventAdminSwitchView, "field 'vAdminSwitchView'");
    target.vMapView = Utils.findRequiredViewAsType(source, R.id.eventMapView, "field 'vMapView'", MapView.class);
    // The back arrow has only a method binding, so it gets no field, and its description names
    // only onBackClicked.
    view = Utils.findRequiredView(source, R.id.eventBackImageView, "method 'onBackClicked'");
    eventBackImageViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EventActivity target = this.target;
    // A second unbind fails with an exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as released even if a later step throws.
    this.target = null;

    // Nulling the fields lets the views be collected while the activity instance lives on.
    target.vViewPager = null;
    target.vRefreshLayout = null;
    target.vScrollView = null;
    target.vShareFancyButton = null;
    target.vFavouriteFancyButton = null;
    target.vNameTextView = null;
    target.vDateTextView = null;
    target.vTimeTextView = null;
    target.vEditImageView = null;
    target.vInfoView = null;
    target.vActionFancyButton = null;
    target.vJoinFancyButton = null;
    target.vPayFancyButton = null;
    target.vJoinRequestedFancyButton = null;
    target.vMoreOptionsFancyButton = null;
    target.vAdminSwitch = null;
    target.vAdminTextView = null;
    target.vAdminSwitchView = null;
    target.vMapView = null;

    // The listeners are removed because each anonymous listener holds the activity; detached views
    // would otherwise keep it reachable.
    vShareFancyButtonClickable.setOnClickListener(null);
    vShareFancyButtonClickable = null;
    vEditImageViewClickable.setOnClickListener(null);
    vEditImageViewClickable = null;
    vMoreOptionsFancyButtonClickable.setOnClickListener(null);
    vMoreOptionsFancyButtonClickable = null;
    vAdminSwitchClickable.setOnClickListener(null);
    vAdminSwitchClickable = null;
    eventBackImageViewClickable.setOnClickListener(null);
    eventBackImageViewClickable = null;
  }
}
