/*
 * Gives fragments the same plumbing as BaseActivity. A database handle is opened in onCreate,
 * replaced on start if missing or closed, and closed on destroy. EventBus registration runs from
 * onStart to onStop, a layout-change listener on the root view is forwarded to onLayout, and a
 * delayed analytics screen log is kept. On attach it observes the host's lifecycle so
 * onActivityCreated runs once the host reaches ON_CREATE, then stops observing. Dialog helpers
 * defer to the host BaseActivity, so any other host fails with a ClassCastException on attach.
 */
package com.brivonor.letsplay.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.brivonor.letsplay.App;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.signal.UpdateSignal;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.db.DB;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment implements View.OnLayoutChangeListener, LifecycleObserver {
    protected final Handler handler = new Handler();
    /**
     * True until onStart, and again after onStop or onDestroy.
     */
    protected boolean hasStopped;
    protected DB db;
    /**
     * Read from Preferences only in onCreate.
     */
    protected long myId;
    /**
     * Host activity, set in onAttach and cleared in onDetach, so it is null whenever the fragment
     * is detached.
     */
    protected BaseActivity context;
    private String screenName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = new DB();
        myId = Preferences.getCurrentUserId();
        hasStopped = true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        onLayout();
    }

    /**
     * The lifecycle calls this when the host reaches ON_CREATE, or at once on addObserver if the
     * host is already past it; it removes itself so onActivityCreated runs once per attach.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void onActivityCreateFinished() {
        if (context != null) context.getLifecycle().removeObserver(this);
        onActivityCreated();
    }

    public void sync(Runnable runnable) {
        App.getInstance().getSyncService().submit(runnable);
    }

    public void async(Runnable runnable) {
        App.getInstance().getAsyncService().submit(runnable);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Replaces a missing or closed handle before the fragment is used again.
        if (db == null || db.isClosed()) db = new DB();
        hasStopped = false;
        EventBus.getDefault().register(this);
        // The listener is added only when a view exists, so fragments without a view never get
        // onLayout.
        if (getView() != null) {
            getView().addOnLayoutChangeListener(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        hasStopped = true;
        EventBus.getDefault().unregister(this);
        if (getView() != null) {
            getView().removeOnLayoutChangeListener(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casts the host to BaseActivity; any other host throws ClassCastException here.
        this.context = (BaseActivity) context;
        // Observing starts here so that onActivityCreateFinished fires once the host is created.
        this.context.getLifecycle().addObserver(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    public void onActivityCreated() {

    }

    private String getClassName() {
        return getClass().getSimpleName();
    }

    /**
     * Logged one second after resume, and only if the fragment is still added and a name was set.
     */
    private void logScreen() {
        if (isAdded() && !TextUtils.isEmpty(screenName)) {
            Analytics.setCurrentScreen(getClassName(), screenName);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(logScreenTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.postDelayed(logScreenTask, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (db != null) db.close();
        hasStopped = true;
    }

    protected Window getWindow() {
        // getActivity() is null while detached, so the window helpers may only be called while
        // attached.
        return getActivity().getWindow();
    }

    protected int getSoftInputMode() {
        return getWindow().getAttributes().softInputMode;
    }

    protected void setSoftInputMode(int mode) {
        getWindow().setSoftInputMode(mode);
    }

    protected void logScreen(String screen) {
        screenName = screen;
    }

    protected void logEvent(String category, String action, Long value) {
        Analytics.logEvent(category, action, value);
    }

    protected void logEvent(String category, String action, Long value, Bundle params) {
        Analytics.logEvent(category, action, value, params);
    }

    public ViewGroup getRootView() {
        // The cast assumes the root view is a ViewGroup; the result is null before the view is
        // created or after it is destroyed.
        return (ViewGroup) getView();
    }

    public DB getDb() {
        return db;
    }

    public UserWrapper getCurrentUser() {
        return new UserWrapper(db.getCurrentUser());
    }

    public void closeDialog(Dialog dialog) {
        // Goes through the host's guarded helpers, so nothing happens when the fragment is not
        // added or the host is not running.
        if (dialog != null && isAdded()) ((BaseActivity) getActivity()).closeDialog(dialog);
    }

    public void showDialog(Dialog dialog) {
        if (isAdded()) ((BaseActivity) getActivity()).showDialog(dialog);
    }

    public void showDialog(String title,
                           String message,DialogInterface.OnClickListener positiveClickListener,
                           DialogInterface.OnClickListener negativeClickListener) {
        String positiveButton = getString(R.string.txt_ok);
        String negativeButton = getString(R.string.txt_cancel);
        showDialog(title, message, positiveButton, negativeButton, positiveClickListener, negativeClickListener);
    }

    public void showDialog(String title,
                           String message, String positiveButton, String negativeButton,
                           DialogInterface.OnClickListener positiveClickListener,
                           DialogInterface.OnClickListener negativeClickListener) {
        // Builds a platform android.app.AlertDialog, and the listeners are passed unwrapped.
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButton, positiveClickListener)
                .setNegativeButton(negativeButton, negativeClickListener)
                .create();
        showDialog(dialog);
    }

    public void toast(String message) {
        // Posted to the handler, so the toast is shown when the handler's thread processes it;
        // there is no running check here.
        handler.post(() -> Toasty.show(BaseFragment.this, message));
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    public ActivityResultLauncher<Intent> registerActivityCallback(
            ActivityResultCallback<ActivityResult> callback) {
        return super.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);
    }

    public ActivityResultLauncher<String> registerPermissionCallback(
            ActivityResultCallback<Boolean> callback) {
        return super.registerForActivityResult(new ActivityResultContracts.RequestPermission(), callback);
    }

    public void onBackPressed() {

    }

    public void onEventSync(Event event) {

    }

    public void onLayout() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UpdateSignal signal) {

    }

    /**
     * The same Runnable instance is posted in onResume and removed in onPause.
     */
    private Runnable logScreenTask = this::logScreen;
}
