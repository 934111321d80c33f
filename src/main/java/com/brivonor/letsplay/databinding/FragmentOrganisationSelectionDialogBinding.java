/*
 * Binds the organisation selection dialog layout: an AppCompatImageView, a RecyclerView and a
 * title TextView under a ConstraintLayout root. Both inflate overloads lead into bind. bind
 * requires all three ids to resolve and otherwise throws with the name of the first one that did
 * not.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class FragmentOrganisationSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dialogOrganisationImageView;

  @NonNull
  public final RecyclerView dialogOrganisationRecyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; bind calls it only once all three views are found, so no field is null.
   */
  private FragmentOrganisationSelectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dialogOrganisationImageView,
      @NonNull RecyclerView dialogOrganisationRecyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dialogOrganisationImageView = dialogOrganisationImageView;
    this.dialogOrganisationRecyclerView = dialogOrganisationRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), leaving the root with no parent and no layout
   * params taken from one.
   */
  @NonNull
  public static FragmentOrganisationSelectionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganisationSelectionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; false here keeps the inflater from adding
    // the view, and the branch below adds it instead.
    View root = inflater.inflate(R.layout.fragment_organisation_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The title lookup comes last, so a layout missing both the RecyclerView and the title reports
   * the RecyclerView.
   */
  @NonNull
  public static FragmentOrganisationSelectionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.dialogOrganisationImageView;
      AppCompatImageView dialogOrganisationImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrganisationImageView == null) {
        break missingId;
      }

      id = R.id.dialogOrganisationRecyclerView;
      RecyclerView dialogOrganisationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrganisationRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Casting rootView requires the inflated root to be a ConstraintLayout; otherwise a
      // ClassCastException escapes instead of the missing-view exception.
      return new FragmentOrganisationSelectionDialogBinding((ConstraintLayout) rootView,
          dialogOrganisationImageView, dialogOrganisationRecyclerView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
