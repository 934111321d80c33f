/*
 * Shows the current user's friends group from the local DB as a name-sorted, searchable list. It
 * also keeps a badge on the add-friends menu item that counts contacts who are not yet in that
 * group. setupFriends loads the group, sorts it, and hands it to FriendsAdapter. filterFriendsList
 * shows a filtered copy and leaves the loaded group intact. Syncs start on resume or on a swipe,
 * and their FriendsSyncSignal reloads the list and stops the spinner. In edit mode the fragment is
 * its own ActionMode callback, and removeFriends deletes the selected friends one server request
 * at a time, calling itself again after each success until the selection is empty.
 */
package com.brivonor.letsplay.activity.group.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.group.FriendSuggestionsActivity;
import com.brivonor.letsplay.activity.group.adapter.FriendsAdapter;
import com.brivonor.letsplay.async.BackgroundTask;
import com.brivonor.letsplay.async.Task;
import com.brivonor.letsplay.core.contact.Contact;
import com.brivonor.letsplay.core.contact.ContactBook;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.core.group.GroupMemberWrapper;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.signal.FriendsSyncSignal;
import com.brivonor.letsplay.task.GroupSyncTask;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.dialog.PeopleFilterDialog;
import com.brivonor.letsplay.util.Facebook;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Permissions;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Share;
import com.brivonor.letsplay.util.SyncTime;
import com.brivonor.letsplay.util.db.DB;
import com.brivonor.letsplay.util.filter.PeopleFilter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.Collections;
import java.util.Comparator;

import okhttp3.Headers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ActionMode.Callback so that toggleActionMode can pass this fragment as the callback
 * for the friend-removal edit mode.
 */
public class GroupFriendsFragment extends BaseFragment implements ActionMode.Callback {


    /* This fragment shows the current user's friend list */

    @BindView(R.id.groupFriendsRecyclerView) RecyclerView friendsRecyclerView;
    @BindView(R.id.groupFriendsSwipeRefreshLayout) SwipeRefreshLayout refreshLayout;
    @BindView(R.id.groupFriendsSearchEditText) EditText searchEditText;
    @BindView(R.id.groupFriendsEmptyView) View emptyView;

    /**
     * Non-null only while edit mode is open; toggleActionMode and onDestroyActionMode both reset
     * it to null.
     */
    private ActionMode actionMode;
    private FriendsAdapter adapter;
    /**
     * The full friends group from the last setupFriends call; filtering reads it but builds a
     * separate Group, so clearing the search can start again from every member.
     */
    private Group group;
    /**
     * Shared by the chain of removeFriends calls: created for the first member, reused with a new
     * message for each later one, and dismissed when the chain ends or fails.
     */
    private ProgressDialog removingFriendDialog;
    /**
     * Created lazily by shareOnFacebook; onActivityResult forwards results to it once it exists.
     */
    private Facebook facebook;
    /**
     * Starts enabled; filterFriendsList keeps a member only when this is non-null, enabled and
     * checkName accepts the name.
     */
    private PeopleFilter filter;
    private Permissions permissions;
    /**
     * Request code for FriendSuggestionsActivity; an OK result with this code reloads the friends
     * list.
     */
    private final int REQUEST_FRIENDS = 1;
    /**
     * Null until onCreateOptionsMenu runs, and setFriendsCount does nothing before then.
     */
    private MenuItem addFriendsMenuItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logScreen("screen_friends");

