/*
 * Binds the SMS-invite layout, which has a RelativeLayout root, to nine child views found by ID:
 * two FancyButtons, a LinearLayout, a ProgressBar, a RecyclerView, an EditText, a
 * SwipeRefreshLayout, a Toolbar and a nested RelativeLayout. The inflate overloads build the tree
 * and pass it to bind. bind constructs the binding only if every lookup succeeds and otherwise
 * throws a NullPointerException naming the first ID not found.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class ActivitySmsInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton smsInviteAllowContactsButton;

  @NonNull
  public final FancyButton smsInviteFancyButton;

  @NonNull
  public final LinearLayout smsInvitePermissionView;

  @NonNull
  public final ProgressBar smsInviteProgressBar;

  @NonNull
  public final RecyclerView smsInviteRecyclerView;

  @NonNull
  public final EditText smsInviteSearchEditText;

  @NonNull
  public final SwipeRefreshLayout smsInviteSwipeRefreshLayout;

  @NonNull
  public final Toolbar smsInviteToolbar;

  /**
   * A RelativeLayout found by ID under the root, not the root itself; the root is held privately
   * and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout smsInviteView;

  /**
   * Private, so instances come only from bind after all nine lookups succeeded.
   */
  private ActivitySmsInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton smsInviteAllowContactsButton,
      @NonNull FancyButton smsInviteFancyButton, @NonNull LinearLayout smsInvitePermissionView,
      @NonNull ProgressBar smsInviteProgressBar, @NonNull RecyclerView smsInviteRecyclerView,
      @NonNull EditText smsInviteSearchEditText,
      @NonNull SwipeRefreshLayout smsInviteSwipeRefreshLayout, @NonNull Toolbar smsInviteToolbar,
      @NonNull RelativeLayout smsInviteView) {
    this.rootView = rootView;
    this.smsInviteAllowContactsButton = smsInviteAllowContactsButton;
    this.smsInviteFancyButton = smsInviteFancyButton;
    this.smsInvitePermissionView = smsInvitePermissionView;
    this.smsInviteProgressBar = smsInviteProgressBar;
    this.smsInviteRecyclerView = smsInviteRecyclerView;
    this.smsInviteSearchEditText = smsInviteSearchEditText;
    this.smsInviteSwipeRefreshLayout = smsInviteSwipeRefreshLayout;
    this.smsInviteToolbar = smsInviteToolbar;
    this.smsInviteView = smsInviteView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivitySmsInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout params; attaching
    // happens separately through addView, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_sms_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root already inflated from activity_sms_invite; rootView is cast, never looked up,
   * while the nine children are searched for below it.
   */
  @NonNull
  public static ActivitySmsInviteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Control leaves this block by break on the first null lookup, carrying that ID to the throw.
    // For example, a layout lacking smsInviteProgressBar yields a message naming
    // id/smsInviteProgressBar, and the RecyclerView, EditText, SwipeRefreshLayout, Toolbar and
    // nested RelativeLayout lookups are skipped.
    missingId: {
      id = R.id.smsInviteAllowContactsButton;
      FancyButton smsInviteAllowContactsButton = ViewBindings.findChildViewById(rootView, id);
      if (smsInviteAllowContactsButton == null) {
        break missingId;
      }

      id = R.id.smsInviteFancyButton;
      FancyButton smsInviteFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (smsInviteFancyButton == null) {
        break missingId;
      }

      id = R.id.smsInvitePermissionView;
      LinearLayout smsInvitePermissionView = ViewBindings.findChildViewById(rootView, id);
      if (smsInvitePermissionView == null) {
        break missingId;
      }

      id = R.id.smsInviteProgressBar;
      ProgressBar smsInviteProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (smsInviteProgressBar == null) {
        break missingId;
      }

      id = R.id.smsInviteRecyclerView;
      RecyclerView smsInviteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smsInviteRecyclerView == null) {
        break missingId;
      }

      id = R.id.smsInviteSearchEditText;
      EditText smsInviteSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (smsInviteSearchEditText == null) {
        break missingId;
      }

      id = R.id.smsInviteSwipeRefreshLayout;
      SwipeRefreshLayout smsInviteSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsInviteSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.smsInviteToolbar;
      Toolbar smsInviteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (smsInviteToolbar == null) {
        break missingId;
      }

      id = R.id.smsInviteView;
      RelativeLayout smsInviteView = ViewBindings.findChildViewById(rootView, id);
      if (smsInviteView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise it throws ClassCastException
      // once all children have been found.
      return new ActivitySmsInviteBinding((RelativeLayout) rootView, smsInviteAllowContactsButton,
          smsInviteFancyButton, smsInvitePermissionView, smsInviteProgressBar, smsInviteRecyclerView,
          smsInviteSearchEditText, smsInviteSwipeRefreshLayout, smsInviteToolbar, smsInviteView);
    }
    // The message uses the full resource name, e.g.
    // "com.brivonor.letsplay:id/smsInviteToolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps every public field non-null for any binding the inflate overloads return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
