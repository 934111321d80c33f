/*
 * Binds the my-ratings activity layout, a LinearLayout root with a single required Toolbar below
 * it. Both inflate overloads pass the new tree to bind, which returns the binding or throws a
 * NullPointerException naming the missing toolbar id.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class ActivityMyRatingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar myRatingsToolbar;

  private ActivityMyRatingsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar myRatingsToolbar) {
    this.rootView = rootView;
    this.myRatingsToolbar = myRatingsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the LinearLayout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_my_ratings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRatingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.myRatingsToolbar;
      Toolbar myRatingsToolbar = ViewBindings.findChildViewById(rootView, id);
      // This is the only lookup. A missing toolbar, or a root that is not a ViewGroup, breaks out
      // to the exception below.
      if (myRatingsToolbar == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new ActivityMyRatingsBinding((LinearLayout) rootView, myRatingsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
