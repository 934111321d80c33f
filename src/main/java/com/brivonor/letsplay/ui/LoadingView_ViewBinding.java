/*
 * Fills the four bound view fields of a LoadingView by looking up required children under a source
 * view, and clears them on unbind. Each quoted field name is passed with its lookup for failure
 * messages.
 */
package com.brivonor.letsplay.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class LoadingView_ViewBinding implements Unbinder {
  private LoadingView target;

  public LoadingView_ViewBinding(LoadingView target) {
    // The target itself is the search root, which matches ButterKnife.bind(this, v) where v is the
    // view itself.
    this(target, target);
  }

  public LoadingView_ViewBinding(LoadingView target, View source) {
    this.target = target;

    target.vRetryView = Utils.findRequiredView(source, R.id.loadingRetryView, "field 'vRetryView'");
    target.vRetryButton = Utils.findRequiredViewAsType(source, R.id.loadingRetryButton, "field 'vRetryButton'", Button.class);
    target.vRetryTextView = Utils.findRequiredViewAsType(source, R.id.loadingRetryTextView, "field 'vRetryTextView'", TextView.class);
    target.vProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingProgressBar, "field 'vProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LoadingView target = this.target;
    // target is set to null below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRetryView = null;
    target.vRetryButton = null;
    target.vRetryTextView = null;
    target.vProgressBar = null;
  }
}
