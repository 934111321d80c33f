/*
 * Builds the invite picker, a single scrolling list of people and squads the user can add to an
 * event, grouped into sections for the current user, squads, recent players, friends, nearby
 * players and phone contacts. loadData reads the local database in a DB task, where the load*
 * methods build each section, then rebuilds the top-level Section in a fixed order and hands it to
 * the adapter. Selection changes go to the host activity through InviteCallback, and notifyChange
 * then refreshes every row showing the same person, found through a table keyed by the person's
 * hashCode. Nearby players come from a location-based server search with paging, and contacts come
 * from a background sync whose completion arrives as a sticky ContactSyncSignal.
 */
package com.brivonor.letsplay.activity.invite;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.user.ProfileActivity;
import com.brivonor.letsplay.async.BackgroundTask;
import com.brivonor.letsplay.async.SimpleTask;
import com.brivonor.letsplay.core.Person;
import com.brivonor.letsplay.core.contact.Contact;
import com.brivonor.letsplay.core.contact.ContactBook;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.event.wrapper.EventWrapper;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.PlayWrapper;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.core.search.PlayerQuery;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.location.LocationManager;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.signal.ContactSyncSignal;
import com.brivonor.letsplay.task.ContactSyncTask;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.ui.dialog.ShareBottomSheetDialog;
import com.brivonor.letsplay.util.ActionCallbackWithResult;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.ListDecoration;
import com.brivonor.letsplay.util.Permissions;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Share;
import com.brivonor.letsplay.util.db.DB;
import com.brivonor.letsplay.util.db.DBAsyncTask;
import com.google.android.gms.common.api.ResolvableApiException;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment showing invitable people; the host activity must implement InviteCallback, since
 * onViewCreated casts it unchecked.
 */
public class InviteFragment extends BaseFragment implements InvitableFragment, LocationManager.LocationListener {
    /**
     * The one top-level group given to the adapter; every section is nested inside it, and
     * resetData re-adds it after clearing the adapter.
     */
    private Section data;
    /**
     * Maps a person's hashCode to all PlayerItems showing that person, so one person listed in
     * several sections can be refreshed together.
     */
    private DataTable<Integer, PlayerItem> dataItems;
    private LinearLayoutManager layoutManager;
    private GroupAdapter adapter;
    private LocationManager locationManager;
    private Permissions permissions;
    /**
     * Read once, when the fragment is constructed, and used to find the user's squads, friends
     * group and contact book.
     */
    private long myId = Preferences.getCurrentUserId();
    private InviteCallback callback;
    private PlayerItem me;
    /**
     * Set only at the end of a completed load, so views recreated for a retained fragment reuse
     * the existing adapter instead of reloading.
     */
    private boolean isDataLoaded = false;
    /**
     * Prevents starting a second contact sync while one is running; onContactSync and onStop reset
     * it.
     */
    private boolean isSyncingContacts = false;
    /**
     * Cached after the first fix, so later nearby searches skip the location request.
     */
    private Location currentLocation;
    private PlayerSection recents;
    private PlayerSection friends;
    private PlayerSection contacts;
    private PlayerSection nearby;
    private CustomSection<GroupItem, Long> groups;

