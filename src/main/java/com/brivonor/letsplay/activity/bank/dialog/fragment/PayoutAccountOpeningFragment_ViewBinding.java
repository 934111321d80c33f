/*
 * Hooks the okay and genius buttons of PayoutAccountOpeningFragment to its okayClicked and
 * geniusClicked methods through debounced click listeners. No fragment fields are set, so the
 * constructor only looks up the two views and keeps them here. unbind, which may run once, removes
 * the two listeners and forgets the views.
 */
package com.brivonor.letsplay.activity.bank.dialog.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class PayoutAccountOpeningFragment_ViewBinding implements Unbinder {
  private PayoutAccountOpeningFragment target;

  private View okayButtonView;

  private View geniusButtonView;

  @UiThread
  public PayoutAccountOpeningFragment_ViewBinding(final PayoutAccountOpeningFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source; the description names the method in that error.
    view = Utils.findRequiredView(source, R.id.payoutAccountOpeningOkayFancyButton, "method 'okayClicked'");
    okayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.payoutAccountOpeningGeniusFancyButton, "method 'geniusClicked'");
    geniusButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.geniusClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled first, so a second unbind call throws instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    okayButtonView.setOnClickListener(null);
    okayButtonView = null;
    geniusButtonView.setOnClickListener(null);
    geniusButtonView = null;
  }
}
