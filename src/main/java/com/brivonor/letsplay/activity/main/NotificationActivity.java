/*
 * Shows the locally stored notifications in a list that stays in step with the database. The user
 * can refresh from the server, swipe one notification away, remove all, mark all as read, or turn
 * on push notifications. The list reads live database results, and a change listener on them
 * redraws the adapter and switches between the list and the empty view. Removals go to the server
 * first, and local rows are deleted only after that succeeds, so the live results then update the
 * screen. A refresh runs as a background sync task, and its result arrives as a
 * NotificationSyncSignal on the main thread, which stops the spinner.
 */
package com.brivonor.letsplay.activity.main;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.main.adapter.NotificationsAdapter;
import com.brivonor.letsplay.core.notification.Notification;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.signal.NotificationSyncSignal;
import com.brivonor.letsplay.signal.RefreshSignal;
import com.brivonor.letsplay.task.NotificationSyncTask;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.dialog.ListDialog;
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.ListDecoration;
import com.brivonor.letsplay.util.Permissions2;
import com.brivonor.letsplay.util.SwipeToDeleteCallback;
import com.brivonor.letsplay.util.SyncTime;
import com.brivonor.letsplay.util.db.DB;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationActivity extends BaseActivity {
  @BindView(R.id.notificationToolbar) Toolbar toolbar;
  @BindView(R.id.notifEmptyView) View emptyView;
  @BindView(R.id.notifRecyclerView) RecyclerView notificationsRecyclerView;
  @BindView(R.id.notifView) View notifView;
  @BindView(R.id.notifRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.notifEnablePushNotificationsButton) FancyButton enableNotificationsButton;
  @BindView(R.id.notifEmptyTextView) TextView emptyTextView;

  private NotificationsAdapter adapter;
  /**
   * The adapter, the swipe handler and the mark-all loop all read this one live collection, and
   * the swipe handler finds items in it by adapter position.
   */
  private RealmResults<Notification> notifications;

  private Permissions2 permissions;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    logScreen("screen_notifications");

    setContentView(R.layout.activity_notification);

    ButterKnife.bind(this);
    
    setSupportActionBar(toolbar);
    toolbar.setTitle(getString(R.string.title_activity_notification));
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    
    permissions = new Permissions2(this);

    notificationsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    notificationsRecyclerView.addItemDecoration(ListDecoration.line(this));
    notifications = db.getNotifications(0);

    // Pull-to-refresh starts the same sync task, and onEvent turns the spinner off when the sync
    // signal arrives.
    swipeRefreshLayout.setOnRefreshListener(() -> async(new NotificationSyncTask()));

    disableNotification = true;
    
    // The adapter and change listener set up here need notifications to be loaded already, so this
    // call must come after the query above.
    setupNotifications();
  }

  @Override public void onResume() {
    super.onResume();
    
    // Syncs only when SyncTime says a sync is due. The spinner is turned on by hand here, because
    // the refresh layout shows it by itself only for a user pull.
    if (SyncTime.shouldSyncNotifications()) {
      swipeRefreshLayout.setRefreshing(true);
      async(new NotificationSyncTask());
    }
  }

  @Override public void onStop() {
    super.onStop();

    // Clears a spinner that is still running when the screen goes out of view.
    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
      swipeRefreshLayout.setRefreshing(false);
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @OnClick(R.id.notifEnablePushNotificationsButton)
  public void enablePushNotificationsClicked() {
    permissions.requestNotificationsPermission(enabled -> {
      if (enabled) {
        enableNotificationsButton.setVisibility(View.GONE);
      }
    });
  }

  @OnClick(R.id.notifNotificationOptionsButton)
  public void notificationOptionsClicked() {
    ListDialog.newInstance()
        .setOptions(getChoices())
        .setListener(new ListDialog.Listener() {
          @Override
          public void onListItemSelected(int position, ListDialogItem item) {
            // The tag is the integer set in getChoices: 0 removes all, 1 marks all as read, 2 asks
            // for push permission. Choices 1 and 2 can be left out of the list, so the tag is used
            // instead of the list position.
            Integer tag = (Integer) item.getTag();

            if (tag == 0) {
              confirmRemoveAll();
            } else if (tag == 1) {
              confirmMarkAllAsRead();
            } else if (tag == 2) {
              permissions.requestNotificationsPermission(enabled -> {
                if (enabled) {
                  Toasty.show(NotificationActivity.this, "Push notifications enabled");
                }
              });
            }
          }

          @Override public void onCancel() {
          }
        }).show(this);
  }

  private void confirmRemoveAll() {
    showDialog("", "Remove all notifications?",
        (dialog, which) -> clearNotifications(), null);
  }

  private void confirmMarkAllAsRead() {
    showDialog("", "Mark all notifications as read?",
        (dialog, which) -> markAllAsRead(), null);
  }

  /**
   * Sets every notification in the live results as viewed inside a single Realm transaction,
   * because Realm rejects changes to stored objects made outside a transaction. The adapter is
   * redrawn afterwards.
   */
  private void markAllAsRead() {
    db.getRealm().beginTransaction();

    for (Notification notification : notifications) {
      notification.setHasViewed(true);
    }

    db.getRealm().commitTransaction();

    toast("Marked all notifications as read");

    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  private void clearNotifications() {
    ProgressDialog dialog = ProgressDialog.show(this, "",
        getString(R.string.fragment_notifications_clearing_notifications));

    // Local rows are removed only after the server confirms. On failure nothing changes locally
    // and the user sees an error toast.
    Api.Notification.clear(new ServerResponse() {
      @Override public void onSuccess(int statusCode, JSON response, Headers headers) {
        closeDialog(dialog);

        // The local delete runs as a separate database task, and the change listener redraws the
        // list once the live results change.
        DB.executeTask(db -> db.remove(notifications));

        // Tells other subscribers on the event bus that notifications changed.
        EventBus.getDefault().post(new RefreshSignal(RefreshSignal.TYPE_NOTIFICATION));

        // The reply can arrive after the screen has closed, so the toast is shown only while the
        // activity is running.
        if (isRunning()) {
          Toasty.show(NotificationActivity.this, "Removed all notifications");
        }
      }

      @Override public void onFailure(int statusCode, JSON response, Headers headers) {
        closeDialog(dialog);

        Toasty.show(NotificationActivity.this,
            getString(R.string.fragment_notifications_error_clear_failed));
      }
    });
  }

  /**
   * "Remove all" is always offered. "Mark all as read" appears only when there are unseen
   * notifications, and "enable push" only while notification permission is missing. For example,
   * with 3 unseen notifications and permission granted, the dialog shows two items tagged 0 and 1.
   * The string array must hold at least three entries.
   */
  private List<ListDialogItem> getChoices() {
    String[] choices = getResources().getStringArray(R.array.notifications_choices);
    int unseenNotifications = db.getUnseenNotificationCount();

    List<ListDialogItem> items = new ArrayList<>();
    items.add(new ListDialogItem(choices[0], 0));

    if (unseenNotifications > 0) {
      items.add(new ListDialogItem(choices[1], 1));
    }

    if (!permissions.hasNotificationsPermission()) {
      items.add(new ListDialogItem(choices[2], 2));
    }

    return items;
  }

  private void setupNotifications() {
    adapter = new NotificationsAdapter(this, notifications);
    notificationsRecyclerView.setAdapter(adapter);

    SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(this, null) {
      @Override public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The swiped row's adapter position is used as an index into notifications. The row is
        // deleted locally only after the server removal succeeds.
        int position = viewHolder.getAdapterPosition();

        Notification notification = notifications.get(position);

        removeNotification(notification.getId());
      }
    };
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeToDeleteCallback);
    itemTouchHelper.attachToRecyclerView(notificationsRecyclerView);

    setupNotificationsView();

    // Removes any earlier listener first, so that running setup again does not add listeners that
    // each redraw the list.
    notifications.removeAllChangeListeners();
    notifications.addChangeListener((notifications, changeSet) -> {
      // The database can report changes after the activity has stopped running, and those updates
      // are ignored.
      if (!isRunning()) return;

      if (adapter != null) {
        adapter.notifyDataSetChanged();

        setupNotificationsView();
      }
    });
  }

  /**
   * When the list is empty, the enable-push button is shown only while notification permission is
   * missing.
   */
  private void setupNotificationsView() {
    if (notifications.isEmpty()) {
      notifView.setVisibility(View.GONE);
      emptyView.setVisibility(View.VISIBLE);

      boolean enabled = permissions.hasNotificationsPermission();

      enableNotificationsButton.setVisibility(enabled ? View.GONE : View.VISIBLE);
    } else {
      notifView.setVisibility(View.VISIBLE);
      emptyView.setVisibility(View.GONE);
    }
  }

  private void removeNotification(long notificationId) {
    Api.Notification.remove(notificationId, new ServerResponse() {
      @Override public void onSuccess(int statusCode, JSON response, Headers headers) {
        DB.executeTask(db -> db.removeNotification(notificationId));

        if (isRunning()) {
          toast("Notification removed");
        }
      }

      @Override public void onFailure(int statusCode, JSON response, Headers headers) {
        // Already gone on the server: drop it locally as well
        if (statusCode == 404) {
          DB.executeTask(db -> db.removeNotification(notificationId));

          if (isRunning()) {
            toast("Notification removed");
          }
        } else {
          // On any other failure the local row is kept, and redrawing the adapter brings the
          // swiped row back into view.
          if (isRunning() && adapter != null) {
            Toasty.show(NotificationActivity.this,
                getString(R.string.fragment_notifications_remove_failed));

            adapter.notifyDataSetChanged();
          }
        }
      }
    });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(NotificationSyncSignal signal) {
    // The spinner stops whatever the sync result was.
    swipeRefreshLayout.setRefreshing(false);

    // After a successful sync the adapter redraws from the live results.
    if (signal.isSuccess() && adapter != null) {
      adapter.notifyDataSetChanged();
    } else {
      Toasty.show(this, "Failed to sync notifications");
    }
  }
}
