/*
 * Holds typed references to the views of the notification screen layout, so callers get each view
 * without looking it up again. Either inflate overload builds the view tree from
 * R.layout.activity_notification and hands its root to bind. bind finds each required child by id
 * and calls the private constructor only when all eight are present; a single missing child aborts
 * with a NullPointerException naming its id. All fields are final and set once.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot; bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notifEmptyTextView;

  @NonNull
  public final LinearLayout notifEmptyView;

  @NonNull
  public final FancyButton notifEnablePushNotificationsButton;

  @NonNull
  public final FancyButton notifNotificationOptionsButton;

  @NonNull
  public final RecyclerView notifRecyclerView;

  @NonNull
  public final SwipeRefreshLayout notifRefreshLayout;

  @NonNull
  public final RelativeLayout notifView;

  @NonNull
  public final Toolbar notificationToolbar;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notifEmptyTextView, @NonNull LinearLayout notifEmptyView,
      @NonNull FancyButton notifEnablePushNotificationsButton,
      @NonNull FancyButton notifNotificationOptionsButton,
      @NonNull RecyclerView notifRecyclerView, @NonNull SwipeRefreshLayout notifRefreshLayout,
      @NonNull RelativeLayout notifView, @NonNull Toolbar notificationToolbar) {
    this.rootView = rootView;
    this.notifEmptyTextView = notifEmptyTextView;
    this.notifEmptyView = notifEmptyView;
    this.notifEnablePushNotificationsButton = notifEnablePushNotificationsButton;
    this.notifNotificationOptionsButton = notifNotificationOptionsButton;
    this.notifRecyclerView = notifRecyclerView;
    this.notifRefreshLayout = notifRefreshLayout;
    this.notifView = notifView;
    this.notificationToolbar = notificationToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere, so the
    // caller must add it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root picks up layout params from parent without being added
    // yet; adding is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.notifEmptyTextView;
      TextView notifEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (notifEmptyTextView == null) {
        break missingId;
      }

      id = R.id.notifEmptyView;
      LinearLayout notifEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (notifEmptyView == null) {
        break missingId;
      }

      id = R.id.notifEnablePushNotificationsButton;
      FancyButton notifEnablePushNotificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (notifEnablePushNotificationsButton == null) {
        break missingId;
      }

      id = R.id.notifNotificationOptionsButton;
      FancyButton notifNotificationOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (notifNotificationOptionsButton == null) {
        break missingId;
      }

      id = R.id.notifRecyclerView;
      RecyclerView notifRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notifRecyclerView == null) {
        break missingId;
      }

      id = R.id.notifRefreshLayout;
      SwipeRefreshLayout notifRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifRefreshLayout == null) {
        break missingId;
      }

      id = R.id.notifView;
      RelativeLayout notifView = ViewBindings.findChildViewById(rootView, id);
      if (notifView == null) {
        break missingId;
      }

      id = R.id.notificationToolbar;
      Toolbar notificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ActivityNotificationBinding((RelativeLayout) rootView, notifEmptyTextView,
          notifEmptyView, notifEnablePushNotificationsButton, notifNotificationOptionsButton,
          notifRecyclerView, notifRefreshLayout, notifView, notificationToolbar);
    }
    // Turns the numeric id into its resource name for a readable message. For example, with
    // notifRecyclerView absent the first four lookups succeed, id is R.id.notifRecyclerView, and
    // the message ends in id/notifRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
