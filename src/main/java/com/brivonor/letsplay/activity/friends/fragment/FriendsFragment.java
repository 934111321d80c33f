/*
 * Shows the user's friends, with suggestions drawn from recent co-players and phone contacts, and
 * handles sending, accepting, declining and withdrawing friend requests, removing friends and
 * inviting people who have no account. onActivityCreated wires the views and calls loadData.
 * loadData builds the friends, recents and contacts sections from the local DB on a background
 * task, then assembles them into `data` for the adapter. onResume and server callbacks use
 * updateSections to bring friends and request states in line with the DB without a full rebuild.
 * The search box and sport filter build a separate flat Section from `data` and swap it into the
 * adapter. The sets selectedUsers, existingFriends and recentPlayers are shared by the loaders,
 * the row callbacks and the action button.
 */
package com.brivonor.letsplay.activity.friends.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.brivonor.letsplay.App;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.friends.FilterData;
import com.brivonor.letsplay.activity.friends.callback.FriendRequestCallback;
import com.brivonor.letsplay.activity.friends.callback.FriendsCallback;
import com.brivonor.letsplay.activity.friends.list.FriendItem;
import com.brivonor.letsplay.activity.friends.list.RequestViewItem;
import com.brivonor.letsplay.activity.friends.list.ViewItem;
import com.brivonor.letsplay.activity.invite.CustomSection;
import com.brivonor.letsplay.activity.invite.EmptyFooter;
import com.brivonor.letsplay.activity.invite.HeaderItem;
import com.brivonor.letsplay.activity.invite.LoadMoreFooter;
import com.brivonor.letsplay.activity.invite.PlayerCallback;
import com.brivonor.letsplay.activity.registration.RegistrationActivity;
import com.brivonor.letsplay.activity.user.ProfileActivity;
import com.brivonor.letsplay.async.BackgroundTask;
import com.brivonor.letsplay.async.Task;
import com.brivonor.letsplay.core.Person;
import com.brivonor.letsplay.core.contact.Contact;
import com.brivonor.letsplay.core.contact.ContactBook;
import com.brivonor.letsplay.core.contact.PhoneNumber;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.core.group.GroupRequest;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.deserializer.Deserializer;
import com.brivonor.letsplay.deserializer.GroupMemberDeserializer;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.parcels.PersonParcel;
import com.brivonor.letsplay.service.FriendRequestSyncTask;
import com.brivonor.letsplay.signal.ContactSyncSignal;
import com.brivonor.letsplay.signal.FriendsSyncSignal;
import com.brivonor.letsplay.signal.NotificationSignal;
import com.brivonor.letsplay.task.ContactSyncTask;
import com.brivonor.letsplay.task.GroupSyncTask;
import com.brivonor.letsplay.ui.LiveFeedFilterView;
import com.brivonor.letsplay.ui.SearchView;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.dialog.AnimationDialog;
import com.brivonor.letsplay.ui.dialog.DefaultNumberDialog;
import com.brivonor.letsplay.ui.dialog.ShareBottomSheetDialog;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.uri.FapUri;
import com.brivonor.letsplay.util.ActionCallbackWithResult;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.ListDecoration;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Palette;
import com.brivonor.letsplay.util.Permissions;
import com.brivonor.letsplay.util.SmsUtils;
import com.brivonor.letsplay.util.SwipeToDeleteCallback;
import com.brivonor.letsplay.util.SyncTime;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.brivonor.letsplay.util.db.DBAsyncTask;
import com.brivonor.letsplay.worker.DeletedUserWorker;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

public class FriendsFragment extends BaseFragment {

    /**
     * ButterKnife binds these views in onViewCreated, so they are null before then; every method
     * that touches them runs from onActivityCreated onward.
     */
    @BindView(R.id.friendsSwipeRefreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.friendsProgressBar)
    ProgressBar progressBar;

    @BindView(R.id.friendsRecyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.friendsSearchView)
    SearchView searchView;

    @BindView(R.id.friendsLiveFeedFilterView)
    LiveFeedFilterView liveFeedFilterView;

    /**
     * Host activity cast in onActivityCreated; it supplies the action button and the title, and
     * handles the done, requests and nearby navigation.
     */
    private FriendsCallback friendsCallback;

    /**
     * Also the host activity, set in onActivityCreated; it starts the profile screen, shows
     * dialogs and sends SMS invites.
     */
    private BaseActivity context;

    /**
     * Holds either the full `data` section or a search result section, never both; resetData and
     * the filter's done step swap between them.
     */
    private GroupAdapter adapter;

    /**
     * Full list: the request, nearby and invite rows (outside registration), then recents, friends
     * and contacts. It is null until the first onActivityCreated, and a non-null value there means
     * the view was re-created and only the title is refreshed.
     */
    private Section data;

    /**
     * Last search result; it is kept so resetData can clear it when the full list comes back.
     */
    private Section searchData;

    /**
     * Row callbacks for request actions. onRespond offers three choices: Accept goes through
     * acceptRequest, Decline through declineRequest, and Cancel only dismisses the dialog.
     */
    private FriendRequestCallback requestCallback = new FriendRequestCallback() {
        @Override
        public void onRespond(FriendItem item) {

            new AlertDialog.Builder(getActivity())
                    .setTitle("Accept Friend Request?")
                    .setMessage("Don't worry, we won't tell if you decline 🤐")
                    .setPositiveButton("Accept", (dialog, which) -> acceptRequest(item))
                    .setNeutralButton("Decline", (dialog, which) -> declineRequest(item))
                    .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                    .create().show();
        }

        // Confirming runs declineRequest, so withdrawing a sent request uses the same server call
        // as declining a received one.
        @Override
        public void onCancel(FriendItem item) {

            showDialog("", "Removed friend request?",
                    (dialog, which) -> declineRequest(item), null);
        }
    };

