/*
 * Binds the activity_friends layout's FrameLayout container, FancyButton and toolbar to typed
 * fields under a ConstraintLayout root. Both inflate methods end in bind, which looks up the three
 * ids in order and either returns a populated instance or throws, naming the first id it could not
 * find.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class ActivityFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FancyButton friendsActionFancyButton;

  @NonNull
  public final Toolbar friendsToolbar;

  /**
   * Private so that every instance comes from bind, and its three fields are always views that
   * bind found.
   */
  private ActivityFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull FancyButton friendsActionFancyButton,
      @NonNull Toolbar friendsToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.friendsActionFancyButton = friendsActionFancyButton;
    this.friendsToolbar = friendsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root for bind; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_friends, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run container, button, toolbar; if the button is absent, id holds
    // R.id.friendsActionFancyButton at the break and the toolbar is never searched.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.friendsActionFancyButton;
      FancyButton friendsActionFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (friendsActionFancyButton == null) {
        break missingId;
      }

      id = R.id.friendsToolbar;
      Toolbar friendsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (friendsToolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all three views are found, so a root of
      // another type fails here with ClassCastException.
      return new ActivityFriendsBinding((ConstraintLayout) rootView, container,
          friendsActionFancyButton, friendsToolbar);
    }
    // Turns the id from the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
