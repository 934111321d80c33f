/*
 * Binds the activity_team_sheet_child_item layout. bind finds two required child views, an app
 * CircleImageView and a TextView, and keeps them with the ConstraintLayout root in final fields;
 * inflate builds the view tree and calls bind. A missing view throws NullPointerException naming
 * its id, so a returned instance has every field set.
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
import com.brivonor.letsplay.ui.views.CircleImageView;

@SuppressWarnings("all")
public final class ActivityTeamSheetChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the app's own ui.views CircleImageView; the layout must declare that class for bind's
   * assignment to succeed.
   */
  @NonNull
  public final CircleImageView teamSheetCircleImageView;

  @NonNull
  public final TextView teamSheetPlayerNameTextView;

  private ActivityTeamSheetChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView teamSheetCircleImageView,
      @NonNull TextView teamSheetPlayerNameTextView) {
    this.rootView = rootView;
    this.teamSheetCircleImageView = teamSheetCircleImageView;
    this.teamSheetPlayerNameTextView = teamSheetPlayerNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamSheetChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamSheetChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned; attaching to the parent follows
    // separately when asked.
    View root = inflater.inflate(R.layout.activity_team_sheet_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamSheetChildItemBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up before the name, so if both are missing the message names
    // teamSheetCircleImageView.
    missingId: {
      id = R.id.teamSheetCircleImageView;
      CircleImageView teamSheetCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (teamSheetCircleImageView == null) {
        break missingId;
      }

      id = R.id.teamSheetPlayerNameTextView;
      TextView teamSheetPlayerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamSheetPlayerNameTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActivityTeamSheetChildItemBinding((ConstraintLayout) rootView,
          teamSheetCircleImageView, teamSheetPlayerNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
