/*
 * Shows the players attending an event as rows of avatar and name, and opens a player's profile
 * when a row is tapped. A row is tappable, and shows its arrow, only when the player has a session
 * id. That id is both the avatar key and the user id handed to the profile screen.
 */
package com.brivonor.letsplay.activity.event.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.user.ProfileActivity;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.net.Endpoint;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AttendingPlayersAdapter extends RecyclerView.Adapter<AttendingPlayersAdapter.ViewHolder> {

    private List<Player> players;

    /**
     * Reads the player from the row's tag, which is set only for players with a session id, and
     * passes that id as the userId extra.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final Player player = (Player) v.getTag();

            final Intent intent = new Intent(v.getContext(), ProfileActivity.class);
            intent.putExtra("userId", player.getSessionId());
            v.getContext().startActivity(intent);
        }
    };

    public AttendingPlayersAdapter(List<Player> players) {
        this.players = players;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_attending_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.itemView.getContext();
        Player p = players.get(position);

        if (p.getSessionId() != null) {
            Picasso.get()
                    .load(Endpoint.avatar(p.getSessionId()))
                    .fit().centerCrop()
                    .placeholder(R.drawable.default_player)
                    .into(holder.profileImageView);
        } else {
            // Stops a pending load for the view's previous player, so it cannot replace the
            // default image on this recycled row.
            Picasso.get().cancelRequest(holder.profileImageView);
            holder.profileImageView.setImageResource(R.drawable.default_player);
        }
        holder.nameTextView.setText(p.getName());

        if (p.getSessionId() == null) {
            // Rows are recycled, so the tag and listener from an earlier player must be cleared,
            // or this row would open that player's profile.
            holder.itemView.setTag(null);
            holder.itemView.setOnClickListener(null);
            holder.arrowImageView.setVisibility(View.GONE);
        } else {
            holder.itemView.setTag(p);
            holder.itemView.setOnClickListener(clickListener);
            holder.arrowImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the list without refreshing; the caller must notify the adapter for the rows to
     * change.
     */
    public void setData(List<Player> players) {
        this.players = players;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView profileImageView;
        TextView nameTextView;
        ImageView arrowImageView;

        public ViewHolder(View itemView) {
            super(itemView);

            profileImageView = itemView.findViewById(R.id.eventAttendingProfileImageView);
            nameTextView = itemView.findViewById(R.id.eventAttendingNameTextView);
            arrowImageView = itemView.findViewById(R.id.eventAttendingArrowImageView);
        }
    }
}
