/*
 * Binds ContactFriendsFragment's friendsRecyclerView field to the contactFriendsRecyclerView view,
 * failing at bind time if the layout lacks it, and clears the field again on unbind.
 */
package com.brivonor.letsplay.activity.contact.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class ContactFriendsFragment_ViewBinding implements Unbinder {
  private ContactFriendsFragment target;

  public ContactFriendsFragment_ViewBinding(ContactFriendsFragment target, View source) {
    this.target = target;

    target.friendsRecyclerView = Utils.findRequiredViewAsType(source, R.id.contactFriendsRecyclerView, "field 'friendsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContactFriendsFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendsRecyclerView = null;
  }
}
