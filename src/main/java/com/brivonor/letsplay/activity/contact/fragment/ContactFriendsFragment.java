/*
 * Shows the current user's friends as a list split into sections by key, for the contacts screen.
 * When the activity is created, the fragment either starts a friends sync or, if SyncTime says no
 * sync is due, loads straight from the local database; a FriendsSyncSignal also triggers a load.
 * Loading runs in LoadFriendsTask on a background thread, which sorts members into a DataTable and
 * hands it to a new FriendsListAdapter on the main thread. The adapter then serves refresh and
 * search, and both do nothing until the first load has finished.
 */
package com.brivonor.letsplay.activity.contact.fragment;

import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.contact.ContactsActivity;
import com.brivonor.letsplay.activity.contact.adapter.FriendsListAdapter;
import com.brivonor.letsplay.activity.contact.callback.ContactsCallback;
import com.brivonor.letsplay.activity.contact.callback.RefreshableFragment;
import com.brivonor.letsplay.activity.contact.callback.SearchableFragment;
import com.brivonor.letsplay.core.contact.ContactLink;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.signal.FriendsSyncSignal;
import com.brivonor.letsplay.task.GroupSyncTask;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.SyncTime;
import com.brivonor.letsplay.util.db.DB;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactFriendsFragment extends BaseFragment implements RefreshableFragment, SearchableFragment {
    /**
     * Null until the first LoadFriendsTask finishes; refresh and search both check it before use.
     */
    private FriendsListAdapter friendsAdapter;
    private ContactsCallback contactsCallback;
    @BindView(R.id.contactFriendsRecyclerView) RecyclerView friendsRecyclerView;

    public ContactFriendsFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_friends, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) { return super.onOptionsItemSelected(item); }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(!isAdded()) return;
        // The hosting activity must implement ContactsCallback, or this cast throws
        // ClassCastException.
        contactsCallback = (ContactsCallback) getActivity();
        if(SyncTime.shouldSyncFriends())
            sync(new GroupSyncTask(GroupSyncTask.MODE_FRIENDS));
        else
            loadFriends();
    }

    private void loadFriends() {
        // Runs on the shared thread pool rather than the serial default executor, so it does not
        // queue behind other AsyncTasks; the current user id is the task's only parameter.
        new LoadFriendsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, Preferences.getCurrentUserId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendsSyncSignal signal) {
        // Ignores signals delivered while the fragment is not attached to an activity.
        if(!isAdded()) return;
        Logger.e("Event", "ContactBookSync");
        loadFriends();
    }

    @Override
    public void refresh() {
        Logger.e("Friends", "Refresh");
        // Re-applies whatever is currently typed in the activity's search field, so a refreshed
        // tab keeps the same filter.
        if (friendsAdapter != null)
            search(((ContactsActivity)getActivity()).getSearchEditText().getText().toString());
    }

    @Override
    public void search(String filter) {
        if (friendsAdapter == null)
            return;

        friendsAdapter.filter(filter);
    }

    private class LoadFriendsTask extends AsyncTask<Long, Void, DataTable<String, GroupMember>> {
        private Location venueLocation;

        @Override
        public void onPreExecute() {
            venueLocation = contactsCallback.getVenueLocation();
        }

        @Override
        protected DataTable<String, GroupMember> doInBackground(Long... params) {
            DB db = new DB();
            long currentUserId = params[0];
            Group friends = db.getFriendsGroup(currentUserId);
            DataTable<String, GroupMember> data = new DataTable<>();
            ArrayList<GroupMember> favourites = new ArrayList<>();

            int contactsMode = contactsCallback.getMode();

            // A missing or empty friends group yields an empty table, which still replaces the
            // adapter in onPostExecute.
            if(friends != null && friends.getGroupMembers().size() != 0) {
                for(GroupMember groupMember : friends.getGroupMembers()) {
                    String name = groupMember.getName(false);
                    String key;

                    ContactLink contactLink = new ContactLink();

                    // The section key is the name's first character upper-cased in the device
                    // locale, e.g. "anna" gives "A"; a null or empty name goes under "#".
                    if (TextUtils.isEmpty(name))
                        key = "#";
                    else
                        key = name.substring(0, 1).toUpperCase(Locale.getDefault());

                    // The link is built only to ask the callback whether this member is hidden,
                    // and hidden members are skipped before any section is chosen.
                    contactLink.setUserId(groupMember.getSessionId());
                    contactLink.setContactId(groupMember.getContactBookItemId());

                    if(contactsCallback.isHidden(contactLink))
                        continue;
                    // In the select and add players modes, members with a session id are held back
                    // for the "*" section; members without one, and every member in other modes,
                    // go under their letter key.
                    if((contactsMode != ContactsActivity.MODE_SELECT_PLAYERS && contactsMode != ContactsActivity.MODE_ADD_PLAYERS) || groupMember.getSessionId() == null) {
                        // Each stored member goes through db.dettach, and the DB is closed before
                        // the table is returned.
                        data.add(key, db.dettach(groupMember));
                        continue;
                    }

                    favourites.add(db.dettach(groupMember));
                }

                // The "*" section is added after the loop and only when at least one member
                // qualified, so otherwise the table has no such key.
                if(favourites.size() > 0)
                    data.addAll("*", favourites);
            }
            db.close();
            return data;
        }

        @Override
        public void onPostExecute(DataTable<String, GroupMember> data) {
            // The task can finish after the fragment has been removed; without this check the
            // RecyclerView would be updated for a detached fragment.
            if(!isAdded()) return;

            // Each load builds a fresh adapter and layout manager and swaps them in, replacing any
            // earlier list.
            friendsAdapter = new FriendsListAdapter(ContactFriendsFragment.this, data, contactsCallback);
            friendsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            friendsRecyclerView.setAdapter(friendsAdapter);
        }
    }
}
