/*
 * Binds ContactGroupFragment's groupRecyclerView field to the contactGroupRecyclerView view,
 * throwing when the layout lacks it, and nulls the field on unbind.
 */
package com.brivonor.letsplay.activity.contact.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class ContactGroupFragment_ViewBinding implements Unbinder {
  private ContactGroupFragment target;

  public ContactGroupFragment_ViewBinding(ContactGroupFragment target, View source) {
    this.target = target;

    target.groupRecyclerView = Utils.findRequiredViewAsType(source, R.id.contactGroupRecyclerView, "field 'groupRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContactGroupFragment target = this.target;
    // Nulling target first makes any later unbind call throw instead of touching a released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupRecyclerView = null;
  }
}
