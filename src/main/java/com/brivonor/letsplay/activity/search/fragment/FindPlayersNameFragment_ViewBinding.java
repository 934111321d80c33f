/*
 * Looks up three views under the given root and stores them on the FindPlayersNameFragment's
 * search field, results list and progress bar. unbind() nulls those fields and may run only once.
 * No click listeners are attached, so no views are kept apart from the target.
 */
package com.brivonor.letsplay.activity.search.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class FindPlayersNameFragment_ViewBinding implements Unbinder {
  /**
   * A null target means the bindings are cleared.
   */
  private FindPlayersNameFragment target;

  @UiThread
  public FindPlayersNameFragment_ViewBinding(FindPlayersNameFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type throws IllegalStateException, with the quoted field name in
    // the message.
    target.resultListView = Utils.findRequiredViewAsType(source, R.id.findPlayersNameRecyclerView, "field 'resultListView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.findPlayersNameProgressBar, "field 'progressBar'", ProgressBar.class);
    target.searchTextView = Utils.findRequiredViewAsType(source, R.id.findPlayersNameEditText, "field 'searchTextView'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPlayersNameFragment target = this.target;
    // A second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultListView = null;
    target.progressBar = null;
    target.searchTextView = null;
  }
}
