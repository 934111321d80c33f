/*
 * Lists a group's members in a RecyclerView, each row showing an avatar, a name and a right-hand
 * view chosen by the current mode. In squad and player modes that view is an EditText, and in
 * position mode it is a fixed "Positions" label. Typing into an EditText writes the text straight
 * into that GroupMember through a per-member MyTextWatcher and raises the hasDataChanged flag,
 * which the activity reads with hasChanged and clears with setHasChanged. filter replaces the
 * shown list and setMode replaces the mode; both rebuild the stored watchers and redraw every row.
 * getModifiedMembers then returns every member that has been bound in an edit mode.
 */
package com.brivonor.letsplay.activity.group.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.group.EditGroupActivity;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.net.Endpoint;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditGroupAdapter extends RecyclerView.Adapter<EditGroupAdapter.ViewHolder> {
    
    private EditGroupActivity context;
    
    private Group group;
    
    /**
     * Holds either the group's full member list when no filter is set, or a new list of matches
     * built by filter. Every adapter position indexes into this list.
     */
    private List<GroupMember> filteredList;
    
    /**
     * One of the EditGroupActivity MODE_ constants. It picks the right-hand view built in
     * onCreateViewHolder, the field each watcher writes, and the view type.
     */
    private String mode;
    
    /**
     * Holds one watcher per member bound in an edit mode. Filter and mode changes keep these members.
     * getModifiedMembers reports exactly these keys.
     */
    private HashMap<GroupMember, MyTextWatcher> watchers = new HashMap<>();
    
    /**
     * Set by the first afterTextChanged of any watcher, and only cleared through setHasChanged.
     */
    private boolean hasDataChanged = false;
    
    public EditGroupAdapter(EditGroupActivity context, Group group, String mode) {
        this.context = context;
        this.group = group;
        this.mode = mode;
        this.filteredList = group.getGroupMembers();
    }
    
    @Override
    public int getItemViewType(int position) {
        // Every row has the same type under one mode, but a mode switch changes the type. Holders
        // built with the previous mode's right-hand view are therefore not handed back for
        // rebinding.
        return mode.hashCode();
    }
    
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_edit_group_list_item, parent, false);
        ViewGroup container = view.findViewById(R.id.editGroupChildItemContainer);
        View child = null;
        switch (mode) {
            case EditGroupActivity.MODE_SQUAD:
            case EditGroupActivity.MODE_PLAYER:
                // Inflated without a parent, then attached to the row's container below.
                child = LayoutInflater.from(context).inflate(R.layout.activity_edit_group_list_item_edit_text, null);
                break;
            case EditGroupActivity.MODE_POSITION:
                child = new TextView(context);
                TextView childTextView = (TextView) child;
                childTextView.setText("Positions");
                break;
        }
        container.addView(child);
        return new ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GroupMember groupMember = filteredList.get(position);
        holder.nameTextView.setText(getMemberName(groupMember));
        // With no session id there is no avatar to fetch. Cancelling first stops a load started
        // for this view's earlier member from landing here later.
        if (groupMember.getSessionId() == null) {
            Picasso.get().cancelRequest(holder.imageView);
            holder.imageView.setImageResource(R.drawable.default_player);
            
        } else {
            Picasso
                    .get()
                    .load(Endpoint.avatar(groupMember.getSessionId()))
                    .placeholder(R.drawable.default_player)
                    .fit()
                    .centerCrop()
                    .into(holder.imageView);
        }
        
        boolean isEditText = mode.equals(EditGroupActivity.MODE_PLAYER) || mode.equals(EditGroupActivity.MODE_SQUAD);
        
        if (isEditText) {
            // The cast relies on the edit_text layout that onCreateViewHolder inflates for these
            // two modes.
            EditText editText = (EditText) holder.rightView;
            
            // The recycled view may still carry the watcher of a previous member
            MyTextWatcher watcher = (MyTextWatcher) editText.getTag();
            // The tagged watcher is removed rather than the one in the map, because renewWatchers
            // may have replaced the map entry while the old instance was still attached.
            if (watcher != null) {
                editText.removeTextChangedListener(watcher);
            }
            
            watcher = watchers.get(groupMember);
            
            // The first bind of a member in an edit mode registers it. That alone puts the member
            // in getModifiedMembers, even if nothing is typed.
            if (watcher == null) {
                watcher = new MyTextWatcher(groupMember, mode);
                watchers.put(groupMember, watcher);
            }
            
            String value = null;
            if (EditGroupActivity.MODE_SQUAD.equals(mode)) {
                value = groupMember.getSquadNumber();
            } else {
                value = groupMember.getPlayerId();
            }
            // setText runs while no watcher is attached, so loading the stored value neither
            // writes it back nor sets hasDataChanged.
            editText.setText(value);
            
            editText.addTextChangedListener(watcher);
            editText.setTag(watcher);
        } else {
            holder.rightView.setTag(null);
            holder.rightView.setOnClickListener(clickListener);
        }
        
    }
    
    @Override
    public int getItemCount() {
        return filteredList.size();
    }
    
    public void filter(String filter) {
        // A null or empty filter shows every member again.
        if (TextUtils.isEmpty(filter)) {
            filteredList = group.getGroupMembers();
        } else {
            filteredList = new ArrayList<>();
            
            // Matching is a case-insensitive prefix match on getName(true). For example, the
            // filter "Jo" keeps "John Smith" but not "Mary Jones".
            for (GroupMember item : group.getGroupMembers()) {
                String name = item.getName(true);
                name = name.toLowerCase();
                filter = filter.toLowerCase();
                if (name.startsWith(filter)) {
                    filteredList.add(item);
                }
            }
        }
        
        // The list changes, but members bound before this still count as modified.
        renewWatchers();
        
        notifyDataSetChanged();
    }
    
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        
        }
    };
    
    /***************************************************************************************************************************
     * SETTER
     */
    public void setMode(String mode) {
        // Setting the same mode again returns early and leaves the watchers and rows untouched.
        if (this.mode.equals(mode)) {
            return;
        }
        
        this.mode = mode;
        
        // Each watcher keeps the mode it was built with. Without this step, the stored watchers
        // would keep writing the old mode's field.
        renewWatchers();
        
        notifyDataSetChanged();
    }
    
    /***************************************************************************************************************************
     * PRIVATE
     */
    private String getMemberName(GroupMember groupMember) {
        String name = groupMember.getName(true);
        // TextUtils.isEmpty covers both null and "", and both fall back to "No Name".
        if (TextUtils.isEmpty(name)) {
            name = "No Name";
        }
        return name;
    }
    
    private void renewWatchers() {
        // Replaces each value with a watcher for the current mode; the set of member keys stays
        // the same.
        for (GroupMember member : new ArrayList<>(watchers.keySet())) {
            watchers.put(member, new MyTextWatcher(member, mode));
        }
    }
    
    /***************************************************************************************************************************
     * GETTER
     */
    public boolean hasChanged() {
        return hasDataChanged;
    }
    
    public List<GroupMember> getModifiedMembers() {
        // Returns a fresh list of every member bound in squad or player mode since the adapter was
        // built, whether or not its text was edited.
        return new ArrayList<>(watchers.keySet());
    }
    
    /***************************************************************************************************************************
     * SETTER
     */
    public void setHasChanged(boolean hasDataChanged) {
        // Lets the caller set or clear the flag that every watcher raises on an edit.
        this.hasDataChanged = hasDataChanged;
    }
    
    /***************************************************************************************************************************
     * VIEW HOLDER
     */
    
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        
        TextView nameTextView;
        
        View rightView;
        
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            
            imageView = itemView.findViewById(R.id.editGroupChildItemImageView);
            
            nameTextView = itemView.findViewById(R.id.editGroupChildItemNameTextView);
            
            ViewGroup container = itemView.findViewById(R.id.editGroupChildItemContainer);
            // rightView is the container's first child, which onBindViewHolder treats as an
            // EditText in the edit modes.
            rightView = container.getChildAt(0);
        }
    }
    
    /**
     * Writes edits from one member's EditText back into that member, choosing the field from the
     * mode captured at construction.
     */
    private class MyTextWatcher implements TextWatcher {
        public GroupMember member;
        
        public String mode;
        
        public MyTextWatcher(GroupMember member, String mode) {
            this.member = member;
            this.mode = mode;
        }
        
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
        }
        
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        
        }
        
        @Override
        public void afterTextChanged(Editable s) {
            // A watcher built in position mode writes no field, but it still marks the data as
            // changed.
            if (EditGroupActivity.MODE_SQUAD.equals(mode)) {
                member.setSquadNumber(s.toString());
            } else if (EditGroupActivity.MODE_PLAYER.equals(mode)) {
                member.setPlayerId(s.toString());
            }
            
            if (!hasDataChanged) {
                hasDataChanged = true;
            }
        }
    }
}
