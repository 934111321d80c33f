/*
 * Gives app screens shared lifecycle plumbing. A database handle is opened in onCreate and
 * replaced on start or resume if it is missing or closed. EventBus registration runs from onStart
 * to onStop, so the onEvent handlers fire only while the screen is started. A delayed analytics
 * screen log is posted on resume and cancelled on pause. Bus signals become toasts whose "View"
 * action executes a URI, a login redirect, or a store launch. Subclasses fill in hooks such as
 * onContactSync, onEventSync and onGlobalLayout, and use dialog and toast helpers that do nothing
 * once the activity is finishing or destroyed.
 */
package com.brivonor.letsplay.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.brivonor.letsplay.App;
import com.brivonor.letsplay.AppLifecycleCallbacks;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.main.MainActivity;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.messaging.ChatMessage;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.signal.ChatMessageSignal;
import com.brivonor.letsplay.signal.ContactSyncSignal;
import com.brivonor.letsplay.signal.NotificationSignal;
import com.brivonor.letsplay.system.event.LoginEvent;
import com.brivonor.letsplay.system.event.UpdateEvent;
import com.brivonor.letsplay.task.NotificationSyncTask;
import com.brivonor.letsplay.ui.DetachableClickListener;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.uri.ChatUri;
import com.brivonor.letsplay.uri.EventIdUri;
import com.brivonor.letsplay.uri.ExecutableUri;
import com.brivonor.letsplay.uri.FapUri;
import com.brivonor.letsplay.uri.GroupChatUri;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.db.DB;
import com.brivonor.letsplay.util.db.DBTask;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself as a global layout listener on the R.id.content view while started;
 * onGlobalLayout is empty here so subclasses can override it.
 */
