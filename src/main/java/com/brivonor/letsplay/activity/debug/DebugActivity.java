/*
 * Developer screen that relies on members inherited from BaseActivity (myId, db, sync, toast,
 * showDialog, closeDialog, getMemDb). onCreate wires every button to a handler. The API root is
 * edited through InputDialog and applied with Endpoint.setBaseUrl, and syncs are handed to the
 * inherited sync. Account deletion calls the server first and falls through to wipeData only on
 * success, so wipeData is where both the wipe button and a successful delete end up.
 */
package com.brivonor.letsplay.activity.debug;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.registration.SignUpActivity;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.databinding.ActivityDebugBinding;
import com.brivonor.letsplay.messaging.Messenger;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.task.ContactSyncTask;
import com.brivonor.letsplay.task.OrganisationSyncTask;
import com.brivonor.letsplay.task.UserSyncTask;
import com.brivonor.letsplay.ui.dialog.InputDialog;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Preferences;

import okhttp3.Headers;

/**
 * Developer tools: the API root (changeable), the session token, the registered devices, forced
 * syncs of the user, contacts and clubs, and clearing local data or the whole account.
 */
public class DebugActivity extends BaseActivity {
    /**
     * View binding for the debug layout; it is set in onCreate before any view is touched, and
     * every listener reads its views through it.
     */
    private ActivityDebugBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as the content view before setSupportActionBar,
        // because the toolbar comes from it.
        binding = ActivityDebugBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.debugToolbar);
        // getSupportActionBar is non-null here only because the toolbar was set just above; the
        // home arrow it enables is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Debug");

        // The app version comes from the project's own System helper, written fully qualified so
        // it is not confused with java.lang.System.
        binding.debugInfoTextView.setText("User " + myId + "\nApp " + com.brivonor.letsplay.util.System.getAppVersion());
        binding.debugApiUrlTextView.setText(Endpoint.BASE_URL);
        // These tools have no job in this build.
        binding.debugAddContactsButton.setVisibility(View.GONE);
        binding.debugFacebookButton.setVisibility(View.GONE);

        // The label is updated from the same string passed to Endpoint.setBaseUrl, so it shows the
        // value that was applied.
        binding.debugEditApiUrlButton.setOnClickListener(v -> InputDialog.newInstance()
                .setTitle("API URL")
                .setCurrentText(Endpoint.BASE_URL)
                .setListener(url -> {
                    Endpoint.setBaseUrl(url);
                    binding.debugApiUrlTextView.setText(url);
                })
                .show(this));
        binding.debugApiTokenButton.setOnClickListener(v ->
                showDialog("Token", Preferences.getAuthHeader(), null));
        binding.debugDevicesButton.setOnClickListener(v -> showDevices());
        // Each sync button builds a new task on every click, so a task object is never run twice.
        binding.debugSyncUserButton.setOnClickListener(v -> syncClicked(new UserSyncTask()));
        binding.debugSyncContactsButton.setOnClickListener(v -> syncClicked(new ContactSyncTask()));
        binding.debugSyncOrgsButton.setOnClickListener(v -> syncClicked(new OrganisationSyncTask()));
        // Clears only the Event rows of the disk database through the inherited db; other cached
        // data stays.
        binding.debugRemoveEventsButton.setOnClickListener(v -> {
            db.clear(Event.class);
            toast("Events removed");
        });
        // Both destructive actions ask first; the listener handed to showDialog is what runs
        // wipeData or deleteAccount.
        binding.debugWipeDataButton.setOnClickListener(v ->
                showDialog("", "Wipe all local data?", (dialog, which) -> wipeData(), null));
        binding.debugDeleteAccountButton.setOnClickListener(v ->
                showDialog("", "Delete this account?", (dialog, which) -> deleteAccount(), null));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; finishing returns to whatever
        // screen opened this one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The toast appears as soon as the task is handed to the inherited sync, so it means the sync
     * was queued, not that it finished.
     */
    private void syncClicked(Runnable task) {
        sync(task);
        toast("Sync started");
    }

    private void showDevices() {
        // The devices response is shown as raw JSON text, with no parsing.
        Api.Devices.getAll(new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                showDialog("Devices", json.toString(), null);
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                toast("Failed to load devices");
            }
        });
    }

    private void deleteAccount() {
        // The progress dialog is closed in both callbacks, so it does not outlive the request.
        ProgressDialog dialog = ProgressDialog.show(this, "", "Deleting account...");
        Api.Users.delete(new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                closeDialog(dialog);
                // Local data is wiped only after the server confirms the deletion; on failure both
                // the account and the local data stay.
                wipeData();
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                closeDialog(dialog);
                toast("Error occurred");
            }
        });
    }

    /**
     * Clears both databases, the preferences and the chat connection, then starts again at
     * sign-up.
     */
    private void wipeData() {
        // Clears the disk database through the inherited db, then the in-memory one through a DB
        // obtained from getMemDb.
        db.deleteAll();
        getMemDb().deleteAll();
        Preferences.clear();
        Messenger.close();
        Intent intent = new Intent(this, SignUpActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity of the current task, this one
        // included, so back cannot return to screens of the wiped data.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
