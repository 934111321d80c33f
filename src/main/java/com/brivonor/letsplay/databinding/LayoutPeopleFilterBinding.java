/*
 * Wraps the people filter layout and exposes each of its views as a final field: a LinearLayout
 * root, age and skill range seek bars with their text views, three radio buttons and a sports
 * carousel. An instance comes either from inflate, which loads the layout and hands its root to
 * bind, or from calling bind on a view that already exists. bind finds every child before the
 * private constructor runs, so no public field is ever null.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.RangeSeekBar;
import com.brivonor.letsplay.ui.views.SportsCarouselView;

public final class LayoutPeopleFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Age and skill each have a seek bar paired with a text view; this binding only holds the
   * references and sets neither a range nor a label.
   */
  @NonNull
  public final RangeSeekBar peopleFilterAgeRangeSeekBar;

  @NonNull
  public final TextView peopleFilterAgeRangeTextView;

  /**
   * The any, female and male radio buttons are three separate fields; nothing here groups them or
   * keeps their checked states exclusive.
   */
  @NonNull
  public final RadioButton peopleFilterAnyRadioButton;

  @NonNull
  public final RadioButton peopleFilterFemaleRadioButton;

  @NonNull
  public final RadioButton peopleFilterMaleRadioButton;

  @NonNull
  public final RangeSeekBar peopleFilterSkillRangeSeekBar;

  @NonNull
  public final TextView peopleFilterSkillRangeTextView;

  @NonNull
  public final SportsCarouselView peopleFilterSportsCarouselView;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * present.
   */
  private LayoutPeopleFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RangeSeekBar peopleFilterAgeRangeSeekBar,
      @NonNull TextView peopleFilterAgeRangeTextView,
      @NonNull RadioButton peopleFilterAnyRadioButton,
      @NonNull RadioButton peopleFilterFemaleRadioButton,
      @NonNull RadioButton peopleFilterMaleRadioButton,
      @NonNull RangeSeekBar peopleFilterSkillRangeSeekBar,
      @NonNull TextView peopleFilterSkillRangeTextView,
      @NonNull SportsCarouselView peopleFilterSportsCarouselView) {
    this.rootView = rootView;
    this.peopleFilterAgeRangeSeekBar = peopleFilterAgeRangeSeekBar;
    this.peopleFilterAgeRangeTextView = peopleFilterAgeRangeTextView;
    this.peopleFilterAnyRadioButton = peopleFilterAnyRadioButton;
    this.peopleFilterFemaleRadioButton = peopleFilterFemaleRadioButton;
    this.peopleFilterMaleRadioButton = peopleFilterMaleRadioButton;
    this.peopleFilterSkillRangeSeekBar = peopleFilterSkillRangeSeekBar;
    this.peopleFilterSkillRangeTextView = peopleFilterSkillRangeTextView;
    this.peopleFilterSportsCarouselView = peopleFilterSportsCarouselView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that it can supply layout parameters while
    // attachment stays under this method's control; the view returned is the layout's own top
    // view, not the parent.
    View root = inflater.inflate(R.layout.layout_people_filter, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleFilterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // Children are checked in field order, and id is set before each lookup, so after a break it
    // holds the ID of the first child not found; if only the skill text view is absent, the six
    // lookups before it succeed and id ends as R.id.peopleFilterSkillRangeTextView.
    missingId: {
      id = R.id.peopleFilterAgeRangeSeekBar;
      RangeSeekBar peopleFilterAgeRangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (peopleFilterAgeRangeSeekBar == null) {
        break missingId;
      }

      id = R.id.peopleFilterAgeRangeTextView;
      TextView peopleFilterAgeRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (peopleFilterAgeRangeTextView == null) {
        break missingId;
      }

      id = R.id.peopleFilterAnyRadioButton;
      RadioButton peopleFilterAnyRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (peopleFilterAnyRadioButton == null) {
        break missingId;
      }

      id = R.id.peopleFilterFemaleRadioButton;
      RadioButton peopleFilterFemaleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (peopleFilterFemaleRadioButton == null) {
        break missingId;
      }

      id = R.id.peopleFilterMaleRadioButton;
      RadioButton peopleFilterMaleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (peopleFilterMaleRadioButton == null) {
        break missingId;
      }

      id = R.id.peopleFilterSkillRangeSeekBar;
      RangeSeekBar peopleFilterSkillRangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (peopleFilterSkillRangeSeekBar == null) {
        break missingId;
      }

      id = R.id.peopleFilterSkillRangeTextView;
      TextView peopleFilterSkillRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (peopleFilterSkillRangeTextView == null) {
        break missingId;
      }

      id = R.id.peopleFilterSportsCarouselView;
      SportsCarouselView peopleFilterSportsCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (peopleFilterSportsCarouselView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new LayoutPeopleFilterBinding((LinearLayout) rootView, peopleFilterAgeRangeSeekBar,
          peopleFilterAgeRangeTextView, peopleFilterAnyRadioButton, peopleFilterFemaleRadioButton,
          peopleFilterMaleRadioButton, peopleFilterSkillRangeSeekBar,
          peopleFilterSkillRangeTextView, peopleFilterSportsCarouselView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
