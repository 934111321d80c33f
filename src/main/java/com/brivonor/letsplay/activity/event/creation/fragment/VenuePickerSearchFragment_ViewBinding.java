/*
 * Sets the fragment's recyclerView from the source view when constructed and nulls it on unbind;
 * calling unbind a second time throws.
 */
package com.brivonor.letsplay.activity.event.creation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

/**
 * Binds VenuePickerSearchFragment's result list.
 */
public class VenuePickerSearchFragment_ViewBinding implements Unbinder {
  private VenuePickerSearchFragment target;

  @UiThread
  public VenuePickerSearchFragment_ViewBinding(VenuePickerSearchFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.venuePickerSearchRecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenuePickerSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
