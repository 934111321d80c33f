/*
 * Holds final references to the five required child views of the
 * activity_friends_request_sent_item layout, whose root is a ConstraintLayout. The inflate
 * overloads create the layout and delegate to bind. bind searches for each child by id in
 * declaration order and builds the instance only if all are present. Otherwise it throws an
 * exception naming the first missing id.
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

/**
 * Instances come only from bind, which rejects any null lookup, so every public field is non-null.
 */
public final class ActivityFriendsRequestSentItemBinding implements ViewBinding {
  /**
   * This is the bind argument cast to ConstraintLayout, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView requestSentItemDeleteImageView;

  @NonNull
  public final TextView requestSentItemInfoTextView;

  @NonNull
  public final TextView requestSentItemNameTextView;

  @NonNull
  public final CircleImageView requestSentItemProfileCircleImageView;

  @NonNull
  public final ProgressBar requestSentProgressBar;

  private ActivityFriendsRequestSentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView requestSentItemDeleteImageView,
      @NonNull TextView requestSentItemInfoTextView,
      @NonNull TextView requestSentItemNameTextView,
      @NonNull CircleImageView requestSentItemProfileCircleImageView,
      @NonNull ProgressBar requestSentProgressBar) {
    this.rootView = rootView;
    this.requestSentItemDeleteImageView = requestSentItemDeleteImageView;
    this.requestSentItemInfoTextView = requestSentItemInfoTextView;
    this.requestSentItemNameTextView = requestSentItemNameTextView;
    this.requestSentItemProfileCircleImageView = requestSentItemProfileCircleImageView;
    this.requestSentProgressBar = requestSentProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ActivityFriendsRequestSentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsRequestSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps parent's layout params while avoiding a double
    // attach.
    View root = inflater.inflate(R.layout.activity_friends_request_sent_item, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsRequestSentItemBinding bind(@NonNull View rootView) {
    // This holds the id of the lookup in progress, which is what the error message reports after a
    // break.
    int id;
    // The first null lookup leaves this block, so later ids are never checked.
    missingId: {
      id = R.id.requestSentItemDeleteImageView;
      ImageView requestSentItemDeleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (requestSentItemDeleteImageView == null) {
        break missingId;
      }

      id = R.id.requestSentItemInfoTextView;
      TextView requestSentItemInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestSentItemInfoTextView == null) {
        break missingId;
      }

      id = R.id.requestSentItemNameTextView;
      TextView requestSentItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestSentItemNameTextView == null) {
        break missingId;
      }

      id = R.id.requestSentItemProfileCircleImageView;
      CircleImageView requestSentItemProfileCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (requestSentItemProfileCircleImageView == null) {
        break missingId;
      }

      id = R.id.requestSentProgressBar;
      ProgressBar requestSentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (requestSentProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityFriendsRequestSentItemBinding((ConstraintLayout) rootView,
          requestSentItemDeleteImageView, requestSentItemInfoTextView, requestSentItemNameTextView,
          requestSentItemProfileCircleImageView, requestSentProgressBar);
    }
    // For example, with requestSentItemDeleteImageView missing, the very first lookup breaks and
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
