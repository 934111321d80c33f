/*
 * Connects the fragment's three view fields to the views with matching ids in the given root;
 * unbinding sets those fields back to null.
 */
package com.brivonor.letsplay.activity.search.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class FindEventsNameFragment_ViewBinding implements Unbinder {
  private FindEventsNameFragment target;

  public FindEventsNameFragment_ViewBinding(FindEventsNameFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under the source view or the view has another type,
    // so a layout without these views fails at bind time.
    target.eventsRecyclerView = Utils.findRequiredViewAsType(source, R.id.findEventsNameRecyclerView, "field 'eventsRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.findEventsNameProgressBar, "field 'progressBar'", ProgressBar.class);
    target.searchTextView = Utils.findRequiredViewAsType(source, R.id.findEventsNameEditText, "field 'searchTextView'", EditText.class);
  }

  @Override
  public void unbind() {
    FindEventsNameFragment target = this.target;
    // A second unbind throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventsRecyclerView = null;
    target.progressBar = null;
    target.searchTextView = null;
  }
}
