/*
 * Binds the activity_json layout, a RelativeLayout root with a JsonTextView and a Toolbar, to an
 * object whose public fields point at those two views. inflate builds the tree and passes its root
 * to bind, which also serves trees inflated elsewhere.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.debug.JsonTextView;

public final class ActivityJsonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JsonTextView jsonTextView;

  @NonNull
  public final Toolbar jsonToolbar;

  /**
   * Called only from bind, after both lookups returned non-null views.
   */
  private ActivityJsonBinding(@NonNull RelativeLayout rootView,
      @NonNull JsonTextView jsonTextView, @NonNull Toolbar jsonToolbar) {
    this.rootView = rootView;
    this.jsonTextView = jsonTextView;
    this.jsonToolbar = jsonToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJsonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJsonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params for the root from parent
    // while still returning the layout's own root, which bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_json, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJsonBinding bind(@NonNull View rootView) {
    // On leaving the block early, id is the first required view that was not found.
    int id;
    missingId: {
      id = R.id.jsonTextView;
      JsonTextView jsonTextView = ViewBindings.findChildViewById(rootView, id);
      if (jsonTextView == null) {
        break missingId;
      }

      id = R.id.jsonToolbar;
      Toolbar jsonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (jsonToolbar == null) {
        break missingId;
      }

      return new ActivityJsonBinding((RelativeLayout) rootView, jsonTextView, jsonToolbar);
    }
    // Reached only through a break, so id holds jsonTextView or jsonToolbar, whichever lookup came
    // back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
