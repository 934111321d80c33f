/*
 * Binds the invite_list_item layout, a RelativeLayout root with a CheckBox, a CircleImageView and
 * four TextViews, exposing each as a public final field. The inflate overloads build the tree and
 * pass it to bind, and bind can also be called on a tree that already exists. It resolves the six
 * children in a fixed order and constructs the binding only after every lookup succeeds; otherwise
 * it throws naming the first missing ID.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;

public final class InviteListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox inviteCheckBox;

  @NonNull
  public final TextView inviteNameTextView;

  @NonNull
  public final CircleImageView inviteProfileImageView;

  @NonNull
  public final TextView inviteSectionTextView;

  @NonNull
  public final TextView inviteStatusSubtextTextView;

  @NonNull
  public final TextView inviteStatusTextView;

  /**
   * Private: instances come only from bind, after each argument has been checked against null.
   */
  private InviteListItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox inviteCheckBox,
      @NonNull TextView inviteNameTextView, @NonNull CircleImageView inviteProfileImageView,
      @NonNull TextView inviteSectionTextView, @NonNull TextView inviteStatusSubtextTextView,
      @NonNull TextView inviteStatusTextView) {
    this.rootView = rootView;
    this.inviteCheckBox = inviteCheckBox;
    this.inviteNameTextView = inviteNameTextView;
    this.inviteProfileImageView = inviteProfileImageView;
    this.inviteSectionTextView = inviteSectionTextView;
    this.inviteStatusSubtextTextView = inviteStatusSubtextTextView;
    this.inviteStatusTextView = inviteStatusTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because inflating with true would return
    // the parent instead of the inflated root that bind must receive.
    View root = inflater.inflate(R.layout.invite_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteListItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID so it can be reported.
    int id;
    missingId: {
      // Lookups start with the check box; with inviteCheckBox and inviteStatusTextView both
      // missing, the break fires here and the message names inviteCheckBox.
      id = R.id.inviteCheckBox;
      CheckBox inviteCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (inviteCheckBox == null) {
        break missingId;
      }

      id = R.id.inviteNameTextView;
      TextView inviteNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (inviteNameTextView == null) {
        break missingId;
      }

      id = R.id.inviteProfileImageView;
      CircleImageView inviteProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (inviteProfileImageView == null) {
        break missingId;
      }

      id = R.id.inviteSectionTextView;
      TextView inviteSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (inviteSectionTextView == null) {
        break missingId;
      }

      id = R.id.inviteStatusSubtextTextView;
      TextView inviteStatusSubtextTextView = ViewBindings.findChildViewById(rootView, id);
      if (inviteStatusSubtextTextView == null) {
        break missingId;
      }

      id = R.id.inviteStatusTextView;
      TextView inviteStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (inviteStatusTextView == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind is given a root of another
      // type.
      return new InviteListItemBinding((RelativeLayout) rootView, inviteCheckBox, inviteNameTextView,
          inviteProfileImageView, inviteSectionTextView, inviteStatusSubtextTextView,
          inviteStatusTextView);
    }
    // id still holds the ID assigned just before the failing lookup, since nothing reassigns it
    // after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
