/*
 * Binds the devices screen's RecyclerView and Toolbar, both children of a LinearLayout root, to
 * final fields. inflate builds R.layout.activity_devices and hands the root to bind. bind fills
 * the fields through the private constructor, or throws a NullPointerException naming the first
 * view id it cannot find.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class ActivityDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView devicesRecyclerView;

  @NonNull
  public final Toolbar devicesToolbar;

  private ActivityDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView devicesRecyclerView, @NonNull Toolbar devicesToolbar) {
    this.rootView = rootView;
    this.devicesRecyclerView = devicesRecyclerView;
    this.devicesToolbar = devicesToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attachToRoot false keeps the returned view as the new
    // root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicesBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    missingId: {
      // The recycler view is checked first, so if both ids are absent the message names
      // devicesRecyclerView.
      id = R.id.devicesRecyclerView;
      RecyclerView devicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (devicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.devicesToolbar;
      Toolbar devicesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (devicesToolbar == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a LinearLayout.
      return new ActivityDevicesBinding((LinearLayout) rootView, devicesRecyclerView,
          devicesToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
