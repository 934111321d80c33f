/*
 * Butter Knife view binding for ContactsActivity: the constructors look up the toolbar, pager, tab
 * layout, done button and search field by resource id and assign them to the activity's fields,
 * and unbind() sets those fields back to null. The binding keeps the activity as its target until
 * unbind() is called, and unbind() can be called only once.
 */
package com.brivonor.letsplay.activity.contact;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.google.android.material.tabs.TabLayout;

public class ContactsActivity_ViewBinding implements Unbinder {
  private ContactsActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups cover the whole activity layout.
   */
  public ContactsActivity_ViewBinding(ContactsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Butter Knife's findRequiredViewAsType fails at bind time if an id is missing from the layout
   * or has a different view type, so a layout change shows up at once rather than as a later null.
   */
  public ContactsActivity_ViewBinding(ContactsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.contactsToolbar, "field 'toolbar'", Toolbar.class);
    target.contactsPager = Utils.findRequiredViewAsType(source, R.id.contactsPager, "field 'contactsPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.contactsTabLayout, "field 'tabLayout'", TabLayout.class);
    target.doneButton = Utils.findRequiredViewAsType(source, R.id.contactsDoneButton, "field 'doneButton'", FancyButton.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.contactsSearchEditText, "field 'searchEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    ContactsActivity target = this.target;
    // A second unbind() throws, because the first call has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.contactsPager = null;
    target.tabLayout = null;
    target.doneButton = null;
    target.searchEditText = null;
  }
}
