/*
 * Gives typed access to the activity_invite_toggle_chip layout: a Space, an image view and a
 * FancyButton under a ConstraintLayout root. Inflating hands the new root to bind, which looks the
 * three views up in a fixed order and either builds the binding or throws with the first ID it
 * could not find.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CustomImageView;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class ActivityInviteToggleChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Space draws nothing, yet bind still requires it; taking it out of the layout makes bind
   * throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final CustomImageView toggleChipCustomImageView;

  @NonNull
  public final FancyButton toggleChipFancyButton;

  private ActivityInviteToggleChipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space space, @NonNull CustomImageView toggleChipCustomImageView,
      @NonNull FancyButton toggleChipFancyButton) {
    this.rootView = rootView;
    this.space = space;
    this.toggleChipCustomImageView = toggleChipCustomImageView;
    this.toggleChipFancyButton = toggleChipFancyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent no container layout params are applied to the root, and it is left detached
   * for the caller to place.
   */
  @NonNull
  public static ActivityInviteToggleChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteToggleChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_toggle_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteToggleChipBinding bind(@NonNull View rootView) {
    // On leaving the block early, id is the first required view that was not found.
    int id;
    missingId: {
      // Space is tried first, so a layout missing all three views reports the space ID.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.toggleChipCustomImageView;
      CustomImageView toggleChipCustomImageView = ViewBindings.findChildViewById(rootView, id);
      if (toggleChipCustomImageView == null) {
        break missingId;
      }

      id = R.id.toggleChipFancyButton;
      FancyButton toggleChipFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleChipFancyButton == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed and needs the layout root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new ActivityInviteToggleChipBinding((ConstraintLayout) rootView, space,
          toggleChipCustomImageView, toggleChipFancyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full form package:type/entry, e.g.
    // com.brivonor.letsplay:id/space.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
