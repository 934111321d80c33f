/*
 * Binds the fragment_friend_suggestions layout, a FrameLayout root, to seven typed fields. inflate
 * builds the tree and hands its root to bind, which finds each required view by id and constructs
 * the binding only when all seven exist; any absent id ends in a NullPointerException that names
 * it. The fields include layout containers as well as leaf widgets, and all are looked up from the
 * root, however deeply they are nested.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class FragmentFriendSuggestionsBinding implements ViewBinding {
  /**
   * Same object passed to bind, held as the FrameLayout it is cast to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FancyButton friendSuggestionsAllowContactsButton;

  /**
   * A container view, yet bind requires it exactly like the leaf widgets.
   */
  @NonNull
  public final LinearLayout friendSuggestionsPermissionView;

  @NonNull
  public final ProgressBar friendSuggestionsProgressBar;

  @NonNull
  public final RecyclerView friendSuggestionsRecyclerView;

  @NonNull
  public final EditText friendSuggestionsSearchEditText;

  /**
   * SwipeRefreshLayout comes from androidx; it is bound by id the same way as the framework
   * widgets.
   */
  @NonNull
  public final SwipeRefreshLayout friendSuggestionsSwipeRefreshLayout;

  @NonNull
  public final RelativeLayout friendSuggestionsView;

  /**
   * Private; only bind calls it, after all seven arguments were checked for null.
   */
  private FragmentFriendSuggestionsBinding(@NonNull FrameLayout rootView,
      @NonNull FancyButton friendSuggestionsAllowContactsButton,
      @NonNull LinearLayout friendSuggestionsPermissionView,
      @NonNull ProgressBar friendSuggestionsProgressBar,
      @NonNull RecyclerView friendSuggestionsRecyclerView,
      @NonNull EditText friendSuggestionsSearchEditText,
      @NonNull SwipeRefreshLayout friendSuggestionsSwipeRefreshLayout,
      @NonNull RelativeLayout friendSuggestionsView) {
    this.rootView = rootView;
    this.friendSuggestionsAllowContactsButton = friendSuggestionsAllowContactsButton;
    this.friendSuggestionsPermissionView = friendSuggestionsPermissionView;
    this.friendSuggestionsProgressBar = friendSuggestionsProgressBar;
    this.friendSuggestionsRecyclerView = friendSuggestionsRecyclerView;
    this.friendSuggestionsSearchEditText = friendSuggestionsSearchEditText;
    this.friendSuggestionsSwipeRefreshLayout = friendSuggestionsSwipeRefreshLayout;
    this.friendSuggestionsView = friendSuggestionsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value equal to the layout root; with true the inflater would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_friend_suggestions, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendSuggestionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id sits outside the labelled block so that a break leaves it holding the id of the view that
    // was not found; the order here fixes which one is reported when several are missing.
    missingId: {
      id = R.id.friendSuggestionsAllowContactsButton;
      // Returns null when no descendant of rootView has the id; a view of some other class with
      // that id throws ClassCastException on assignment.
      FancyButton friendSuggestionsAllowContactsButton = ViewBindings.findChildViewById(rootView, id);
      if (friendSuggestionsAllowContactsButton == null) {
        break missingId;
      }

      id = R.id.friendSuggestionsPermissionView;
      LinearLayout friendSuggestionsPermissionView = ViewBindings.findChildViewById(rootView, id);
      if (friendSuggestionsPermissionView == null) {
        break missingId;
      }

      id = R.id.friendSuggestionsProgressBar;
      ProgressBar friendSuggestionsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (friendSuggestionsProgressBar == null) {
        break missingId;
      }

      id = R.id.friendSuggestionsRecyclerView;
      RecyclerView friendSuggestionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (friendSuggestionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.friendSuggestionsSearchEditText;
      EditText friendSuggestionsSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (friendSuggestionsSearchEditText == null) {
        break missingId;
      }

      id = R.id.friendSuggestionsSwipeRefreshLayout;
      SwipeRefreshLayout friendSuggestionsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (friendSuggestionsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.friendSuggestionsView;
      RelativeLayout friendSuggestionsView = ViewBindings.findChildViewById(rootView, id);
      if (friendSuggestionsView == null) {
        break missingId;
      }

      // Reached only after all seven lookups; a rootView that is not a FrameLayout fails at this
      // cast.
      return new FragmentFriendSuggestionsBinding((FrameLayout) rootView,
          friendSuggestionsAllowContactsButton, friendSuggestionsPermissionView,
          friendSuggestionsProgressBar, friendSuggestionsRecyclerView, friendSuggestionsSearchEditText,
          friendSuggestionsSwipeRefreshLayout, friendSuggestionsView);
    }
    // getResourceName yields a "package:type/entry" name such as
    // "com.brivonor.letsplay:id/friendSuggestionsView", so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
