/*
 * Gives typed access to the two text views of one event row built from
 * R.layout.activity_org_event_list_item. The inflate overloads build the row and pass its root to
 * bind, which requires both children and a ConstraintLayout root before calling the private
 * constructor.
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

public final class ActivityOrgEventListItemBinding implements ViewBinding {
  /**
   * Row root, returned by getRoot; bind casts to ConstraintLayout, so any other root type fails
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orgEventNameTextView;

  @NonNull
  public final TextView orgEventTimeTextView;

  private ActivityOrgEventListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orgEventNameTextView, @NonNull TextView orgEventTimeTextView) {
    this.rootView = rootView;
    this.orgEventNameTextView = orgEventNameTextView;
    this.orgEventTimeTextView = orgEventTimeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrgEventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row receives parent's layout params while staying detached;
    // pass attachToParent false when something else, such as a list, adds the row itself.
    View root = inflater.inflate(R.layout.activity_org_event_list_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrgEventListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      id = R.id.orgEventNameTextView;
      TextView orgEventNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (orgEventNameTextView == null) {
        break missingId;
      }

      // Reached only if the name view was found, so when both are missing only
      // orgEventNameTextView is reported.
      id = R.id.orgEventTimeTextView;
      TextView orgEventTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (orgEventTimeTextView == null) {
        break missingId;
      }

      return new ActivityOrgEventListItemBinding((ConstraintLayout) rootView, orgEventNameTextView,
          orgEventTimeTextView);
    }
    // getResourceName gives the full resource name, ending in id/orgEventTimeTextView when that
    // view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
