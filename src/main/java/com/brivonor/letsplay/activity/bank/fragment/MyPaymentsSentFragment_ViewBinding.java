/*
 * Connects MyPaymentsSentFragment's four bound fields to views found in an inflated layout, and
 * clears them on unbind. The constructor assigns each field from source by id. unbind nulls the
 * fields and can be called only once.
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

public class MyPaymentsSentFragment_ViewBinding implements Unbinder {
  private MyPaymentsSentFragment target;

  public MyPaymentsSentFragment_ViewBinding(MyPaymentsSentFragment target, View source) {
    this.target = target;

    // Fails with "field 'recyclerView'" in its message if the id is missing or the view is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.myPaymentsSentRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.myPaymentSwipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // Only existence is checked, because emptyView is declared as a plain View.
    target.emptyView = Utils.findRequiredView(source, R.id.myPaymentsSentEmptyView, "field 'emptyView'");
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.myPaymentsSentEmptyTextView, "field 'emptyTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPaymentsSentFragment target = this.target;
    // A repeated unbind fails here. The target reference is dropped first, then the fragment's
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.emptyTextView = null;
  }
}
