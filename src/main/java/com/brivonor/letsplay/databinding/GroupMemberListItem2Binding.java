/*
 * Binds the group_member_list_item_2 layout, whose root is a ConstraintLayout, exposing its
 * CircleImageView, ImageView, TextView and ProgressBar as public final fields. Both inflate
 * overloads build the view tree and pass it to bind, which resolves the four children in
 * declaration order and constructs the binding only when all exist; otherwise it throws with the
 * resource name of the first one missing. getRoot returns the root as a ConstraintLayout, so
 * callers need no cast.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;

public final class GroupMemberListItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView groupMemberCircleImageView;

  @NonNull
  public final ImageView groupMemberImageView;

  @NonNull
  public final TextView groupMemberNameTextView;

  @NonNull
  public final ProgressBar groupMemberProgressBar;

  private GroupMemberListItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView groupMemberCircleImageView,
      @NonNull ImageView groupMemberImageView, @NonNull TextView groupMemberNameTextView,
      @NonNull ProgressBar groupMemberProgressBar) {
    this.rootView = rootView;
    this.groupMemberCircleImageView = groupMemberCircleImageView;
    this.groupMemberImageView = groupMemberImageView;
    this.groupMemberNameTextView = groupMemberNameTextView;
    this.groupMemberProgressBar = groupMemberProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMemberListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachToRoot false lets the root's layout_ attributes
    // resolve against that parent, while the return value is still the inflated root that bind
    // expects.
    View root = inflater.inflate(R.layout.group_member_list_item_2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberListItem2Binding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID so it can be reported.
    int id;
    missingId: {
      id = R.id.groupMemberCircleImageView;
      // The declared type of each local is what the found view is cast to, so the child with this
      // ID must be a CircleImageView or a subclass.
      CircleImageView groupMemberCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberCircleImageView == null) {
        break missingId;
      }

      id = R.id.groupMemberImageView;
      ImageView groupMemberImageView = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberImageView == null) {
        break missingId;
      }

      id = R.id.groupMemberNameTextView;
      TextView groupMemberNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberNameTextView == null) {
        break missingId;
      }

      id = R.id.groupMemberProgressBar;
      ProgressBar groupMemberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberProgressBar == null) {
        break missingId;
      }

      // Only here are all four references known to be non-null; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new GroupMemberListItem2Binding((ConstraintLayout) rootView,
          groupMemberCircleImageView, groupMemberImageView, groupMemberNameTextView,
          groupMemberProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
