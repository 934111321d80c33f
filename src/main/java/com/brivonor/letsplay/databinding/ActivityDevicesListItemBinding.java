/*
 * Binds three TextViews under a RelativeLayout root to final fields, so code filling the layout
 * reads each one directly. Both inflate overloads build R.layout.activity_devices_list_item and
 * delegate to bind. bind looks each text view up by id, then either builds the binding through the
 * private constructor or throws a NullPointerException naming the first id it cannot find.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class ActivityDevicesListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviceAppVersionTextView;

  @NonNull
  public final TextView deviceModelTextView;

  @NonNull
  public final TextView deviceTypeTextView;

  private ActivityDevicesListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deviceAppVersionTextView, @NonNull TextView deviceModelTextView,
      @NonNull TextView deviceTypeTextView) {
    this.rootView = rootView;
    this.deviceAppVersionTextView = deviceAppVersionTextView;
    this.deviceModelTextView = deviceModelTextView;
    this.deviceTypeTextView = deviceTypeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without layout params from one. Use the three-argument
    // overload when a container's params are wanted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root the parent's layout params but
    // leaves it detached, so a container that adds children itself can still do so.
    View root = inflater.inflate(R.layout.activity_devices_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicesListItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    missingId: {
      // All three views are TextView, so checks are reported in order. If every id is missing, the
      // message names deviceAppVersionTextView.
      id = R.id.deviceAppVersionTextView;
      TextView deviceAppVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceAppVersionTextView == null) {
        break missingId;
      }

      id = R.id.deviceModelTextView;
      TextView deviceModelTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceModelTextView == null) {
        break missingId;
      }

      id = R.id.deviceTypeTextView;
      TextView deviceTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityDevicesListItemBinding((RelativeLayout) rootView,
          deviceAppVersionTextView, deviceModelTextView, deviceTypeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
