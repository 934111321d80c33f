/*
 * Lists a play's players from a RealmList. Each row shows a name, an avatar and a state badge, and
 * tapping the avatar opens ProfileActivity for that player's user. The avatar's tag carries the
 * session id from bind to click, so a player without a session id gets the default image and a tap
 * does nothing.
 */
package com.brivonor.letsplay.activity.event.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.user.ProfileActivity;
import com.brivonor.letsplay.adapter.BaseRecyclerAdapter;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.net.Endpoint;
import com.squareup.picasso.Picasso;

import io.realm.RealmList;

public class PlayersAdapter extends BaseRecyclerAdapter<Player, PlayersAdapter.ViewHolder> {

    private final Context context;

    public PlayersAdapter(Context context, RealmList<Player> players) {
        super(players);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.event_player_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {

        Player player = getItem(i);

        viewHolder.playerNameTextView.setText(player.getName());

        // A player with a session id loads an avatar, showing default_player until it arrives.
        // Without a session id, any pending load for the recycled view is cancelled before the
        // default is set, so a late avatar can't replace it.
        if (player.getSessionId()!=null) {
            Picasso.get().load(Endpoint.avatar(player.getSessionId())).fit().centerCrop().placeholder(R.drawable.default_player).into(viewHolder.playerImageView);
        } else {
            Picasso.get().cancelRequest(viewHolder.playerImageView);
            viewHolder.playerImageView.setImageResource(R.drawable.default_player);
        }


        // Only the states "unsure" and "accepted" get a badge; any other state hides it.
        if (player.getState().equals("unsure")) {
            viewHolder.playerStateImageView.setImageResource(R.drawable.ico_notif_question);
            viewHolder.playerStateImageView.setVisibility(View.VISIBLE);
        } else if (player.getState().equals("accepted")) {
            viewHolder.playerStateImageView.setImageResource(R.drawable.ico_tick_greenbg);
            viewHolder.playerStateImageView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.playerStateImageView.setVisibility(View.GONE);
        }

        // The session id, possibly null, goes into the tag, and the click handler reads it back.
        viewHolder.playerImageView.setTag(player.getSessionId());
        viewHolder.playerImageView.setOnClickListener(imageClickListener);
    }

    /**
     * Looks up the three row views once per holder, so binding needs no findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView playerImageView;
        ImageView playerStateImageView;
        TextView playerNameTextView;

        public ViewHolder(View view) {
            super(view);
            this.playerImageView = (ImageView) view.findViewById(R.id.eventPlayerImageView);
            this.playerStateImageView = (ImageView) view.findViewById(R.id.eventPlayerStateImageView);
            this.playerNameTextView = (TextView) view.findViewById(R.id.eventPlayerNameTextView);
        }
    }

    /**
     * One listener is shared by all rows. It reads the user id from the clicked avatar's tag and
     * returns without opening anything when the id is null.
     */
    private final View.OnClickListener imageClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            Long userId = (Long) view.getTag();

            if(userId==null) return;

            Intent intent = new Intent(context, ProfileActivity.class);
            // The id is sent as a Long under "userId", so the profile screen must read it with
            // that key and type.
            intent.putExtra("userId", userId);
            context.startActivity(intent);
        }
    };
}
