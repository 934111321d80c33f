/*
 * Fills the location fragment's five view fields from the inflated layout and its headers array
 * from resources, and clears the view fields on unbind. A missing id throws at bind time, and a
 * second unbind throws.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;

public class RegistrationLocationPermissionFragment_ViewBinding implements Unbinder {
  private RegistrationLocationPermissionFragment target;

  public RegistrationLocationPermissionFragment_ViewBinding(
      RegistrationLocationPermissionFragment target, View source) {
    this.target = target;

    target.animationView = Utils.findRequiredViewAsType(source, R.id.lottieAnimationView, "field 'animationView'", LottieAnimationView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.animationGroup = Utils.findRequiredViewAsType(source, R.id.registrationLocationPermissionAnimationGroup, "field 'animationGroup'", Group.class);
    target.animationTextView = Utils.findRequiredViewAsType(source, R.id.registrationLocationPermissionAnimationTextView, "field 'animationTextView'", TextView.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.registrationLocationPermissionHeaderTextView, "field 'headerTextView'", TextView.class);
    // The array is read from the resources of the view's context rather than found by view lookup,
    // so it does not depend on which ids the layout contains.
    Context context = source.getContext();
    target.headers = context.getResources().getStringArray(R.array.registration_location_permission_headers);
  }

  @Override
  public void unbind() {
    RegistrationLocationPermissionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are reset here, and headers keeps its strings after unbind.
    target.animationView = null;
    target.imageView = null;
    target.animationGroup = null;
    target.animationTextView = null;
    target.headerTextView = null;
  }
}
