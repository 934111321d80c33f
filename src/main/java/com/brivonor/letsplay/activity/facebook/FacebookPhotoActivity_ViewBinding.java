/*
 * Connects FacebookPhotoActivity's annotated fields to their views and its retryClicked method to
 * the retry button, and unbind undoes this. The constructor looks up each required view by id
 * under the source view and casts it to the field's type; the description strings name the field
 * or method involved if a lookup fails. unbind clears the fields and the click listener so the
 * activity no longer refers to its views.
 */
package com.brivonor.letsplay.activity.facebook;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public class FacebookPhotoActivity_ViewBinding implements Unbinder {
  private FacebookPhotoActivity target;

  /**
   * Keeps a reference to the retry button so that unbind can remove its listener.
   */
  private View view2131362966;

  public FacebookPhotoActivity_ViewBinding(FacebookPhotoActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public FacebookPhotoActivity_ViewBinding(final FacebookPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.facebookPhotoToolbar, "field 'toolbar'", Toolbar.class);
    target.errorView = Utils.findRequiredView(source, R.id.facebookPhotoErrorView, "field 'errorView'");
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.facebookPhotoLoadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.facebookPhotoRecyclerView, "field 'photoRecyclerView'", RecyclerView.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.facebookPhotoErrorViewTextView, "field 'errorTextView'", TextView.class);
    target.loadMoreFancyButton = Utils.findRequiredViewAsType(source, R.id.facebookPhotoLoadMoreFancyButton, "field 'loadMoreFancyButton'", FancyButton.class);
    view = Utils.findRequiredView(source, R.id.facebookPhotoErrorViewRetryButton, "method 'retryClicked'");
    view2131362966 = view;
    // A debouncing listener drops clicks that come in quick succession, so a double tap starts
    // only one fetch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.retryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FacebookPhotoActivity target = this.target;
    // unbind can run only once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.errorView = null;
    target.loadingProgressBar = null;
    target.photoRecyclerView = null;
    target.errorTextView = null;
    target.loadMoreFancyButton = null;

    view2131362966.setOnClickListener(null);
    view2131362966 = null;
  }
}
