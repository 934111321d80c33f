/*
 * Shows friend suggestions as a sectioned list of Person rows, each with an initials circle or
 * avatar, a name, and a checkbox for adding or removing that person as a friend. The state of
 * every person lives in a map owned by FriendSuggestionsActivity, so it survives row recycling.
 * Ticking a box calls addFriend and unticking it calls removeFriend. Both put the person into
 * STATE_ADDING_FRIEND, show a spinner and call the friends API. On success they update the local
 * database and set the final state; on success or failure they redraw the whole list. Section
 * headers show the section key, and search keeps names that begin with the typed term.
 */
package com.brivonor.letsplay.activity.group.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.group.FriendSuggestionsActivity;
import com.brivonor.letsplay.activity.group.fragment.FriendSuggestionsFragment;
import com.brivonor.letsplay.adapter.AbstractSectionedRecyclerAdapter;
import com.brivonor.letsplay.affiliate.AffiliateEvent;
import com.brivonor.letsplay.affiliate.Affiliates;
import com.brivonor.letsplay.core.Person;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

import okhttp3.Headers;

public class FriendSuggestionsAdapter extends AbstractSectionedRecyclerAdapter<String, Person> {
    
    private FriendSuggestionsFragment fragment;
    
    /**
     * The map is taken from the activity rather than created here, so the states it holds are
     * shared with anything else in the activity that reads it.
     */
    private HashMap<Person, Integer> stateMap;
    
    private DB db;
    
    /**
     * Colours are resolved once here. Blue fills the initials of people with a session id, and
     * grey fills those without one.
     */
    private int blue;
    
    private int grey;
    
    public FriendSuggestionsAdapter(FriendSuggestionsFragment fragment, DataTable<String, Person> dataTable, boolean enableFilter) {
        super((BaseActivity) fragment.getActivity(), dataTable, enableFilter);
        this.fragment = fragment;
        this.stateMap = ((FriendSuggestionsActivity) fragment.getActivity()).getStateMap();
        this.db = fragment.getDb();
        
        this.blue = Utils.getColor(R.color.milwalkee_blue);
        this.grey = Utils.getColor(R.color.grey);
    }
    
    @Override
    public DataTable.SearchFilter<Person> getSearchFilter() {
        // Matching is a case-insensitive prefix match, and a person with no name never matches.
        // For example, searching "an" keeps "Anna" but not "Joan".
        return (person, searchTerm) -> {
            if (TextUtils.isEmpty(person.getName())) {
                return false;
            }
            return person.getName().toLowerCase().startsWith(searchTerm.toLowerCase());
        };
    }
    
