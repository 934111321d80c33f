/*
 * Binds the three TextViews of the filter_view layout (heading, text and value) under a
 * ConstraintLayout root. Inflating creates the tree and passes it to bind. bind finds each id in
 * turn and builds the binding, or throws a NullPointerException naming the first absent id.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class FilterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterHeadingTextView;

  @NonNull
  public final TextView filterTextView;

  @NonNull
  public final TextView filterValueTextView;

  private FilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterHeadingTextView, @NonNull TextView filterTextView,
      @NonNull TextView filterValueTextView) {
    this.rootView = rootView;
    this.filterHeadingTextView = filterHeadingTextView;
    this.filterTextView = filterTextView;
    this.filterValueTextView = filterValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are created for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attachment happens below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.filterHeadingTextView;
      TextView filterHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterHeadingTextView == null) {
        break missingId;
      }

      id = R.id.filterTextView;
      TextView filterTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterTextView == null) {
        break missingId;
      }

      id = R.id.filterValueTextView;
      TextView filterValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterValueTextView == null) {
        break missingId;
      }

      // All three views share the TextView type, so this argument order alone matches each view to
      // its field, and it must follow the constructor's parameter order.
      return new FilterViewBinding((ConstraintLayout) rootView, filterHeadingTextView, filterTextView,
          filterValueTextView);
    }
    // For example, if filterTextView is absent, the heading lookup passes, id becomes
    // R.id.filterTextView, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
