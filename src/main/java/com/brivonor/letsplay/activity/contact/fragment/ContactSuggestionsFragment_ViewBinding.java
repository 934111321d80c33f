/*
 * Binds ContactSuggestionsFragment's list, progress bar and login view from a root view, and
 * releases them on unbind. The login view itself becomes the debounced click target that calls
 * facebookLoginClicked.
 */
package com.brivonor.letsplay.activity.contact.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class ContactSuggestionsFragment_ViewBinding implements Unbinder {
  private ContactSuggestionsFragment target;

  /**
   * Kept so that unbind can remove the click listener from the login view.
   */
  private View view7f0a01e1;

  public ContactSuggestionsFragment_ViewBinding(final ContactSuggestionsFragment target,
      View source) {
    this.target = target;

    View view;
    target.facebookRecyclerView = Utils.findRequiredViewAsType(source, R.id.contactFacebookRecyclerView, "field 'facebookRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.contactFacebookProgressBar, "field 'progressBar'", ProgressBar.class);
    // One required lookup serves both the facebookLoginView field and the click handler, so a
    // missing id names both in the failure message.
    view = Utils.findRequiredView(source, R.id.contactFacebookLoginView, "field 'facebookLoginView' and method 'facebookLoginClicked'");
    target.facebookLoginView = view;
    view7f0a01e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.facebookLoginClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ContactSuggestionsFragment target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facebookRecyclerView = null;
    target.progressBar = null;
    target.facebookLoginView = null;

    view7f0a01e1.setOnClickListener(null);
    view7f0a01e1 = null;
  }
}
