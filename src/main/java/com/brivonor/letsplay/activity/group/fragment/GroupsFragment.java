/*
 * Shows the current user's groups in a Realm-backed list, keeps an empty-state view in step with
 * it, and lets the user sync and create groups. On resume it starts a background sync when
 * SyncTime reports one is due, and it redraws at once from the local database. Swiping down starts
 * a foreground sync instead. Sync results arrive as GroupSyncSignal events on the main thread;
 * these re-query the list and stop the refresh spinner. Creating a group goes through an input
 * dialog, the Api call, a local DB write and a list refresh, then opens GroupActivity for the new
 * group.
 */
package com.brivonor.letsplay.activity.group.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.group.GroupActivity;
import com.brivonor.letsplay.activity.group.adapter.GroupsListAdapter;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.signal.GroupSyncSignal;
import com.brivonor.letsplay.task.GroupSyncTask;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.dialog.InputDialog;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.SyncTime;
import com.brivonor.letsplay.util.db.DB;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import okhttp3.Headers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupsFragment extends BaseFragment {

    @BindView(R.id.groupsRecyclerView)
    RecyclerView groupsRecyclerView;

    @BindView(R.id.groupsEmptyView)
    View emptyView;

    @BindView(R.id.groupsSwipeRefreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Created once by updateGroups, then pointed at each new query result rather than replaced.
     */
    private GroupsListAdapter adapter;
    /**
     * Live Realm query result for the current user's groups. It carries the change listener that
     * keeps the empty view current, so each replacement must first drop the old listeners.
     */
    private RealmResults<Group> groups;

    public GroupsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logScreen("screen_group_list");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_groups, container, false);
        ButterKnife.bind(this, view);

        groupsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        final HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getActivity().getResources().getColor(R.color.light_grey))
                .build();

        groupsRecyclerView.addItemDecoration(decoration);

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Empties the menu before the base class runs, so only what BaseFragment adds, if
        // anything, remains.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

        // onEvent shows its toasts only while the layout is refreshing, so turning the spinner off
        // here keeps a sync that finishes later from toasting as if the user were waiting.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final GroupSyncSignal event) {
        // Events can arrive after the fragment is detached, when getActivity() is null.
        if (!isAdded()) {
            return;
        }

        if (event.success()) {
            updateGroups();

            // Only a pull gesture leaves the layout refreshing, so background syncs started in
            // onResume finish without a toast.
            if (refreshLayout.isRefreshing()) {
                Toasty.show(getActivity(), "Group sync complete");
            }
        } else {
            if (refreshLayout.isRefreshing()) {
                Toasty.show(getActivity(), "Failed to sync groups list. Swipe down on the screen to retry.");
            }
        }

        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The list below is drawn from what is already stored, without waiting for this sync.
        if (SyncTime.shouldSyncFriends()) {
            syncGroups(true);
        }


        updateGroups();
    }

    private void updateGroups() {
        // With no signed-in user there is nothing to query, and the previous list, if any, stays
        // as it is.
        if (db.getCurrentUser() == null) {
            return;
        }

        if (groups != null) {
            // Without this, the old result set would keep calling showEmptyViewIfNecessary after
            // it has been replaced.
            groups.removeAllChangeListeners();
        }

        groups = db.getGroupsWithUser(db.getCurrentUser().getId(), false);
        // Realm calls this when the stored groups change, for example after createGroup writes a
        // new one. The empty view therefore follows inserts and deletes without another query.
        groups.addChangeListener(new RealmChangeListener<RealmResults<Group>>() {
            @Override
            public void onChange(RealmResults<Group> element) {
                showEmptyViewIfNecessary();
            }
        });

        showEmptyViewIfNecessary();

        // The first call builds the adapter. Later calls hand the fresh result set to the same
        // adapter and redraw every row.
        if (adapter == null) {
            adapter = new GroupsListAdapter(GroupsFragment.this, db, groups);
            groupsRecyclerView.setAdapter(adapter);
        } else {
            adapter.setGroups(groups);
            adapter.notifyDataSetChanged();
        }

        groupsRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        // Detaches the Realm listener so it stops calling into a destroyed fragment.
        if (groups != null) {
            groups.removeAllChangeListeners();
        }

        super.onDestroy();
    }

    public void showEmptyViewIfNecessary() {
        if (!isAdded()) {
            return;
        }

        // A null result, when no user was found yet, counts as empty, and so does a query with
        // zero groups.
        if (groups != null && groups.size() > 0) {
            hideEmptyView();
        } else {
            showEmptyView();
        }
    }

    private void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
        groupsRecyclerView.setVisibility(View.VISIBLE);
    }


    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        groupsRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // refreshLayout was bound in onCreateView, which runs before this callback.
        if (!isAdded()) {
            return;
        }

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A user pull runs the sync in the foreground. The spinner started by the gesture
                // is stopped in onEvent.
                GroupsFragment.this.syncGroups(false);
            }
        });
    }


    /**
     * true hands the task to BaseFragment's async helper, and false hands it to its sync helper.
     */
    private void syncGroups(boolean background) {
        final GroupSyncTask task = new GroupSyncTask(GroupSyncTask.MODE_GROUP);

        if (background) {
            async(task);
        } else {
            sync(task);
        }
    }

    @OnClick(R.id.groupsCreateGroupButton)
    public void createGroupsClicked() {
        // The dialog passes the entered name to createGroup. The cast requires the host to be a
        // BaseActivity.
        InputDialog.newInstance()
                .setTitle("Group Name")
                .setHint("Enter Name")
                .setListener(this::createGroup)
                .show((BaseActivity) getActivity());
    }

    private void createGroup(final String groupName) {
        /*
        Show the progress dialog
         */
        final BaseActivity activity = (BaseActivity) getActivity();
        // Both callbacks close this dialog through the activity captured above, so it is dismissed
        // even if the fragment is detached by the time the server answers.
        final ProgressDialog dialog = ProgressDialog.show(activity, "", "Creating group, please wait...");

        Api.Groups.createGroup(groupName, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                Logger.e("Group Created", json);

                // The id of the parsed group is needed for analytics, for the local write and for
                // the GroupActivity intent.
                final Group group = Group.parseJson(json);
                Analytics.logEvent("group", "group_created", group.getId());

                activity.closeDialog(dialog);

                // Stores the new group through DB.executeTask before the list is re-queried below.
                DB.executeTask((db) -> db.updateGroup(group));

                // The steps after this need the fragment's activity and views, which are
                // unavailable once it is detached.
                if (!isAdded()) {
                    return;
                }

                updateGroups();

                Intent intent = new Intent(getActivity(), GroupActivity.class);
                // GroupActivity receives the new group's id under the key groupId.
                intent.putExtra("groupId", group.getId());
                startActivity(intent);
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                activity.closeDialog(dialog);

                if (!isAdded()) {
                    return;
                }

                Toasty.show(getActivity(), "Failed to create group");
            }
        });
    }
}
