/*
 * Binds the fragment_find_events_general layout to typed fields for its ten required child views.
 * inflate builds the view tree from the layout resource, can add it to a parent, and then hands
 * the root to bind. bind looks up each child by id and passes them, with the root, to the private
 * constructor. After that every public field is final and non-null, and getRoot returns that same
 * root view. If any required id is absent, bind throws a NullPointerException naming it instead of
 * returning a partly filled binding.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.SportsCarouselView;

public final class FragmentFindEventsGeneralBinding implements ViewBinding {
  /**
   * Same object bind received, kept under its RelativeLayout type through the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton findEventsDistanceFancyButton;

  @NonNull
  public final TextView findEventsDistanceTextView;

  @NonNull
  public final FancyButton findEventsGenderFancyButton;

  @NonNull
  public final TextView findEventsGenderTextView;

  @NonNull
  public final TextView findEventsLocationUpdateTextView;

  @NonNull
  public final ScrollView findEventsScrollView;

  @NonNull
  public final FancyButton findEventsSearchButton;

  @NonNull
  public final SportsCarouselView findEventsSportsCarouselView;

  @NonNull
  public final FancyButton findEventsTimeFancyButton;

  @NonNull
  public final TextView findEventsTimeTextView;

  /**
   * Private, so the only way in is bind, which has already checked every argument for null; the
   * body only assigns fields.
   */
  private FragmentFindEventsGeneralBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton findEventsDistanceFancyButton,
      @NonNull TextView findEventsDistanceTextView,
      @NonNull FancyButton findEventsGenderFancyButton,
      @NonNull TextView findEventsGenderTextView,
      @NonNull TextView findEventsLocationUpdateTextView, @NonNull ScrollView findEventsScrollView,
      @NonNull FancyButton findEventsSearchButton,
      @NonNull SportsCarouselView findEventsSportsCarouselView,
      @NonNull FancyButton findEventsTimeFancyButton, @NonNull TextView findEventsTimeTextView) {
    this.rootView = rootView;
    this.findEventsDistanceFancyButton = findEventsDistanceFancyButton;
    this.findEventsDistanceTextView = findEventsDistanceTextView;
    this.findEventsGenderFancyButton = findEventsGenderFancyButton;
    this.findEventsGenderTextView = findEventsGenderTextView;
    this.findEventsLocationUpdateTextView = findEventsLocationUpdateTextView;
    this.findEventsScrollView = findEventsScrollView;
    this.findEventsSearchButton = findEventsSearchButton;
    this.findEventsSportsCarouselView = findEventsSportsCarouselView;
    this.findEventsTimeFancyButton = findEventsTimeFancyButton;
    this.findEventsTimeTextView = findEventsTimeTextView;
  }

  /**
   * Returns the stored root itself, so changes made through it affect the live view tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindEventsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindEventsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. With true the inflater returns
    // parent rather than the layout's root, and bind would then search and cast the wrong view.
    // parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_find_events_general, parent, false);
    // attachToParent set with a null parent reaches addView on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFindEventsGeneralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed. Lookups run in a fixed order and stop at the first null, so if several views
    // are missing only the first in this order is reported.
    missingId: {
      id = R.id.findEventsDistanceFancyButton;
      // findChildViewById searches below rootView, not rootView itself, and gives null when no
      // view has the id; a match of the wrong class makes the assignment throw ClassCastException
      // instead of taking the break.
      FancyButton findEventsDistanceFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (findEventsDistanceFancyButton == null) {
        break missingId;
      }

      id = R.id.findEventsDistanceTextView;
      TextView findEventsDistanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (findEventsDistanceTextView == null) {
        break missingId;
      }

      id = R.id.findEventsGenderFancyButton;
      FancyButton findEventsGenderFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (findEventsGenderFancyButton == null) {
        break missingId;
      }

      id = R.id.findEventsGenderTextView;
      TextView findEventsGenderTextView = ViewBindings.findChildViewById(rootView, id);
      if (findEventsGenderTextView == null) {
        break missingId;
      }

      id = R.id.findEventsLocationUpdateTextView;
      TextView findEventsLocationUpdateTextView = ViewBindings.findChildViewById(rootView, id);
      if (findEventsLocationUpdateTextView == null) {
        break missingId;
      }

      id = R.id.findEventsScrollView;
      ScrollView findEventsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (findEventsScrollView == null) {
        break missingId;
      }

      id = R.id.findEventsSearchButton;
      FancyButton findEventsSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (findEventsSearchButton == null) {
        break missingId;
      }

      id = R.id.findEventsSportsCarouselView;
      SportsCarouselView findEventsSportsCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (findEventsSportsCarouselView == null) {
        break missingId;
      }

      id = R.id.findEventsTimeFancyButton;
      FancyButton findEventsTimeFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (findEventsTimeFancyButton == null) {
        break missingId;
      }

      id = R.id.findEventsTimeTextView;
      TextView findEventsTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (findEventsTimeTextView == null) {
        break missingId;
      }

      // Reached only if all ten lookups found a view; a rootView that is not a RelativeLayout
      // fails here with ClassCastException even though every child was found.
      return new FragmentFindEventsGeneralBinding((RelativeLayout) rootView,
          findEventsDistanceFancyButton, findEventsDistanceTextView, findEventsGenderFancyButton,
          findEventsGenderTextView, findEventsLocationUpdateTextView, findEventsScrollView,
          findEventsSearchButton, findEventsSportsCarouselView, findEventsTimeFancyButton,
          findEventsTimeTextView);
    }
    // Reached only through a break. getResourceName turns the int id into a "package:type/entry"
    // name, e.g. "com.brivonor.letsplay:id/findEventsTimeTextView", so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
