/*
 * Connects ListDialog's recycler view and title fields to their views in the layout passed to the
 * constructor, and unbind nulls both fields again; a second unbind call throws
 * IllegalStateException.
 */
package com.brivonor.letsplay.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class ListDialog_ViewBinding implements Unbinder {
  private ListDialog target;

  @UiThread
  public ListDialog_ViewBinding(ListDialog target, View source) {
    this.target = target;

    // Both lookups are required and throw when the id is absent or the view is not of the expected
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listDialogRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.listDialogTitleTextView, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleTextView = null;
  }
}
