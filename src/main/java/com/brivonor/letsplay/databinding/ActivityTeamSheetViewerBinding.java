/*
 * Binds the activity_team_sheet_viewer layout, a RelativeLayout root with three required child
 * views: a FrameLayout, a FancyButton and a Toolbar. inflate builds the view tree and calls bind,
 * which looks up each view by id, stops at the first missing one and throws with its resource
 * name. Otherwise it stores all three, with the root, in final public fields that stay fixed for
 * the instance's life.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

@SuppressWarnings("all")
public final class ActivityTeamSheetViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout teamSheetViewerContainer;

  @NonNull
  public final FancyButton teamSheetViewerSendButton;

  /**
   * This is the androidx appcompat Toolbar; a platform android.widget.Toolbar in the layout would
   * make bind's assignment throw ClassCastException.
   */
  @NonNull
  public final Toolbar teamSheetViewerToolbar;

  private ActivityTeamSheetViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout teamSheetViewerContainer,
      @NonNull FancyButton teamSheetViewerSendButton, @NonNull Toolbar teamSheetViewerToolbar) {
    this.rootView = rootView;
    this.teamSheetViewerContainer = teamSheetViewerContainer;
    this.teamSheetViewerSendButton = teamSheetViewerSendButton;
    this.teamSheetViewerToolbar = teamSheetViewerToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamSheetViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamSheetViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout root; the parent only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_team_sheet_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamSheetViewerBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is container, send button, then toolbar; the first missing view ends the
    // block with id set to it.
    missingId: {
      id = R.id.teamSheetViewerContainer;
      FrameLayout teamSheetViewerContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamSheetViewerContainer == null) {
        break missingId;
      }

      id = R.id.teamSheetViewerSendButton;
      FancyButton teamSheetViewerSendButton = ViewBindings.findChildViewById(rootView, id);
      if (teamSheetViewerSendButton == null) {
        break missingId;
      }

      id = R.id.teamSheetViewerToolbar;
      Toolbar teamSheetViewerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (teamSheetViewerToolbar == null) {
        break missingId;
      }

      // Reached only when all three were found; the cast requires a RelativeLayout root.
      return new ActivityTeamSheetViewerBinding((RelativeLayout) rootView,
          teamSheetViewerContainer, teamSheetViewerSendButton, teamSheetViewerToolbar);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