public abstract class BaseActivity extends SensorPortraitActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Bound to the looper of the thread that constructs the activity; the same instance posts and
     * removes the screen-log task.
     */
    protected final Handler handler = new Handler();
    /**
     * When true, onNotification skips its toast, but the event sync for event-id URIs still runs.
     */
    protected boolean disableNotification = false;
    /**
     * When true, chat message signals are dropped before any toast is built.
     */
    protected boolean disableChatNotification = false;
    protected DB db;
    /**
     * Read from Preferences only in onCreate, so a later change of user is not seen until the
     * activity is recreated.
     */
    protected long myId;
    /**
     * True from onCreate until onDestroy; isRunning() additionally requires that finish has not
     * been requested.
     */
    private boolean isRunning;
    /**
     * Set true in onCreate, onStop and onDestroy, and false only from onStart onward.
     */
    private boolean hasStopped;
    /**
     * Created lazily by getMemDb and closed in onDestroy only if it was ever created.
     */
    private DB memDb;
    /**
     * Set by logScreen(String); while it is empty the delayed analytics log does nothing.
     */
    private String screenName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = new DB();
        isRunning = true;
        // Counts as stopped until onStart clears the flag.
        hasStopped = true;
        myId = Preferences.getCurrentUserId();
    }

    private String getClassName() {
        return getClass().getSimpleName();
    }

    /**
     * Runs from the delayed task; it is skipped if the activity is finishing or no screen name was
     * set.
     */
    private void logScreen() {
        if (isRunning() && !TextUtils.isEmpty(screenName)) {
            Analytics.setCurrentScreen(getClassName(), screenName);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaces a missing or closed handle before the resumed screen uses it.
        if (db == null || db.isClosed()) db = new DB();
        // The log fires 1000 ms later unless onPause removes it first, so a screen paused within a
        // second is not recorded.
        handler.postDelayed(logScreenTask, 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(logScreenTask);
    }

    public DB getDb() {
        return db;
    }

    /**
     * Creates an in-memory database on the first call and returns that same instance until
     * onDestroy closes it.
     */
    public DB getMemDb() {
        if (memDb == null) memDb = DB.inMemory();
        return memDb;
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Builds a new UserWrapper over the stored current user on each call and asks it whether the
     * user is valid.
     */
    protected boolean checkIfUserValid() {
        return getCurrentUser().isValid();
    }

    protected void showLogin() {
        Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
        startActivity(intent);
    }

    public UserWrapper getCurrentUser() {
        return new UserWrapper(db.getCurrentUser());
    }

    public void finishToHome() {
        finishToHome(null);
    }

    /**
     * Starts MainActivity as the root of a new task, clearing every activity in the existing task,
     * this one included; data is attached as the "data" extra only when it is non-empty.
     */
    public void finishToHome(String data) {
        Intent intent = new Intent(this, MainActivity.class);
        if (!TextUtils.isEmpty(data)) intent.putExtra("data", data);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void addLayoutListener() {
        // Screens without an R.id.content view get no layout callbacks.
        View content = findViewById(R.id.content);
        if (content != null) content.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void removeLayoutListener() {
        View content = findViewById(R.id.content);
        if (content != null) content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRunning = false;
        hasStopped = true;
        // The running flag is cleared before the databases close, so the isRunning() guarded
        // helpers stop acting first.
        if (db != null) db.close();
        if (memDb != null) memDb.close();
    }

    @Override
    public void onGlobalLayout() {

    }

    @Override
    public void onStart() {
        super.onStart();
        hasStopped = false;
        // Replaces db when it holds no Realm instance.
        if (db.getRealm() == null) db = new DB();
        // Registration here and unregistration in onStop limit the @Subscribe handlers below to
        // the started state, delivered on the main thread.
        EventBus.getDefault().register(this);
        addLayoutListener();
    }

    @Override
    public void onStop() {
        super.onStop();
        hasStopped = true;
        EventBus.getDefault().unregister(this);
        removeLayoutListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatMessageSignal signal) {
        // Dropped while chat notifications are disabled or the app is not reported visible.
        if (!disableChatNotification && AppLifecycleCallbacks.isApplicationVisible()) {
            ChatMessage message = signal.getMessage();
            onChatMessageReceived(message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContactSyncSignal signal) {
        // Forwards whether contacts changed to the onContactSync hook, which does nothing here.
        onContactSync(signal.updated());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationSignal signal) {
        // Wraps the signal's bundle in a FapUri and routes it through onNotification.
        onNotification(new FapUri(signal.getBundle()));
    }

    /**
     * Treats a LoginEvent as requiring a fresh login: it clears the stored auth header and opens
     * LoginActivity. A request URL equal to the organisation-verify endpoint, or one ending in
     * sms.json, returns early and keeps the header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        String url = event.getRequest().url().toString();
        if (!TextUtils.isEmpty(url)) {
            if (url.equals(Endpoint.ORGANISATION_VERIFY) || url.endsWith("sms.json")) {
                return;
            }
        }

        Preferences.clearAuthHeader();
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateEvent event) {
        // Shows the obsolete-app message, then opens the store listing.
        Toasty.showLong(getString(R.string.app_obsolete));
        launchPlayStore();
    }

    /**
     * Opens the store listing through a market URI; if no app handles it,
     * ActivityNotFoundException is caught and a failure toast is shown instead of crashing.
     */
    protected void launchPlayStore() {
        Uri uri = Uri.parse("market://details?id=com.brivonor.letsplay");
        Intent in = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(in);
        } catch (ActivityNotFoundException e) {
            toast(getString(R.string.launch_playstore_failed));
        }
    }

    /**
     * Both sync and async hand the task to a shared service from App; the activity keeps no
     * reference to it, so the task is not cancelled when the activity is destroyed.
     */
    public void sync(Runnable runnable) {
        App.getInstance().getSyncService().submit(runnable);
    }

    public void async(Runnable runnable) {
        App.getInstance().getAsyncService().submit(runnable);
    }

    /**
     * For a URI whose executable part carries an event id, refreshes that event from the server
     * and queues a NotificationSyncTask. Unless notifications are disabled or the app is hidden,
     * it then shows a toast whose "View" action executes the URI. The message is logged in every
     * case that passes the group-chat check.
     */
    protected void onNotification(FapUri uri) {
        int type = uri.getType();
        ExecutableUri executableUri = uri.getExeUri();
        // A group chat notification (type 14) returns before any event sync, toast or logging.
        if (type == FapUri.TYPE_GROUP_CHAT) return;
        if (executableUri instanceof EventIdUri) {
            // syncEvent ignores ids of zero or less, so no request is sent for them, but
            // NotificationSyncTask is still queued.
            syncEvent(((EventIdUri) uri.getExeUri()).getEventId());
            async(new NotificationSyncTask());
        }
        if (!disableNotification && AppLifecycleCallbacks.isApplicationVisible()) {
            // The action captures this activity and the URI, so tapping "View" later starts
            // navigation from this screen.
            Toasty.showWithAction(this, uri.getMessage(), "View", () -> {
                uri.execute(this);
            });
        }

        Logger.e("Notification Message", uri.getMessage());
    }

    protected void onContactSync(boolean updated) {

    }

    protected void onEventSync(Event event) {

    }

    /**
     * Type 1 is handled as a direct chat: the URI targets the sender, and the name comes from the
     * local user record when one exists. Any other type builds a group chat URI for the recipient
     * id. Only the first word of the name is shown: a name of "First Last" with text "hi" gives
     * "First says : hi", and an empty name shows the text alone.
     */
    public void onChatMessageReceived(ChatMessage message) {
        ExecutableUri uri;
        if (message.getType() == 1) {
            uri = new ChatUri(message.getFromId(), message.getMessage());
        } else {
            uri = new GroupChatUri(message.getToId(), message.getFromName(), message.getMessage());
        }

        String name = message.getFromName();
        String text = message.getMessage();
        if (message.getType() == 1) {
            // Prefers the stored user's wrapped name over the name carried in the message; if no
            // user is found, the message name is kept.
            User user = db.getUser(message.getFromId());
            if (user != null) name = new UserWrapper(user).getName();
        }
        String message1 = !TextUtils.isEmpty(name) ? name.split(" ")[0] + " says : " + text : text;
        ExecutableUri finalUri = uri;
        Toasty.showWithAction(this, message1, "View", () -> {
            finalUri.execute(this);
        });
    }

    /**
     * Returns false when there is no active network; otherwise reports whether that network is
     * connected.
     */
    protected boolean hasInternetConnection() {
        ConnectivityManager cm = (ConnectivityManager) App.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) return activeNetwork.isConnected();
        return false;
    }

    /**
     * Only stores the name; the analytics call happens in the task posted by onResume, so a name
     * set after that task has run is not logged until the next resume.
     */
    public void logScreen(String screen) {
        screenName = screen;
    }

    protected void logEvent(String category, String action, Long value) {
        Analytics.logEvent(category, action, value);
    }

    protected void logEvent(String category, String action, Long value, Bundle bundle) {
        Analytics.logEvent(category, action, value, bundle);
    }

    /**
     * False after onDestroy or once finish has been requested; the dialog and toast helpers check
     * it so they do not show UI on a dying window.
     */
    public boolean isRunning() {
        return isRunning && !isFinishing();
    }

    /**
     * True before the first onStart, after onStop and after onDestroy.
     */
    public boolean hasStopped() {
        return hasStopped;
    }

    /**
     * Both dialog helpers ignore a null dialog and do nothing once isRunning() is false.
     */
    public void closeDialog(DialogInterface dialog) {
        if (dialog != null && isRunning()) dialog.dismiss();
    }

    public void showDialog(Dialog dialog) {
        if (dialog != null && isRunning()) dialog.show();
    }

    public void toast(String message) {
        if (isRunning()) Toasty.show(BaseActivity.this, message);
    }

    public void toastLong(String message) {
        if (isRunning()) Toasty.showLong(BaseActivity.this, message);
    }

    /**
     * Resolves a string resource id and goes through the guarded toast(String).
     */
    public void toast(int message) {
        toast(getString(message));
    }

    /**
     * Fetches the event by id and, on success, parses and stores it inside a DB task before
     * calling onEventSync with the parsed event; failures are ignored.
     */
    private void syncEvent(long eventId) {
        if (eventId <= 0) return;
        Api.Events.getEvent(eventId, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                DB.executeTask(new DBTask() {
                    @Override
                    public void execute(DB db) {
                        Event event = Event.parseJson(response);
                        db.updateEvent(event);
                        // onEventSync runs only for a non-null parse, after the update and inside
                        // the same task, so overriders see the event already stored.
                        if (event != null) onEventSync(event);
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {

            }
        });
    }

    /**
     * Uses the OK and Cancel string resources as the button labels.
     */
    public void showDialog(CharSequence title,
                           CharSequence message,
                           DialogInterface.OnClickListener positiveClickListener,
                           DialogInterface.OnClickListener negativeClickListener) {
        String positiveButton = getString(R.string.txt_ok);
        String negativeButton = getString(R.string.txt_cancel);

        showDialog(title, message, positiveButton, negativeButton, positiveClickListener, negativeClickListener);
    }

    /**
     * Single-button dialog whose button only dismisses it; a null or empty label falls back to the
     * OK string.
     */
    public void showDialog(CharSequence title,
                           CharSequence message, CharSequence positiveButton) {
        positiveButton = TextUtils.isEmpty(positiveButton) ? getString(R.string.txt_ok) : positiveButton;
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButton, (dialog, which) -> {
                });
        AlertDialog dialog = builder.create();
        showDialog(dialog);
    }

    /**
     * The dismiss listener fires however the dialog closes, by button or by cancel, so callers can
     * run their follow-up action there.
     */
    public void showInfoDialogWithAction(CharSequence title, CharSequence message, DialogInterface.OnDismissListener listener) {
        String positiveButton = getString(R.string.txt_ok);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButton, (d, which) -> {
                })
                .setOnDismissListener(listener)
                .create();
        showDialog(dialog);
    }

    /**
     * Listeners are wrapped before create and linked with clearOnDetach to the created dialog
     * afterwards, since that call needs the dialog instance. The show listener is set on the
     * dialog because the builder takes no show listener.
     */
    public void showDialog(CharSequence title, CharSequence message,
                           CharSequence positiveButton, CharSequence negativeButton,
                           DialogInterface.OnClickListener positiveClickListener,
                           DialogInterface.OnClickListener negativeClickListener,
                           DialogInterface.OnShowListener showListener,
                           DialogInterface.OnDismissListener dismissListener) {
        DetachableClickListener dcl1 = DetachableClickListener.wrap(positiveClickListener);
        DetachableClickListener dcl2 = DetachableClickListener.wrap(negativeClickListener);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButton, dcl1)
                .setNegativeButton(negativeButton, dcl2)
                .setOnDismissListener(dismissListener)
                .create();
        dcl1.clearOnDetach(dialog);
        dcl2.clearOnDetach(dialog);
        dialog.setOnShowListener(showListener);
        showDialog(dialog);
    }

    public void showDialog(CharSequence title, CharSequence message,
                           CharSequence positiveButton, CharSequence negativeButton,
                           DialogInterface.OnClickListener positiveClickListener,
                           DialogInterface.OnClickListener negativeClickListener) {
        // Passes null show and dismiss listeners.
        showDialog(title, message, positiveButton, negativeButton,
                positiveClickListener, negativeClickListener,
                null, null);
    }

    /**
     * Must be called before the activity reaches STARTED, since registerForActivityResult only
     * allows registration during creation.
     */
    public ActivityResultLauncher<Intent> registerActivityCallback(
            ActivityResultCallback<ActivityResult> callback) {
        return super.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);
    }

    /**
     * The launcher takes a permission name and the callback receives whether it was granted; the
     * same registration timing rule applies.
     */
    public ActivityResultLauncher<String> registerPermissionCallback(
            ActivityResultCallback<Boolean> callback) {
        return super.registerForActivityResult(new ActivityResultContracts.RequestPermission(), callback);
    }

    /**
     * Field initialisers run before any lifecycle call, so this Runnable exists before onResume
     * posts it; reusing the same instance lets removeCallbacks in onPause find it.
     */
    private Runnable logScreenTask = this::logScreen;
}
