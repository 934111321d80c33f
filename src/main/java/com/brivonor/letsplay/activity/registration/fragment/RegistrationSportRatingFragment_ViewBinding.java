/*
 * Connects RegistrationSportRatingFragment's recyclerView field to its view from the fragment's
 * layout, and clears it again on unbind.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

/**
 * Binds RegistrationSportRatingFragment's list of sports to rate.
 */
public class RegistrationSportRatingFragment_ViewBinding implements Unbinder {
  private RegistrationSportRatingFragment target;

  @UiThread
  public RegistrationSportRatingFragment_ViewBinding(RegistrationSportRatingFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the layout has no view with this id. The
    // string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.registrationSportRatingRecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationSportRatingFragment target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
