/*
 * Holds direct, final references to the six required child views of the
 * activity_friends_request_received_item layout, whose root is a SwipeLayout. Either inflate
 * overload builds the layout and passes its root to bind. bind looks up each child by id in a
 * fixed order. It then either calls the private constructor or throws, naming the first id it
 * could not find.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.FancyButton;

/**
 * The only constructor is private and is called only from bind after every lookup returned
 * non-null, so no field of an instance is ever null.
 */
public final class ActivityFriendsRequestReceivedItemBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to SwipeLayout, and getRoot returns it.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final FancyButton requestReceivedItemActionFancyButton;

  @NonNull
  public final TextView requestReceivedItemInfoTextView;

  @NonNull
  public final TextView requestReceivedItemNameTextView;

  @NonNull
  public final CircleImageView requestReceivedItemProfileCircleImageView;

  @NonNull
  public final ProgressBar requestReceivedProgressBar;

  @NonNull
  public final FancyButton requestReceivedRespondFancyButton;

  private ActivityFriendsRequestReceivedItemBinding(@NonNull SwipeLayout rootView,
      @NonNull FancyButton requestReceivedItemActionFancyButton,
      @NonNull TextView requestReceivedItemInfoTextView,
      @NonNull TextView requestReceivedItemNameTextView,
      @NonNull CircleImageView requestReceivedItemProfileCircleImageView,
      @NonNull ProgressBar requestReceivedProgressBar,
      @NonNull FancyButton requestReceivedRespondFancyButton) {
    this.rootView = rootView;
    this.requestReceivedItemActionFancyButton = requestReceivedItemActionFancyButton;
    this.requestReceivedItemInfoTextView = requestReceivedItemInfoTextView;
    this.requestReceivedItemNameTextView = requestReceivedItemNameTextView;
    this.requestReceivedItemProfileCircleImageView = requestReceivedItemProfileCircleImageView;
    this.requestReceivedProgressBar = requestReceivedProgressBar;
    this.requestReceivedRespondFancyButton = requestReceivedRespondFancyButton;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes get no container to resolve against, and the
   * view is not attached anywhere.
   */
  @NonNull
  public static ActivityFriendsRequestReceivedItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsRequestReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching, so attaching happens at
    // most once, below.
    View root = inflater.inflate(R.layout.activity_friends_request_received_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a SwipeLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityFriendsRequestReceivedItemBinding bind(@NonNull View rootView) {
    // This is assigned before each lookup, so after a break it still holds the id that came back
    // null.
    int id;
    // Any null lookup breaks out of this labeled block to the error path, skipping the lookups
    // after it.
    missingId: {
      id = R.id.requestReceivedItemActionFancyButton;
      FancyButton requestReceivedItemActionFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (requestReceivedItemActionFancyButton == null) {
        break missingId;
      }

      id = R.id.requestReceivedItemInfoTextView;
      TextView requestReceivedItemInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestReceivedItemInfoTextView == null) {
        break missingId;
      }

      id = R.id.requestReceivedItemNameTextView;
      TextView requestReceivedItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestReceivedItemNameTextView == null) {
        break missingId;
      }

      id = R.id.requestReceivedItemProfileCircleImageView;
      CircleImageView requestReceivedItemProfileCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (requestReceivedItemProfileCircleImageView == null) {
        break missingId;
      }

      id = R.id.requestReceivedProgressBar;
      ProgressBar requestReceivedProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (requestReceivedProgressBar == null) {
        break missingId;
      }

      id = R.id.requestReceivedRespondFancyButton;
      FancyButton requestReceivedRespondFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (requestReceivedRespondFancyButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivityFriendsRequestReceivedItemBinding((SwipeLayout) rootView,
          requestReceivedItemActionFancyButton, requestReceivedItemInfoTextView,
          requestReceivedItemNameTextView, requestReceivedItemProfileCircleImageView,
          requestReceivedProgressBar, requestReceivedRespondFancyButton);
    }
    // For example, if only requestReceivedProgressBar is absent, the first four lookups pass and
    // id equals R.id.requestReceivedProgressBar. The message then ends with a resource name of the
    // form package:id/requestReceivedProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
