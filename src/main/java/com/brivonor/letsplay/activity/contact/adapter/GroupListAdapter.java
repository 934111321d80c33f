/*
 * RecyclerView adapter that lists groups from a Realm result, showing each group's name, its
 * member count and a checkbox. The selected group is held by the shared ContactsCallback as a
 * group id, with 0 meaning none, and binding compares each row's id against it. Checking a group
 * selects it and empties any selected contacts, and unchecking clears the group selection. The
 * whole list is redrawn after every checkbox click so that at most one box appears checked.
 */
package com.brivonor.letsplay.activity.contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.contact.callback.ContactsCallback;
import com.brivonor.letsplay.core.group.Group;

import io.realm.RealmResults;

/**
 * Populates the list of groups for display.
 */
public class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.ViewHolder> {

    private Context context;
    /**
     * Rows are read straight from these results at bind time, and getItemCount uses their current
     * size.
     */
    private RealmResults<Group> groups;
    private ContactsCallback contactsCallback;

    public GroupListAdapter(Context context, ContactsCallback contactsCallback, RealmResults<Group> groups) {
        this.context = context;
        this.groups = groups;
        this.contactsCallback = contactsCallback;
    }

    @Override
    public GroupListAdapter.ViewHolder  onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.fragment_contact_group_item, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        Group group = this.groups.get(i);

        holder.nameTextView.setText(group.getName());
        int memberCount = group.getGroupMembers().size();
        // The count is pluralised by hand: 1 gives "1 Member", while 0 or 3 give "0 Members" or "3
        // Members".
        holder.memberCountTextView.setText(Integer.toString(memberCount)+" Member"+(memberCount == 1 ? "" : "s"));

        // The group itself is the tag, so the listener acts on whichever group the recycled row
        // now shows.
        holder.checkBox.setTag(group);
        holder.checkBox.setOnClickListener(groupClickListener);

        // The box state is set on every bind from the callback's selected group id. This check is
        // what unchecks the previously selected row after a redraw.
        if (group.getId() == contactsCallback.getSelectedGroup()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return this.groups.size();
    }

    /**
     * Listen for changes to the selected group.
     *
     * Selecting a group also clears the selected contacts; de-selecting
     * resets the selected group.
     */
    private View.OnClickListener groupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Group group = (Group) v.getTag();
            CheckBox checkBox = (CheckBox) v;

            if (checkBox.isChecked()) {
                // The group is selected before the contacts are cleared, so group and individual
                // contact selection do not coexist.
                contactsCallback.selectGroup(group.getId());
                contactsCallback.clearContacts();
            } else {
                // 0L stands for no selected group, and no row's id is expected to match it.
                contactsCallback.selectGroup(0L);
            }

            // Refresh so that any de-selected item is clearly seen as such.
            notifyDataSetChanged();
        }
    };

    /**
     * Row views are looked up once when the holder is created and reused across binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTextView, memberCountTextView;
        public CheckBox checkBox;

        public ViewHolder(View v) {
            super(v);
            nameTextView = v.findViewById(R.id.contactGroupTextView);
            memberCountTextView = v.findViewById(R.id.contactGroupMemberCountTextView);
            checkBox = v.findViewById(R.id.contactGroupCheckBox);
        }
    }
}
