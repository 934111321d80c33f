/*
 * Stores the sport screen's toolbar, list, search field and refresh layout on the
 * SportSelectionActivity and sends done-button clicks to doneClicked(). The one-argument
 * constructor searches the activity's window decor view, while the two-argument one searches any
 * given root. unbind() nulls the fields and detaches the listener, and it may run only once.
 */
package com.brivonor.letsplay.activity.sport;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class SportSelectionActivity_ViewBinding implements Unbinder {
  private SportSelectionActivity target;

  /**
   * This keeps the done button so unbind() can remove its listener.
   */
  private View view7f0a0a33;

  @UiThread
  public SportSelectionActivity_ViewBinding(SportSelectionActivity target) {
    // The search covers the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportSelectionActivity_ViewBinding(final SportSelectionActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.sportsToolbar, "field 'toolbar'", Toolbar.class);
    target.sportsRecyclerView = Utils.findRequiredViewAsType(source, R.id.sportsRecyclerView, "field 'sportsRecyclerView'", RecyclerView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.sportsSearchEditText, "field 'searchEditText'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sportsSwipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.sportsDoneButton, "method 'doneClicked'");
    view7f0a0a33 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not call
    // doneClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doneClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SportSelectionActivity target = this.target;
    // Calling unbind() a second time throws here instead of failing on the nulled view field
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.sportsRecyclerView = null;
    target.searchEditText = null;
    target.refreshLayout = null;

    // Detaching the listener stops the button from keeping the activity reachable through the
    // captured target.
    view7f0a0a33.setOnClickListener(null);
    view7f0a0a33 = null;
  }
}
