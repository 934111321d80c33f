/*
 * Holds typed references to the views of the activity_event_public_fragment layout, so callers can
 * reach each child without doing their own lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind finds every required child by id and throws, naming the first one
 * that is absent. If all are found, it builds one immutable instance. The root is a
 * ConstraintLayout that getRoot returns and that is also stored as view1, so the layout's
 * outermost element must be a ConstraintLayout.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.HorizontalProgressBar;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and set once, so a binding describes one inflated view tree for its whole life, and a new tree
 * needs a new binding.
 */
public final class ActivityEventPublicFragmentBinding implements ViewBinding {
  /**
   * This is the same object as view1; it is kept private and exposed through getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final TextView eventDescriptionTextView;

  @NonNull
  public final HorizontalProgressBar eventFitnessHorizontalProgressBar;

  @NonNull
  public final AppCompatImageView eventGenderImageView;

  @NonNull
  public final TextView eventGenderTextView;

  @NonNull
  public final TextView eventLastActiveTextView;

  @NonNull
  public final TextView eventOrgChipTextView;

  @NonNull
  public final LinearLayout eventOrgChipView;

  @NonNull
  public final CircleImageView eventOrganiserCircleImageView;

  @NonNull
  public final ConstraintLayout eventOrganiserPlayersView;

  @NonNull
  public final ConstraintLayout eventOrganiserView;

  @NonNull
  public final ImageView eventPlayersArrowImageView;

  @NonNull
  public final LinearLayout eventPlayersView;

  @NonNull
  public final FancyButton eventShowTeamsFancyButton;

  @NonNull
  public final HorizontalProgressBar eventSkillHorizontalProgressBar;

  @NonNull
  public final AppCompatImageView eventVenueAddressImageView;

  @NonNull
  public final TextView eventVenueAddressTextView;

  @NonNull
  public final TextView eventVenueNameTextView;

  @NonNull
  public final AppCompatImageView imageView17;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  /**
   * This is not a separate child: bind assigns the root view itself here, so view1 and getRoot()
   * give back the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout view1;

  /**
   * The parameters are positional and follow the field order. Several share a type (TextView,
   * AppCompatImageView, ConstraintLayout, HorizontalProgressBar), so a swapped argument still
   * compiles and binds the wrong view. Only bind calls this, after every lookup has succeeded, so
   * no argument is null.
   */
  private ActivityEventPublicFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView6, @NonNull TextView eventDescriptionTextView,
      @NonNull HorizontalProgressBar eventFitnessHorizontalProgressBar,
      @NonNull AppCompatImageView eventGenderImageView, @NonNull TextView eventGenderTextView,
      @NonNull TextView eventLastActiveTextView, @NonNull TextView eventOrgChipTextView,
      @NonNull LinearLayout eventOrgChipView,
      @NonNull CircleImageView eventOrganiserCircleImageView,
      @NonNull ConstraintLayout eventOrganiserPlayersView,
      @NonNull ConstraintLayout eventOrganiserView, @NonNull ImageView eventPlayersArrowImageView,
      @NonNull LinearLayout eventPlayersView, @NonNull FancyButton eventShowTeamsFancyButton,
      @NonNull HorizontalProgressBar eventSkillHorizontalProgressBar,
      @NonNull AppCompatImageView eventVenueAddressImageView,
      @NonNull TextView eventVenueAddressTextView, @NonNull TextView eventVenueNameTextView,
      @NonNull AppCompatImageView imageView17, @NonNull ImageView imageView3,
      @NonNull TextView textView26, @NonNull TextView textView27,
      @NonNull ConstraintLayout view1) {
    this.rootView = rootView;
    this.appCompatImageView6 = appCompatImageView6;
    this.eventDescriptionTextView = eventDescriptionTextView;
    this.eventFitnessHorizontalProgressBar = eventFitnessHorizontalProgressBar;
    this.eventGenderImageView = eventGenderImageView;
    this.eventGenderTextView = eventGenderTextView;
    this.eventLastActiveTextView = eventLastActiveTextView;
    this.eventOrgChipTextView = eventOrgChipTextView;
    this.eventOrgChipView = eventOrgChipView;
    this.eventOrganiserCircleImageView = eventOrganiserCircleImageView;
    this.eventOrganiserPlayersView = eventOrganiserPlayersView;
    this.eventOrganiserView = eventOrganiserView;
    this.eventPlayersArrowImageView = eventPlayersArrowImageView;
    this.eventPlayersView = eventPlayersView;
    this.eventShowTeamsFancyButton = eventShowTeamsFancyButton;
    this.eventSkillHorizontalProgressBar = eventSkillHorizontalProgressBar;
    this.eventVenueAddressImageView = eventVenueAddressImageView;
    this.eventVenueAddressTextView = eventVenueAddressTextView;
    this.eventVenueNameTextView = eventVenueNameTextView;
    this.imageView17 = imageView17;
    this.imageView3 = imageView3;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost view of the tree, the same instance as view1.
    return rootView;
  }

  @NonNull
  public static ActivityEventPublicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventPublicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, even when the caller asked to attach. The
    // parent is passed only so the root's layout params are generated for that container;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_event_public_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the fresh root whether or not it was attached, so a missing view fails here
    // before the caller gets a binding.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, including one inflated elsewhere.
   */
  @NonNull
  public static ActivityEventPublicFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labelled block lets each failed lookup jump straight to the throw, with id still holding
    // the id that failed. The return inside the block is reached only when every lookup succeeds.
    missingId: {
      id = R.id.appCompatImageView6;
      // findChildViewById searches below rootView, so ids are resolved within this tree only. The
      // root itself is not looked up this way.
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.eventDescriptionTextView;
      TextView eventDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.eventFitnessHorizontalProgressBar;
      HorizontalProgressBar eventFitnessHorizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (eventFitnessHorizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.eventGenderImageView;
      AppCompatImageView eventGenderImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventGenderImageView == null) {
        break missingId;
      }

      id = R.id.eventGenderTextView;
      TextView eventGenderTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventGenderTextView == null) {
        break missingId;
      }

      id = R.id.eventLastActiveTextView;
      TextView eventLastActiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventLastActiveTextView == null) {
        break missingId;
      }

      id = R.id.eventOrgChipTextView;
      TextView eventOrgChipTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventOrgChipTextView == null) {
        break missingId;
      }

      id = R.id.eventOrgChipView;
      LinearLayout eventOrgChipView = ViewBindings.findChildViewById(rootView, id);
      if (eventOrgChipView == null) {
        break missingId;
      }

      id = R.id.eventOrganiserCircleImageView;
      CircleImageView eventOrganiserCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventOrganiserCircleImageView == null) {
        break missingId;
      }

      id = R.id.eventOrganiserPlayersView;
      ConstraintLayout eventOrganiserPlayersView = ViewBindings.findChildViewById(rootView, id);
      if (eventOrganiserPlayersView == null) {
        break missingId;
      }

      id = R.id.eventOrganiserView;
      ConstraintLayout eventOrganiserView = ViewBindings.findChildViewById(rootView, id);
      if (eventOrganiserView == null) {
        break missingId;
      }

      id = R.id.eventPlayersArrowImageView;
      ImageView eventPlayersArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventPlayersArrowImageView == null) {
        break missingId;
      }

      id = R.id.eventPlayersView;
      LinearLayout eventPlayersView = ViewBindings.findChildViewById(rootView, id);
      if (eventPlayersView == null) {
        break missingId;
      }

      id = R.id.eventShowTeamsFancyButton;
      FancyButton eventShowTeamsFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (eventShowTeamsFancyButton == null) {
        break missingId;
      }

      id = R.id.eventSkillHorizontalProgressBar;
      HorizontalProgressBar eventSkillHorizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (eventSkillHorizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.eventVenueAddressImageView;
      AppCompatImageView eventVenueAddressImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventVenueAddressImageView == null) {
        break missingId;
      }

      id = R.id.eventVenueAddressTextView;
      TextView eventVenueAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventVenueAddressTextView == null) {
        break missingId;
      }

      id = R.id.eventVenueNameTextView;
      TextView eventVenueNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventVenueNameTextView == null) {
        break missingId;
      }

      id = R.id.imageView17;
      AppCompatImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      // The root is cast directly rather than found by id. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here instead of the missing-view error.
      ConstraintLayout view1 = (ConstraintLayout) rootView;

      // The same cast supplies the private rootView field, so rootView and view1 end up holding
      // one object.
      return new ActivityEventPublicFragmentBinding((ConstraintLayout) rootView, appCompatImageView6,
          eventDescriptionTextView, eventFitnessHorizontalProgressBar, eventGenderImageView,
          eventGenderTextView, eventLastActiveTextView, eventOrgChipTextView, eventOrgChipView,
          eventOrganiserCircleImageView, eventOrganiserPlayersView, eventOrganiserView,
          eventPlayersArrowImageView, eventPlayersView, eventShowTeamsFancyButton,
          eventSkillHorizontalProgressBar, eventVenueAddressImageView, eventVenueAddressTextView,
          eventVenueNameTextView, imageView17, imageView3, textView26, textView27, view1);
    }
    // Reached only through a break. getResourceName turns the int id back into its full resource
    // name. For example, a tree lacking textView27 yields a message ending in id/textView27, which
    // shows which entry is absent from the XML.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers can rely on every field being
    // non-null, as annotated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