        filter = new PeopleFilter();
        filter.setEnabled(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_friends, container, false);
        ButterKnife.bind(this, view);
        // Without this, onCreateOptionsMenu would not be called and the badge item would never
        // exist.
        setHasOptionsMenu(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        friendsRecyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration divider = new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getActivity().getResources().getColor(R.color.light_grey))
                .build();
        friendsRecyclerView.addItemDecoration(divider);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_friends, menu);
        addFriendsMenuItem = menu.findItem(R.id.actionAddFriends);
        // The item shows a custom action view, which handles taps itself, so this listener routes
        // them to onOptionsItemSelected like a normal item click.
        addFriendsMenuItem.getActionView().setOnClickListener(view -> {
            onOptionsItemSelected(addFriendsMenuItem);
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Every menu preparation recomputes the badge from the DB.
        setFriendsCount();
    }

    public void setFriendsCount() {
        if (addFriendsMenuItem == null) {
            return;
        }
        // run computes the count with its own DB handle and done shows it, capping it and hiding
        // the badge when the count is zero.
        BackgroundTask.init(true).runNow((BaseActivity) getActivity(), new Task<Void, Integer>() {
            @Override
            public Integer run(Void aVoid) {
                DB db = new DB();
                long currentUserId = Preferences.getCurrentUserId();
                ContactBook book = db.getContactBook(Preferences.getCurrentUserId());
                // No contact book means there is nothing to suggest, so the badge count is zero.
                if (book == null) {
                    db.close();
                    return 0;
                }
                // Contacts in the user's book that have a contactSessionId different from the
                // current user's id.
                RealmResults<Contact> results = db.getRealm().where(Contact.class)
                        .equalTo("contactBooks.id", book.getId())
                        .isNotNull("contactSessionId")
                        .notEqualTo("contactSessionId", currentUserId)
                        .findAll();
                Group friendsGroup = db.getFriendsGroup(Preferences.getCurrentUserId());
                // With no friends group, or an empty one, every matched contact counts toward the
                // badge.
                if (friendsGroup == null || friendsGroup.getGroupMembers().size() == 0) {
                    int size = results.size();
                    db.close();
                    return size;
                }
                int count = 0;
                RealmList<GroupMember> groupMembers = friendsGroup.getGroupMembers();
                for (Contact contact : results) {
                    Long sessionId = contact.getContactSessionId();
                    // This repeats the query's filters per contact; sessionId is unboxed here to
                    // compare with the primitive currentUserId.
                    if (sessionId == null || sessionId == currentUserId) {
                        continue;
                    }
                    // Counts contacts whose session id matches no friends-group member, so 5
                    // matched contacts with 2 already friends give a badge of 3.
                    if (groupMembers.where().equalTo("sessionId", sessionId).count() == 0) {
                        count++;
                    }
                }
                db.close();
                return count;
            }

            @Override
            public void done(Integer count) {
                // done can arrive after the fragment is detached or before the menu exists, and in
                // those cases there is no view to update.
                if (!isAdded() || addFriendsMenuItem == null) {
                    return;
                }
                TextView countView = (TextView) addFriendsMenuItem.getActionView().findViewById(R.id.menuAddFriendsCountTextView);
                // Keeps the badge at two digits, so a count of 150 shows as 99.
                if (count > 99) {
                    count = 99;
                }
                // The badge container is the count text's parent, and that whole container is
                // hidden at zero.
                if (count > 0) {
                    ((ViewGroup)countView.getParent()).setVisibility(View.VISIBLE);
                    countView.setText(count.toString());
                } else {
                    ((ViewGroup)countView.getParent()).setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.actionAddFriends) {
            launchAddFriends();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears a spinner left from a swipe; because onEvent toasts only while refreshing, a
        // signal that arrives after this shows no toast.
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendsSyncSignal event) {
        if (!isAdded()) {
            return;
        }

        // The spinner turns on only for a swipe refresh, so toasts appear for user-started syncs
        // and not for the silent sync started in onResume.
        if (event.success()) {
            setupFriends();
            if (refreshLayout.isRefreshing()) {
                Toasty.show(getActivity(), "Friends sync complete");
            }
        } else {
            if (refreshLayout.isRefreshing()) {
                Toasty.show(getActivity(), "Failed to sync friends list. Swipe down on the screen to retry.");
            }
        }
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        // Permissions is created in onActivityCreated, and results that arrive before then are
        // ignored.
        if (this.permissions != null) {
            this.permissions.onRequestPermissionsResult(requestCode, permissions, results);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // SyncTime decides whether enough time has passed; the list itself is refreshed later by
        // onEvent.
        if (SyncTime.shouldSyncFriends()) {
            syncFriends(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaves edit mode so an open action mode does not outlive the visible screen.
        if (actionMode != null) {
            toggleActionMode();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!isAdded()) {
            return;
        }
        permissions = new Permissions(getBaseActivity(), this);

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's Done action runs the search; typing alone does not filter.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    filterFriendsList();

                    return true;
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe runs the task through sync rather than async, and the spinner stays on
                // until FriendsSyncSignal arrives.
                syncFriends(false);
            }
        });

        setupFriends();
    }

    private void syncFriends(boolean asyncronous) {
        GroupSyncTask task = new GroupSyncTask(GroupSyncTask.MODE_FRIENDS);
        if (asyncronous) {
            async(task);
        } else {
            sync(task);
        }
    }

    private void setupFriends() {
        // The count is refreshed before the null check so the badge updates even when no friends
        // group exists.
        group = db.dettach(db.getFriendsGroup(Preferences.getCurrentUserId()));
        setFriendsCount();
        if (group == null) {
            showEmptyViewIfNecessary();
            return;
        }
        sortGroup(group);
        // The first load creates the adapter and later loads reuse it; a reload shows all members
        // whatever the search text holds, until the next filter run.
        if (adapter == null) {
            adapter = new FriendsAdapter(this, group);
            friendsRecyclerView.setAdapter(adapter);
        } else {
            adapter.setGroup(group);
            adapter.notifyDataSetChanged();

        }
        showEmptyViewIfNecessary();
    }

    public void showEmptyViewIfNecessary() {
        if (!isAdded()) {
            return;
        }
        // The empty view appears for a missing group as well as for one with no members.
        if (group == null || group.getGroupMembers().size() <= 0) {
            showEmptyView();
        } else {
            hideEmptyView();
        }
    }

    private void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
        friendsRecyclerView.setVisibility(View.VISIBLE);
    }

    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        friendsRecyclerView.setVisibility(View.GONE);
    }

    private void filterFriendsList() {

        // This method is responsible for searching the user's friend list based on the search text.

        if (group == null) {
            return;
        }

        // The search text is trimmed and lower-cased, so "  Ann " is matched as "ann"; checkName
        // decides what counts as a match.
        String searchText = searchEditText.getText().toString().trim().toLowerCase();

        // Matches go into a new RealmList inside a new Group, and the local group shadows the
        // field, so the field keeps the full member list.
        RealmList<GroupMember> members = new RealmList<>();
        for (GroupMember member : group.getGroupMembers()) {
            if (filter != null && filter.isEnabled() && filter.checkName(searchText, member.getName(true))) {
                members.add(member);
            }
        }
        Group group = new Group();
        group.setGroupMembers(members);

        if (adapter != null) {
            adapter.setData(group);
            adapter.notifyDataSetChanged();

        } else {
            adapter = new FriendsAdapter(this, group);
            friendsRecyclerView.setAdapter(adapter);
        }
    }


    @OnClick(R.id.groupFriendsFilterButton)
    public void filterClicked() {
        // The dialog's callback replaces the filter and reruns the search with the current text.
        PeopleFilterDialog.show((BaseActivity)getActivity(), filter, updatedFilter -> {
            filter = updatedFilter;
            filterFriendsList();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach facebook before the result-code check, so it also sees canceled results.
        if (facebook != null) {
            facebook.onResult(requestCode, resultCode, data);
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch(requestCode) {

            case REQUEST_FRIENDS: {
                setupFriends();
                break;
            }

            default: break;
        }
    }

    private void sortGroup(Group group) {
        if (group == null) {
            return;
        }
        if (group.getGroupMembers().size() == 0) {
            return;
        }
        // Sorts the member list in place by wrapper name using String.compareTo, which is
        // case-sensitive, so "Zed" sorts before "adam".
        Collections.sort(group.getGroupMembers(), new Comparator<GroupMember>() {
            @Override
            public int compare(GroupMember o1, GroupMember o2) {
                GroupMemberWrapper m1 = new GroupMemberWrapper(o1);
                GroupMemberWrapper m2 = new GroupMemberWrapper(o2);
                return m1.getName().compareTo(m2.getName());
            }
        });
    }

    public void launchAddFriends() {
        Intent intent = new Intent(getActivity(), FriendSuggestionsActivity.class);
        startActivityForResult(intent, REQUEST_FRIENDS);
    }

    public void shareOnFacebook() {
        User user = getCurrentUser().user;
        // Reused across shares so that onActivityResult can forward the login or share result to
        // the same instance.
        if (facebook == null) {
            facebook = new Facebook(this, user);
        }
        Share.facebook(this, facebook, user.getBranchUri());
    }


    public void getReadPhoneStatePermission() {
        // Explains the need for the permission first; the positive button requests
        // READ_PHONE_STATE, and the answer arrives through onRequestPermissionsResult and
        // Permissions.
        showDialog("",
                "This device requires a new permission in order to send smses.",
                (dialog, i) -> permissions.request(Manifest.permission.READ_PHONE_STATE, new Permissions.Listener() {
                    @Override
                    public void onPermissionGranted() {
                        Toasty.show(getActivity(), "Permission granted. Please retry sending the sms invite.");
                    }

                    @Override
                    public void onPermissionDenied() {
                        Toasty.show(getActivity(), getString(R.string.permission_denied));
                    }
                }),
                null);
    }


    /************************ Friend editing ************************/

    // This code is for managing the friends list.  The user can edit in edit mode and remove selected friends.

    public void toggleActionMode() {
        if (!isAdded() || adapter == null) {
            return;
        }
        // Calling finish also leads to onDestroyActionMode, which repeats this reset.
        if (actionMode != null) {
            actionMode.finish();
            adapter.setIsEditing(false);
            actionMode = null;
        } else {
            actionMode = ((BaseActivity)getActivity()).startSupportActionMode(this);
            adapter.setIsEditing(true);
        }
    }

    public void setSelectedCount(int count) {
        if (actionMode == null) {
            return;
        }
        // The title shows the number of selected friends and is blank when none are selected.
        actionMode.setTitle(count == 0 ? "" : Integer.toString(count));
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        actionMode.getMenuInflater().inflate(R.menu.action_menu_friends, menu);
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.actionRemoveFreinds: {
                // A guard here ensures the removal chain starts with at least one selected member.
                if (adapter == null || adapter.getSelectedMembers().size() == 0) {
                    Toasty.show(this, "No users selected");
                    return true;
                }
                showDialog("",
                        "Remove selected friends?",
                        (dialog, which) -> removeFriends(),
                        null);
                return true;
            }
            default: break;
        }
        return false;
    }

    /**
     * Removes the first selected member on the server, then on success calls itself again, so 3
     * selected friends mean 3 sequential requests with the title counting 3, 2, 1. The chain ends
     * only when getSelectedMembers is empty, which depends on adapter.removeMember.
     */
    private void removeFriends() {
        // End of the chain: a removal already created the progress dialog, which is closed here
        // before edit mode ends and the empty view and badge are refreshed.
        if (adapter == null || adapter.getSelectedMembers().size() == 0) {
            removingFriendDialog.dismiss();
            removingFriendDialog = null;
            toggleActionMode();
            showEmptyViewIfNecessary();
            setFriendsCount();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return;
        }
        final GroupMember member = adapter.getSelectedMembers().get(0);
        setSelectedCount(adapter.getSelectedMembers().size());
        // The first member creates the progress dialog, and later members only change its message.
        if (removingFriendDialog == null) {
            removingFriendDialog = ProgressDialog.show(getActivity(), "", "Removing " + member.getName(false) + ", please wait...");
        } else {
            removingFriendDialog.setMessage("Removing " + member.getName(false)+ ", please wait...");
        }
        Api.Friends.removeFriend(member.getId(), new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                Analytics.logEvent("user", "user_friends_removed", 1L);
                // The local delete runs even if the fragment has been detached, so the DB matches
                // the server.
                DB.executeTask(db -> {
                    db.removeGroupMember(member.getId());
                });
                if (!isAdded()) {
                    return;
                }
                if (adapter != null) {
                    adapter.removeMember(member);
                }

                // Moves on to the next selected member.
                removeFriends();
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {
                // A failure ends the chain: the remaining members stay selected and edit mode
                // stays open for another try.
                Toasty.show(GroupFriendsFragment.this,"Unable to remove user");
                if (!isAdded()) {
                    return;
                }
                if (removingFriendDialog != null) {
                    removingFriendDialog.dismiss();
                    removingFriendDialog = null;
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        // Also runs when the system closes the action mode, so the fragment state and the
        // adapter's editing flag stay in step.
        this.actionMode = null;
        if (adapter != null) {
            adapter.setIsEditing(false);
        }
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // The action menu never changes after creation, so false tells the action mode that
        // nothing was updated.
        return false;
    }

}
