/*
 * Binds the fragment_find_players_general layout to ten typed, final view fields under a
 * RelativeLayout root. The two-argument inflate builds the tree, optionally adds it to a parent,
 * and passes the root to bind. bind finds each required child by id and only then calls the
 * private constructor, which just stores them. A layout missing any of the ids ends in a
 * NullPointerException rather than a binding with null fields.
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

/**
 * Each public field is set once in the constructor and is non-null, since bind refuses to build
 * the object otherwise.
 */
public final class FragmentFindPlayersGeneralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton findPlayersDistanceFancyButton;

  @NonNull
  public final TextView findPlayersDistanceTextView;

  @NonNull
  public final FancyButton findPlayersGenderFancyButton;

  @NonNull
  public final TextView findPlayersGenderTextView;

  @NonNull
  public final TextView findPlayersLocationUpdateTextView;

  @NonNull
  public final ScrollView findPlayersScrollView;

  @NonNull
  public final FancyButton findPlayersSearchButton;

  @NonNull
  public final SportsCarouselView findPlayersSportsCarouselView;

  @NonNull
  public final FancyButton findPlayersTimeFancyButton;

  @NonNull
  public final TextView findPlayersTimeTextView;

  /**
   * Private, so instances come only from bind after every view here has been found.
   */
  private FragmentFindPlayersGeneralBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton findPlayersDistanceFancyButton,
      @NonNull TextView findPlayersDistanceTextView,
      @NonNull FancyButton findPlayersGenderFancyButton,
      @NonNull TextView findPlayersGenderTextView,
      @NonNull TextView findPlayersLocationUpdateTextView, @NonNull ScrollView findPlayersScrollView,
      @NonNull FancyButton findPlayersSearchButton,
      @NonNull SportsCarouselView findPlayersSportsCarouselView,
      @NonNull FancyButton findPlayersTimeFancyButton, @NonNull TextView findPlayersTimeTextView) {
    this.rootView = rootView;
    this.findPlayersDistanceFancyButton = findPlayersDistanceFancyButton;
    this.findPlayersDistanceTextView = findPlayersDistanceTextView;
    this.findPlayersGenderFancyButton = findPlayersGenderFancyButton;
    this.findPlayersGenderTextView = findPlayersGenderTextView;
    this.findPlayersLocationUpdateTextView = findPlayersLocationUpdateTextView;
    this.findPlayersScrollView = findPlayersScrollView;
    this.findPlayersSearchButton = findPlayersSearchButton;
    this.findPlayersSportsCarouselView = findPlayersSportsCarouselView;
    this.findPlayersTimeFancyButton = findPlayersTimeFancyButton;
    this.findPlayersTimeTextView = findPlayersTimeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPlayersGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the returned root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPlayersGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent, not this layout's root, so bind would
    // look for ids on the wrong view; hence false here and a separate addView. parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_find_players_general, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already happened, so a missing view throws only after the root is in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFindPlayersGeneralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared before the labelled block so its last value survives a break and names the
    // failing view. Because lookups stop at the first null, only one missing id is ever reported,
    // the earliest in this order.
    missingId: {
      id = R.id.findPlayersDistanceFancyButton;
      // findChildViewById looks only among rootView's descendants and returns null when the id is
      // absent; a view of a different class with this id throws ClassCastException on assignment
      // and never reaches the break.
      FancyButton findPlayersDistanceFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (findPlayersDistanceFancyButton == null) {
        break missingId;
      }

      id = R.id.findPlayersDistanceTextView;
      TextView findPlayersDistanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (findPlayersDistanceTextView == null) {
        break missingId;
      }

      id = R.id.findPlayersGenderFancyButton;
      FancyButton findPlayersGenderFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (findPlayersGenderFancyButton == null) {
        break missingId;
      }

      id = R.id.findPlayersGenderTextView;
      TextView findPlayersGenderTextView = ViewBindings.findChildViewById(rootView, id);
      if (findPlayersGenderTextView == null) {
        break missingId;
      }

      id = R.id.findPlayersLocationUpdateTextView;
      TextView findPlayersLocationUpdateTextView = ViewBindings.findChildViewById(rootView, id);
      if (findPlayersLocationUpdateTextView == null) {
        break missingId;
      }

      id = R.id.findPlayersScrollView;
      ScrollView findPlayersScrollView = ViewBindings.findChildViewById(rootView, id);
      if (findPlayersScrollView == null) {
        break missingId;
      }

      id = R.id.findPlayersSearchButton;
      FancyButton findPlayersSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (findPlayersSearchButton == null) {
        break missingId;
      }

      id = R.id.findPlayersSportsCarouselView;
      SportsCarouselView findPlayersSportsCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (findPlayersSportsCarouselView == null) {
        break missingId;
      }

      id = R.id.findPlayersTimeFancyButton;
      FancyButton findPlayersTimeFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (findPlayersTimeFancyButton == null) {
        break missingId;
      }

      id = R.id.findPlayersTimeTextView;
      TextView findPlayersTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (findPlayersTimeTextView == null) {
        break missingId;
      }

      // Only reached with all ten views found; the RelativeLayout cast throws ClassCastException
      // for any other root type.
      return new FragmentFindPlayersGeneralBinding((RelativeLayout) rootView,
          findPlayersDistanceFancyButton, findPlayersDistanceTextView,
          findPlayersGenderFancyButton, findPlayersGenderTextView,
          findPlayersLocationUpdateTextView, findPlayersScrollView, findPlayersSearchButton,
          findPlayersSportsCarouselView, findPlayersTimeFancyButton, findPlayersTimeTextView);
    }
    // Only reachable by a break. getResourceName gives a readable "package:type/entry" name, e.g.
    // "com.brivonor.letsplay:id/findPlayersTimeTextView", so the failure points at the layout
    // entry rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing a NullPointerException keeps bind's @NonNull result, so it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
