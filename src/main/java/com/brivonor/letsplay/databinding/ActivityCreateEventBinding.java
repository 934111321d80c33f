/*
 * Binds the create-event screen's two views, a FrameLayout and a Toolbar sitting under a
 * LinearLayout root, to final fields. Either inflate overload builds
 * R.layout.activity_create_event and delegates to bind. bind looks each view up by id and throws a
 * NullPointerException naming the first missing id. As a result, a binding it returns never has a
 * null field.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class ActivityCreateEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout createEventFragmentContainer;

  @NonNull
  public final Toolbar createEventToolbar;

  private ActivityCreateEventBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout createEventFragmentContainer, @NonNull Toolbar createEventToolbar) {
    this.rootView = rootView;
    this.createEventFragmentContainer = createEventFragmentContainer;
    this.createEventToolbar = createEventToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, while attachToRoot false keeps the return
    // value as the inflated root for bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEventBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    missingId: {
      // The container is checked before the toolbar, so if both ids are absent the error names
      // createEventFragmentContainer.
      id = R.id.createEventFragmentContainer;
      FrameLayout createEventFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (createEventFragmentContainer == null) {
        break missingId;
      }

      id = R.id.createEventToolbar;
      Toolbar createEventToolbar = ViewBindings.findChildViewById(rootView, id);
      if (createEventToolbar == null) {
        break missingId;
      }

      // This line is reached only after both lookups succeed. The cast requires the layout's root
      // to be a LinearLayout.
      return new ActivityCreateEventBinding((LinearLayout) rootView, createEventFragmentContainer,
          createEventToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
