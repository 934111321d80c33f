/*
 * Binds the group_member_list_item layout, whose root is a RelativeLayout, to seven children:
 * three TextViews, a CircleImageView, a FancyButton and two LinearLayout containers, each held in
 * a public final field. The inflate overloads create the tree and hand it to bind, which walks the
 * seven IDs in a fixed order, stops at the first missing one, and only after all are found
 * constructs the binding through the private constructor. Because the fields are final and set
 * once, a binding stays tied to the one view tree it was built from; a different tree needs a
 * fresh call to bind.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class GroupMemberListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView groupMemberChildItemDateTextView;

  @NonNull
  public final CircleImageView groupMemberChildItemImageView;

  @NonNull
  public final FancyButton groupMemberChildItemInviteButton;

  /**
   * Held as a LinearLayout, so the child with this ID must be a LinearLayout or a subclass; the
   * same holds for groupMemberChildItemSportsView.
   */
  @NonNull
  public final LinearLayout groupMemberChildItemInviteView;

  @NonNull
  public final TextView groupMemberChildItemNameTextView;

  @NonNull
  public final TextView groupMemberChildItemOrganiserTextView;

  @NonNull
  public final LinearLayout groupMemberChildItemSportsView;

  private GroupMemberListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView groupMemberChildItemDateTextView,
      @NonNull CircleImageView groupMemberChildItemImageView,
      @NonNull FancyButton groupMemberChildItemInviteButton,
      @NonNull LinearLayout groupMemberChildItemInviteView,
      @NonNull TextView groupMemberChildItemNameTextView,
      @NonNull TextView groupMemberChildItemOrganiserTextView,
      @NonNull LinearLayout groupMemberChildItemSportsView) {
    this.rootView = rootView;
    this.groupMemberChildItemDateTextView = groupMemberChildItemDateTextView;
    this.groupMemberChildItemImageView = groupMemberChildItemImageView;
    this.groupMemberChildItemInviteButton = groupMemberChildItemInviteButton;
    this.groupMemberChildItemInviteView = groupMemberChildItemInviteView;
    this.groupMemberChildItemNameTextView = groupMemberChildItemNameTextView;
    this.groupMemberChildItemOrganiserTextView = groupMemberChildItemOrganiserTextView;
    this.groupMemberChildItemSportsView = groupMemberChildItemSportsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent to resolve its layout_ attributes; callers
    // that need those should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attaching is done on the next lines so
    // the inflater returns the new root instead of the parent.
    View root = inflater.inflate(R.layout.group_member_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberListItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID so it can be reported.
    int id;
    missingId: {
      // Example of the ordering: if the date TextView exists but the image view does not, id is
      // groupMemberChildItemImageView when the break fires, and the later IDs are never looked up.
      id = R.id.groupMemberChildItemDateTextView;
      TextView groupMemberChildItemDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberChildItemDateTextView == null) {
        break missingId;
      }

      id = R.id.groupMemberChildItemImageView;
      CircleImageView groupMemberChildItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberChildItemImageView == null) {
        break missingId;
      }

      id = R.id.groupMemberChildItemInviteButton;
      FancyButton groupMemberChildItemInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberChildItemInviteButton == null) {
        break missingId;
      }

      id = R.id.groupMemberChildItemInviteView;
      LinearLayout groupMemberChildItemInviteView = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberChildItemInviteView == null) {
        break missingId;
      }

      id = R.id.groupMemberChildItemNameTextView;
      TextView groupMemberChildItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberChildItemNameTextView == null) {
        break missingId;
      }

      id = R.id.groupMemberChildItemOrganiserTextView;
      TextView groupMemberChildItemOrganiserTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberChildItemOrganiserTextView == null) {
        break missingId;
      }

      id = R.id.groupMemberChildItemSportsView;
      LinearLayout groupMemberChildItemSportsView = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberChildItemSportsView == null) {
        break missingId;
      }

      return new GroupMemberListItemBinding((RelativeLayout) rootView,
          groupMemberChildItemDateTextView, groupMemberChildItemImageView,
          groupMemberChildItemInviteButton, groupMemberChildItemInviteView,
          groupMemberChildItemNameTextView, groupMemberChildItemOrganiserTextView,
          groupMemberChildItemSportsView);
    }
    // getResourceName gives a package:id/name string, so the thrown message identifies the exact
    // child absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
