/*
 * Binds the org_event_add_list_item layout, a ConstraintLayout root with a CircleView and a text
 * view whose layout ids are circle_view and text_view. Either inflate overload inflates without
 * attaching, optionally adds the root to the parent and calls bind. bind checks circle_view, then
 * text_view, and builds the binding only if both are present.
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
import com.brivonor.letsplay.ui.views.CircleView;

public final class OrgEventAddListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The snake_case layout id circle_view maps to this camelCase field name.
   */
  @NonNull
  public final CircleView circleView;

  @NonNull
  public final TextView textView;

  private OrgEventAddListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleView circleView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgEventAddListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgEventAddListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root, which bind needs for its
    // cast. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.org_event_add_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgEventAddListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.circle_view;
      CircleView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      // If circle_view was found but this lookup fails, id now holds R.id.text_view, so the
      // message ends with a name in package:id/text_view form.
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new OrgEventAddListItemBinding((ConstraintLayout) rootView, circleView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
