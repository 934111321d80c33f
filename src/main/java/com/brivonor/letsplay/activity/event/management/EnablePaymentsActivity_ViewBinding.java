/*
 * Finds the toolbar and the fragment container in the activity's layout and stores them in its
 * fields, and sets no click listeners. unbind clears both fields and throws if it is called a
 * second time.
 */
package com.brivonor.letsplay.activity.event.management;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class EnablePaymentsActivity_ViewBinding implements Unbinder {
  private EnablePaymentsActivity target;

  public EnablePaymentsActivity_ViewBinding(EnablePaymentsActivity target) {
    // The window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  public EnablePaymentsActivity_ViewBinding(EnablePaymentsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.enablePaymentsToolbar, "field 'toolbar'", Toolbar.class);
    // The container lookup checks that the found view is a FrameLayout before assigning it.
    target.container = Utils.findRequiredViewAsType(source, R.id.enablePaymentsFragmentContainer, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    EnablePaymentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.container = null;
  }
}
