/*
 * Wraps the activity_invite_squad_list_item layout, a ConstraintLayout root holding an image view
 * and a text view, in an object with typed fields for them. Both inflate overloads end in bind,
 * which either returns a binding with every field set or throws, so a caller never holds a
 * half-filled one.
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
import com.brivonor.letsplay.ui.views.CustomImageView;

public final class ActivityInviteSquadListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView inviteSquadCustomImageView;

  @NonNull
  public final TextView inviteSquadTextView;

  /**
   * Private, so instances come only from bind once both lookups have succeeded; the fields are
   * final and set just here.
   */
  private ActivityInviteSquadListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView inviteSquadCustomImageView,
      @NonNull TextView inviteSquadTextView) {
    this.rootView = rootView;
    this.inviteSquadCustomImageView = inviteSquadCustomImageView;
    this.inviteSquadTextView = inviteSquadTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteSquadListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout's own root rather than parent,
   * and the root is then added by hand. parent must be non-null whenever attachToParent is true,
   * since addView is called on it.
   */
  @NonNull
  public static ActivityInviteSquadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_squad_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteSquadListItemBinding bind(@NonNull View rootView) {
    // On leaving the block early, id is the first required view that was not found.
    int id;
    missingId: {
      // Lookups run in field order; if both views are absent the error names
      // inviteSquadCustomImageView, the first one tried.
      id = R.id.inviteSquadCustomImageView;
      CustomImageView inviteSquadCustomImageView = ViewBindings.findChildViewById(rootView, id);
      if (inviteSquadCustomImageView == null) {
        break missingId;
      }

      id = R.id.inviteSquadTextView;
      TextView inviteSquadTextView = ViewBindings.findChildViewById(rootView, id);
      if (inviteSquadTextView == null) {
        break missingId;
      }

      return new ActivityInviteSquadListItemBinding((ConstraintLayout) rootView,
          inviteSquadCustomImageView, inviteSquadTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