    /**
     * The row view's tag carries its Person, and an untagged row does nothing. The session id is
     * stored in friendSessionId so it survives in saved state, and the next updateSections resets
     * it to 0.
     */
    private View.OnClickListener friendClickListener = v -> {
        Person player = (Person) v.getTag();

        if (player == null) return;

        Long sessionId = player.getSessionId();

        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("userId", sessionId);
        friendSessionId = sessionId;
        context.startActivity(intent);
    };

    /**
     * If the person has no default number, processContact resolves one from the contact book,
     * which may ask the user to pick. Otherwise the share sheet opens directly.
     */
    private View.OnClickListener inviteClickListener = v -> {
        Person player = (Person) v.getTag();
        boolean hasNumber = !Utils.isEmpty(player.getDefaultNumber());

        if (!hasNumber) {
            processContact(player);
        } else {
            inviteContact(player);
        }
    };

    /**
     * Used on friend rows; it takes the same path as a swipe-to-delete.
     */
    private FriendItem.ActionListener friendRemoveListener = this::removeFriendItem;

    /**
     * Used on contact rows without an account. It passes no callback, so a failure shows the
     * "Update failed" toast.
     */
    private FriendItem.ActionListener friendAddListener = item -> {
        sendRequest(item.getPerson(), null);
    };

    /**
     * People ticked through playerCallback; its size drives the action button label. It is saved
     * and restored through PersonParcel, and only loadData(true) clears it, after a successful
     * send.
     */
    private HashSet<Person> selectedUsers;
    /**
     * Current friends. loadFriends and updateSections rebuild it, and recents and contacts skip
     * any Person in it, so both rely on Person equality.
     */
    private HashSet<Person> existingFriends;
    /**
     * Keeps each person to one row in recents; loadContacts also uses it to decide which contacts
     * with accounts to append to recents.
     */
    private HashSet<Person> recentPlayers;
    private Palette palette;
    private CustomSection<FriendItem, Person> friends;
    private CustomSection<FriendItem, Person> recents;
    private CustomSection<FriendItem, Person> contacts;
    private FancyButton actionButton;
    private Permissions permissions;
    /**
     * Session id of the last profile opened from this list; 0 means none.
     */
    private long friendSessionId;
    /**
     * Id of the user's friends group, or 0 when the DB has none; each per-person request lookup is
     * scoped to it.
     */
    private long friendsGroupId = 0;

    /**
     * True when the host is RegistrationActivity; the sport filter is then hidden and the request,
     * nearby and invite rows are left out.
     */
    private boolean isRegistration = false;

    /**
     * Stays null in registration mode, which is why updateSections and acceptRequest check it
     * before setting the count.
     */
    private RequestViewItem requestItem;
    /**
     * One holder reused for every search, carrying the current lowercased text and selected sports
     * into the filter task.
     */
    private FilterData filterData;

    /**
     * Selection hooks for the rows. Adding or removing a person rebuilds the action button, and
     * exists always reports false.
     */
    private PlayerCallback playerCallback = new PlayerCallback() {

        @Override
        public void addPlayer(Person player) {

            selectedUsers.add(player);
            updateAddFriendsButton(false);
        }

        @Override
        public void removePlayer(Person player) {

            selectedUsers.remove(player);
            updateAddFriendsButton(false);
        }

        @Override
        public boolean hasPlayer(Person player) {

            return selectedUsers.contains(player);
        }

        @Override
        public boolean exists(Person player) {

            return false;
        }

        // Players without an account have no session id, so tapping their image opens nothing.
        @Override
        public void onImageClicked(Person player) {

            if (player.getSessionId() == null) return;

            friendSessionId = player.getSessionId();

            Intent intent = new Intent(getActivity(), ProfileActivity.class);
            intent.putExtra("userId",player.getSessionId());
            startActivity(intent);
        }
    };

    /**
     * The query is lowercased before matching. With an empty query and no sports the full list
     * comes back at once. Otherwise the task walks `data`'s top-level groups and keeps each item
     * whose name starts with the query and whose person plays any selected sport. The result is
     * one flat Section without headers. For example, the query "an" matches "Anna" but not
     * "Joanna", because this is a prefix match.
     */
    public void filterData() {

        String text = searchView.getQuery().toString().toLowerCase();
        filterData.setText(text);
        filterData.setSports(liveFeedFilterView.getSelectedSports());

        if (Utils.isEmpty(text) && Utils.isEmpty(liveFeedFilterView.getSelectedSports())) {
            resetData();
            return;
        }

        // run builds the result Section from `data`, and done puts it on screen.
        BackgroundTask.init(true).runNow(filterData, new Task<FilterData, Section>() {
            @Override
            public Section run(FilterData filter) {
                List<FriendItem> items = new ArrayList<>();

                // Only CustomSection children are searched, so the request, nearby and invite rows
                // never appear in results. A person listed in two sections appears once for each.
                for (int i = 0; i < data.getGroupCount(); i++) {
                    com.xwray.groupie.Group group = data.getGroup(i);

                    if (group instanceof CustomSection) {
                        CustomSection section = (CustomSection) group;
                        items.addAll(searchSection(filter, section));
                    }
                }

                return new Section(items);
            }

            private List<FriendItem> searchSection(FilterData filter, CustomSection<FriendItem, Person> section) {
                List<FriendItem> results = new ArrayList<>();
                String text = filter.getText();
                List<Sport> sports = filter.getSports();

                for (int i = 0; i < section.size(); i++) {
                    FriendItem item = section.getDataItem(i);
                    Person player = item.getPerson();

                    if (player.getName().toLowerCase().startsWith(text) && player.playsAny(sports)) {
                        results.add(item);
                    }
                }

                return results;
            }

            // Replaces whatever the adapter showed, whether the full list or an earlier result.
            @Override
            public void done(Section section) {
                searchData = section;
                adapter.clear();
                adapter.add(section);
            }
        });
    }



    /**
     * A single Runnable instance, so that handler.removeCallbacks in onQueryTextChange can cancel
     * a pending search before scheduling a new one.
     */
    private Runnable filterTask = this::filterData;

