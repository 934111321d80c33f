/*
 * Binds the activity_event_location layout, a LinearLayout root holding a required FrameLayout and
 * a required Toolbar. The inflate overloads inflate the layout without attaching and hand the root
 * to bind. bind looks up the container first, then the toolbar, and throws with the name of the
 * first one missing.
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

public final class ActivityEventLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout eventLocationFragmentContainer;

  @NonNull
  public final Toolbar eventLocationToolbar;

  private ActivityEventLocationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout eventLocationFragmentContainer, @NonNull Toolbar eventLocationToolbar) {
    this.rootView = rootView;
    this.eventLocationFragmentContainer = eventLocationFragmentContainer;
    this.eventLocationToolbar = eventLocationToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach the returned root and supply its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's root rather than
    // the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_event_location, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.eventLocationFragmentContainer;
      FrameLayout eventLocationFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationFragmentContainer == null) {
        break missingId;
      }

      id = R.id.eventLocationToolbar;
      Toolbar eventLocationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationToolbar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a root of another type
      // surfaces as ClassCastException only when both children exist.
      return new ActivityEventLocationBinding((LinearLayout) rootView,
          eventLocationFragmentContainer, eventLocationToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