    @BindView(R.id.inviteRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.inviteProgressBar)
    ProgressBar loadingProgressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        data = new Section();
        locationManager = new LocationManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_invite_fragment, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // callback is assigned in onViewCreated, which the fragment lifecycle runs before
        // onResume.
        callback.onFragmentResumed();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Location connection and scroll listener are added here and undone in onStop, keeping
        // each pair balanced across start and stop cycles.
        locationManager.connect(this);
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        locationManager.disconnect();
        // Clears a nearby spinner that a pending location request or search would otherwise leave
        // showing.
        setLoading(nearby, false);
        recyclerView.removeOnScrollListener(scrollListener);
        // Reset so the contacts button works again when the user returns, even if the sync result
        // has not yet arrived.
        isSyncingContacts = false;
    }

    /*
     * Stuff to do after view has been created and loaded from onCreateView()
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        callback = (InviteCallback) getActivity();
        permissions = new Permissions(getBaseActivity(), this);

        // The adapter survives view recreation; only the new RecyclerView is reattached to it
        // below.
        if (adapter == null) {
            adapter = new GroupAdapter<>();
            // Only squad rows are handled here, by passing the group id to the host.
            adapter.setOnItemClickListener((item, v) -> {
                if (item instanceof GroupItem) {
                    callback.onSquadClicked(((GroupItem) item).getGroupId());
                }
            });
        }

        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(ListDecoration.line(getActivity()));
        recyclerView.setAdapter(adapter);

        if (!isDataLoaded) {
            // The person table is rebuilt only together with a full load, so its rows always match
            // the sections being shown.
            dataItems = new DataTable<>();
            loadData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes results through so LocationManager can complete requests it started from this
        // fragment.
        if (locationManager != null) {
            locationManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (this.permissions != null) {
            this.permissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Sticky, so a sync that finished while this fragment was not receiving events is still
     * delivered on its next registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onContactSync(ContactSyncSignal signal) {
        isSyncingContacts = false;
        // Removed after handling so the same completion is not delivered again.
        EventBus.getDefault().removeStickyEvent(signal);

        // A footer means the contacts section was set up for display (empty prompt or show-all),
        // so it is rebuilt from the synced contact book.
        if (contacts != null && contacts.getFooter() != null) {
            reloadContacts(false);
        } else {
            setLoading(contacts, false);
        }
    }

    @Override
    public void resetData() {
        adapter.clear();
        adapter.add(data);
    }

    private void notifyChange(Person player, boolean isSelected) {
        // Every row of this person in any section is redrawn and its section header is told the
        // new selection state.
        for (PlayerItem item : dataItems.getRow(player.hashCode())) {
            item.notifyChanged();
            item.notifyHeader(isSelected);
        }
    }

    private void notifyChange(PlayerSection section, boolean isSelected) {
        // Used by select-all headers: each person in the section gets the same state everywhere
        // they appear.
        for (PlayerItem item : section.getItems()) {
            notifyChange(item.getPlayer(), isSelected);
        }
    }

    // Load Data
    private void loadData() {
        // A fresh section is filled while loading; done() clears it again and adds groups in
        // display order, so the order set there is final.
        data = new Section();
        recyclerView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.VISIBLE);

        DB.executeTaskAsync(getBaseActivity(), new DBAsyncTask() {
            public void execute(DB db) {
                // The host decides which optional sections appear; squads, friends and contacts
                // are always built.
                if (callback.showMe()) {
                    loadMe(db);
                }
                loadSquads(db);
                if (callback.showRecents()) {
                    loadRecents(db);
                }

                loadFriends(db);
                loadContacts(db);
                if (callback.showNearbySearch()) {
                    loadNearby(db);
                }
            }

            public void done() {
                // The fragment may have been detached while the DB task ran, and its views and
                // resources must not be touched then.
                if (!isAdded()) {
                    return;
                }

                SocialItem socialItem = new SocialItem();
                socialItem.setOnClickListener(view -> {
                    callback.showShareDialog();
                });

                data.clear();

                // Display order: me, squads, recents, friends, nearby, contacts, followed by the
                // share footer.
                if (me != null) {
                    data.add(me);
                }
                if (groups != null) {
                    data.add(groups);
                }
                if (recents != null) {
                    data.add(recents);
                }
                if (friends != null) {
                    data.add(friends);
                }
                if (nearby != null) {
                    data.add(nearby);
                }

                if (contacts != null) {
                    data.add(contacts);
                }
                data.setFooter(socialItem);

                resetData();

                recyclerView.setVisibility(View.VISIBLE);
                // Posted so the scroll runs after the new adapter contents have been laid out.
                recyclerView.post(() -> recyclerView.scrollToPosition(0));
                loadingProgressBar.setVisibility(View.GONE);

                isDataLoaded = true;
            }
        });
    }

    private void addItem(PlayerItem item, List<PlayerItem> items) {
        items.add(item);
        // Registers the row under the person's hashCode so selection changes reach it from other
        // sections.
        dataItems.add(item.getPlayer().hashCode(), item);
    }

    private void setLoading(PlayerSection section, boolean isLoading) {
        if (section == null) {
            return;
        }
        // Only EmptyFooter has a loading state; sections with a LoadMoreFooter or no footer are
        // left unchanged.
        com.xwray.groupie.Group footer = section.getFooter();
        if (footer instanceof EmptyFooter) {
            ((EmptyFooter) footer).setLoading(isLoading);
        }
    }

    private void setFooterText(PlayerSection section, String text) {
        com.xwray.groupie.Group footer = section.getFooter();
        // Only LoadMoreFooter text is changed; an EmptyFooter keeps its own prompt text.
        if (footer instanceof LoadMoreFooter) {
            ((LoadMoreFooter) footer).setText(text);
        }
    }

    void loadMe(DB db) {
        Person player = Person.create(db.getCurrentUser());

        // The host may hide the current user; then me stays null and done() adds no row for them.
        if (callback.shouldFilter(player, false)) {
            return;
        }

        // Built with the host callback instead of playerCallback, and flagged so the row renders
        // as the current user.
        me = new PlayerItem(player, callback);
        me.setMe(true);
        dataItems.add(me.getPlayer().hashCode(), me);

        data.add(me);
    }

    void loadNearby(DB db) {
        Event event = db.getEvent(callback.getEventId());
        // Starts with no rows; its footer is a prompt whose button first obtains a location and
        // then searches.
        nearby = new PlayerSection(2);
        EmptyFooter footer = new EmptyFooter();
        footer.setText(getString(R.string.activity_invite_nearby_text, event.getSport().getName()))
                .setButtonText(getString(R.string.activity_invite_search_nearby))
                .setIcon(R.drawable.ic_people)
                .setClickListener(view -> {
                    // Without a cached location, the spinner is shown and the search runs later
                    // from onLocationReceived.
                    if (currentLocation == null) {
                        footer.setLoading(true);
                        locationManager.getCurrentLocation(this);
                    } else {
                        searchNearby(false);
                    }
                });
        nearby.setFooter(footer);
        nearby.setHeader(new HeaderItem(getString(R.string.txt_nearby), " - From your location", R.drawable.ic_nearby));
    }

    void loadRecents(DB db) {
        long eventId = callback.getEventId();
        Event event = db.getEvent(eventId);
        EventWrapper ev = new EventWrapper(event);
        // Recents are the accepted players of the event's last play that was not cancelled,
        // excluding the current user.
        Play play = ev.getLastNonCancelledPlay();
        PlayWrapper pl = new PlayWrapper(play);
        recents = new PlayerSection(5);
        List<PlayerItem> items = new ArrayList<>();
        List<Player> players;

        if (play != null) {
            players = pl.getAcceptedPlayers();

            for (Player player : players) {
                Person person = Person.create(player);
                if (callback.isMe(person)) {
                    continue;
                }
                addItem(new PlayerItem(person, playerCallback, recents), items);
            }
        }

        // With no one to list, recents stays an empty section without header or footer, which
        // done() still adds.
        if (items.size() == 0) {
            return;
        }

        HeaderItem header = new HeaderItem(getString(R.string.txt_recents), null, 0);
        // Select-all is offered only when there are at least two people to select.
        header.setSelectable(items.size() > 1);
        header.setListener(isSelected -> {
            if (isSelected) {
                callback.addAll(recents);
            } else {
                callback.removeAll(recents);
            }
            notifyChange(recents, isSelected);
        });
        recents.setHeader(header);
        recents.setItems(items);

        LoadMoreFooter footer = new LoadMoreFooter();
        footer.setText(getString(R.string.txt_show_all));
        // Show all expands the section past the rows it displays at first.
        footer.setOnClickListener(v -> recents.loadMore(true));
        recents.setFooter(footer);
        recents.load(false);
    }

    void loadSquads(DB db) {
        List<Group> userGroups = db.getGroupsWithUser(myId, true);
        List<GroupItem> groupItems = new ArrayList<>();
        groups = new CustomSection<>(groupItems, 1);

        for (Group group : userGroups) {
            // Keeps a squad only if the user is a member and it has at least two other members;
            // for example 3 members gives 3 - 1 = 2 and is kept, while 2 members gives 1 and is
            // skipped.
            if (group.getGroupMemberByUserId(myId) == null || group.getGroupMembers().size() - 1 < 2) {
                continue;
            }

            groupItems.add(new GroupItem(group.getId(), group.getName()));
        }

        if (groupItems.size() == 0) {
            return;
        }

        groups.setHeader(new HeaderItem(getString(R.string.activity_invite_your_squads), null, 0));
        LoadMoreFooter footer = new LoadMoreFooter();
        footer.setText(getString(R.string.txt_show_all));
        footer.setOnClickListener(v -> groups.loadMore(true));
        groups.setFooter(footer);
        groups.load(false);
    }

    void loadFriends(DB db) {
        Group groupFriends = db.getFriendsGroup(myId);
        friends = new PlayerSection(9);
        // A missing friends group is treated as having no members.
        List<GroupMember> groupMembers = groupFriends != null ? groupFriends.getGroupMembers() : new ArrayList<>(0);
        List<PlayerItem> items = new ArrayList<>();

        for (GroupMember friend : groupMembers) {
            Person player = Person.create(friend);
            if (callback.isMe(player)) {
                continue;
            }
            addItem(new PlayerItem(player, playerCallback, friends), items);
        }

        HeaderItem header = new HeaderItem(getString(R.string.txt_friends), null, R.drawable.white_logo);
        header.setSelectable(items.size() > 1);
        header.setListener(isSelected -> {
            if (isSelected) {
                callback.addAll(friends);
            } else {
                callback.removeAll(friends);
            }
            notifyChange(friends, isSelected);
        });

        friends.setHeader(header);

        // With no friends, the section shows a prompt that finds friends among synced contacts
        // instead of a show-all footer.
        if (items.size() == 0) {
            EmptyFooter footer = new EmptyFooter();
            footer.setText(getString(R.string.activity_invite_contacts_text))
                    .setButtonText(getString(R.string.activity_invite_search_contacts))
                    .setIcon(R.drawable.ic_people)
                    .setClickListener(view -> {
                        // Ignores taps while a contact sync is in progress and tells the user to
                        // wait.
                        if (!isSyncingContacts) {
                            loadFriendsFromContacts();
                        } else {
                            toast("Syncing contacts, please wait...");
                        }
                    });
            friends.setFooter(footer);
            return;
        }

        friends.setItems(items);
        LoadMoreFooter footer = new LoadMoreFooter();
        footer.setText(getString(R.string.txt_show_all));
        footer.setOnClickListener(v -> friends.loadMore(true));
        friends.setFooter(footer);
        friends.load(false);
    }

    void loadContacts(DB db) {
        // Without contacts permission, or without a stored contact book, the section becomes an
        // empty prompt through setupNoContacts.
        if (permissions.hasContactsPermission()) {
            ContactBook contactBook = db.getContactBook(myId);

            if (contactBook == null) {
                setupNoContacts();
                return;
            }

            // Contacts are listed by name in ascending order, using a query on the stored contact
            // book.
            List<Contact> items = contactBook.getContactBookItems().where().sort("name", Sort.ASCENDING).findAll();
            List<PlayerItem> playerItems = new ArrayList<>();
            contacts = new PlayerSection(2);

            for (Contact contact : items) {
                // Entries without a phone number are skipped.
                if (contact.getPhoneNumberCount() == 0) {
                    continue;
                }

                Person player = Person.create(contact);
                if (callback.isMe(player)) {
                    continue;
                }
                addItem(new PlayerItem(player, playerCallback, contacts), playerItems);
            }

            // If every entry was skipped, contacts is left as an empty section without header or
            // footer.
            if (playerItems.size() == 0) {
                return;
            }

            contacts.setItems(playerItems);
            contacts.setHeader(new HeaderItem(getString(R.string.txt_contacts), " - Invite by SMS", R.drawable.ic_contacts));
            LoadMoreFooter footer = new LoadMoreFooter();
            footer.setText(getString(R.string.txt_show_all));
            footer.setOnClickListener(v -> contacts.loadMore(true));
            contacts.setFooter(footer);
            contacts.load(false);
        } else {
            setupNoContacts();
        }
    }

    private void loadFriendsFromContacts() {
        if (permissions.hasContactsPermission()) {
            setLoading(friends, true);
            BackgroundTask.init(true).runNow(getBaseActivity(), new SimpleTask() {
                @Override
                public void run() {
                    // Contacts with a session id are copied into friends, sharing the same row
                    // objects and registering them again in the person table.
                    for (PlayerItem contact : contacts.getItems()) {
                        if (contact.getPlayer().getSessionId() != null) {
                            addItem(contact, friends.getItems());
                        }
                    }
                }

                @Override
                public void done() {
                    setLoading(friends, false);
                    friends.load(false);
                }
            });
        } else {
            // Without permission, a grant reloads contacts with the flag set, and that reload
            // calls this method again once permission is held.
            getContactsPermission(granted -> {
                if (granted) {
                    setLoading(friends, true);
                    reloadContacts(true);
                } else {
                    setLoading(friends, false);
                }
            });
        }
    }

    // Search Nearby
    private void searchNearby(boolean loadMore) {
        // An empty nearby section shows its prompt's spinner; with results already listed, the
        // load-more footer text changes instead.
        if (nearby.size() == 0) {
            setLoading(nearby, true);
        } else {
            setFooterText(nearby, getString(R.string.txt_loading_more));
        }

        PlayerQuery query = callback.getQuery();
        if (query == null) {
            toast("Search query not found");
            setLoading(nearby, false);
            return;
        }

        // The search is centred on the cached location, which onLocationReceived or an earlier
        // search has set.
        query.setCoordinates(new Coordinates(currentLocation));
        Api.Players.find(query, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                if (!isAdded()) {
                    return;
                }

                List<User> searchUsers = User.parsePeopleSearchJsonArray(json);

                // An empty page ends paging: after load-more the footer is removed, and on a first
                // search only a toast is shown.
                if (searchUsers.size() == 0) {
                    if (loadMore) {
                        toast("No more players found");
                        nearby.removeFooter();
                    } else {
                        toast("No players found");
                    }
                    setLoading(nearby, false);
                    return;
                }

                // A page smaller than perPage is the last one, so the page resets to 0; a full
                // page advances it. For example, with perPage 20, 20 results move page 1 to 2,
                // while 7 results set it to 0.
                if (query.getPerPage() > searchUsers.size()) {
                    query.setPage(0);
                } else {
                    query.setPage(query.getPage() + 1);
                }

                for (User user : searchUsers) {
                    Person player = Person.create(user);
                    if (callback.isMe(player)) {
                        continue;
                    }
                    PlayerItem item = new PlayerItem(player, callback, nearby);
                    nearby.addItem(item);
                    dataItems.add(player.hashCode(), item);
                }

                setLoading(nearby, false);
                setFooterText(nearby, getString(R.string.txt_load_more));

                // Once results arrive, the search-button footer gives way to a load-more footer,
                // which is dropped again once the last page has arrived.
                if (nearby.getFooter() instanceof EmptyFooter || (query.getPage() == 0 && nearby.getFooter() != null)) {
                    nearby.removeFooter();
                }

                // After a full page with no footer left, a load-more footer fetches the next page
                // through searchNearby(true).
                if (nearby.getFooter() == null && query.getPage() > 0) {
                    LoadMoreFooter footer = new LoadMoreFooter();
                    footer.setText(getString(R.string.txt_load_more));
                    footer.setOnClickListener(v -> searchNearby(true));
                    nearby.setFooter(footer);
                }
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {
                toast("Search failed");
                // With nothing listed, the prompt's spinner is cleared; otherwise the load-more
                // text is restored so the user can try again.
                if (nearby.size() == 0) {
                    setLoading(nearby, false);
                } else if (isAdded()) {
                    setFooterText(nearby, getString(R.string.txt_load_more));
                }
            }
        });
    }

    private void setupNoContacts() {
        // Empty section whose footer button starts a contact sync, asking for permission first if
        // needed.
        contacts = new PlayerSection(new ArrayList<>(0), 2);
        contacts.setHeader(new HeaderItem(getString(R.string.txt_contacts), null, 0));

        EmptyFooter footer = new EmptyFooter();
        footer.setText(getString(R.string.activity_invite_contacts_text))
                .setButtonText(getString(R.string.activity_invite_search_contacts))
                .setIcon(R.drawable.ic_people)
                .setClickListener(view -> onContactsEmptyViewClicked());
        contacts.setFooter(footer);
    }

    private void onContactsEmptyViewClicked() {
        if (permissions.hasContactsPermission()) {
            // Sync completion arrives later as a ContactSyncSignal, which clears the spinner and
            // the syncing flag.
            isSyncingContacts = true;
            sync(new ContactSyncTask());
            setLoading(contacts, true);
        } else {
            getContactsPermission(granted -> {
                if (granted) {
                    // On grant the method runs again and now takes the sync branch; a denial
                    // leaves the prompt as it was.
                    onContactsEmptyViewClicked();
                }
            });
        }
    }

    /**
     * Turns the permission listener into a single boolean result; the parameter hides the field of
     * the same name.
     */
    private void getContactsPermission(ActionCallbackWithResult<Boolean> callback) {
        permissions.request(android.Manifest.permission.READ_CONTACTS, new Permissions.Listener() {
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

    private void reloadContacts(boolean loadFriendFromContacts) {
        // The section is taken out while it is rebuilt, and re-added after the task ends, placing
        // it after all other sections.
        data.remove(contacts);
        DB.executeTaskAsync(new DBAsyncTask() {
            public void execute(DB db) {
                loadContacts(db);
            }

            public void done() {
                if (isAdded()) {
                    setLoading(contacts, false);
                    data.add(contacts);
                    // Set when this reload came from the friends prompt, so friends are searched
                    // once the contacts are ready.
                    if (loadFriendFromContacts) {
                        loadFriendsFromContacts();
                    }
                }
            }
        });
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Reported only when the user starts dragging the list, not for flings or settling.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING && callback != null) {
                callback.onScroll();
            }
        }
    };

    /**
     * Relays row actions to the host and then refreshes every row for the person, so all sections
     * agree on the selection.
     */
    private PlayerCallback playerCallback = new PlayerCallback() {
        @Override
        public void addPlayer(Person player) {
            callback.addPlayer(player);
            notifyChange(player, true);
        }

        @Override
        public void removePlayer(Person player) {
            callback.removePlayer(player);
            notifyChange(player, false);
        }

        @Override
        public boolean hasPlayer(Person player) {
            return callback.hasPlayer(player);
        }

        @Override
        public boolean exists(Person player) {
            return callback.exists(player);
        }

        @Override
        public void onImageClicked(Person player) {
            // Only people with a session id have a profile to open; contact-only entries are
            // ignored.
            if (player.getSessionId() == null) {
                return;
            }

            Intent profile = new Intent(getActivity(), ProfileActivity.class);
            profile.putExtra("userId", player.getSessionId());
            startActivity(profile);
        }
    };

    @Override
    public void updateList(Person player) {
        // Lets the host refresh a person's rows after it changes the selection itself, using the
        // host's own state.
        notifyChange(player, callback.hasPlayer(player));
    }

    @Override
    public GroupAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setPadding(int top) {
        // Changes only the top padding and keeps the other three sides.
        recyclerView.setPadding(recyclerView.getPaddingLeft(), top, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
    }

    @Override
    public Section getData() {
        return data;
    }

    @Override
    public void onLocating() {}

    @Override
    public void onLocationReceived(Location location) {
        currentLocation = location;
        // Caches the location first, because searchNearby builds its coordinates from
        // currentLocation.
        searchNearby(false);
    }

    @Override
    public void onLocationNotAvailable() {
        // Clears the nearby spinner before asking for permission or telling the user location is
        // unavailable.
        setLoading(nearby, false);

        if (!permissions.hasLocationPermission()) {
            // If fine-location permission is granted, the spinner returns and the location is
            // requested again; a denial does nothing.
            permissions.request(android.Manifest.permission.ACCESS_FINE_LOCATION, new Permissions.Listener() {
                @Override
                public void onPermissionGranted() {
                    setLoading(nearby, true);
                    locationManager.getCurrentLocation(InviteFragment.this);
                }

                @Override
                public void onPermissionDenied() {}
            });
        } else {
            toast("Location not available");
        }
    }

    @Override
    public void onLocationEnabled(boolean isEnabled) {
        if (!isEnabled) {
            // Disabled location services take the same path as an unavailable location.
            onLocationNotAvailable();
        }
    }

    @Override
    public void onEnableLocationServices(ResolvableApiException resolvableApiException) {}

    private void showShareDialog() {
        Event event = callback.getEvent();
        // Returns without a dialog when the host has no event to share.
        if (event == null) {
            return;
        }

        ShareBottomSheetDialog sheet = ShareBottomSheetDialog.newInstance(
                "event",
                event.getName(),
                Share.getEventShareText(requireContext(), event),
                event.getShareUrl()
        );
        sheet.show(getChildFragmentManager(), null);
    }
}
