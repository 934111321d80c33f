/*
 * Binds the views of the event screen layout, whose root is a SwipeRefreshLayout, to typed fields
 * covering its buttons, admin switch, date and time labels, map, scroll view and pager. The two
 * inflate overloads build the tree from R.layout.activity_event and pass its root to bind, which
 * finds each required child by id and hands them to the private constructor. Once built, the
 * object holds fixed references, and eventSwipeRefreshLayout and getRoot both yield the root.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * No field can be null after construction, because the constructor is private and bind reaches it
 * only after every lookup succeeded.
 */
public final class ActivityEventBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the same view is also published as
   * eventSwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FancyButton eventActionFancyButton;

  @NonNull
  public final SwitchCompat eventAdminSwitch;

  @NonNull
  public final ConstraintLayout eventAdminSwitchView;

  @NonNull
  public final TextView eventAdminTextView;

  @NonNull
  public final FancyButton eventBackFancyButton;

  @NonNull
  public final TextView eventDateTextView;

  @NonNull
  public final FancyButton eventEditFancyButton;

  @NonNull
  public final ImageView eventEditImageView;

  @NonNull
  public final FancyButton eventFavouriteFancyButton;

  @NonNull
  public final ConstraintLayout eventInfoView;

  @NonNull
  public final FancyButton eventJoinFancyButton;

  /**
   * A Mapbox MapView; the binding only holds the reference and calls no map or lifecycle methods
   * on it.
   */
  @NonNull
  public final MapView eventMapView;

  @NonNull
  public final FancyButton eventMoreOptionsFancyButton;

  @NonNull
  public final TextView eventNameTextView;

  @NonNull
  public final NestedScrollView eventNestedScrollView;

  @NonNull
  public final FancyButton eventPayFancyButton;

  @NonNull
  public final FancyButton eventRequestedFancyButton;

  @NonNull
  public final FancyButton eventShareFancyButton;

  /**
   * Not a child: bind fills it by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout eventSwipeRefreshLayout;

  @NonNull
  public final TextView eventTimeTextView;

  /**
   * Found like any other child; the binding sets no adapter on the pager.
   */
  @NonNull
  public final ViewPager2 eventViewPager2;

  /**
   * Required like the rest; if the layout drops it, bind throws naming imageView28.
   */
  @NonNull
  public final ImageView imageView28;

  /**
   * Stores the references as given, without checks.
   */
  private ActivityEventBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FancyButton eventActionFancyButton, @NonNull SwitchCompat eventAdminSwitch,
      @NonNull ConstraintLayout eventAdminSwitchView, @NonNull TextView eventAdminTextView,
      @NonNull FancyButton eventBackFancyButton, @NonNull TextView eventDateTextView,
      @NonNull FancyButton eventEditFancyButton, @NonNull ImageView eventEditImageView,
      @NonNull FancyButton eventFavouriteFancyButton, @NonNull ConstraintLayout eventInfoView,
      @NonNull FancyButton eventJoinFancyButton, @NonNull MapView eventMapView,
      @NonNull FancyButton eventMoreOptionsFancyButton, @NonNull TextView eventNameTextView,
      @NonNull NestedScrollView eventNestedScrollView, @NonNull FancyButton eventPayFancyButton,
      @NonNull FancyButton eventRequestedFancyButton, @NonNull FancyButton eventShareFancyButton,
      @NonNull SwipeRefreshLayout eventSwipeRefreshLayout, @NonNull TextView eventTimeTextView,
      @NonNull ViewPager2 eventViewPager2, @NonNull ImageView imageView28) {
    this.rootView = rootView;
    this.eventActionFancyButton = eventActionFancyButton;
    this.eventAdminSwitch = eventAdminSwitch;
    this.eventAdminSwitchView = eventAdminSwitchView;
    this.eventAdminTextView = eventAdminTextView;
    this.eventBackFancyButton = eventBackFancyButton;
    this.eventDateTextView = eventDateTextView;
    this.eventEditFancyButton = eventEditFancyButton;
    this.eventEditImageView = eventEditImageView;
    this.eventFavouriteFancyButton = eventFavouriteFancyButton;
    this.eventInfoView = eventInfoView;
    this.eventJoinFancyButton = eventJoinFancyButton;
    this.eventMapView = eventMapView;
    this.eventMoreOptionsFancyButton = eventMoreOptionsFancyButton;
    this.eventNameTextView = eventNameTextView;
    this.eventNestedScrollView = eventNestedScrollView;
    this.eventPayFancyButton = eventPayFancyButton;
    this.eventRequestedFancyButton = eventRequestedFancyButton;
    this.eventShareFancyButton = eventShareFancyButton;
    this.eventSwipeRefreshLayout = eventSwipeRefreshLayout;
    this.eventTimeTextView = eventTimeTextView;
    this.eventViewPager2 = eventViewPager2;
    this.imageView28 = imageView28;
  }

  /**
   * Returns SwipeRefreshLayout rather than View, so callers can use the refresh methods of the
   * root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without layout params from any parent; the caller must add it
   * to a container or window.
   */
  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so inflate always returns the layout root itself; with
    // attach set to true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_event, parent, false);
    // A true attachToParent with a null parent throws from addView, so a parent is needed whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id a failure reports: with eventActionFancyButton and
   * eventMapView both missing, the break happens at the first lookup and only
   * eventActionFancyButton is named.
   */
  @NonNull
  public static ActivityEventBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.eventActionFancyButton;
      // The found view is cast to the variable's type on assignment, so a view with this id but of
      // another class throws ClassCastException rather than reaching the missing-view message.
      FancyButton eventActionFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (eventActionFancyButton == null) {
        break missingId;
      }

      id = R.id.eventAdminSwitch;
      SwitchCompat eventAdminSwitch = ViewBindings.findChildViewById(rootView, id);
      if (eventAdminSwitch == null) {
        break missingId;
      }

      id = R.id.eventAdminSwitchView;
      ConstraintLayout eventAdminSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (eventAdminSwitchView == null) {
        break missingId;
      }

      id = R.id.eventAdminTextView;
      TextView eventAdminTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventAdminTextView == null) {
        break missingId;
      }

      id = R.id.eventBackFancyButton;
      FancyButton eventBackFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (eventBackFancyButton == null) {
        break missingId;
      }

      id = R.id.eventDateTextView;
      TextView eventDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTextView == null) {
        break missingId;
      }

      id = R.id.eventEditFancyButton;
      FancyButton eventEditFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (eventEditFancyButton == null) {
        break missingId;
      }

      id = R.id.eventEditImageView;
      ImageView eventEditImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventEditImageView == null) {
        break missingId;
      }

      id = R.id.eventFavouriteFancyButton;
      FancyButton eventFavouriteFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (eventFavouriteFancyButton == null) {
        break missingId;
      }

      id = R.id.eventInfoView;
      ConstraintLayout eventInfoView = ViewBindings.findChildViewById(rootView, id);
      if (eventInfoView == null) {
        break missingId;
      }

      id = R.id.eventJoinFancyButton;
      FancyButton eventJoinFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (eventJoinFancyButton == null) {
        break missingId;
      }

      id = R.id.eventMapView;
      MapView eventMapView = ViewBindings.findChildViewById(rootView, id);
      if (eventMapView == null) {
        break missingId;
      }

      id = R.id.eventMoreOptionsFancyButton;
      FancyButton eventMoreOptionsFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (eventMoreOptionsFancyButton == null) {
        break missingId;
      }

      id = R.id.eventNameTextView;
      TextView eventNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventNameTextView == null) {
        break missingId;
      }

      id = R.id.eventNestedScrollView;
      NestedScrollView eventNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (eventNestedScrollView == null) {
        break missingId;
      }

      id = R.id.eventPayFancyButton;
      FancyButton eventPayFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (eventPayFancyButton == null) {
        break missingId;
      }

      id = R.id.eventRequestedFancyButton;
      FancyButton eventRequestedFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (eventRequestedFancyButton == null) {
        break missingId;
      }

      id = R.id.eventShareFancyButton;
      FancyButton eventShareFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (eventShareFancyButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up and no id is set; a root of any other class throws
      // ClassCastException here, while id still holds eventShareFancyButton but no message is
      // built.
      SwipeRefreshLayout eventSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.eventTimeTextView;
      TextView eventTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeTextView == null) {
        break missingId;
      }

      id = R.id.eventViewPager2;
      ViewPager2 eventViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (eventViewPager2 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // two FancyButtons, would still compile but bind the wrong views.
      return new ActivityEventBinding((SwipeRefreshLayout) rootView, eventActionFancyButton,
          eventAdminSwitch, eventAdminSwitchView, eventAdminTextView, eventBackFancyButton,
          eventDateTextView, eventEditFancyButton, eventEditImageView, eventFavouriteFancyButton,
          eventInfoView, eventJoinFancyButton, eventMapView, eventMoreOptionsFancyButton,
          eventNameTextView, eventNestedScrollView, eventPayFancyButton, eventRequestedFancyButton,
          eventShareFancyButton, eventSwipeRefreshLayout, eventTimeTextView, eventViewPager2,
          imageView28);
    }
    // For example, a layout without the map view produces "Missing required view with ID:
    // com.brivonor.letsplay:id/eventMapView".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a lookup returns null, so no binding is returned in that case and callers
    // never receive a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
