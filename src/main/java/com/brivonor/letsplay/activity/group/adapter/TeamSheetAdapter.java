/*
 * Shows a team sheet in two sections, starters at index 0 and bench at index 1, each under a
 * coloured header with a player count. An organiser can tap a player to open a one-choice dialog;
 * picking it sets the player's team and moves the item to the other section through addToGroup.
 * When the viewer is not an organiser, no row ever gets a click listener. Each bind stores the
 * player, section and position in the row holder and tags the row with that holder, which is how
 * the listeners find the item.
 */
package com.brivonor.letsplay.activity.group.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.group.TeamSheetActivity;
import com.brivonor.letsplay.adapter.AbstractSectionedRecyclerAdapter;
import com.brivonor.letsplay.core.constants.Team;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.ui.dialog.ListDialog;
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.util.Utils;
import com.squareup.picasso.Picasso;

public class TeamSheetAdapter extends AbstractSectionedRecyclerAdapter<Integer, Player>
{
    private boolean isOrganiser;
    /**
     * Resolved once in the constructor, so each item bind reuses the same colour ints.
     */
    private int grey, blue, red, orange;

    public TeamSheetAdapter(TeamSheetActivity context, DataTable<Integer, Player> data, boolean isOrganiser)
    {
        super(context, data, false);

        this.isOrganiser = isOrganiser;

        blue = Utils.getColor(R.color.milwalkee_blue);
        grey = Utils.getColor(R.color.grey);
        red = Utils.getColor(R.color.rat_jaw_red);
        orange = Utils.getColor(R.color.orange);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType)
    {
        final View view = inflate(R.layout.activity_team_sheet_group_item, parent, false);
        return new GroupHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder _holder, int section)
    {
        final GroupHolder holder = (GroupHolder)_holder;
        // The count is read at bind time, so it stays current only as long as this header is
        // rebound after moves.
        final int itemCount = getItemCountForSection(section);

        final int color;
        final String title;

        // Any section other than 0 is styled and titled as the bench.
        if (section == 0)
        {
            color = Utils.getColor(R.color.red);
            title = "Starters";
        }
        else
        {
            color = Utils.getColor(R.color.orange);
            title = "Bench";
        }

        holder.itemView.setBackgroundColor(color);
        holder.sectionTextView.setText(title);
        holder.countTextView.setTextColor(color);
        holder.countTextView.setText(Integer.toString(itemCount));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType)
    {
        final View view = inflate(R.layout.activity_team_sheet_child_item, parent, false);
        return new ChildHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder _holder, int section, int position)
    {
        final ChildHolder holder = (ChildHolder)_holder;
        final Player player = getDataItem(section, position);

        // Example: a bench player gets an orange border and any other team a red one; a player
        // with a session id is filled blue, one without grey.
        int borderColor = Team.BENCH.equals(player.getTeam()) ? orange : red;
        int fillColor = player.getSessionId() != null ? blue : grey;

        holder.playerImageView.setBorderColor(borderColor);
        holder.playerImageView.setTextAndFillColor(Utils.getInitials(player.getName()), fillColor);

        // Without an avatar, any load still pending for this recycled view is cancelled so an
        // earlier player's picture cannot land on this row.
        if (player.hasAvatar())
        {
            Picasso.get().load(player.getAvatarUrl()).noPlaceholder().fit().centerCrop().into(holder.playerImageView);
        }
        else
        {
            Picasso.get().cancelRequest(holder.playerImageView);
        }

        holder.playerNameTextView.setText(player.getName());
        holder.section = section;
        holder.position = position;
        holder.player = player;
        // The listeners read the holder back from the tag, so these fields must be set on every
        // bind.
        holder.itemView.setTag(holder);

        // isOrganiser is fixed for the adapter's life, so when it is false no listener is ever set
        // and recycled rows never carry one.
        if (isOrganiser)
        {
            if (section == 0)
            {
                _holder.itemView.setOnClickListener(startersClickListener);
            }
            else
            {
                _holder.itemView.setOnClickListener(benchClickListener);
            }
        }
    }

    private void addToGroup(ChildHolder holder, int section)
    {
        // Example: bench (1) to starters (0) takes the first branch and appends the player to the
        // end of starters, while starters (0) to bench (1) puts the player at the start of the
        // bench. Either way the player lands next to the border between the two sections.
        if (holder.section > section)
        {
            moveItemToEnd(holder.player, holder.section, section);
        }
        else
        {
            moveItemToStart(holder.player, holder.section, section);
        }
    }

    @Override
    public DataTable.SearchFilter<Player> getSearchFilter()
    {
        return null;
    }

    @Override
    protected boolean hasFooterInSection(int section)
    {
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType)
    {
        return null;
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder _holder, int section)
    {
    }

    public static class GroupHolder extends RecyclerView.ViewHolder
    {
        TextView sectionTextView;
        TextView countTextView;

        public GroupHolder(View itemView)
        {
            super(itemView);

            sectionTextView = (TextView)itemView.findViewById(R.id.teamSheetGroupItemSectionTextView);
            countTextView = (TextView)itemView.findViewById(R.id.teamSheetGroupItemCountTextView);
        }
    }

    /**
     * Besides its views, remembers the bound player and its section and position for the click
     * listeners.
     */
    public static class ChildHolder extends RecyclerView.ViewHolder
    {
        CircleImageView playerImageView;
        TextView playerNameTextView;
        int section;
        int position;
        Player player;

        public ChildHolder(View itemView)
        {
            super(itemView);

            playerImageView = (CircleImageView)itemView.findViewById(R.id.teamSheetCircleImageView);
            playerNameTextView = (TextView)itemView.findViewById(R.id.teamSheetPlayerNameTextView);
        }
    }

    private View.OnClickListener startersClickListener = v ->
    {
        // The dialog offers one choice, so any selection moves the player: the team is set to
        // bench first, then the item moves to section 1.
        final ChildHolder holder = (ChildHolder)v.getTag();
        ListDialog
                .newInstance()
                .setTitle("Move to...")
                .setItems(new String[]{"Bench"})
                .setListener(new ListDialog.Listener()
                {
                    @Override
                    public void onListItemSelected(int index, ListDialogItem item)
                    {
                        holder.player.setTeam(Team.BENCH);
                        addToGroup(holder, 1);
                    }

                    @Override
                    public void onCancel()
                    {
                    }
                })
                .show(context);
    };

    private View.OnClickListener benchClickListener = v ->
    {
        // Mirror of startersClickListener: the single choice sets the team to starters and moves
        // the item into section 0.
        final ChildHolder holder = (ChildHolder)v.getTag();
        ListDialog.newInstance()
                .setTitle("Move to...")
                .setItems(new String[]{"Starters"})
                .setListener(new ListDialog.Listener()
                {
                    @Override
                    public void onListItemSelected(int index, ListDialogItem item)
                    {
                        holder.player.setTeam(Team.STARTERS);
                        addToGroup(holder, 0);
                    }

                    @Override
                    public void onCancel()
                    {
                    }
                })
                .show(context);
    };
}
