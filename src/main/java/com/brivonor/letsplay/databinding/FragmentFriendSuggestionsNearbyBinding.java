/*
 * Holds the views of the nearby-friend-suggestions screen, whose root is a RelativeLayout. The
 * screen contains a location-permission panel with an allow button, a progress bar, a list, a
 * retry button and an inner RelativeLayout. inflate builds the screen from its layout and
 * delegates to bind. bind resolves all six children by id before it constructs anything, so a
 * returned binding never holds a null field. Callers toggle or fill these views through the public
 * fields.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class FragmentFriendSuggestionsNearbyBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton friendSuggestionsNearbyAllowLocationButton;

  @NonNull
  public final LinearLayout friendSuggestionsNearbyPermissionView;

  @NonNull
  public final ProgressBar friendSuggestionsNearbyProgressBar;

  @NonNull
  public final RecyclerView friendSuggestionsNearbyRecyclerView;

  @NonNull
  public final Button friendSuggestionsNearbyRetryButton;

  /**
   * This is a separate child found by its own id, not the root, even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout friendSuggestionsNearbyView;

  private FragmentFriendSuggestionsNearbyBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton friendSuggestionsNearbyAllowLocationButton,
      @NonNull LinearLayout friendSuggestionsNearbyPermissionView,
      @NonNull ProgressBar friendSuggestionsNearbyProgressBar,
      @NonNull RecyclerView friendSuggestionsNearbyRecyclerView,
      @NonNull Button friendSuggestionsNearbyRetryButton,
      @NonNull RelativeLayout friendSuggestionsNearbyView) {
    this.rootView = rootView;
    this.friendSuggestionsNearbyAllowLocationButton = friendSuggestionsNearbyAllowLocationButton;
    this.friendSuggestionsNearbyPermissionView = friendSuggestionsNearbyPermissionView;
    this.friendSuggestionsNearbyProgressBar = friendSuggestionsNearbyProgressBar;
    this.friendSuggestionsNearbyRecyclerView = friendSuggestionsNearbyRecyclerView;
    this.friendSuggestionsNearbyRetryButton = friendSuggestionsNearbyRetryButton;
    this.friendSuggestionsNearbyView = friendSuggestionsNearbyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendSuggestionsNearbyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendSuggestionsNearbyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater build layout params from it
    // without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_friend_suggestions_nearby, parent, false);
    // When true, the view is added with addView; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendSuggestionsNearbyBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    // Checks run in this order: allow button, permission panel, progress bar, list, retry button,
    // inner view; the first absent one ends the block.
    missingId: {
      id = R.id.friendSuggestionsNearbyAllowLocationButton;
      // findChildViewById searches below the root, so the root's own id never satisfies a lookup.
      FancyButton friendSuggestionsNearbyAllowLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (friendSuggestionsNearbyAllowLocationButton == null) {
        break missingId;
      }

      id = R.id.friendSuggestionsNearbyPermissionView;
      LinearLayout friendSuggestionsNearbyPermissionView = ViewBindings.findChildViewById(rootView, id);
      if (friendSuggestionsNearbyPermissionView == null) {
        break missingId;
      }

      id = R.id.friendSuggestionsNearbyProgressBar;
      ProgressBar friendSuggestionsNearbyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (friendSuggestionsNearbyProgressBar == null) {
        break missingId;
      }

      id = R.id.friendSuggestionsNearbyRecyclerView;
      RecyclerView friendSuggestionsNearbyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (friendSuggestionsNearbyRecyclerView == null) {
        break missingId;
      }

      id = R.id.friendSuggestionsNearbyRetryButton;
      Button friendSuggestionsNearbyRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (friendSuggestionsNearbyRetryButton == null) {
        break missingId;
      }

      id = R.id.friendSuggestionsNearbyView;
      RelativeLayout friendSuggestionsNearbyView = ViewBindings.findChildViewById(rootView, id);
      if (friendSuggestionsNearbyView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise ClassCastException is thrown.
      return new FragmentFriendSuggestionsNearbyBinding((RelativeLayout) rootView,
          friendSuggestionsNearbyAllowLocationButton, friendSuggestionsNearbyPermissionView,
          friendSuggestionsNearbyProgressBar, friendSuggestionsNearbyRecyclerView,
          friendSuggestionsNearbyRetryButton, friendSuggestionsNearbyView);
    }
    // At this point id holds the last id that was tried, which is the one that failed. For
    // example, if the retry button is absent, the message names friendsNearbyRetryButton's full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
