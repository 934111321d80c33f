/*
 * Binds the views of the fragment_create_event_sports layout to typed, final fields, so callers
 * reach them without their own id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds every required child by id in a fixed order and stops at the first
 * one missing, throwing with that id's resource name. Only bind calls the private constructor, so
 * an instance exists only when all nineteen child views were found and the root is a
 * RelativeLayout. The fields are assigned once and keep the same view objects for the binding's
 * life.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.SportsCarouselView;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot; the class is final and every field is final and non-null once construction finishes.
 */
public final class FragmentCreateEventSportsBinding implements ViewBinding {
  /**
   * The inflated layout's top view; bind casts it to RelativeLayout, so a layout whose root is
   * another class fails in bind with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton createEventAddOrganisationFancyButton;

  @NonNull
  public final AppCompatImageView createEventAllSportsImageView;

  @NonNull
  public final ScrollView createEventDetailsScrollView;

  /**
   * Typed as the app's own SportsCarouselView; findChildViewById returns whatever type the
   * receiving variable declares, so a view of a different class under this id makes bind throw a
   * ClassCastException instead of yielding null.
   */
  @NonNull
  public final SportsCarouselView createEventDetailsSportCarouselView;

  @NonNull
  public final TextView createEventDetailsTitleTextView;

  @NonNull
  public final RadioButton createEventFemaleRadioButton;

  @NonNull
  public final RadioGroup createEventGenderRadioGroup;

  @NonNull
  public final RadioButton createEventMaleRadioButton;

  @NonNull
  public final RadioButton createEventMixedRadioButton;

  @NonNull
  public final LinearLayout createEventOrganisationView;

  @NonNull
  public final TextView createEventSportCarouselHeaderTextView;

  @NonNull
  public final ImageView createEventTeamTypeImageView;

  @NonNull
  public final TextView createEventTeamTypeTextView;

  @NonNull
  public final TextView createEventTeamTypeTitleTextView;

  @NonNull
  public final ConstraintLayout createEventTeamTypeView;

  @NonNull
  public final ImageView createEventTypeImageView;

  @NonNull
  public final TextView createEventTypeTextView;

  @NonNull
  public final RelativeLayout createEventTypeView;

  @NonNull
  public final TextView createEventU18sNoticeTextView;

