/*
 * Presents organisations from the local database and reports the one the user picks to a
 * registered Callback. Creating the fragment opens a DB and submits an organisation sync task to
 * the app's async service. Each onResume reopens the DB if it was closed and rebuilds the adapter
 * over a fresh getOrganisations query. The fragment subscribes to OrganisationSyncSignal only
 * between onStart and onStop.
 */
package com.brivonor.letsplay.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivonor.letsplay.App;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.signal.OrganisationSyncSignal;
import com.brivonor.letsplay.task.OrganisationSyncTask;
import com.brivonor.letsplay.ui.dialog.adapter.OrganisationSelectionAdapter;
import com.brivonor.letsplay.util.db.DB;

import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrganisationSelectionDialog extends BaseDialogFragment {
    @BindView(R.id.dialogOrganisationRecyclerView)
    RecyclerView eventsRecyclerView;

    private DB db;

    private OrganisationSelectionAdapter adapter;

    public interface Callback {
        void onOrganisationSelected(Organisation organisation);
    }

    private Callback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = new DB();
        App.getInstance().getAsyncService().submit(new OrganisationSyncTask());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!isAdded()) {
            dismiss();
            return;
        }

        // A closed DB is replaced so that setupDialog's query always runs on an open instance.
        if (db.isClosed()) {
            db = new DB();
        }

        // Rebuilt on every resume, so the list reflects the database each time the dialog returns
        // to the foreground.
        setupDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering in onStop pairs with registering in onStart, so each visible period
        // registers exactly once.
        EventBus.getDefault().unregister(this);
    }

    private void setupDialog() {
        RealmResults<Organisation> orgs = db.getOrganisations();
        adapter = new OrganisationSelectionAdapter(this, orgs);
        eventsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        eventsRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (db != null) {
            db.close();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_organisation_selection_dialog;
    }

    @OnClick(R.id.dialogOrganisationImageView)
    public void closeClicked() {

        if (db != null) {
            db.close();
        }

        dismiss();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Forwards the picked organisation; when no callback has been set, the selection is ignored.
     */
    public void organisationSelected(Organisation org) {
        if (callback != null) {
            callback.onOrganisationSelected(org);
        }
    }

    public void show(BaseActivity baseActivity) {

        // Returns without showing when the activity is null, not running or stopped, so the
        // fragment manager is only used while the activity is active.
        if (baseActivity == null || !baseActivity.isRunning() || baseActivity.hasStopped()) {
            return;
        }

        show(baseActivity.getSupportFragmentManager(), null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrganisationSynced(OrganisationSyncSignal event) {
    }
}
