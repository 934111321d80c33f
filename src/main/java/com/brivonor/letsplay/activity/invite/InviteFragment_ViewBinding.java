/*
 * Wires the invite fragment's list and progress bar from its inflated view into the fragment's
 * fields, and nulls them again on unbind. The constructor must run before the fragment reads
 * either field, and unbind may run only once.
 */
package com.brivonor.letsplay.activity.invite;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class InviteFragment_ViewBinding implements Unbinder {
  private InviteFragment target;

  @UiThread
  public InviteFragment_ViewBinding(InviteFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is of another class; the
    // quoted text only names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.inviteRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.inviteProgressBar, "field 'loadingProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadingProgressBar = null;
  }
}