  /**
   * Private, so the only way in is bind, which passes arguments it has already checked for null;
   * it only stores them and does no lookup of its own.
   */
  private FragmentCreateEventSportsBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton createEventAddOrganisationFancyButton,
      @NonNull AppCompatImageView createEventAllSportsImageView,
      @NonNull ScrollView createEventDetailsScrollView,
      @NonNull SportsCarouselView createEventDetailsSportCarouselView,
      @NonNull TextView createEventDetailsTitleTextView,
      @NonNull RadioButton createEventFemaleRadioButton,
      @NonNull RadioGroup createEventGenderRadioGroup,
      @NonNull RadioButton createEventMaleRadioButton,
      @NonNull RadioButton createEventMixedRadioButton,
      @NonNull LinearLayout createEventOrganisationView,
      @NonNull TextView createEventSportCarouselHeaderTextView,
      @NonNull ImageView createEventTeamTypeImageView,
      @NonNull TextView createEventTeamTypeTextView,
      @NonNull TextView createEventTeamTypeTitleTextView,
      @NonNull ConstraintLayout createEventTeamTypeView, @NonNull ImageView createEventTypeImageView,
      @NonNull TextView createEventTypeTextView, @NonNull RelativeLayout createEventTypeView,
      @NonNull TextView createEventU18sNoticeTextView) {
    this.rootView = rootView;
    this.createEventAddOrganisationFancyButton = createEventAddOrganisationFancyButton;
    this.createEventAllSportsImageView = createEventAllSportsImageView;
    this.createEventDetailsScrollView = createEventDetailsScrollView;
    this.createEventDetailsSportCarouselView = createEventDetailsSportCarouselView;
    this.createEventDetailsTitleTextView = createEventDetailsTitleTextView;
    this.createEventFemaleRadioButton = createEventFemaleRadioButton;
    this.createEventGenderRadioGroup = createEventGenderRadioGroup;
    this.createEventMaleRadioButton = createEventMaleRadioButton;
    this.createEventMixedRadioButton = createEventMixedRadioButton;
    this.createEventOrganisationView = createEventOrganisationView;
    this.createEventSportCarouselHeaderTextView = createEventSportCarouselHeaderTextView;
    this.createEventTeamTypeImageView = createEventTeamTypeImageView;
    this.createEventTeamTypeTextView = createEventTeamTypeTextView;
    this.createEventTeamTypeTitleTextView = createEventTeamTypeTitleTextView;
    this.createEventTeamTypeView = createEventTeamTypeView;
    this.createEventTypeImageView = createEventTypeImageView;
    this.createEventTypeTextView = createEventTypeTextView;
    this.createEventTypeView = createEventTypeView;
    this.createEventU18sNoticeTextView = createEventU18sNoticeTextView;
  }

  /**
   * Returns the same root that bind received, narrowed to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the root's layout attributes are not
   * resolved against any container, and the caller must add the root somewhere itself.
   */
  @NonNull
  public static FragmentCreateEventSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout and binds it; when attachToParent is true the parent must be non-null, since
   * addView is called on it directly.
   */
  @NonNull
  public static FragmentCreateEventSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false, even when the caller asked to attach; the parent is passed only
    // so the root's layout attributes are resolved against it, and attaching is done by hand below
    // so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_create_event_sports, parent, false);
    // Attaching happens before bind, so the root is already in the parent when bind runs; if bind
    // then throws, the root stays added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one made by inflate; it throws rather
   * than returning null, so a returned binding always has every field filled.
   */
  @NonNull
  public static FragmentCreateEventSportsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block gives every missing-view check one shared exit: a break jumps past the
    // block with id still holding the failed lookup, while the success path returns from inside
    // the block and never reaches the throw.
    missingId: {
      // Lookups run in the order of the constructor's parameters, so when several views are
      // missing only the first in this order is reported; if both the scroll view and the type
      // view are absent, the message names createEventDetailsScrollView.
      id = R.id.createEventAddOrganisationFancyButton;
      // findChildViewById searches the children of rootView by id, and its result is cast to the
      // declared type here, so an id present with the wrong view class throws ClassCastException
      // instead of breaking out.
      FancyButton createEventAddOrganisationFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (createEventAddOrganisationFancyButton == null) {
        break missingId;
      }

      id = R.id.createEventAllSportsImageView;
      AppCompatImageView createEventAllSportsImageView = ViewBindings.findChildViewById(rootView, id);
      if (createEventAllSportsImageView == null) {
        break missingId;
      }

      id = R.id.createEventDetailsScrollView;
      ScrollView createEventDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (createEventDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.createEventDetailsSportCarouselView;
      SportsCarouselView createEventDetailsSportCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (createEventDetailsSportCarouselView == null) {
        break missingId;
      }

      id = R.id.createEventDetailsTitleTextView;
      TextView createEventDetailsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (createEventDetailsTitleTextView == null) {
        break missingId;
      }

      id = R.id.createEventFemaleRadioButton;
      RadioButton createEventFemaleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (createEventFemaleRadioButton == null) {
        break missingId;
      }

      // The group and the three radio buttons are looked up independently by id; nothing here
      // checks that the buttons sit inside the group.
      id = R.id.createEventGenderRadioGroup;
      RadioGroup createEventGenderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (createEventGenderRadioGroup == null) {
        break missingId;
      }

      id = R.id.createEventMaleRadioButton;
      RadioButton createEventMaleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (createEventMaleRadioButton == null) {
        break missingId;
      }

      id = R.id.createEventMixedRadioButton;
      RadioButton createEventMixedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (createEventMixedRadioButton == null) {
        break missingId;
      }

      id = R.id.createEventOrganisationView;
      LinearLayout createEventOrganisationView = ViewBindings.findChildViewById(rootView, id);
      if (createEventOrganisationView == null) {
        break missingId;
      }

      id = R.id.createEventSportCarouselHeaderTextView;
      TextView createEventSportCarouselHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (createEventSportCarouselHeaderTextView == null) {
        break missingId;
      }

      id = R.id.createEventTeamTypeImageView;
      ImageView createEventTeamTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (createEventTeamTypeImageView == null) {
        break missingId;
      }

      id = R.id.createEventTeamTypeTextView;
      TextView createEventTeamTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (createEventTeamTypeTextView == null) {
        break missingId;
      }

      id = R.id.createEventTeamTypeTitleTextView;
      TextView createEventTeamTypeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (createEventTeamTypeTitleTextView == null) {
        break missingId;
      }

      id = R.id.createEventTeamTypeView;
      ConstraintLayout createEventTeamTypeView = ViewBindings.findChildViewById(rootView, id);
      if (createEventTeamTypeView == null) {
        break missingId;
      }

      id = R.id.createEventTypeImageView;
      ImageView createEventTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (createEventTypeImageView == null) {
        break missingId;
      }

      id = R.id.createEventTypeTextView;
      TextView createEventTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (createEventTypeTextView == null) {
        break missingId;
      }

      id = R.id.createEventTypeView;
      RelativeLayout createEventTypeView = ViewBindings.findChildViewById(rootView, id);
      if (createEventTypeView == null) {
        break missingId;
      }

      // The last required view; getting past this check means all nineteen lookups succeeded.
      id = R.id.createEventU18sNoticeTextView;
      TextView createEventU18sNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (createEventU18sNoticeTextView == null) {
        break missingId;
      }

      // rootView is narrowed to RelativeLayout only after every child was found, so a missing
      // child is reported before a wrong root class would be.
      return new FragmentCreateEventSportsBinding((RelativeLayout) rootView,
          createEventAddOrganisationFancyButton, createEventAllSportsImageView,
          createEventDetailsScrollView, createEventDetailsSportCarouselView,
          createEventDetailsTitleTextView, createEventFemaleRadioButton,
          createEventGenderRadioGroup, createEventMaleRadioButton, createEventMixedRadioButton,
          createEventOrganisationView, createEventSportCarouselHeaderTextView,
          createEventTeamTypeImageView, createEventTeamTypeTextView, createEventTeamTypeTitleTextView,
          createEventTeamTypeView, createEventTypeImageView, createEventTypeTextView,
          createEventTypeView, createEventU18sNoticeTextView);
    }
    // Reached only through a break, so id is the first missing view's id; getResourceName turns it
    // into the full name in package:type/entry form, for example ending in id/createEventTypeView
    // when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with a message, rather than a null return, keeps the method's
    // non-null result; the text reads "Missing required view with ID: " followed by that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
