/*
 * Holds typed references to a phone contacts screen whose root is a RelativeLayout: an allow
 * contacts FancyButton in a permission container, a second RelativeLayout, a progress bar, and a
 * RecyclerView with a SwipeRefreshLayout. inflate builds the screen from
 * R.layout.fragment_contact_phone and hands it to bind. bind resolves all six children by ID in a
 * fixed order and builds an instance only when every one is found; otherwise it throws with the
 * first missing view's resource name.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class FragmentContactPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton contactPhoneBookAllowContactsButton;

  @NonNull
  public final LinearLayout contactPhoneBookPermissionView;

  /**
   * Found by its own ID under the root, so it is a separate view from the root returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout contactPhoneBookView;

  @NonNull
  public final ProgressBar contactPhoneProgressBar;

  @NonNull
  public final RecyclerView contactPhoneRecyclerView;

  /**
   * Looked up separately from the RecyclerView; each is found by its own ID wherever it sits under
   * the root.
   */
  @NonNull
  public final SwipeRefreshLayout contactPhoneSwipeRefreshLayout;

  /**
   * Private so instances come only from bind, after each argument has been null-checked.
   */
  private FragmentContactPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton contactPhoneBookAllowContactsButton,
      @NonNull LinearLayout contactPhoneBookPermissionView,
      @NonNull RelativeLayout contactPhoneBookView, @NonNull ProgressBar contactPhoneProgressBar,
      @NonNull RecyclerView contactPhoneRecyclerView,
      @NonNull SwipeRefreshLayout contactPhoneSwipeRefreshLayout) {
    this.rootView = rootView;
    this.contactPhoneBookAllowContactsButton = contactPhoneBookAllowContactsButton;
    this.contactPhoneBookPermissionView = contactPhoneBookPermissionView;
    this.contactPhoneBookView = contactPhoneBookView;
    this.contactPhoneProgressBar = contactPhoneProgressBar;
    this.contactPhoneRecyclerView = contactPhoneRecyclerView;
    this.contactPhoneSwipeRefreshLayout = contactPhoneSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast the given view to.
    return rootView;
  }

  @NonNull
  public static FragmentContactPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters; attaching below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contact_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactPhoneBinding bind(@NonNull View rootView) {
    // Keeps the ID of the latest lookup so the throw below can name whichever view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return.
    missingId: {
      id = R.id.contactPhoneBookAllowContactsButton;
      FancyButton contactPhoneBookAllowContactsButton = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneBookAllowContactsButton == null) {
        break missingId;
      }

      id = R.id.contactPhoneBookPermissionView;
      LinearLayout contactPhoneBookPermissionView = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneBookPermissionView == null) {
        break missingId;
      }

      id = R.id.contactPhoneBookView;
      RelativeLayout contactPhoneBookView = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneBookView == null) {
        break missingId;
      }

      id = R.id.contactPhoneProgressBar;
      ProgressBar contactPhoneProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneProgressBar == null) {
        break missingId;
      }

      id = R.id.contactPhoneRecyclerView;
      RecyclerView contactPhoneRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneRecyclerView == null) {
        break missingId;
      }

      id = R.id.contactPhoneSwipeRefreshLayout;
      // A view with this ID but another type fails the cast on assignment, not the null check.
      SwipeRefreshLayout contactPhoneSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneSwipeRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new FragmentContactPhoneBinding((RelativeLayout) rootView,
          contactPhoneBookAllowContactsButton, contactPhoneBookPermissionView,
          contactPhoneBookView, contactPhoneProgressBar, contactPhoneRecyclerView,
          contactPhoneSwipeRefreshLayout);
    }
    // For example, if all but the swipe refresh layout are found, id equals
    // R.id.contactPhoneSwipeRefreshLayout and the message ends with that name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
