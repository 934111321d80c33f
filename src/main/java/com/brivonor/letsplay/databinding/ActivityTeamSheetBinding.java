/*
 * Binds the activity_team_sheet layout. inflate produces the view tree and bind finds five
 * required child views by id, storing them with the ConstraintLayout root in final public fields.
 * bind stops at the first missing view and throws with that view's resource name, so a partly
 * filled instance is never returned. getRoot hands back the root for display.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

/**
 * Only bind constructs instances, so all fields are fixed and non-null once an instance exists.
 */
@SuppressWarnings("all")
public final class ActivityTeamSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout teamSheetMultiTeamView;

  @NonNull
  public final RecyclerView teamSheetRecyclerView;

  /**
   * FancyButton is the app's ui.views class; the layout must use that class, or bind's assignment
   * throws ClassCastException.
   */
  @NonNull
  public final FancyButton teamSheetSaveButton;

  @NonNull
  public final ImageView teamSheetTeamsImageView;

  @NonNull
  public final Toolbar teamSheetToolbar;

  private ActivityTeamSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout teamSheetMultiTeamView,
      @NonNull RecyclerView teamSheetRecyclerView, @NonNull FancyButton teamSheetSaveButton,
      @NonNull ImageView teamSheetTeamsImageView, @NonNull Toolbar teamSheetToolbar) {
    this.rootView = rootView;
    this.teamSheetMultiTeamView = teamSheetMultiTeamView;
    this.teamSheetRecyclerView = teamSheetRecyclerView;
    this.teamSheetSaveButton = teamSheetSaveButton;
    this.teamSheetTeamsImageView = teamSheetTeamsImageView;
    this.teamSheetToolbar = teamSheetToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied as layout parameters at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the call return the layout root; the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_team_sheet, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamSheetBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order multi-team view, recycler view, save button, teams image, toolbar.
    // If both the recycler view and the toolbar are missing, the message names
    // teamSheetRecyclerView, because the block is left at the first failure.
    missingId: {
      id = R.id.teamSheetMultiTeamView;
      RelativeLayout teamSheetMultiTeamView = ViewBindings.findChildViewById(rootView, id);
      if (teamSheetMultiTeamView == null) {
        break missingId;
      }

      id = R.id.teamSheetRecyclerView;
      RecyclerView teamSheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teamSheetRecyclerView == null) {
        break missingId;
      }

      id = R.id.teamSheetSaveButton;
      FancyButton teamSheetSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (teamSheetSaveButton == null) {
        break missingId;
      }

      id = R.id.teamSheetTeamsImageView;
      ImageView teamSheetTeamsImageView = ViewBindings.findChildViewById(rootView, id);
      if (teamSheetTeamsImageView == null) {
        break missingId;
      }

      id = R.id.teamSheetToolbar;
      Toolbar teamSheetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (teamSheetToolbar == null) {
        break missingId;
      }

      // All five views were found; the cast requires a ConstraintLayout root.
      return new ActivityTeamSheetBinding((ConstraintLayout) rootView, teamSheetMultiTeamView,
          teamSheetRecyclerView, teamSheetSaveButton, teamSheetTeamsImageView, teamSheetToolbar);
    }
    // Converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
