/*
 * Connects FeedbackActivity's annotated view fields to the views in its layout, wires the retry
 * button, and undoes all of it in unbind. Each lookup throws with a message naming the field when
 * the id is missing or the view has the wrong type. The retry listener drops rapid repeat clicks
 * before calling retryClicked.
 */
package com.brivonor.letsplay.activity.event.feedback;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CustomViewPager;
import com.brivonor.letsplay.ui.views.FancyButton;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View view7f0a04b4;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.vToolbar = Utils.findRequiredViewAsType(source, R.id.feedbackToolbar, "field 'vToolbar'", Toolbar.class);
    target.vViewPager = Utils.findRequiredViewAsType(source, R.id.feedbackViewPager, "field 'vViewPager'", CustomViewPager.class);
    target.vActionButton = Utils.findRequiredViewAsType(source, R.id.feedbackActionButton, "field 'vActionButton'", FancyButton.class);
    target.vErrorView = Utils.findRequiredView(source, R.id.feedbackErrorView, "field 'vErrorView'");
    view = Utils.findRequiredView(source, R.id.feedbackRetryButton, "field 'vRetryButton' and method 'retryClicked'");
    target.vRetryButton = Utils.castView(view, R.id.feedbackRetryButton, "field 'vRetryButton'", FancyButton.class);
    // Kept so that unbind can remove the click listener.
    view7f0a04b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryClicked();
      }
    });
    target.vProgressBar = Utils.findRequiredViewAsType(source, R.id.feedbackProgressBar, "field 'vProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vToolbar = null;
    target.vViewPager = null;
    target.vActionButton = null;
    target.vErrorView = null;
    target.vRetryButton = null;
    target.vProgressBar = null;

    view7f0a04b4.setOnClickListener(null);
    view7f0a04b4 = null;
  }
}
