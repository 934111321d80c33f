/*
 * Shows the members of one squad as a selectable list inside the invite screen and forwards each
 * pick to the hosting activity. The group id comes from the arguments; once the activity exists it
 * is cast to InviteCallback, the group is loaded, and one PlayerSection with a select-all header
 * and a back footer is handed to a GroupAdapter. Row and header toggles reach the callback first,
 * then the affected rows are refreshed through a hash-keyed table so they rebind against the
 * callback's record.
 */
package com.brivonor.letsplay.activity.invite;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.user.ProfileActivity;
import com.brivonor.letsplay.core.Person;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.util.ListDecoration;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.util.ArrayList;
import java.util.List;

public class GroupFragment extends BaseFragment implements InvitableFragment {
    // ***************************************
    // Fields
    // ***************************************
    private long id;
    private GroupAdapter adapter;
    /**
     * The single section holding the header, the member rows and the back footer.
     */
    private PlayerSection data;
    /**
     * Maps each person's hashCode to the rows showing that person, so one selection change can
     * refresh all of them.
     */
    private DataTable<Integer, PlayerItem> playerItems;
    /**
     * The hosting activity, cast in onActivityCreated; an activity that does not implement
     * InviteCallback makes the cast throw.
     */
    private InviteCallback callback;

    // ***************************************
    // Bind views
    // ***************************************
    @BindView(R.id.inviteSquadRecyclerView)
    RecyclerView recyclerView;

    // ***************************************
    // Callbacks
    // ***************************************
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Only the start of a user drag is reported; settling and idle states are ignored, and
            // nothing is sent before the callback is set.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING && callback != null) {
                callback.onScroll();
            }
        }
    };

    /**
     * Row callback given to each PlayerItem. Add and remove update the activity's selection before
     * refreshing rows, so the rebind reads the new state. The callback is used unchecked, which
     * holds because rows are only created after it is assigned.
     */
    private PlayerCallback playerCallback = new PlayerCallback() {
        @Override
        public void addPlayer(Person person) {
            callback.addPlayer(person);
            notifyChange(person, true);
        }

        @Override
        public void removePlayer(Person person) {
            callback.removePlayer(person);
            notifyChange(person, false);
        }

        @Override
        public boolean hasPlayer(Person person) {
            return callback.hasPlayer(person);
        }

        @Override
        public boolean exists(Person person) {
            return callback.exists(person);
        }

        @Override
        public void onImageClicked(Person person) {
            // Without a session id there is nothing to pass as userId, so the click is ignored.
            if (person.getSessionId() == null)
                return;
            Intent intent = new Intent(getActivity(), ProfileActivity.class);
            intent.putExtra("userId", person.getSessionId());
            startActivity(intent);
        }
    };

    // ***************************************
    // Static construction
    // ***************************************
    public static Fragment newInstance(long groupId) {
        Fragment fragment = new GroupFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", groupId);
        fragment.setArguments(bundle);

        return fragment;
    }

    // ***************************************
    // Lifecycle
    // ***************************************
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // A missing bundle or key yields id 0, which is then looked up like any other id.
        id = bundle != null ? bundle.getLong("id", 0) : 0;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_invite_squad_fragment, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        callback.onFragmentResumed();
    }

    @Override
    public void onStart() {
        super.onStart();
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        recyclerView.removeOnScrollListener(scrollListener);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        callback = (InviteCallback) getActivity();

        Group group = db.getGroup(id);
        int size = group != null ? group.getMemberCount() : 0;
        String message = null;

        // A missing group or one with zero members shows a toast and leaves via the back action
        // before anything is built.
        if (group == null)
            message = "Squad not fond";
        else if (size == 0)
            message = "No squad members";

        if (message != null) {
            toast(message);
            getActivity().onBackPressed();
            return;
        }

        data = new PlayerSection(0);
        HeaderItem headerItem = new HeaderItem(group.getName(), null, 0);
        // Select-all is shown only when the member count exceeds 1, e.g. 3 members shows it and 1
        // hides it.
        headerItem.setSelectable(size > 1);
        // Toggling the header adds or removes the players of all rows in the activity, then
        // refreshes each row for its new state.
        headerItem.setListener(selected -> {
            if (selected)
                callback.addAll(data);
            else
                callback.removeAll(data);

            notifyChange(data, selected);
        });

        BackFooter footer = new BackFooter();
        footer.setClickListener(v -> getActivity().onBackPressed());

        data.setHeader(headerItem);
        data.setFooter(footer);
        // Keeps the back footer shown even when the section has no rows.
        data.setAlwaysShowFooter(true);

        List<PlayerItem> items = new ArrayList<>();
        List<GroupMember> people = group.getGroupMembers();
        // Needs at least two member records: with 1, 1 - 1 = 0 < 1 and the fragment backs out.
        if (people.size() - 1 < 1) {
            toast("No members in squad");
            getActivity().onBackPressed();
            return;
        }

        playerItems = new DataTable<>();
        for (GroupMember groupMember : people) {
            Person person = Person.create(groupMember);
            if (callback.isMe(person))
                continue;

            PlayerItem item = new PlayerItem(person, playerCallback, data);
            items.add(item);
            // Keyed by hashCode, so people with equal hashes share a row list and refresh
            // together.
            playerItems.add(person.hashCode(), item);
        }

        // If every member was skipped as the current user, the screen backs out instead of showing
        // an empty list.
        if (items.size() == 0) {
            toast("Players already invited");
            getActivity().onBackPressed();
            return;
        }

        data.setItems(items);
        data.load(true);

        adapter = new GroupAdapter();
        adapter.add(data);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(ListDecoration.line(getActivity()));
        recyclerView.setAdapter(adapter);
        // Posted so the scroll runs after the RecyclerView has taken the new adapter, leaving the
        // list at its top.
        recyclerView.post(() -> recyclerView.scrollToPosition(0));
    }

    // ***************************************
    // Methods
    // ***************************************
    private void notifyChange(Person person, boolean selected) {
        // Rebinds each row for this person and passes the selection on to that row's header
        // update.
        for (PlayerItem item : playerItems.getRow(person.hashCode())) {
            item.notifyChanged();
            item.notifyHeader(selected);
        }
    }

    private void notifyChange(PlayerSection section, boolean selected) {
        for (PlayerItem item : section.getItems()) {
            notifyChange(item.getPlayer(), selected);
        }
    }

    /**
     * Reads the activity's current record for the person, so an add or remove made elsewhere shows
     * up in these rows.
     */
    public void updateList(Person person) {
        notifyChange(person, callback.hasPlayer(person));
    }

    @Override
    public void resetData() {
        // Clears and re-adds the same section, so the rows come back from the existing items
        // without reloading the group.
        adapter.clear();
        adapter.add(data);
    }

    @Override
    public GroupAdapter getAdapter() {
        return adapter;
    }

    @Override
    public Section getData() {
        return data;
    }

    @Override
    public void setPadding(int padding) {
        // Changes only the top padding; left, right and bottom keep their current values.
        recyclerView.setPadding(recyclerView.getPaddingLeft(), padding, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
    }
}
