/*
 * Shows players in sections keyed by a text label and lets the user tick which ones to include. A
 * HashSet of selected players is the single source of truth. Each row's checkbox is redrawn from
 * the set, and each section header shows Select all or Deselect all depending on whether the set
 * already covers the whole section. Click handlers change the set and then redraw everything.
 * Callers read the result through getSelectedPlayers or getSelectedPlayersCount.
 */
package com.brivonor.letsplay.activity.event.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.adapter.AbstractSectionedRecyclerAdapter;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashSet;

public class PreviousPlayAdapter extends AbstractSectionedRecyclerAdapter<String, Player> {

    /**
     * The player comes from the checkbox tag written in onBindItemViewHolder. isChecked already
     * reports the new state here, so it decides between add and remove.
     */
    private final View.OnClickListener checkBoxClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Player player = (Player) v.getTag();
            if (((CheckBox)v).isChecked()) {
                selectedPlayers.add(player);
            } else {
                selectedPlayers.remove(player);
            }
            // A full redraw is needed, not just this row, because the section header may have to
            // switch between Select all and Deselect all.
            notifyDataSetChanged();
        }
    };

    private final View.OnClickListener selectAllClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The section index was stored as an Integer tag in onBindSectionHeaderViewHolder, and
            // it is turned back into the row key here.
            Integer section = (Integer) v.getTag();
            String key = getKey(section);
            ArrayList<Player> players = dataTable.getRow(key);
            // Players who are already selected are not duplicated, because the set ignores
            // repeats.
            selectedPlayers.addAll(players);
            notifyDataSetChanged();
        }
    };

    private final View.OnClickListener deselectAllClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Integer section = (Integer) v.getTag();
            String key = getKey(section);
            ArrayList<Player> players = dataTable.getRow(key);
            // Only this section's players leave the set, so selections in other sections stay as
            // they are.
            selectedPlayers.removeAll(players);
            notifyDataSetChanged();
        }
    };

    /**
     * Membership follows Player's equals and hashCode, so a player counts as selected in any
     * section where an equal instance appears.
     */
    private final HashSet<Player> selectedPlayers = new HashSet<>();

    public PreviousPlayAdapter(BaseActivity context, DataTable<String, Player> dataTable) {
        super(context, dataTable, true);
        // Preselects the row whose key equals the localized txt_in string. If the table has no
        // such row, getRow returns null and nothing is preselected.
        String in = context.getString(R.string.txt_in);
        ArrayList<Player> previous = dataTable.getRow(in);
        if (previous != null) {
            selectedPlayers.addAll(previous);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int sectionViewType) {
        View itemView = inflate(R.layout.activity_previous_play_group_list_item, parent, false);
        return new GroupHolder(itemView);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemViewType) {
        View itemView = inflate(R.layout.activity_previous_play_list_item, parent, false);
        return new ChildHolder(itemView);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        GroupHolder groupHolder = (GroupHolder) holder;
        String key = getKey(section);
        groupHolder.groupNameTextView.setText(key);
        groupHolder.selectAllTextView.setTag(section);
        ArrayList<Player> players = getSection(section);
        // containsAll on an empty section is true, so an empty section shows Deselect all.
        if (selectedPlayers.containsAll(players)) {
            groupHolder.selectAllTextView.setOnClickListener(deselectAllClickListener);
            groupHolder.selectAllTextView.setText(context.getString(R.string.txt_deselect_all));
        } else {
            groupHolder.selectAllTextView.setText(context.getString(R.string.txt_select_all));
            groupHolder.selectAllTextView.setOnClickListener(selectAllClickListener);
        }
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int position) {
        ChildHolder childHolder = (ChildHolder) holder;
        Player player = getDataItem(section, position);

        childHolder.nameTextView.setText(player.getName());

        // Without a session id there is no avatar URL, so the default image is used. The pending
        // Picasso request is cancelled so that a load started for an earlier player on this
        // recycled view cannot overwrite it.
        if (player.getSessionId() != null) {
            Picasso.get().load(Endpoint.avatar(player.getSessionId())).fit().centerCrop().placeholder(R.drawable.default_player).into(childHolder.profileImageView);
        } else {
            Picasso.get().cancelRequest(childHolder.profileImageView);
            childHolder.profileImageView.setImageResource(R.drawable.default_player);
        }

        // The checked state is set again on every bind because recycled views keep the previous
        // player's state. The tag is set before the listener so that a click always finds the
        // current player.
        childHolder.checkBox.setChecked(selectedPlayers.contains(player));
        childHolder.checkBox.setTag(player);
        childHolder.checkBox.setOnClickListener(checkBoxClickListener);
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int sectionViewType) {
        return null;
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
    }

    @Override
    public DataTable.SearchFilter<Player> getSearchFilter() {
        return null;
    }

    public class GroupHolder extends RecyclerView.ViewHolder {
        TextView groupNameTextView, selectAllTextView;

        public GroupHolder(View itemView) {
            super(itemView);
            groupNameTextView = (TextView) itemView.findViewById(R.id.previousPlayGroupListItemNameTextView);
            selectAllTextView = (TextView) itemView.findViewById(R.id.previousPlayGroupListItemSelectAllTextView);
        }
    }

    public class ChildHolder extends RecyclerView.ViewHolder {
        ImageView profileImageView;
        TextView nameTextView;
        CheckBox checkBox;

        public ChildHolder(View itemView) {
            super(itemView);
            profileImageView = (ImageView) itemView.findViewById(R.id.previousPlayProfileImageView);
            nameTextView = (TextView) itemView.findViewById(R.id.previousPlayNameTextView);
            checkBox = (CheckBox) itemView.findViewById(R.id.previousPlayCheckBox);
        }
    }

    /**
     * Returns the adapter's own set, not a copy, so changes made by the caller also change what
     * the rows show.
     */
    public HashSet<Player> getSelectedPlayers() {
        return selectedPlayers;
    }

    public int getSelectedPlayersCount() {
        return selectedPlayers.size();
    }
}
