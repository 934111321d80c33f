/*
 * Connects MyPaymentsReceivedFragment's bound fields to the views in an inflated layout and clears
 * them again. The constructor looks up each id in source and assigns the result to the matching
 * field. unbind nulls the same fields and may run only once per instance.
 */
package com.brivonor.letsplay.activity.bank.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class MyPaymentsReceivedFragment_ViewBinding implements Unbinder {
  private MyPaymentsReceivedFragment target;

  public MyPaymentsReceivedFragment_ViewBinding(MyPaymentsReceivedFragment target, View source) {
    this.target = target;

    // Fails with the quoted field name in its message if the id is missing or the view is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.myPaymentsSentRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.myPaymentSwipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // emptyView is a plain View, so only its presence is checked, not its type.
    target.emptyView = Utils.findRequiredView(source, R.id.myPaymentsSentEmptyView, "field 'emptyView'");
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.myPaymentsSentEmptyTextView, "field 'emptyTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPaymentsReceivedFragment target = this.target;
    // A second unbind throws here. target is cleared before the fields, so the fragment is no
    // longer referenced from this object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.emptyTextView = null;
  }
}
