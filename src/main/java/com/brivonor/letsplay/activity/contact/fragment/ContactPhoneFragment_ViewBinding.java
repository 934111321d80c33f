/*
 * Connects ContactPhoneFragment's view fields and its click handler to views found under a given
 * root view, and undoes this on unbind. Every lookup is required, so a missing id fails during
 * construction, and the quoted field or method name appears in the message. The allow-contacts
 * button gets a debounced click listener that calls allowContactsPermissionClicked.
 */
package com.brivonor.letsplay.activity.contact.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class ContactPhoneFragment_ViewBinding implements Unbinder {
  private ContactPhoneFragment target;

  /**
   * Kept so that unbind can remove the click listener from the button.
   */
  private View view7f0a01f7;

  public ContactPhoneFragment_ViewBinding(final ContactPhoneFragment target, View source) {
    this.target = target;

    View view;
    target.permissionsView = Utils.findRequiredView(source, R.id.contactPhoneBookPermissionView, "field 'permissionsView'");
    target.phonebookView = Utils.findRequiredView(source, R.id.contactPhoneBookView, "field 'phonebookView'");
    target.contactsRecyclerView = Utils.findRequiredViewAsType(source, R.id.contactPhoneRecyclerView, "field 'contactsRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.contactPhoneProgressBar, "field 'progressBar'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.contactPhoneSwipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.contactPhoneBookAllowContactsButton, "method 'allowContactsPermissionClicked'");
    view7f0a01f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allowContactsPermissionClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ContactPhoneFragment target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.permissionsView = null;
    target.phonebookView = null;
    target.contactsRecyclerView = null;
    target.progressBar = null;
    target.refreshLayout = null;

    // The button's listener is removed as well, so a later click cannot reach the released
    // fragment.
    view7f0a01f7.setOnClickListener(null);
    view7f0a01f7 = null;
  }
}
