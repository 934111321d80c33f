/*
 * Shows friend suggestions built from the phone's contact book and from players in the user's
 * completed events, but only once contacts permission is granted; until then a permission panel is
 * shown instead. With permission, pull-to-refresh starts a ContactSyncTask, and its result comes
 * back as a ContactSyncSignal on the main thread in onEvent, which decides whether to reload.
 * loadContacts builds a fresh sectioned DataTable on a background task, leaving out friends-group
 * members and the user, and sorts it by name. Its done() step then installs a new adapter and a
 * search watcher that filters it.
 */
package com.brivonor.letsplay.activity.group.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.contact.callback.RefreshableFragment;
import com.brivonor.letsplay.activity.group.adapter.FriendSuggestionsAdapter;
import com.brivonor.letsplay.async.BackgroundTask;
import com.brivonor.letsplay.async.SimpleTask;
import com.brivonor.letsplay.core.Person;
import com.brivonor.letsplay.core.contact.Contact;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.signal.ContactSyncSignal;
import com.brivonor.letsplay.task.ContactSyncTask;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.util.Permissions;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.db.DB;

import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendSuggestionsFragment extends BaseFragment implements RefreshableFragment {

    /**
     * Section keys under which each suggestion is filed in the DataTable that the adapter
     * receives.
     */
    private static final String SECTION_USER_CONTACTS = "ALREADY ON FIND A PLAYER";
    private static final String SECTION_OTHER_CONTACTS = "INVITE FROM YOUR PHONE BOOK";
    private static final String SECTION_RECENT_EVENTS = "FROM RECENT EVENTS";

    @BindView(R.id.friendSuggestionsRecyclerView) RecyclerView friendSuggestionsRecyclerView;
    @BindView(R.id.friendSuggestionsSearchEditText) EditText searchEditText;
    @BindView(R.id.friendSuggestionsPermissionView) View permissionsView;
    @BindView(R.id.friendSuggestionsView) View suggestionsView;
    @BindView(R.id.friendSuggestionsProgressBar) ProgressBar loadContactsProgressBar;
    @BindView(R.id.friendSuggestionsSwipeRefreshLayout) SwipeRefreshLayout refreshLayout;

    private Permissions permissions;
    /**
     * Replaced on every loadContacts run: filled inside the background run() and handed to a new
     * adapter in done().
     */
    private DataTable<String, Person> friendSuggestions;
    private FriendSuggestionsAdapter adapter;
    /**
     * Kept so the previous watcher can be detached before a new one is attached; without that,
     * each reload would add another listener to the same EditText.
     */
    private TextWatcher searchWatcher;

    public FriendSuggestionsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_friend_suggestions, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Created only here, so allowClicked and onRequestPermissionsResult depend on
        // onActivityCreated having run first.
        permissions = new Permissions(getBaseActivity(), this);

        if (permissions.hasContactsPermission()) {
            permissionsView.setVisibility(View.GONE);
            suggestionsView.setVisibility(View.VISIBLE);
            // Pull-to-refresh is wired only when permission is held; the sync's outcome is handled
            // in onEvent.
            refreshLayout.setOnRefreshListener(() -> sync(new ContactSyncTask()));
            loadContacts();
        }
        else {
            permissionsView.setVisibility(View.VISIBLE);
            suggestionsView.setVisibility(View.GONE);
        }
    }

    /**
     * On grant, a sync and an immediate load both start: the load shows the contact book as it is
     * now, and onEvent reloads if the sync reports an update. On denial the permission panel
     * simply stays visible.
     */
    @OnClick(R.id.friendSuggestionsAllowContactsButton) public void allowClicked() {
        permissions.request(Manifest.permission.READ_CONTACTS, new Permissions.Listener() {
            @Override
            public void onPermissionGranted() {
                suggestionsView.setVisibility(View.VISIBLE);
                permissionsView.setVisibility(View.GONE);

                refreshLayout.setOnRefreshListener(() -> sync(new ContactSyncTask()));

                sync(new ContactSyncTask());
                loadContacts();
            }

            @Override
            public void onPermissionDenied() {}
        });
    }

    /**
     * The parameter shadows the field, hence this.permissions; forwarding the result is what lets
     * the Listener given to request() be called.
     */
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissions != null)
            this.permissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContactSyncSignal signal) {
        // The signal can arrive after the fragment is detached, when getString and the bound views
        // can no longer be used.
        if (!isAdded()) {
            return;
        }

        // With nothing new, only the spinner is stopped; a reload happens only if the list is
        // still hidden, for example because an earlier load found no contact book.
        if (signal.noChange()) {
            refreshLayout.setRefreshing(false);
            if (friendSuggestionsRecyclerView.getVisibility() != View.VISIBLE) {
                loadContacts();
            }
            return;
        }

        // If we have no contacts, or contacts were updated, load.
        if (signal.updated() || friendSuggestionsRecyclerView.getVisibility() != View.VISIBLE) {
            loadContacts();
        }

        // If the user started this sync as a manual refresh (pulled down), display appropriate message
        if (refreshLayout.isRefreshing()) {
            if (signal.updated()) {
                Toasty.show(getActivity(), getString(R.string.fragment_contact_phone_sync_no_change));
            }
            else {
                Toasty.show(getActivity(), getString(R.string.fragment_contact_phone_sync_failed));
            }

            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Remove from the List<Contact> passed in any that already exist in the friendsGroup passed in.
     * Will match on both user session id or contact book item id.
     */
    private List<Contact> removeFriends(@Nullable RealmList<GroupMember> friendsGroup, List<Contact> contacts) {
        // A null or empty group returns the input list itself rather than a copy.
        if (friendsGroup == null || friendsGroup.size() == 0) {
            return contacts;
        }

        ArrayList<Contact> filteredResults = new ArrayList<>();

        for (Contact contact : contacts) {
            // A contact without a session id is compared against 0, so it is matched only by its
            // contact book item id unless a member has sessionId 0.
            long contactSessionId = contact.getContactSessionId() == null ? 0 : contact.getContactSessionId();

            // One Realm query per contact; the contact is kept only when no member matches either
            // its session id or its id. For example, a contact with id 7 is dropped if any member
            // has contactBookItemId 7.
            RealmQuery<GroupMember> query = friendsGroup.where()
                    .equalTo("sessionId", contactSessionId)
                    .or()
                    .equalTo("contactBookItemId", contact.getId());

            if (query.count() == 0) {
                filteredResults.add(contact);
            }
        }

        return filteredResults;
    }

    private void loadContacts() {
        // Checked on the main thread with the fragment's own db. When no book is found, the
        // spinner is hidden and the list is left as it was; a later sync can create the book, and
        // onEvent then reloads.
        if (db.getContactBook(Preferences.getCurrentUserId()) == null) {
            loadContactsProgressBar.setVisibility(View.GONE);
            Toasty.show(getActivity(),
                    "Contact book not found. Swipe down to refresh.",
                    Toast.LENGTH_LONG);
            return;
        }
        else {
            friendSuggestionsRecyclerView.setVisibility(View.GONE);
            loadContactsProgressBar.setVisibility(View.VISIBLE);
        }

        BackgroundTask task = BackgroundTask.init(true);
        task.runNow((BaseActivity) getActivity(), new SimpleTask() {
            @Override
            public void run() {
                // Opens its own DB on the worker thread and closes it at the end of run(), because
                // Realm instances are confined to the thread that opened them.
                DB db = new DB();
                long sessionId = Preferences.getCurrentUserId();

                friendSuggestions = new DataTable<>();

                Group friendsGroup = db.getFriendsGroup(sessionId);
                RealmList<GroupMember> friendsGroupMembers = (friendsGroup != null) ? friendsGroup.getGroupMembers() : null;

                // Contacts with a session id go in the first section and all others in the second.
                // The user's own entry is skipped by unboxing the Long and comparing its value.
                for (Contact contact : removeFriends(friendsGroupMembers, db.getContactBook(Preferences.getCurrentUserId()).getContactBookItems())) {
                    if (contact.getContactSessionId() != null) {
                        if (contact.getContactSessionId() == sessionId) continue;
                        friendSuggestions.add(SECTION_USER_CONTACTS, Person.create(contact));
                    } else
                        friendSuggestions.add(SECTION_OTHER_CONTACTS, Person.create(contact));
                }

                // Now handle people that the user played with in recent events
                ArrayList<Event> events = db.getCompletedEvents(sessionId);

                // Keyed by session id, so a player who appears in several events is suggested
                // once; the entry from the last event iterated wins.
                HashMap<Long, Player> players = new HashMap<>();
                for (Event event : events) {
                    // Only the last non-cancelled play of each event counts, and events without
                    // one add nobody.
                    Play play = event.wrap().getLastNonCancelledPlay();

                    if (play == null) { continue; }

                    for (Player player : play.getPlayers()) {
                        // Skip our own user's player entry.
                        if (player.getSessionId() == null || player.getSessionId() == sessionId) { continue; }

                        // Also filter out players who are already a group member
                        if (friendsGroupMembers == null || friendsGroupMembers.where().equalTo("sessionId", player.getSessionId()).count() == 0) {
                            players.put(player.getSessionId(), player);
                        }
                    }
                }

                // The recent-events section is created only when at least one player is left.
                if (players.size() > 0) {
                    friendSuggestions.addAll(SECTION_RECENT_EVENTS, Person.createFromPlayers(players.values()));
                }

                // Null or empty names become "" and therefore sort first, and names are compared
                // in lower case. For example, "" comes before "alice", which comes before "Bob".
                friendSuggestions.sort((first, second) -> {
                    String firstName = TextUtils.isEmpty(first.getName()) ? "" : first.getName();
                    String secondName = TextUtils.isEmpty(second.getName()) ? "" : second.getName();

                    return firstName.toLowerCase().compareTo(secondName.toLowerCase());
                });

                db.close();
            }

            @Override
            public void done() {
                // done() can run after the fragment has been detached, so it stops before touching
                // any views.
                if (!isAdded()) { return; }

                loadContactsProgressBar.setVisibility(View.GONE);
                friendSuggestionsRecyclerView.setVisibility(View.VISIBLE);

                // A new adapter and layout manager are built on each load, so any filter state
                // held by the old adapter is lost.
                adapter = new FriendSuggestionsAdapter(FriendSuggestionsFragment.this, friendSuggestions, true);
                friendSuggestionsRecyclerView.setHasFixedSize(true);
                friendSuggestionsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                friendSuggestionsRecyclerView.setAdapter(adapter);

                if (searchWatcher != null) {
                    searchEditText.removeTextChangedListener(searchWatcher);
                }
                searchWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}

                    @Override
                    public void afterTextChanged(Editable editable) {
                        String filter = editable.toString();

                        // The adapter field is read each time the text changes, so filtering
                        // always goes to the adapter set by the latest load.
                        if (adapter != null) {
                            adapter.filter(filter);
                        }
                    }
                };
                searchEditText.addTextChangedListener(searchWatcher);
            }
        });
    }

    /**
     * Only redraws the current rows; it neither reloads the contact book nor starts a sync.
     */
    @Override
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
