/*
 * Holds the views of the friends boost page dialog: a RelativeLayout root with one FancyButton and
 * one sub TextView. Creation always ends in bind, reached either from inflate or directly with an
 * existing view. bind resolves the button first, then the text, and throws with the name of the
 * first one it cannot find. Once built, an instance keeps the same three views for its lifetime.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class DialogFragmentBoostPageFriendsBinding implements ViewBinding {
  /**
   * Private; callers read it through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton dialogBoostFriendsFancyButton;

  @NonNull
  public final TextView dialogBoostFriendsSubTextView;

  private DialogFragmentBoostPageFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton dialogBoostFriendsFancyButton,
      @NonNull TextView dialogBoostFriendsSubTextView) {
    this.rootView = rootView;
    this.dialogBoostFriendsFancyButton = dialogBoostFriendsFancyButton;
    this.dialogBoostFriendsSubTextView = dialogBoostFriendsSubTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBoostPageFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBoostPageFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_boost_page_friends, parent, false);
    if (attachToParent) {
      // The view is attached here rather than by the inflater. A null parent with attachToParent
      // true ends in a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBoostPageFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The found views stay local until both exist, so the constructor runs only when every lookup
    // succeeds.
    missingId: {
      id = R.id.dialogBoostFriendsFancyButton;
      FancyButton dialogBoostFriendsFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogBoostFriendsFancyButton == null) {
        break missingId;
      }

      id = R.id.dialogBoostFriendsSubTextView;
      TextView dialogBoostFriendsSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogBoostFriendsSubTextView == null) {
        break missingId;
      }

      return new DialogFragmentBoostPageFriendsBinding((RelativeLayout) rootView,
          dialogBoostFriendsFancyButton, dialogBoostFriendsSubTextView);
    }
    // Callers that want to handle a missing view must catch NullPointerException, the type thrown
    // here, whose message carries the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