    /**
     * Restores the selection and the last opened profile from saved state. The friends group id is
     * read once here and is used by every later request lookup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        palette = new Palette();

        if (savedInstanceState != null) {
            selectedUsers = new HashSet<>(ParcelUtils.unwrapList(savedInstanceState, "selectedUsers"));
            friendSessionId = savedInstanceState.getLong("friendSessionId", 0);
        } else {
            selectedUsers = new HashSet<>();
            friendSessionId = 0;
        }

        Group group = db.getFriendsGroup(myId);
        friendsGroupId = group != null ? group.getId() : 0;

        existingFriends = new HashSet<>();
        recentPlayers = new HashSet<>();
        adapter = new GroupAdapter();

        filterData = new FilterData();
    }

    /**
     * Set from the start of loadData until its done step; meanwhile onResume skips updateSections
     * and onFriendsSync ignores signals, so neither acts on half-built sections.
     */
    private boolean isLoadingData = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.activity_friends_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops any pull-to-refresh spinner still running; onFriendsSync stops it when a sync
        // answer arrives.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Skipped while loadData is still running, since the sections are then being replaced.
        if (!isLoadingData) {
            updateSections();
        }
    }

    /**
     * Runs in async with its own DB instance, which is closed in finally. It recomputes
     * existingFriends from the friends group, works out which friend rows to add and which to
     * drop, and posts those changes to the main thread. It then checks recents and contacts. For
     * example, a person accepted on their profile screen is added to friends here and removed from
     * recents by updateSection.
     */
    private void updateSections() {
        async(() -> {
            DB db = new DB();

            try {
                Group group = db.getFriendsGroup(myId);
                List<GroupRequest> requests = db.getReceivedRequests();
                int requestCount = requests.size();

                // The count is captured in a local so the posted lambda reads a fixed value.
                if (requestItem != null) handler.post(() -> requestItem.setCount(requestCount));

                // An empty member list is used when the friends section is not built yet or the
                // user has no friends group.
                List<GroupMember> members = friends != null && group != null ?
                        group.getGroupMembers() : Collections.emptyList();

                // Cleared and refilled here before updateSection runs, since updateSection removes
                // rows for anyone in this set.
                existingFriends.clear();

                List<FriendItem> newItems = new ArrayList<>();
                List<FriendItem> removedItems = new ArrayList<>();

                for (GroupMember member : members) {
                    if (!Objects.equals(myId, member.getSessionId())) {
                        Person person = Person.create(db.dettach(member));
                        existingFriends.add(person);

                        // Only persons without a row already get a new one; has() depends on
                        // Person equality.
                        if (!friends.has(person)) {
                            FriendItem item = new FriendItem(person, playerCallback, requestCallback);
                            item.setClickListener(friendClickListener);
                            item.setIsFriend(true);
                            newItems.add(item);
                        }
                    }
                }

                // Rows whose person is no longer a group member are queued for removal.
                for (FriendItem item : friends.getItems()) {
                    if (!existingFriends.contains(item.getPerson())) {
                        removedItems.add(item);
                    }
                }

                // The lists are built off the main thread, but the section is changed only in this
                // posted block.
                handler.post(() -> {
                    for (FriendItem item : removedItems) friends.removeItem(item);
                    for (FriendItem item : newItems) friends.addItem(item);
                    // updateTitle reads string resources, which needs the fragment attached.
                    if (isAdded()) updateTitle();
                });

                updateSection(recents, db);
                updateSection(contacts, db);

            } finally {
                db.close();
                // Clears the remembered profile after every refresh.
                friendSessionId = 0;
            }
        });
    }

    /**
     * Reconciles one suggestion section with the DB. Rows for people who are now friends are
     * removed. For the rest, the request shown on the row is compared with the one in the DB: they
     * count as the same when both are absent, or when both are present with equal state strings.
     * Only differences redraw the row. For example, a row shown with no request while the DB now
     * holds one gets that request and is redrawn.
     */
    private void updateSection(CustomSection<FriendItem, Person> section, DB db) {

        for (FriendItem item : section.getItems()) {
            Person person = item.getPerson();
            Long sessionId = person.getSessionId();

            if (existingFriends.contains(person)) {

                // Removal is posted to the main thread, and continue skips the request check for a
                // row that is going away.
                handler.post(() -> section.removeItem(item));
                continue;
            }

            // People without a session id cannot have a request, so their DB value is null.
            GroupRequest evaluatedRequest = (sessionId != null) ?
                    db.dettach(db.getRequestFor(sessionId, friendsGroupId)) : null;
            GroupRequest renderedRequest = item.getRequest();
            boolean hasRenderedRequest = renderedRequest != null;
            boolean hasEvaluatedRequest = evaluatedRequest != null;
            boolean sameRequest = !hasRenderedRequest && !hasEvaluatedRequest;

            if (!sameRequest) {
                sameRequest = hasRenderedRequest && hasEvaluatedRequest;

                if (sameRequest) {
                    String state2 = renderedRequest.getState();
                    String state1 = evaluatedRequest.getState();
                    sameRequest = state2.equals(state1);
                }
            }

            if (!sameRequest) {
                // The row model is updated on this thread; only the redraw is posted.
                item.setRequest(evaluatedRequest);
                handler.post(item::notifyChanged);
            }
        }
    }

    /**
     * Accepts the row's request through the static accept. On success it refreshes the request
     * count and calls updateSections, which moves the new friend into the friends section and
     * drops them from the suggestions.
     */
    private void acceptRequest(FriendItem item) {
        accept(item.getRequest(), new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {

                if (!isAdded()) return;

                // The count is read from the DB inside a DB task rather than from the fragment's
                // db field.
                if (requestItem != null) DB.executeTask(db -> requestItem.setCount(db.getReceivedRequests().size()));

                updateSections();
                toast("Accepted request. Added to friend section.");
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {

                if (isAdded()) toast("Failed to accept friend request");
            }
        });
    }

    /**
     * Accepts the request on the server; on success the request leaves the DB and the new friend comes in (when the
     * response has no group member, a full friends-group sync fills the gap) before the callback hears of it.
     */
    public static void accept(GroupRequest request, ServerResponse callback) {
        // Static and holding no fragment state, so the caller's callback alone decides how the UI
        // reacts.
        Api.Friends.accept(request, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {

                // The member comes from the response's group_member object; the null checks below
                // handle a response without one.
                GroupMember member = GroupMemberDeserializer.parse(json.optJSONObject("group_member"));

                DB.executeTask(db -> {
                    db.removeRequest(request);
                    if (member != null) db.addFriend(member);
                });

                if (member == null) App.getInstance().getSyncService().submit(new GroupSyncTask(GroupSyncTask.MODE_FRIENDS));

                callback.onSuccess(statusCode, json, headers);
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                callback.onFailure(statusCode, json, headers);
            }
        });
    }



    /**
     * Expects the row to hold a request, whose session id is sent to the server. The DB entry is
     * removed even if the fragment has detached, but row and list updates happen only while it is
     * attached.
     */
    private void declineRequest(FriendItem item) {
        GroupRequest request = item.getRequest();

        Api.Friends.decline(request.getSessionId(), new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                DB.executeTask(db -> db.removeRequest(request));

                if (!isAdded()) return;

                item.setRequest(null);
                item.setUpdating(false);
                updateSections();
                toast("Removed request");
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {

                if (isAdded()) {
                    item.setUpdating(false);
                    toast("Failed to remove request");
                }
            }
        });
    }

    /**
     * Scans the friends rows for the given session id, removes the first match and puts it back at
     * the top of recents and contacts where the DB shows a past play or a contact.
     */
    private void removeFriendFromList(long sessionId) {

        if (friends == null) return;

        int i = 0;

        // i advances only when there is no match, and a match ends the loop with break, so
        // removing an item never skips a row.
        while (i < friends.size()) {
            FriendItem item = friends.getDataItem(i);
            Person person = item.getPerson();

            if (Objects.equals(sessionId, person.getSessionId())) {
                friends.remove(item);

                Play lastPlay = db.getLastPlayWithUser(friendSessionId);
                Long contactId = person.getContactBookItemId();

                if (lastPlay != null) {
                    recents.add(0, item);
                }

                if (db.getContact(contactId) != null) {
                    contacts.add(0, item);
                }

                break;
            }

            i++;
        }
    }

    /**
     * Stored under the same keys that onCreate reads back; the selection is written as a
     * PersonParcel array.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putParcelableArray("selectedUsers",
                ParcelUtils.wrapList(new ArrayList<>(selectedUsers), PersonParcel.class));

        outState.putLong("friendSessionId", friendSessionId);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() == null) return;

        friendsCallback = (FriendsCallback) getActivity();
        context = (BaseActivity) requireActivity();
        isRegistration = getActivity() instanceof RegistrationActivity;
        permissions = new Permissions(getBaseActivity(), this);
        actionButton = friendsCallback.getActionButton();

        if (isRegistration) {
            liveFeedFilterView.setVisibility(View.GONE);
        } else {
            liveFeedFilterView.setVisibility(View.VISIBLE);

            List<Sport> sports = getCurrentUser().getSports();
            liveFeedFilterView.setVisibility(Utils.isEmpty(sports) ? View.GONE : View.VISIBLE);
            liveFeedFilterView.setSports(sports);
            liveFeedFilterView.setOnChangeListener(this::filterData);
        }

        // Pull-to-refresh starts both syncs; the spinner stops when onFriendsSync receives its
        // signal.
        refreshLayout.setOnRefreshListener(() -> {
            sync(new FriendRequestSyncTask());
            sync(new GroupSyncTask(GroupSyncTask.MODE_FRIENDS));
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(ListDecoration.line(getActivity()));
        recyclerView.setAdapter(adapter);
        // Only rows whose holder is marked as a friend can be swiped.
        SwipeToDeleteCallback.Swipeable isFriend = item -> {
            if (!(item instanceof FriendItem.ViewHolder)) return false;

            FriendItem.ViewHolder holder = (FriendItem.ViewHolder) item;
            return holder.isFriend;
        };

        SwipeToDeleteCallback callback = new SwipeToDeleteCallback(getActivity(), isFriend) {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // The position is resolved through the adapter, so it points at the right item
                // whether the full list or a search result is showing. The cast holds because only
                // friend rows can be swiped.
                int position = viewHolder.getAdapterPosition();
                FriendItem item = (FriendItem) adapter.getItem(position);
                removeFriendItem(item);
            }
        };

        callback.setDrawable(Utils.getDrawable(R.drawable.ico_remove_friends));
        new ItemTouchHelper(callback).attachToRecyclerView(recyclerView);

        setupSearchView();
        updateAddFriendsButton(false);

        // A null `data` means this is the first setup and a full load is needed. When the view is
        // re-created the fragment keeps `data` and the adapter, so only the title is set.
        if (data == null) {
            data = new Section();
            searchData = new Section();
            loadData(false);
        } else {
            updateTitle();
        }
    }

    /**
     * Forwards the result to the Permissions helper so the listener given in getContactsPermission
     * fires.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (this.permissions != null) {
            this.permissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Notifications about a user profile or a group start both syncs; the refreshed data arrives
     * through onFriendsSync.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotification(NotificationSignal signal) {
        FapUri uri = new FapUri(signal.getBundle());

        if (uri.getType() == FapUri.TYPE_USER_PROFILE ||
                uri.getType() == FapUri.TYPE_GROUP) {
            sync(new FriendRequestSyncTask());
            sync(new GroupSyncTask(GroupSyncTask.MODE_FRIENDS));
        }
    }

    /**
     * Three states. While loading, the button is grey, reads "Updating..." and has no click
     * handler. With nothing selected it reads done and calls doneClicked. With a selection it is
     * green, shows the count and asks for confirmation; for example, three selected people fill
     * the add-friends string with 3.
     */
    private void updateAddFriendsButton(boolean loading) {

        if (loading) {
            actionButton.setOnClickListener(null);
            actionButton.setBackgroundColor(Utils.getColor(R.color.transparent_grey));
            actionButton.setText("Updating...");
            return;
        }

        if (selectedUsers.isEmpty()) {
            actionButton.setOnClickListener(v -> friendsCallback.doneClicked());
            actionButton.setBackgroundColor(Utils.getColor(R.color.milwalkee_blue_transparent));
            actionButton.setText(getString(R.string.txt_done));
        } else {
            actionButton.setBackgroundColor(Utils.getColor(R.color.happy_green_transparent));
            actionButton.setOnClickListener(v -> confirmSendRequests());
            actionButton.setText(getString(R.string.activity_friends_add_friends, selectedUsers.size()));
        }
    }

    /**
     * For example, 1 gives "Send friend request to 1 person" and 4 gives "Send friend request to 4
     * people". A copy of the set is sent, so later ticks do not change the batch already
     * confirmed.
     */
    private void confirmSendRequests() {
        int count = selectedUsers.size();
        String message = "Send friend request to " + count + (count == 1 ? " person" : " people");

        context.showDialog("", message, (dialog, which) ->
            sendRequests(new ArrayList<>(selectedUsers), null), null);
    }

    /**
     * Uses the person's group member id. A 404 counts as already removed: the DB entry and the row
     * are dropped without a message. Other failures show a toast and call notifyChanged, which
     * redraws the row the swipe had pushed away.
     */
    private void removeFriendItem(FriendItem item) {
        Person player = item.getPerson();
        Long id = player.getGroupMemberId();

        Api.Friends.removeFriend(id, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {

                // Logged and persisted before the isAdded check, so both happen even if the screen
                // has closed.
                Analytics.logEvent("user", "user_friends_removed", 1L);
                DB.executeTask(db -> db.removeGroupMember(id));

                if (!isAdded()) return;

                friends.remove(item);
                updateTitle();
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {

                if (statusCode == 404) {
                    DB.executeTask(db -> db.removeGroupMember(id));
                    if (isAdded()) friends.remove(item);
                } else {

                    toast("Couldn't remove user");
                    item.notifyChanged();
                }
            }
        });
    }

    /**
     * Single-person form of sendRequests, which handles everything else.
     */
    public void sendRequest(Person player, ActionCallbackWithResult<Boolean> callback) {
        List<Person> list = new ArrayList<>(1);
        list.add(player);
        sendRequests(list, callback);
    }

    /**
     * People without a session id are dropped, since only accounts can get a request. The
     * analytics count is the number of ids sent minus the accounts the server reports as deleted.
     * For example, three selected with one lacking an account and one reported deleted logs 2 - 1
     * = 1.
     */
    public void sendRequests(List<Person> players, ActionCallbackWithResult<Boolean> callback) {
        List<Long> sessionIds = Stream.of(players)
                .filter(p -> p.getSessionId() != null)
                .map(Person::getSessionId).toList();
        long userCount =  sessionIds.size();

        updateAddFriendsButton(true);

        Api.Friends.requests(sessionIds, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {

                JSONArray deleted = json.getArray("deleted");
                int deletedCount = deleted != null ? deleted.length() : 0;

                logEvent("user", "user_friends_added", userCount - deletedCount);

                // Returned requests and new members are parsed and saved. A missing
                // inviter_requests object leaves requests null, which later starts a full friends
                // sync.
                JSON reqJson = json.optJSONObject("inviter_requests");
                JSONArray array = json.getArray("new_group_members");
                boolean hasMembers = (array != null) && (array.length() > 0);
                List<GroupRequest> requests = reqJson != null ?
                        GroupRequest.parseJsonArray(reqJson) : null;
                List<GroupMember> members = hasMembers ?
                        GroupMemberDeserializer.parse(array) : Collections.emptyList();

                // Persisted before the isAdded check, so the DB is updated even if the screen has
                // closed.
                DB.executeTask(db -> {
                    db.updateOrSave(requests);
                    db.addFriends(members);
                });

                // Ids of deleted accounts go to DeletedUserWorker.
                if (deletedCount > 0) DeletedUserWorker.run(deleted);

                if (!isAdded()) return;

                updateAddFriendsButton(false);
                // Rebuilds every section and clears the selection now that the requests are out.
                loadData(true);

                if (callback != null) callback.onActionComplete(true);

                if (requests == null) sync(new GroupSyncTask(GroupSyncTask.MODE_FRIENDS));

                showRequestsSentDialog();
            }

            // When a callback is given the caller reports the failure; otherwise this toast does.
            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                if (isAdded()) {

                    updateAddFriendsButton(false);

                    if (callback != null) callback.onActionComplete(false);
                    else Toasty.show(FriendsFragment.this, "Update failed");
                }
            }
        });
    }

    /**
     * Confirmation shown after a successful send, using the friends.json animation asset.
     */
    private void showRequestsSentDialog() {
        new AnimationDialog.Builder()
        .setAnimation("friends.json")
        .setAnimationLoop(true)
        .setTitle("Friend!")
        .setTopText(Utils.bold("Friend request(s) sent"))
        .setBottomText("We'll let you know when they accept")
        .setPrimaryButtonText(getString(R.string.txt_done))
        .setPrimaryButtonColor(Utils.getColor(R.color.milwalkee_blue))
        .build().show(getBaseActivity(), null);
    }

    /**
     * Marks loading, clears the search result and the shared sets, and swaps the list for the
     * progress bar. The background task runs any syncs that SyncTime says are due, then the three
     * loaders in a fixed order. loadFriends fills existingFriends, which loadRecents skips.
     * loadContacts appends to the recents built just before it and checks recentPlayers. done then
     * rebuilds `data`.
     */
    private void loadData(boolean clearSelection) {

        isLoadingData = true;
        searchData.clear();

        if (clearSelection) {
            selectedUsers.clear();
        }

        existingFriends.clear();
        recentPlayers.clear();

        refreshLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        searchView.setVisibility(View.GONE);

        updateAddFriendsButton(false);

        DB.executeTaskAsync(context, new DBAsyncTask() {
            @Override
            public void execute(DB db) {

                // The syncs are called with execute() inside this task, so the loaders read their
                // results.
                if (SyncTime.shouldSyncGroupRequests()) {
                    new FriendRequestSyncTask().execute();
                }

                if (SyncTime.shouldSyncFriends()) {
                    new GroupSyncTask(GroupSyncTask.MODE_FRIENDS).execute();
                }

                loadFriends(db);
                loadRecents(db);
                loadContacts(db);
            }

            @Override
            public void done() {
                // When the fragment has detached, done returns without touching any view.
                if (!isAdded()) return;

                data.clear();

                if (!isRegistration) {
                    requestItem = new RequestViewItem();
                    requestItem.setOnClickListener(v -> friendsCallback.requestsClicked());
                    // Reads from the fragment's own db field, not from the task's db.
                    requestItem.setCount(FriendsFragment.this.db.getReceivedRequests().size());
                    data.add(requestItem);

                    ViewItem nearby = new ViewItem(R.layout.activity_friends_nearby_item);
                    nearby.setOnClickListener(v -> friendsCallback.nearbyClicked());
                    data.add(nearby);

                    ViewItem invite = new ViewItem(R.layout.activity_friends_invite_item);
                    invite.setOnClickListener(v -> inviteClicked(null));
                    data.add(invite);
                }

                // Suggestions from recent games come first, then friends, then contacts.
                data.add(recents);
                data.add(friends);
                data.add(contacts);
                adapter.clear();
                adapter.add(data);

                progressBar.setVisibility(View.GONE);
                searchView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.VISIBLE);

                updateTitle();
                isLoadingData = false;
            }
        });
    }




    /**
     * The sticky event is removed so it does not fire again at the next subscription. If the
     * contacts section has a footer, the list is reloaded to show new contacts; otherwise only the
     * loading state is cleared.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onContactSync(ContactSyncSignal signal) {
        EventBus.getDefault().removeStickyEvent(signal);

        if (contacts != null && contacts.getFooter() != null) {
            loadData(false);
        } else {
            setLoading(contacts, false);
        }
    }

    /**
     * Ignored while a load is already running. Success reloads the list and keeps the selection;
     * failure only shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendsSync(FriendsSyncSignal signal) {

        if (isLoadingData) return;

        refreshLayout.setRefreshing(false);


        if (signal.success()) {
            loadData(false);
        } else {
            toast("Failed to sync friends list");
        }
    }

    /**
     * The friend count is getItemCount() minus one. For example, an item count of 1 gives the
     * no-friends title and 2 gives the one-friend title. Anything larger uses the count title
     * filled with friends.size().
     */
    private void updateTitle() {
        int friendSecSize = friends.getItemCount() - 1;

        String title = (friendSecSize <= 0) ? getString(R.string.activity_friends_no_friends)
                : (friendSecSize == 1) ? getString(R.string.activity_friends_one_friend)
                : getString(R.string.activity_friends_count, friends.size());

        friendsCallback.setTitle(title);
    }

    /**
     * Shares the current user's link. A null player means the general invite row, so the subject
     * is the friends string rather than a name. Without a link only a toast is shown.
     */
    private void inviteClicked(Person player) {
        String branchUri = getCurrentUser().user.getBranchUri();
        String title = "app";

        if (Utils.isEmpty(branchUri)) {
            toast("Share url not found");
        } else {
            String subject = (player == null) ? getString(R.string.txt_friends) : player.getName();
            String message = getString(R.string.join_brivonor, branchUri);

            ShareBottomSheetDialog.newInstance(title, subject, message, branchUri).show(getChildFragmentManager(), null);
        }
    }

    /**
     * Walks completed plays and adds each other player at most once. Friends are skipped and
     * flagged on a throwaway Person. Players without a session id become invite rows (type 2),
     * with a connection count or "From contacts" when they are in the contact book. Account
     * holders become type 1 rows with their request state. A play that ended within 28 days
     * replaces the info text; for example, a contact's "From contacts" becomes "Played together in
     * the last 28 days".
     */
    void loadRecents(DB db) {
        List<Play> plays = db.getCompletedPlays();
        List<FriendItem> items = new ArrayList<>();
        Date now = Time.now();

        // The section is rebuilt on every load and hides itself while empty.
        recents = new CustomSection<>(2);
        recents.setHideWhenEmpty(true);

        for (Play play : plays) {
            List<Player> players = play.getPlayers();

            for (Player player : players) {
                if (Objects.equals(myId, player.getSessionId())) continue;

                Person evaluatedPerson = Person.create(db.dettach(player));

                if (existingFriends.contains(evaluatedPerson)) {
                    evaluatedPerson.setFriend(true);
                    continue;
                }

                if (recentPlayers.contains(evaluatedPerson)) continue;

                recentPlayers.add(evaluatedPerson);

                FriendItem item = new FriendItem(evaluatedPerson, playerCallback, requestCallback);
                Long sessionId = player.getSessionId();

                if (sessionId == null) {
                    item.setType(2);

                    item.setInviteClickListener(inviteClickListener);
                    Contact contact = db.getContact(player.getContactBookItemId());

                    if (contact != null) {
                        int count = evaluatedPerson.getConnectionCount();

                        if (count > 0) {
                            String connections = (count == 1) ? getString(R.string.activity_friends_one_connection) :
                                    getString(R.string.activity_friends_connections, count);
                            item.setInfoText(connections);
                        } else {
                            item.setInfoText("From contacts");
                        }
                    }
                } else {
                    item.setType(1);
                    GroupRequest request = db.dettach(db.getRequestFor(evaluatedPerson.getSessionId(),
                            friendsGroupId));
                    item.setRequest(request);
                }

                long diff = Time.diffInDays(play.wrap().getEndTime(), now);

                if (diff <= 28) {
                    item.setInfoText("Played together in the last 28 days");
                }

                item.setPalette(palette);
                items.add(item);
            }
        }

        recents.setItems(items);
        HeaderItem recentsHeader = new HeaderItem("People you may know", "", R.drawable.ic_profile);
        recents.setHeader(recentsHeader);

        LoadMoreFooter recentFooter = new LoadMoreFooter();
        recentFooter.setText(getString(R.string.txt_show_all));
        recentFooter.setOnClickListener(v -> recents.loadMore(true));

        recents.setFooter(recentFooter);

        // The last page is flagged when the items fit in one page plus one; for example, with a
        // page size of 2, three items count as the last page and four do not.
        boolean lastPage = (items.size() <= (recents.getPageSize() + 1));

        recents.load(lastPage);

    }

    /**
     * Rebuilds the friends section and refills existingFriends. Members without a session id get
     * an invite row with "Not signed up yet" instead of a profile click. Every row is marked as a
     * friend, so it can be swiped and removed.
     */
    void loadFriends(DB db) {

        Group group = db.getFriendsGroup(myId);
        friends = new CustomSection<>(7);
        boolean lastPage = true;

        List<GroupMember> members = (group != null) ? group.getGroupMembers() : new ArrayList<>(0);
        List<FriendItem> items = new ArrayList<>();

        for (GroupMember member : members) {
            if (!Objects.equals(myId, member.getSessionId())) {
                Person person = Person.create(db.dettach(member));
                existingFriends.add(person);

                FriendItem item = new FriendItem(person, playerCallback, requestCallback);
                boolean hasSessionId = member.getSessionId() != null;

                if (!hasSessionId) {
                    item.setInfoText("Not signed up yet");
                    item.setType(2);
                    item.setInviteClickListener(inviteClickListener);
                } else {
                    item.setClickListener(friendClickListener);
                }

                item.setActionListener(friendRemoveListener);
                item.setPalette(palette);
                item.setIsFriend(true);
                items.add(item);
            }
        }

        // The header is set before the empty check, so a user with no friends still sees this
        // header.
        HeaderItem header = new HeaderItem(getString(R.string.txt_friends), null, R.drawable.white_logo);
        header.setSelectable(false);
        friends.setHeader(header);

        // With no friends the section keeps only its header, with no items or footer.
        if (items.size() == 0) return;

        friends.setItems(items);

        LoadMoreFooter footer = new LoadMoreFooter();
        footer.setText(getString(R.string.txt_show_all));
        footer.setOnClickListener(v -> friends.loadMore(true));

        friends.setFooter(footer);
        lastPage = (items.size() <= (friends.getPageSize() + 1));

        friends.load(lastPage);
    }

    /**
     * Needs the contacts permission and a stored contact book; otherwise the empty-contacts prompt
     * is built. Contacts are sorted by name. Those without numbers, the user's own entry and
     * existing friends are skipped. Account holders get a request-aware row and are also appended
     * to recents if not already there. The rest get add and invite actions.
     */
    private void loadContacts(DB db) {
        contacts = new CustomSection<>(2);

        if (permissions.hasContactsPermission()) {
            ContactBook book = db.getContactBook(myId);

            if (book == null) {
                setupNoContacts();
            } else {
                List<Contact> sortedContacts = book.getContactBookItems().where().sort("name", Sort.ASCENDING).findAll();

                List<FriendItem> items = new ArrayList<>();
                List<FriendItem> recentContacts = new ArrayList<>();
                Date now = Time.now();

                for (Contact contact : sortedContacts) {

                    if (contact.getPhoneNumberCount() == 0) continue;
                    if (Objects.equals(myId, contact.getContactSessionId())) continue;

                    Person person = Person.create(contact);


                    // The connection count is read before the friend check, but it is used only
                    // for rows without an account.
                    int connectionCount = person.getConnectionCount();

                    if (existingFriends.contains(person)) continue;

                    FriendItem item = new FriendItem(person, playerCallback, requestCallback);
                    item.setPalette(palette);
                    Long sessionId = person.getSessionId();

                    if (sessionId != null) {
                        item.setType(1);
                        item.setInfoText("I'm on Find a Player!");
                        GroupRequest request = db.dettach(db.getRequestFor(sessionId, friendsGroupId));
                        item.setRequest(request);

                        // A contact with an account is added to the end of recents, with the same
                        // request, if no recents row exists for them yet.
                        if (!recentPlayers.contains(person)) {
                            FriendItem ri = newItem(person, 1, "From contacts");
                            ri.setRequest(request);
                            recents.addLast(ri);
                            recentPlayers.add(person);
                        }
                    } else {
                        item.setType(2);
                        item.setActionListener(friendAddListener);
                        item.setInviteClickListener(inviteClickListener);

                        if (connectionCount > 0) {
                            String connections = (connectionCount == 1) ? getString(R.string.activity_friends_one_connection) :
                                    getString(R.string.activity_friends_connections, connectionCount);
                            item.setInfoText(connections);
                        } else {
                            item.setInfoText("");
                        }
                    }

                    items.add(item);
                }

                // recents was loaded before contacts appended to it, so it is reloaded with the
                // last-page rule recomputed. This runs before the empty return below, so the
                // appended rows show even when no contact row remains.
                recents.reload(recents.size() <= (recents.getPageSize() + 1));

                // With no contact rows, the section is left without a header or footer.
                if (items.size() == 0) return;

                contacts.setItems(items);
                HeaderItem contactsHeader = new HeaderItem("Add friends from your contacts", "", R.drawable.ic_contacts);
                contacts.setHeader(contactsHeader);

                LoadMoreFooter footer = new LoadMoreFooter();
                footer.setText(getString(R.string.txt_show_all));
                footer.setOnClickListener(v -> contacts.loadMore(true));

                contacts.setFooter(footer);
                boolean lastPage = (items.size() <= (contacts.getPageSize() + 1));

                contacts.load(lastPage);
            }
        } else {
            setupNoContacts();
        }
    }

    /**
     * Builds a row with the shared palette and callbacks but no click, action or invite listener.
     */
    private FriendItem newItem(Person person, int type, String infoText) {
        FriendItem item = new FriendItem(person, playerCallback, requestCallback);
        item.setPalette(palette);
        item.setType(type);
        item.setInfoText(infoText);
        return item;
    }

    /**
     * Replaces contacts with an empty section whose footer asks the user to search their contacts.
     * It is used both without the permission and without a contact book.
     */
    private void setupNoContacts() {
        List<FriendItem> items = new ArrayList<>(0);

        contacts = new CustomSection<>(items, 2);
        contacts.setHeader(new HeaderItem(getString(R.string.txt_contacts), null, 0));

        EmptyFooter footer = new EmptyFooter();
        footer.setText(getString(R.string.activity_invite_contacts_text))
                .setButtonText(getString(R.string.activity_invite_search_contacts))
                .setIcon(R.drawable.ic_people)
                .setClickListener(v -> onContactsEmptyViewClicked());

        contacts.setFooter(footer);
    }

    /**
     * With the permission, starts a contact sync and shows the footer spinner until onContactSync
     * clears it. Without it, asks for the permission and runs again only if it is granted; a
     * denial does nothing.
     */
    private void onContactsEmptyViewClicked() {
        if (permissions.hasContactsPermission()) {
            sync(new ContactSyncTask());
            setLoading(contacts, true);
        } else {
            getContactsPermission(result -> {
                if (result) onContactsEmptyViewClicked();
            });
        }
    }

    /**
     * Turns the Permissions listener into a true or false result for the callback.
     */
    private void getContactsPermission(ActionCallbackWithResult<Boolean> callback) {
        permissions.request(Manifest.permission.READ_CONTACTS, new Permissions.Listener() {
            @Override
            public void onPermissionGranted() {
                callback.onActionComplete(true);
            }

            @Override
            public void onPermissionDenied() {
                callback.onActionComplete(false);
            }
        });
    }

    /**
     * Only an EmptyFooter has a loading state; other footers and a null section are ignored.
     */
    private void setLoading(CustomSection section, boolean loading) {
        if (section == null) return;

        com.xwray.groupie.Group footer = section.getFooter();

        if (footer instanceof EmptyFooter) {
            ((EmptyFooter) footer).setLoading(loading);
        }
    }

    /**
     * Closing the search hides the keyboard and restores the full list. Done and submit only hide
     * the keyboard, because filtering already happens while typing. Each text change cancels the
     * pending filter and schedules a new one 300 ms later, so typing "ann" quickly runs only one
     * search. Clearing the text restores the list at once.
     */
    private void setupSearchView() {
        searchView.setOnCloseListener(() -> {
            com.brivonor.letsplay.util.System.hideKeyboard(searchView);
            resetData();
            return true;
        });

        searchView.getEditText().setTypeface(Typeface.DEFAULT);
        searchView.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                com.brivonor.letsplay.util.System.hideKeyboard(searchView);
                return true;
            }

            return false;
        });

        searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                com.brivonor.letsplay.util.System.hideKeyboard(searchView);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.length() == 0) {
                    resetData();
                } else {
                    handler.removeCallbacks(filterTask);
                    handler.postDelayed(filterTask, 300);
                }

                return true;
            }
        });
    }

    /**
     * Puts the full `data` back and drops the last search result.
     */
    private void resetData() {
        adapter.clear();
        searchData.clear();
        adapter.add(data);
    }

    private void inviteContact(Person player) {
        inviteClicked(player);
    }

    /**
     * Lets the user pick one of a contact's numbers. Picking one stores it as the default and
     * sends the invite; cancelling does nothing.
     */
    private void showNumbersBottomSheet(Person player) {
        DefaultNumberDialog.newInstance(player).setOnClickListener(new DefaultNumberDialog.ClickListener() {
            @Override
            public void onPhoneNumberClicked(PhoneNumber phoneNumber) {

                updateContactAndInviteUser(player, phoneNumber);
            }

            @Override
            public void onCancel() {
                // Nothing to do
            }
        }).show(context.getSupportFragmentManager(), null);
    }

    /**
     * Saves the number as the contact's default on the server and on the in-memory person, so the
     * next invite tap goes straight to the share sheet. Then it opens an SMS with the app's invite
     * text.
     */
    private void updateContactAndInviteUser(Person player, PhoneNumber phoneNumber) {

        updateContact(player.getContactBookItemId(), phoneNumber);
        player.setDefaultNumber(phoneNumber.getPhoneNumber());
        SmsUtils.sendTo(context, phoneNumber.getPhoneNumber(), context.getString(R.string.app_invite_share_text));
    }

    /**
     * A missing contact gives a toast. With no default number, the chooser opens only when there
     * is more than one number; a single number is used directly. A contact that already has a
     * default goes to the share sheet.
     */
    private void processContact(Person player) {
        Contact contact = db.getContact(player.getContactBookItemId());

        if (contact == null) {
            toast("Contact not found");
        } else if (contact.getDefaultPhoneNumberId() == null) {

            if (contact.getPhoneNumberCount() > 1) {
                showNumbersBottomSheet(player);
            } else {
                updateContactAndInviteUser(player, contact.getFirstPhoneNumber());
            }
        } else {
            inviteContact(player);
        }
    }

    /**
     * Works on a detached copy, so the local edit is not written to the DB here; the contact
     * returned by the server is what gets saved. Failures are only logged.
     */
    private void updateContact(Long contactBookItemId, PhoneNumber pn) {
        Contact contact = db.dettach(db.getContact(contactBookItemId));

        if (contact == null) {
            return;
        }

        contact.setDefaultPhoneNumberId(pn.getId());

        Api.Contacts.updateDefaultNumberId(contactBookItemId, pn.getId(), new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                Contact updatedContact = Deserializer.parseContact(json);

                DB.executeTask(db -> db.updateOrSave(updatedContact));
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {

                Logger.e("Failure", json.toString());
            }
        });
    }
}
