/*
 * Lists players with a checkbox each and adds or removes them as members of one group on the
 * server as the box is toggled. Each player's status lives in stateMap. A toggle marks the player
 * pending, which hides the checkbox behind a spinner. The server reply then stores added or not
 * added, updates the local database on success and refreshes the list. Binding reads only
 * stateMap, so a recycled row redraws the status of the player it now shows, not of a tap made on
 * it earlier.
 */
package com.brivonor.letsplay.activity.event.adapter;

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
import com.brivonor.letsplay.core.contact.ContactLink;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.views.LetterImageView;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.db.DB;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;

public class AddToSquadAdapter extends RecyclerView.Adapter<AddToSquadAdapter.ViewHolder> {

    /**
     * Row states kept in stateMap. Pending shows a progress spinner instead of the checkbox; the
     * other two show the checkbox, checked only for added.
     */
    public static final int STATE_ADDED = 1;
    public static final int STATE_PENDING = 2;
    public static final int STATE_NOT_ADDED = 3;

    private BaseActivity context;
    private List<Player> players;

    private long groupId;

    /**
     * Keyed by the Player object itself, so lookups rely on Player's equals and hashCode. A player
     * with no entry is drawn as not added.
     */
    private HashMap<Player, Integer> stateMap;

    /**
     * The click arrives after the checkbox has already flipped, so a checked box means the player
     * should be added and an unchecked one means removed. The holder comes from the tag set in
     * onBindViewHolder.
     */
    private View.OnClickListener clickListener = view -> {
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder.checkBox.isChecked()) {
            addToSquad(holder);
        } else {
            removeFromSquad(holder);
        }
    };

    public AddToSquadAdapter(BaseActivity context, long groupId, List<Player> players) {
        this.context = context;
        this.groupId = groupId;
        this.players = players;
        stateMap = new HashMap<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_add_to_squad_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        holder.itemView.getContext();

        final Player p = players.get(position);

        if (p.getSessionId() != null) {
            Picasso.get()
                    .load(Endpoint.avatar(p.getSessionId()))
                    .fit().centerCrop()
                    .placeholder(R.drawable.default_player)
                    .into(holder.profileImageView);
        } else {
            // Cancels any avatar load still pending for this recycled view, so it cannot overwrite
            // the letter image set below.
            Picasso.get().cancelRequest(holder.profileImageView);
            holder.profileImageView.setText(p.getName());
        }

        holder.player = p;

        holder.nameTextView.setText(p.getName());

        holder.checkBox.setOnClickListener(clickListener);
        // The tag lets the shared click listener find the row, and through it the player, that was
        // bound last.
        holder.checkBox.setTag(holder);

        Integer state = stateMap.get(p);

        // The null test runs first, so the Integer is never unboxed when the player has no entry.
        // Example: no entry gives an unchecked box, STATE_ADDED a checked box and STATE_PENDING a
        // spinner.
        if (state == null || state == STATE_ADDED || state == STATE_NOT_ADDED) {
            holder.progressBar.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setChecked(state != null && state == STATE_ADDED);
        } else {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    private void addToSquad(ViewHolder holder) {

        // Shows the spinner at once; the pending entry set below keeps it there if the row is
        // rebound before the reply arrives.
        holder.checkBox.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.VISIBLE);

        final Player player = holder.player;
        // The member is sent as a contact link built from the player's contact book item id and
        // session id.
        ContactLink contactLink = new ContactLink(holder.player.getContactBookItemId(), holder.player.getSessionId());

        stateMap.put(player, STATE_PENDING);

        Api.Groups.addGroupMember(groupId, contactLink, new ServerResponse() {
            @Override
            public void onSuccess(int code, JSON response, Headers headers) {

                // add member api returns the group
                Group group = Group.parseJson(response);

                // The stored group is replaced with the one returned, so removeFromSquad can later
                // find the new member and its id there.
                DB.executeTask(db -> db.updateGroup(group));

                stateMap.put(player, STATE_ADDED);
                // Refreshes every row, because the holder may since have been rebound to another
                // player.
                notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, JSON response, Headers headers) {

                // Reverting to not added unchecks the box on the next bind.
                stateMap.put(player, STATE_NOT_ADDED);
                if (context != null) {
                    context.toast("Unable to add " + player.getName() + " to the squad");
                }
                notifyDataSetChanged();
            }
        });
    }

    private void removeFromSquad(final ViewHolder holder) {

        holder.checkBox.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.VISIBLE);

        final Player player = holder.player;
        // Removal needs the group member id, which is looked up in the locally stored group rather
        // than asked of the server.
        final Group group = context.getDb().getGroup(groupId);
        final GroupMember groupMember = group == null ? null : group.getMember(player);

        // With no stored member nothing is sent and stateMap is left unchanged, so the refresh
        // redraws the row from its previous state.
        if (groupMember == null) {
            notifyDataSetChanged();
            return;
        }

        final long groupMemId = groupMember.getId();

        stateMap.put(player, STATE_PENDING);

        Api.Groups.removeGroupMember(groupId, groupMemId, new ServerResponse() {
            @Override
            public void onSuccess(int code, JSON response, Headers headers) {

                DB.executeTask(db -> db.removeGroupMember(groupMemId));

                stateMap.put(player, STATE_NOT_ADDED);
                notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, JSON response, Headers headers) {

                if (context != null) {
                    context.toast("Unable to remove " + player.getName() + " from the squad");
                }
                // On failure the player is put back to added, so the box is checked again.
                stateMap.put(player, STATE_ADDED);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller alter what the rows show.
     */
    public HashMap<Player, Integer> getStateMap() {
        return stateMap;
    }

    /**
     * Sets one state for every listed player without refreshing; rows change only when they are
     * next bound.
     */
    public void setAllState(int state) {
        for (Player player : players) {
            stateMap.put(player, state);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        Player player;
        TextView nameTextView;
        LetterImageView profileImageView;
        CheckBox checkBox;
        ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.addToSquadNameTextView);
            profileImageView = itemView.findViewById(R.id.addToSquadProfileLetterImageView);
            checkBox = itemView.findViewById(R.id.addToSquadCheckBox);
            progressBar = itemView.findViewById(R.id.addToSquadProgressBar);
        }
    }
}
