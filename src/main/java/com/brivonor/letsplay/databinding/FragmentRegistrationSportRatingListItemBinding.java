/*
 * Gives typed access to the views of the fragment_registration_sport_rating_list_item layout, so
 * callers need no findViewById calls of their own. Both inflate overloads build the view tree and
 * hand it to bind. bind can also wrap a tree inflated elsewhere. It looks up each required child
 * by id and builds the instance through the private constructor. A missing child, or a root that
 * is not a ConstraintLayout, makes bind throw rather than return a partly filled object. Every
 * reference is final and set once, so an instance stays tied to the one view tree it was built
 * from.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.RangeSeekBar;
import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentRegistrationSportRatingListItemBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView sportRatingListItemCircleImageView;

  @NonNull
  public final TextView sportRatingListItemNameTextView;

  @NonNull
  public final RangeSeekBar sportRatingListItemRangeSeekBar;

  @NonNull
  public final TextView sportRatingListItemTextView;

  @NonNull
  public final FancyButton sportRatingPositionsFancyButton;

  @NonNull
  public final FlexboxLayout sportRatingPositionsFlexboxLayout;

  /**
   * Private, so bind is the only way to get an instance, and every reference stored here has
   * already passed bind's null check.
   */
  private FragmentRegistrationSportRatingListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView sportRatingListItemCircleImageView,
      @NonNull TextView sportRatingListItemNameTextView,
      @NonNull RangeSeekBar sportRatingListItemRangeSeekBar,
      @NonNull TextView sportRatingListItemTextView,
      @NonNull FancyButton sportRatingPositionsFancyButton,
      @NonNull FlexboxLayout sportRatingPositionsFlexboxLayout) {
    this.rootView = rootView;
    this.sportRatingListItemCircleImageView = sportRatingListItemCircleImageView;
    this.sportRatingListItemNameTextView = sportRatingListItemNameTextView;
    this.sportRatingListItemRangeSeekBar = sportRatingListItemRangeSeekBar;
    this.sportRatingListItemTextView = sportRatingListItemTextView;
    this.sportRatingPositionsFancyButton = sportRatingPositionsFancyButton;
    this.sportRatingPositionsFlexboxLayout = sportRatingPositionsFlexboxLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root's layout attributes are not resolved
   * against any parent container.
   */
  @NonNull
  public static FragmentRegistrationSportRatingListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationSportRatingListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // is done by the addView below, which throws a NullPointerException when attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.fragment_registration_sport_rating_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationSportRatingListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id still holding the
    // missing view's id. For example, if the circle image view is found but the name text view is
    // not, the exception names the name text view and the later lookups never run.
    missingId: {
      id = R.id.sportRatingListItemCircleImageView;
      CircleImageView sportRatingListItemCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (sportRatingListItemCircleImageView == null) {
        break missingId;
      }

      id = R.id.sportRatingListItemNameTextView;
      TextView sportRatingListItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (sportRatingListItemNameTextView == null) {
        break missingId;
      }

      id = R.id.sportRatingListItemRangeSeekBar;
      RangeSeekBar sportRatingListItemRangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (sportRatingListItemRangeSeekBar == null) {
        break missingId;
      }

      id = R.id.sportRatingListItemTextView;
      TextView sportRatingListItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (sportRatingListItemTextView == null) {
        break missingId;
      }

      id = R.id.sportRatingPositionsFancyButton;
      FancyButton sportRatingPositionsFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (sportRatingPositionsFancyButton == null) {
        break missingId;
      }

      id = R.id.sportRatingPositionsFlexboxLayout;
      FlexboxLayout sportRatingPositionsFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportRatingPositionsFlexboxLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException instead of a missing-view message.
      return new FragmentRegistrationSportRatingListItemBinding((ConstraintLayout) rootView,
          sportRatingListItemCircleImageView, sportRatingListItemNameTextView,
          sportRatingListItemRangeSeekBar, sportRatingListItemTextView,
          sportRatingPositionsFancyButton, sportRatingPositionsFlexboxLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full package,
    // type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
