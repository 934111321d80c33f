/*
 * Connects FriendSuggestionsFragment to its layout by looking up each bound view by id in the
 * source view and assigning it to the matching field. It also routes clicks on the allow-contacts
 * button to allowClicked through a debouncing listener. unbind() reverses all of this, and it may
 * be called only once.
 */
package com.brivonor.letsplay.activity.group.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class FriendSuggestionsFragment_ViewBinding implements Unbinder {
  private FriendSuggestionsFragment target;

  private View view7f0a0516;

  @UiThread
  public FriendSuggestionsFragment_ViewBinding(final FriendSuggestionsFragment target, View source) {
    this.target = target;

    View view;
    target.friendSuggestionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.friendSuggestionsRecyclerView, "field 'friendSuggestionsRecyclerView'", RecyclerView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.friendSuggestionsSearchEditText, "field 'searchEditText'", EditText.class);
    target.permissionsView = Utils.findRequiredView(source, R.id.friendSuggestionsPermissionView, "field 'permissionsView'");
    target.suggestionsView = Utils.findRequiredView(source, R.id.friendSuggestionsView, "field 'suggestionsView'");
    target.loadContactsProgressBar = Utils.findRequiredViewAsType(source, R.id.friendSuggestionsProgressBar, "field 'loadContactsProgressBar'", ProgressBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.friendSuggestionsSwipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.friendSuggestionsAllowContactsButton, "method 'allowClicked'");
    // The button is kept so that unbind can detach its click listener later.
    view7f0a0516 = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so one tap triggers one permission request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allowClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendSuggestionsFragment target = this.target;
    // A second unbind fails, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendSuggestionsRecyclerView = null;
    target.searchEditText = null;
    target.permissionsView = null;
    target.suggestionsView = null;
    target.loadContactsProgressBar = null;
    target.refreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the fragment held by the
    // button.
    view7f0a0516.setOnClickListener(null);
    view7f0a0516 = null;
  }
}
