/*
 * Finds the notification screen's toolbar, empty-state views, list, refresh layout, enable-push
 * button and empty-state text in a view tree and stores them in the activity. The enable-push
 * button and the options button are wired to their click methods. The options button gets a
 * listener but no field, so both clicked views are kept here to let unbind detach their listeners.
 * unbind clears all of this once and throws if it is called again.
 */
package com.brivonor.letsplay.activity.main;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  private View enableNotificationsButtonClickView;

  private View notificationOptionsButtonClickView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must be set before this
   * runs.
   */
  public NotificationActivity_ViewBinding(NotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.notificationToolbar, "field 'toolbar'", Toolbar.class);
    // emptyView and notifView are plain View fields, so no cast is applied to them.
    target.emptyView = Utils.findRequiredView(source, R.id.notifEmptyView, "field 'emptyView'");
    target.notificationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.notifRecyclerView, "field 'notificationsRecyclerView'", RecyclerView.class);
    target.notifView = Utils.findRequiredView(source, R.id.notifView, "field 'notifView'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notifRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.notifEnablePushNotificationsButton, "field 'enableNotificationsButton' and method 'enablePushNotificationsClicked'");
    target.enableNotificationsButton = Utils.castView(view, R.id.notifEnablePushNotificationsButton, "field 'enableNotificationsButton'", FancyButton.class);
    enableNotificationsButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enablePushNotificationsClicked();
      }
    });
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.notifEmptyTextView, "field 'emptyTextView'", TextView.class);
    // The options button is looked up only to attach its listener, but the layout must still
    // contain it or the lookup throws.
    view = Utils.findRequiredView(source, R.id.notifNotificationOptionsButton, "method 'notificationOptionsClicked'");
    notificationOptionsButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notificationOptionsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    // Clearing target below makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.emptyView = null;
    target.notificationsRecyclerView = null;
    target.notifView = null;
    target.swipeRefreshLayout = null;
    target.enableNotificationsButton = null;
    target.emptyTextView = null;

    // Listeners are removed through the views kept here, because the options button has no field
    // on the activity.
    enableNotificationsButtonClickView.setOnClickListener(null);
    enableNotificationsButtonClickView = null;
    notificationOptionsButtonClickView.setOnClickListener(null);
    notificationOptionsButtonClickView = null;
  }
}
