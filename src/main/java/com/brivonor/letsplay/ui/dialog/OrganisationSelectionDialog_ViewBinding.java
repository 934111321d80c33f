/*
 * Binds OrganisationSelectionDialog's recycler view into its eventsRecyclerView field. It also
 * wires the close image to closeClicked through a debounced listener. The image has no field on
 * the dialog, so its reference is held here for unbind. unbind removes the listener, clears the
 * field, and throws if the binding was already cleared.
 */
package com.brivonor.letsplay.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class OrganisationSelectionDialog_ViewBinding implements Unbinder {
  private OrganisationSelectionDialog target;

  private View view7f0a0355;

  @UiThread
  public OrganisationSelectionDialog_ViewBinding(final OrganisationSelectionDialog target,
      View source) {
    this.target = target;

    View view;
    target.eventsRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialogOrganisationRecyclerView, "field 'eventsRecyclerView'", RecyclerView.class);
    // Throws if the close image id is missing from source; the description names closeClicked in
    // that error.
    view = Utils.findRequiredView(source, R.id.dialogOrganisationImageView, "method 'closeClicked'");
    view7f0a0355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganisationSelectionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventsRecyclerView = null;

    view7f0a0355.setOnClickListener(null);
    view7f0a0355 = null;
  }
}
