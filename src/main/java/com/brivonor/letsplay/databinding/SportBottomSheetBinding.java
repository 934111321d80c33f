/*
 * Holds typed references to the seven child views of the sport_bottom_sheet layout under a
 * ConstraintLayout root. Both inflate overloads create the view tree and pass its root to bind.
 * bind finds each child by id in field order and hands them to the private constructor only when
 * all are present. The first missing id ends the search and is reported by resource name in a
 * NullPointerException, so no instance exists with unset fields.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class SportBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView sportBottomSheetExperienceLevelRecyclerView;

  @NonNull
  public final TextView sportBottomSheetExperienceLevelTextView;

  @NonNull
  public final RecyclerView sportBottomSheetPositionsRecyclerView;

  @NonNull
  public final TextView sportBottomSheetPositionsTextView;

  @NonNull
  public final FancyButton sportBottomSheetSaveFancyButton;

  @NonNull
  public final CircleImageView sportBottomSheetSportImageView;

  @NonNull
  public final TextView sportBottomSheetSportTextView;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked
   * every argument for null.
   */
  private SportBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView sportBottomSheetExperienceLevelRecyclerView,
      @NonNull TextView sportBottomSheetExperienceLevelTextView,
      @NonNull RecyclerView sportBottomSheetPositionsRecyclerView,
      @NonNull TextView sportBottomSheetPositionsTextView,
      @NonNull FancyButton sportBottomSheetSaveFancyButton,
      @NonNull CircleImageView sportBottomSheetSportImageView,
      @NonNull TextView sportBottomSheetSportTextView) {
    this.rootView = rootView;
    this.sportBottomSheetExperienceLevelRecyclerView = sportBottomSheetExperienceLevelRecyclerView;
    this.sportBottomSheetExperienceLevelTextView = sportBottomSheetExperienceLevelTextView;
    this.sportBottomSheetPositionsRecyclerView = sportBottomSheetPositionsRecyclerView;
    this.sportBottomSheetPositionsTextView = sportBottomSheetPositionsTextView;
    this.sportBottomSheetSaveFancyButton = sportBottomSheetSaveFancyButton;
    this.sportBottomSheetSportImageView = sportBottomSheetSportImageView;
    this.sportBottomSheetSportTextView = sportBottomSheetSportTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than the parent, which bind
    // needs; parent is still passed so the inflater can build layout params for it.
    View root = inflater.inflate(R.layout.sport_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the descendants of rootView in field order and stop at the first null. For
   * example, if the positions RecyclerView is missing, the two experience-level views have been
   * found, id holds R.id.sportBottomSheetPositionsRecyclerView, and the last four ids are never
   * checked.
   */
  @NonNull
  public static SportBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.sportBottomSheetExperienceLevelRecyclerView;
      // The generic lookup casts implicitly on assignment, so a view with this id but a different
      // class fails with a ClassCastException, not the missing-view message.
      RecyclerView sportBottomSheetExperienceLevelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sportBottomSheetExperienceLevelRecyclerView == null) {
        break missingId;
      }

      id = R.id.sportBottomSheetExperienceLevelTextView;
      TextView sportBottomSheetExperienceLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (sportBottomSheetExperienceLevelTextView == null) {
        break missingId;
      }

      id = R.id.sportBottomSheetPositionsRecyclerView;
      RecyclerView sportBottomSheetPositionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sportBottomSheetPositionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.sportBottomSheetPositionsTextView;
      TextView sportBottomSheetPositionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (sportBottomSheetPositionsTextView == null) {
        break missingId;
      }

      id = R.id.sportBottomSheetSaveFancyButton;
      FancyButton sportBottomSheetSaveFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (sportBottomSheetSaveFancyButton == null) {
        break missingId;
      }

      id = R.id.sportBottomSheetSportImageView;
      CircleImageView sportBottomSheetSportImageView = ViewBindings.findChildViewById(rootView, id);
      if (sportBottomSheetSportImageView == null) {
        break missingId;
      }

      id = R.id.sportBottomSheetSportTextView;
      TextView sportBottomSheetSportTextView = ViewBindings.findChildViewById(rootView, id);
      if (sportBottomSheetSportTextView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the top element of the layout must be a
      // ConstraintLayout or this cast throws.
      return new SportBottomSheetBinding((ConstraintLayout) rootView,
          sportBottomSheetExperienceLevelRecyclerView, sportBottomSheetExperienceLevelTextView,
          sportBottomSheetPositionsRecyclerView, sportBottomSheetPositionsTextView,
          sportBottomSheetSaveFancyButton, sportBottomSheetSportImageView,
          sportBottomSheetSportTextView);
    }
    // Converts the numeric id to its package:type/entry name, such as
    // com.brivonor.letsplay:id/sportBottomSheetPositionsRecyclerView, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
