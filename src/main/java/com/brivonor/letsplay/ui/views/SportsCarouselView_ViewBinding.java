/*
 * Wires a SportsCarouselView to the views in its layout. The constructor finds four required child
 * views, stores them in the target's fields, and attaches a debounced click handler to the retry
 * button that calls retryClicked. unbind reverses all of this by clearing every field and the
 * listener, and it may run only once.
 */
package com.brivonor.letsplay.ui.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class SportsCarouselView_ViewBinding implements Unbinder {
  private SportsCarouselView target;

  /**
   * Kept so that unbind can detach the retry listener, whose anonymous class holds a reference to
   * the target.
   */
  private View view7f0a0a2f;

  @UiThread
  public SportsCarouselView_ViewBinding(SportsCarouselView target) {
    // Uses the target itself as the root for every view lookup.
    this(target, target);
  }

  @UiThread
  public SportsCarouselView_ViewBinding(final SportsCarouselView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view has the wrong type; the
    // quoted string only names the field in that error message.
    target.sportsRecyclerView = Utils.findRequiredViewAsType(source, R.id.sportsCarouselRecyclerView, "field 'sportsRecyclerView'", RecyclerView.class);
    target.showSportsButton = Utils.findRequiredViewAsType(source, R.id.sportsCarouselShowAllSportsButton, "field 'showSportsButton'", FancyButton.class);
    target.syncView = Utils.findRequiredView(source, R.id.sportCarouselSyncView, "field 'syncView'");
    view = Utils.findRequiredView(source, R.id.sportsCarouselRetryFancyButton, "field 'retryButton' and method 'retryClicked'");
    target.retryButton = Utils.castView(view, R.id.sportsCarouselRetryFancyButton, "field 'retryButton'", FancyButton.class);
    view7f0a0a2f = view;
    // The debouncing listener ignores clicks that follow one another too quickly, so one double
    // tap does not run retryClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.retryClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SportsCarouselView target = this.target;
    // Once the first unbind has cleared the field, a second call finds it null and throws instead
    // of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sportsRecyclerView = null;
    target.showSportsButton = null;
    target.syncView = null;
    target.retryButton = null;

    // Removing the listener also drops the anonymous class's hold on the target.
    view7f0a0a2f.setOnClickListener(null);
    view7f0a0a2f = null;
  }
}
