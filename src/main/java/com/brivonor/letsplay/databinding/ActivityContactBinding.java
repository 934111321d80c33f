/*
 * Gives typed, final references to the six views of the contact screen layout, so callers read
 * fields instead of searching the tree. Both inflate overloads build R.layout.activity_contact and
 * pass the new root to bind. bind finds each required child by id, in the order the fields are
 * declared. If one is absent, it throws a NullPointerException naming the first id it could not
 * find; otherwise it fills every field through the private constructor. Nothing reassigns the
 * fields afterwards, so a returned binding always points at the tree it was bound from and holds
 * no null field.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityContactBinding implements ViewBinding {
  /**
   * This is the layout's outermost view. bind casts whatever view it receives to RelativeLayout,
   * so binding a tree with any other root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout contactsAppBarLayout;

  @NonNull
  public final FancyButton contactsDoneButton;

  @NonNull
  public final ViewPager contactsPager;

  @NonNull
  public final EditText contactsSearchEditText;

  @NonNull
  public final TabLayout contactsTabLayout;

  @NonNull
  public final Toolbar contactsToolbar;

  private ActivityContactBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout contactsAppBarLayout, @NonNull FancyButton contactsDoneButton,
      @NonNull ViewPager contactsPager, @NonNull EditText contactsSearchEditText,
      @NonNull TabLayout contactsTabLayout, @NonNull Toolbar contactsToolbar) {
    this.rootView = rootView;
    this.contactsAppBarLayout = contactsAppBarLayout;
    this.contactsDoneButton = contactsDoneButton;
    this.contactsPager = contactsPager;
    this.contactsSearchEditText = contactsSearchEditText;
    this.contactsTabLayout = contactsTabLayout;
    this.contactsToolbar = contactsToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to create layout params for the root, and
    // nothing is attached, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. Inflating with true would return
    // the parent instead of the new root, and bind needs the root. The parent still supplies the
    // layout params, and the later addView needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.contactsAppBarLayout;
      // The results are stored in local variables and assigned to fields only after all six
      // lookups pass, so a failed bind leaves no partly filled object behind.
      AppBarLayout contactsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.contactsDoneButton;
      FancyButton contactsDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (contactsDoneButton == null) {
        break missingId;
      }

      id = R.id.contactsPager;
      ViewPager contactsPager = ViewBindings.findChildViewById(rootView, id);
      if (contactsPager == null) {
        break missingId;
      }

      id = R.id.contactsSearchEditText;
      EditText contactsSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (contactsSearchEditText == null) {
        break missingId;
      }

      id = R.id.contactsTabLayout;
      TabLayout contactsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactsTabLayout == null) {
        break missingId;
      }

      id = R.id.contactsToolbar;
      Toolbar contactsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contactsToolbar == null) {
        break missingId;
      }

      return new ActivityContactBinding((RelativeLayout) rootView, contactsAppBarLayout,
          contactsDoneButton, contactsPager, contactsSearchEditText, contactsTabLayout,
          contactsToolbar);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/contactsPager, which is then appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
