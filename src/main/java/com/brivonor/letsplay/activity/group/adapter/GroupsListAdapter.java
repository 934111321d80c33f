/*
 * Lists groups from Realm query results, one row per group showing its name and member count, and
 * opens the group's screen when a row is tapped. Binding tags each row with its adapter position,
 * and the single shared click listener reads that position back to fetch the group from the same
 * results.
 */
package com.brivonor.letsplay.activity.group.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.group.GroupActivity;
import com.brivonor.letsplay.activity.group.fragment.GroupsFragment;
import com.brivonor.letsplay.activity.messaging.MessengerActivity;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.util.db.DB;

import io.realm.RealmResults;

public class GroupsListAdapter extends RecyclerView.Adapter<GroupsListAdapter.ViewHolder>
{
    private DB db;
    private BaseActivity context;
    private RealmResults<Group> groups;
    private GroupsFragment fragment;

    public GroupsListAdapter(GroupsFragment fragment, DB db, RealmResults<Group> groups)
    {
        // The fragment must already be attached to a BaseActivity, since the cast happens here and
        // that activity is later used to inflate rows and start screens.
        this.context = (BaseActivity)fragment.getActivity();
        this.fragment = fragment;
        this.groups = groups;
        this.db = db;
    }

    private void launchGroupChat(Group group)
    {
        Intent intent = new Intent(context, MessengerActivity.class);
        intent.putExtra("groupId", group.getId());
        context.startActivity(intent);
    }

    private void editGroup(Group group)
    {
        Intent intent = new Intent(context, GroupActivity.class);
        intent.putExtra("groupId", group.getId());
        context.startActivity(intent);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_groups_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        Group group = groups.get(position);

        holder.nameTextView.setText(group.getName());
        // A null member list counts as zero. Example: 0 gives "No Members", 1 gives "1 Member" and
        // 3 gives "3 Members".
        int memberSize = group.getGroupMembers() == null ? 0 : group.getGroupMembers().size();
        holder.memberCountTextView.setText((memberSize == 0 ? "No" : Integer.toString(memberSize)) + " Member" + (memberSize == 1 ? "" : "s"));

        // The position tag is all that groupClickListener reads, which lets one listener instance
        // serve every row.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(groupClickListener);
    }

    @Override
    public int getItemCount()
    {
        return groups.size();
    }

    /**
     * Swaps the results read by getItemCount, binding and clicks; nothing in this method redraws
     * the list.
     */
    public void setGroups(RealmResults<Group> groups)
    {
        this.groups = groups;
    }

    private View.OnClickListener groupClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // Reads the position written at bind time, looks the group up in the current results
            // and opens GroupActivity with its id under the "groupId" extra.
            int position = (int)view.getTag();
            Group group = groups.get(position);
            editGroup(group);
        }
    };

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView nameTextView;
        TextView memberCountTextView;

        public ViewHolder(View itemView)
        {
            super(itemView);
            nameTextView = (TextView)itemView.findViewById(R.id.groupsNameTextView);
            memberCountTextView = (TextView)itemView.findViewById(R.id.groupsMemberCountTextView);
        }
    }
}
