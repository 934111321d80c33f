/*
 * Registration step that asks the user to allow notifications and then reports the step as done.
 * The host context must implement RegistrationCallback2; it supplies the title, the shared action
 * button and the completion hook. onNotificationPermissionSet is called in three cases: when a
 * permission request returns granted, when the Skip menu item is tapped, or during view setup if
 * the permission is already held. A denied request leaves the user on this step.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.registration.callback.RegistrationCallback2;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.Permissions2;

public class RegistrationNotificationPermissionFragment extends BaseFragment {
  private FancyButton actionButton;
  private Permissions2 permissions;
  private boolean showingMessages = false;
  private RegistrationCallback2 callback;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    logScreen("screen_registration_notifications");
    // Created before any view exists, so the permission helper is ready by the time the action
    // button can be clicked.
    permissions = new Permissions2(this);
    // Without this call onCreateOptionsMenu never runs and the Skip item is not shown.
    setHasOptionsMenu(true);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_registration_notification_permission, container, false);
    ButterKnife.bind(this,view);
    return view;
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_skip,menu);
    menu.findItem(R.id.actionSkip).setOnMenuItemClickListener(item -> {
      // Skipping is reported through the same hook as granting, so the host treats both the same
      // way. Returning true consumes the click.
      callback.onNotificationPermissionSet();
      return true;
    });
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The context is cast to the host callback; a host that does not implement
    // RegistrationCallback2 makes this throw.
    callback = (RegistrationCallback2)context;
    callback.setTitle(getString(R.string.activity_registration_notification_permission_title));
    callback.onFragmentInit(this);
    // The button belongs to the host and is shared by the registration steps, so its text and
    // listener are overwritten here for this step.
    actionButton = callback.getActionButton();
    actionButton.setText(getString(R.string.txt_allow));
    actionButton.setOnClickListener(v -> {
      // Only a granted result advances; a denial runs no callback, so the button stays active and
      // the user can try again.
      permissions.requestNotificationsPermission(granted -> {
        if (granted) {
          callback.onNotificationPermissionSet();
        }
      });
    });
    // If permission has already been granted, there's no need to force them to allow
    if(permissions.hasNotificationsPermission()){
      // This runs after the button is set up, so the host may move past this step during view
      // creation without any input from the user.
      callback.onNotificationPermissionSet();
    }
  }
}
