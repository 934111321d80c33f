/*
 * Shows nearby players as rows with an add-friend checkbox, followed by a load-more row while more
 * result pages remain. Checkbox clicks send add or remove friend requests through Api.Friends and
 * record each person's progress in a state map taken from the hosting activity. Successful changes
 * are written to the local DB, and the whole list is rebound so every row reflects its person's
 * state. The load-more row runs Api.Players.find with the query, appends the results and advances
 * the query's page, where page 0 means there are no further pages.
 */
package com.brivonor.letsplay.activity.group.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.group.FriendSuggestionsActivity;
import com.brivonor.letsplay.activity.group.fragment.FriendSuggestionsNearbyFragment;
import com.brivonor.letsplay.core.Person;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.core.search.PlayerQuery;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.db.DB;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Headers;

/**
 * The view type is chosen by position: every index below nearbyUsers.size() is a player row, and
 * the index equal to the size is the load-more row, which exists only while query.getPage() is
 * above 0.
 */
public class FriendSuggestionsNearbyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private DB db;
    private final int TYPE_PLAYER = 1;
    /**
     * Its page field both selects the next page to fetch and decides whether the load-more row is
     * shown.
     */
    private PlayerQuery query;
    /**
     * Rows index straight into this list, and load-more results are appended to it in place.
     */
    private ArrayList<Person> nearbyUsers;
    private final int TYPE_LOAD = 2;
    /**
     * Set while a load-more request is open; the click listener refuses new requests and the
     * load-more row shows its loading text while it is true.
     */
    private boolean isLoadingMore;
    private Activity context;
    /**
     * Maps each person to a FriendSuggestionsActivity state constant; people with no entry are
     * treated as not added.
     */
    private HashMap<Person, Integer> stateMap;
    private FriendSuggestionsNearbyFragment fragment;

    public class ChildViewHolder extends RecyclerView.ViewHolder {

        CircleImageView profileImageView;
        TextView nameTextView;
        ProgressBar addFriendProgressBar;
        CheckBox addFriendCheckBox;

        /**
         * Set on each bind so the shared checkbox listener can find which person the clicked row
         * shows.
         */
        Person person;

        public ChildViewHolder(View view) {
            super(view);

            profileImageView = view.findViewById(R.id.friendSuggestionsProfileImageView);
            nameTextView = view.findViewById(R.id.friendSuggestionsNameTextView);
            addFriendProgressBar = view.findViewById(R.id.friendSuggestionsProgressBar);
            addFriendCheckBox = view.findViewById(R.id.friendSuggestionsCheckBox);
        }
    }

    public class LoadMoreHolder extends RecyclerView.ViewHolder {

        public final Button loadButton;

        public LoadMoreHolder(View view) {
            super(view);

            loadButton = view.findViewById(R.id.loadMoreButton);
        }
    }

    /**
     * Must be called while the fragment is attached, since it reads getActivity(), and the cast
     * means the host activity must be a FriendSuggestionsActivity.
     */
    public FriendSuggestionsNearbyAdapter(FriendSuggestionsNearbyFragment fragment, ArrayList<Person> nearbyUsers, PlayerQuery query) {
        this.context = fragment.getActivity();
        this.fragment = fragment;
        this.nearbyUsers = nearbyUsers;
        this.query = query;
        this.db = fragment.getDb();
        this.stateMap = ((FriendSuggestionsActivity)this.context).getStateMap();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        if (viewType == TYPE_LOAD) {
            view = LayoutInflater.from(this.context).inflate(R.layout.load_more_button, parent, false);
            return new LoadMoreHolder(view);
        }

        view = LayoutInflater.from(this.context).inflate(R.layout.fragment_friend_suggestions_list_item, parent, false);

        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Here position is past the last player, so this is the load-more row; the listener and
        // its text are set on every bind because holders are recycled.
        if (position == this.nearbyUsers.size()) {
            if (this.query.getPage() == 0) {
                holder.itemView.setVisibility(View.GONE);
                return;
            }

            final LoadMoreHolder loadMoreHolder = (LoadMoreHolder)holder;
            loadMoreHolder.loadButton.setOnClickListener(loadMoreClickListener);
            if (this.isLoadingMore) {
                loadMoreHolder.loadButton.setText("LOADING MORE...");
            } else {
                loadMoreHolder.loadButton.setText("LOAD MORE");
            }

            return;
        }

        ChildViewHolder childHolder = (ChildViewHolder)holder;
        Person person = this.nearbyUsers.get(position);

        // Without a session id there is no avatar to load; the pending Picasso request is
        // cancelled so that an earlier load for a recycled row cannot replace the default image.
        if (person.getSessionId() != null) {
            Picasso.get()
                    .load(Endpoint.avatar(person.getSessionId()))
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.default_player)
                    .into(childHolder.profileImageView);
        } else {
            Picasso.get().cancelRequest(childHolder.profileImageView);
            childHolder.profileImageView.setImageResource(R.drawable.default_player);
        }

        childHolder.nameTextView.setText(person.getName());
        childHolder.person = person;
        // The holder is stored as the checkbox tag so the one shared listener can reach this row's
        // person.
        childHolder.addFriendCheckBox.setOnClickListener(this.clickListener);
        childHolder.addFriendCheckBox.setTag(childHolder);

        // A person missing from the map counts as STATE_FRIEND_NOT_ADDED.
        Integer state = this.getState(person);

        // An in-progress request, for either adding or removing, shows the spinner in place of the
        // checkbox.
        if (state == FriendSuggestionsActivity.STATE_ADDING_FRIEND) {
            childHolder.addFriendProgressBar.setVisibility(View.VISIBLE);
            childHolder.addFriendCheckBox.setVisibility(View.GONE);
        } else {
            childHolder.addFriendProgressBar.setVisibility(View.GONE);
            childHolder.addFriendCheckBox.setVisibility(View.VISIBLE);
            // Sets the checked state from the map rather than from the view, so a recycled
            // checkbox never keeps another person's tick.
            childHolder.addFriendCheckBox.setChecked(state == FriendSuggestionsActivity.STATE_FRIEND_ADDED);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the load-more row while more pages remain; for example 20 players on
        // page 2 give 21 items, and on page 0 give 20.
        if (this.query.getPage() > 0) {
            return this.nearbyUsers.size() + 1;
        }

        return this.nearbyUsers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == this.nearbyUsers.size() && this.query.getPage() > 0) {
            return TYPE_LOAD;
        }

        return TYPE_PLAYER;
    }

    /**
     * Returns the stored state, or STATE_FRIEND_NOT_ADDED for a person with no entry, so callers
     * never get null.
     */
    private Integer getState(Person person) {
        Integer state = this.stateMap.get(person);

        if (state == null) {
            return FriendSuggestionsActivity.STATE_FRIEND_NOT_ADDED;
        }

        return state;
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CheckBox checkBox = (CheckBox)v;
            ChildViewHolder holder = (ChildViewHolder)v.getTag();
            // The checkbox has already toggled when onClick runs, so checked means the user asked
            // to add and unchecked means remove.
            if (checkBox.isChecked()) {
                addFriend(holder);
            } else {
                removeFriend(holder);
            }
        }
    };

    /**
     * Swaps the checkbox for the spinner and marks the person as adding before the request, so a
     * rebind during the request keeps the spinner.
     */
    private void addFriend(final ChildViewHolder holder) {
        holder.addFriendCheckBox.setVisibility(View.GONE);
        holder.addFriendProgressBar.setVisibility(View.VISIBLE);

        final Person person = holder.person;
        stateMap.put(person, FriendSuggestionsActivity.STATE_ADDING_FRIEND);
        Api.Friends.addFriend(person, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                // Success is applied only while the fragment is attached. Failure always resets to
                // STATE_FRIEND_NOT_ADDED, and the rebind shows the checkbox again, unchecked.
                if (fragment != null && fragment.isAdded()) {
                    // The response is parsed as a Group and saved through DB.executeTask before
                    // the state changes to added.
                    Group group = Group.parseJson(response);

                    DB.executeTask(db -> {
                        db.updateGroup(group);
                    });

                    stateMap.put(person, FriendSuggestionsActivity.STATE_FRIEND_ADDED);
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {
                Toasty.show(context, "Could not add " + person.getName() + " as a friend");
                stateMap.put(person, FriendSuggestionsActivity.STATE_FRIEND_NOT_ADDED);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Looks up the stored friend record by session id first, and by contact book id only when
     * there is no session id.
     */
    private void removeFriend(final ChildViewHolder holder) {
        Person person = holder.person;
        GroupMember friend = null;

        if (person.getSessionId() != null) {
            friend = this.db.getFriendFromUserId(person.getSessionId());
        } else if (person.getContactBookItemId() != null) {
            friend = this.db.getFriendFromContact(person.getContactBookItemId());
        }

        // With no stored record there is nothing to send, so the user's uncheck is undone and the
        // row stays added.
        if (friend == null) {
            Logger.e(this, "Could not find friend to remove");
            holder.addFriendCheckBox.setChecked(true);
            return;
        }

        holder.addFriendCheckBox.setVisibility(View.GONE);
        holder.addFriendProgressBar.setVisibility(View.VISIBLE);
        // Removal reuses the adding state, so the row shows the same spinner as an add.
        stateMap.put(person, FriendSuggestionsActivity.STATE_ADDING_FRIEND);

        final GroupMember member = friend;
        // The request is keyed by the stored member's id, not the person's, and the same id is
        // later removed from the local DB.
        Api.Friends.removeFriend(friend.getId(), new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                if (fragment != null && fragment.isAdded()) {
                    DB.executeTask(db -> {
                        db.removeGroupMember(member.getId());
                    });

                    stateMap.put(person, FriendSuggestionsActivity.STATE_FRIEND_NOT_ADDED);
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {
                Toasty.show(context, "Could not remove " + person.getName() + " as a friend");
                // On failure the person goes back to STATE_FRIEND_ADDED, so the rebind shows the
                // checkbox checked again.
                stateMap.put(person, FriendSuggestionsActivity.STATE_FRIEND_ADDED);
                notifyDataSetChanged();
            }
        });
    }

    private View.OnClickListener loadMoreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Button button = (Button)v;

            // A second tap while a page is loading only shows a toast, so no two page requests
            // overlap.
            if (isLoadingMore) {
                Toasty.show(context, "Loading data, please wait");
                return;
            }

            // The button text is changed here at once; later binds read the same text from
            // isLoadingMore.
            isLoadingMore = true;
            button.setText("LOADING MORE...");
            loadMoreResults();
        }
    };

    private void loadMoreResults() {
        Api.Players.find(this.query, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                // The page is advanced only on success, so after a failure the next tap asks for
                // the same page again.
                query.setPage(query.getPage() + 1);
                ArrayList<Person> nearby = Person.createFromUsers(User.parsePeopleSearchJsonArray(response));
                String _totalPages = headers.get("X-Total-Pages");
                // Without an X-Total-Pages header the total is taken as the page just advanced to,
                // so the next check ends paging at once.
                int totalPages = _totalPages == null ? query.getPage() : Integer.parseInt(_totalPages);

                // Reaching the total resets the page to 0, which drops the load-more row; for
                // example, moving from page 2 to 3 with a total of 3 hides it, while a total of 5
                // keeps it.
                if (query.getPage() == totalPages) {
                    query.setPage(0);
                }

                // New players are appended after the existing rows, so those rows keep their
                // positions and the load-more row moves to the new end.
                nearbyUsers.addAll(nearby);
                isLoadingMore = false;
                notifyDataSetChanged();
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {
                // On failure the page and list stay the same, and clearing the flag lets the user
                // tap again.
                Toasty.show(context, context.getString(R.string.fragment_contact_nearby_error_load_more));
                Logger.e("Failure", response);
                notifyDataSetChanged();
                isLoadingMore = false;
            }
        });
    }
}