    /*****************************************************************************************************************************
     * HEADER
     */
    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View headerView = inflater.inflate(R.layout.fragment_friend_suggestions_group_item, parent, false);
        return new GroupViewHolder(headerView);
    }
    
    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        GroupViewHolder groupHolder = (GroupViewHolder) holder;
        groupHolder.headerTextView.setText(keys.get(section));
    }
    
    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }
    
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        TextView headerTextView;
        
        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            
            // The whole header layout is the TextView, so the item view is cast directly.
            headerTextView = (TextView) itemView;
        }
    }
    
    /*****************************************************************************************************************************
     * CHILD
     */
    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }
    
    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
    
    }
    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.fragment_friend_suggestions_list_item, parent, false);
        return new ChildViewHolder(itemView);
    }
    
    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int position) {
        ChildViewHolder childHolder = (ChildViewHolder) holder;
        
        Person person = getDataItem(section, position);
        
        // People with a session id first get blue initials. noPlaceholder keeps Picasso from
        // setting a placeholder over them while the avatar loads.
        if (person.getSessionId() != null) {
            String initials = Utils.getInitials(person.getName());
            childHolder.profileImageView.setTextAndFillColor(initials, blue);
    
            Picasso
                    .get()
                    .load(Endpoint.avatar(person.getSessionId()))
                    .fit()
                    .centerCrop()
                    .noPlaceholder()
                    .into(childHolder.profileImageView);
        } else {
            // Cancels any load begun for an earlier person on this recycled view before drawing
            // grey initials.
            Picasso.get().cancelRequest(childHolder.profileImageView);
            String initials = Utils.getInitials(person.getName());
            childHolder.profileImageView.setTextAndFillColor(initials, grey);
        }
        
        
        
        childHolder.nameTextView.setText(person.getName());
        
        childHolder.person = person;
        
        // One shared listener serves every row. The holder is stored as the checkbox's tag so the
        // listener can find the row's person.
        childHolder.addFriendCheckBox.setOnClickListener(clickListener);
        childHolder.addFriendCheckBox.setTag(childHolder);
        
        // A person missing from the map counts as STATE_FRIEND_NOT_ADDED.
        Integer state = getState(person);
        
        // The Integer state unboxes here. While a request is running, the spinner replaces the
        // checkbox.
        if (state == FriendSuggestionsActivity.STATE_ADDING_FRIEND) {
            childHolder.addFriendProgressBar.setVisibility(View.VISIBLE);
            childHolder.addFriendCheckBox.setVisibility(View.GONE);
        } else {
            childHolder.addFriendProgressBar.setVisibility(View.GONE);
            
            childHolder.addFriendCheckBox.setVisibility(View.VISIBLE);
            
            // STATE_FRIEND_NOT_ADDED shows an unchecked box, and STATE_FRIEND_ADDED a checked one.
            boolean isChecked = state == FriendSuggestionsActivity.STATE_FRIEND_ADDED;
            childHolder.addFriendCheckBox.setChecked(isChecked);
        }
    }
    
    public class ChildViewHolder extends RecyclerView.ViewHolder {
        CircleImageView profileImageView;
        
        TextView nameTextView;
        
        ProgressBar addFriendProgressBar;
        
        CheckBox addFriendCheckBox;
        
        Person person;
        
        public ChildViewHolder(@NonNull View itemView) {
            super(itemView);
            
            profileImageView = itemView.findViewById(R.id.friendSuggestionsProfileImageView);
            
            nameTextView = itemView.findViewById(R.id.friendSuggestionsNameTextView);
            
            addFriendProgressBar = itemView.findViewById(R.id.friendSuggestionsProgressBar);
            
            addFriendCheckBox = itemView.findViewById(R.id.friendSuggestionsCheckBox);
        }
    }
    
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The CheckBox has already toggled when onClick runs. A checked box therefore means
            // the user has just ticked it and wants to add the person.
            final CheckBox addFriendCheckBox = (CheckBox) v;
            final ChildViewHolder holder = (ChildViewHolder) v.getTag();
            
            if (addFriendCheckBox.isChecked()) {
                addFriend(holder);
            } else {
                removeFriend(holder);
            }
            
        }
    };
    
    private void addFriend(final ChildViewHolder holder) {
        // This holder swaps its checkbox for the spinner, and the map is set to STATE_ADDING_FRIEND
        // so a rebind keeps it.
        stateMap.put(holder.person, FriendSuggestionsActivity.STATE_ADDING_FRIEND);
        holder.addFriendCheckBox.setVisibility(View.GONE);
        holder.addFriendProgressBar.setVisibility(View.VISIBLE);
        
        final Person person = holder.person;
        
        Api.Friends.addFriend(person, new ServerResponse() {
            
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                // Once the fragment is no longer attached, the response is ignored and neither the
                // database nor the map is updated.
                if (fragment == null || !fragment.isAdded()) {
                    return;
                }
                
                // The response body is parsed as a Group and written to the local database through
                // DB.executeTask.
                Group group = Group.parseJson(response);
                DB.executeTask(db -> db.updateGroup(group));
                stateMap.put(person, FriendSuggestionsActivity.STATE_FRIEND_ADDED);
                
                // A person without a session id counts as an invited friend and is posted as one
                // INVITED_FRIENDS event.
                if (person.getSessionId() == null) {
                    Affiliates.postEvent(AffiliateEvent.INVITED_FRIENDS, null, 1);
                }
                
                // Redraws every row, so whichever holder now shows this person picks up the new
                // state.
                FriendSuggestionsAdapter.this.notifyDataSetChanged();
            }
            
            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {
                Toasty.show(context, "Could not add " + person.getName() + " as a friend");
                
                // Back to STATE_FRIEND_NOT_ADDED, so the box redraws unchecked.
                stateMap.put(person, FriendSuggestionsActivity.STATE_FRIEND_NOT_ADDED);
                FriendSuggestionsAdapter.this.notifyDataSetChanged();
            }
        });
    }
    
    private void removeFriend(final ChildViewHolder holder) {
        // The local friend record is looked up by session id first, and by contact book id only
        // when there is no session id.
        GroupMember friend = null;
        final Person person = holder.person;
        if (person.getSessionId() != null) {
            friend = db.getFriendFromUserId(person.getSessionId());
        } else if (person.getContactBookItemId() != null) {
            friend = db.getFriendFromContact(person.getContactBookItemId());
        }
        // With no local record, nothing is sent to the server. Re-ticking the box restores the
        // state it had before the click, and stateMap is left as it was.
        if (friend == null) {
            Logger.e(this, "Could not find friend to remove");
            holder.addFriendCheckBox.setChecked(true);
            return;
        }
        
        stateMap.put(person, FriendSuggestionsActivity.STATE_ADDING_FRIEND);
        holder.addFriendCheckBox.setVisibility(View.GONE);
        holder.addFriendProgressBar.setVisibility(View.VISIBLE);
        
        // friend is assigned more than once, so this final copy is what the callback captures.
        final GroupMember member = friend;
        
        Api.Friends.removeFriend(friend.getId(), new ServerResponse() {
            
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                if (fragment == null || !fragment.isAdded()) {
                    return;
                }
                
                // Drops the member from the local database by the same id that was sent to the
                // server.
                DB.executeTask(db -> db.removeGroupMember(member.getId()));
                // On success the box redraws unchecked. On failure, STATE_FRIEND_ADDED redraws it
                // checked again.
                stateMap.put(person, FriendSuggestionsActivity.STATE_FRIEND_NOT_ADDED);
                
                FriendSuggestionsAdapter.this.notifyDataSetChanged();
            }
            
            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {
                Toasty.show(context, "Could not remove " + person.getName() + " as a friend");
                
                stateMap.put(person, FriendSuggestionsActivity.STATE_FRIEND_ADDED);
                FriendSuggestionsAdapter.this.notifyDataSetChanged();
            }
        });
    }
    
    /*****************************************************************************************************************************
     * PRIVATE
     */
    private Integer getState(Person person) {
        Integer state = stateMap.get(person);
        if (state == null) {
            state = FriendSuggestionsActivity.STATE_FRIEND_NOT_ADDED;
        }
        return state;
    }
}
