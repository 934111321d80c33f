/*
 * Binds the activity_friends_requests_item layout, a ConstraintLayout root with two ImageView
 * fields and two TextView fields. The inflate overloads delegate to bind. bind looks up all four
 * by id in order and throws, naming the first id that is absent.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

/**
 * Instances exist only after bind has found all four children, so every field is non-null.
 */
public final class ActivityFriendsRequestsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView requestItemCountTextView;

  @NonNull
  public final TextView requestItemTitleTextView;

  /**
   * This is typed ImageView, so the view with id textView0 must be an ImageView, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView textView0;

  private ActivityFriendsRequestsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView1, @NonNull TextView requestItemCountTextView,
      @NonNull TextView requestItemTitleTextView, @NonNull ImageView textView0) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.requestItemCountTextView = requestItemCountTextView;
    this.requestItemTitleTextView = requestItemTitleTextView;
    this.textView0 = textView0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsRequestsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // It inflates detached, with no parent to resolve layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsRequestsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_friends_requests_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsRequestsItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so a break leaves it at the failing id.
    int id;
    // The lookups run imageView1, requestItemCountTextView, requestItemTitleTextView, then
    // textView0, and the first null ends the block.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.requestItemCountTextView;
      TextView requestItemCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestItemCountTextView == null) {
        break missingId;
      }

      id = R.id.requestItemTitleTextView;
      TextView requestItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.textView0;
      ImageView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityFriendsRequestsItemBinding((ConstraintLayout) rootView, imageView1,
          requestItemCountTextView, requestItemTitleTextView, textView0);
    }
    // For example, if only requestItemTitleTextView is missing, two lookups pass and the message
    // names requestItemTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
