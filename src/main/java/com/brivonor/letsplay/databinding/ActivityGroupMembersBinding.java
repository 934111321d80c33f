/*
 * Gives typed access to the activity_group_members layout: a FancyButton, a LoadingView, a
 * RecyclerView and a Toolbar under a ConstraintLayout root. Inflation always goes through bind.
 * bind resolves the four ids in turn and either builds the binding or throws, naming the first id
 * it could not find. getRoot returns the same ConstraintLayout the binding was built on.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.LoadingView;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class ActivityGroupMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton groupMembersAddFancyButton;

  @NonNull
  public final LoadingView groupMembersLoadingView;

  @NonNull
  public final RecyclerView groupMembersRecyclerView;

  @NonNull
  public final Toolbar groupMembersToolbar;

  /**
   * Private, so a binding only exists after bind has confirmed all four views are present.
   */
  private ActivityGroupMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton groupMembersAddFancyButton,
      @NonNull LoadingView groupMembersLoadingView,
      @NonNull RecyclerView groupMembersRecyclerView, @NonNull Toolbar groupMembersToolbar) {
    this.rootView = rootView;
    this.groupMembersAddFancyButton = groupMembersAddFancyButton;
    this.groupMembersLoadingView = groupMembersLoadingView;
    this.groupMembersRecyclerView = groupMembersRecyclerView;
    this.groupMembersToolbar = groupMembersToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off here because inflating with it on would return the parent rather than
    // the layout's root. When requested, the view is added below with addView, so bind still
    // receives the root.
    View root = inflater.inflate(R.layout.activity_group_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMembersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in order. For example, if only the loading view is absent, id still
    // holds R.id.groupMembersLoadingView when the block is left, and that name appears in the
    // exception.
    missingId: {
      id = R.id.groupMembersAddFancyButton;
      FancyButton groupMembersAddFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (groupMembersAddFancyButton == null) {
        break missingId;
      }

      id = R.id.groupMembersLoadingView;
      // The layout must declare this app LoadingView class, or a subclass of it, under this id;
      // otherwise the assignment throws ClassCastException.
      LoadingView groupMembersLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (groupMembersLoadingView == null) {
        break missingId;
      }

      id = R.id.groupMembersRecyclerView;
      RecyclerView groupMembersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupMembersRecyclerView == null) {
        break missingId;
      }

      id = R.id.groupMembersToolbar;
      Toolbar groupMembersToolbar = ViewBindings.findChildViewById(rootView, id);
      if (groupMembersToolbar == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new ActivityGroupMembersBinding((ConstraintLayout) rootView,
          groupMembersAddFancyButton, groupMembersLoadingView, groupMembersRecyclerView,
          groupMembersToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
