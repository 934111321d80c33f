/*
 * Shows the players picked for a new event in a RecyclerView, each row with an avatar, a name and
 * a remove button. While fewer than two players are listed, an info row prompting to add players
 * follows them. The list is held by reference and is replaced through setPlayers. Confirmed
 * removals change it in place and then refresh every row. Each row's view type depends only on its
 * position.
 */
package com.brivonor.letsplay.activity.event.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PlayersSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEW_TYPE_PLAYER = 1;
    private final int VIEW_TYPE_INFO = 2;

    /**
     * Read once in the constructor and compared with each player's session id, so a later change
     * of user is not picked up by this adapter.
     */
    private long currentUserId;
    private BaseActivity context;
    private ArrayList<Player> players;

    public PlayersSelectionAdapter(BaseActivity context, ArrayList<Player> players) {
        this.context = context;
        this.players = players;
        currentUserId = Preferences.getCurrentUserId();
    }

    public class PlayerViewHolder extends RecyclerView.ViewHolder {

        ImageView playerImageView;
        TextView playerNameTextView;
        ImageView removePlayerImageView;

        int viewType;

        public PlayerViewHolder(View view) {
            super(view);
            this.playerImageView = (ImageView) view.findViewById(R.id.createEventPlayerImageView);
            this.playerNameTextView = (TextView) view.findViewById(R.id.createEventPlayerNameTextView);
            this.removePlayerImageView = (ImageView) view.findViewById(R.id.createEventRemovePlayerImageView);
        }

        public PlayerViewHolder(View view, int viewType) {
            this(view);
            this.viewType = viewType;
        }
    }

    public class InfoViewHolder extends RecyclerView.ViewHolder {

        TextView infoTextView;

        public InfoViewHolder(View view) {
            super(view);
            this.infoTextView = (TextView) view.findViewById(R.id.createEventPlayerInfoTextView);
        }
    }

    /**
     * Only swaps the reference; a notify call is still needed for the RecyclerView to redraw.
     */
    public void setPlayers(ArrayList<Player> players) {
        this.players = players;
    }

    /**
     * One listener is shared by every player row; the Player to remove travels in the clicked
     * view's tag, which is set during binding.
     */
    private View.OnClickListener removeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final Player player = (Player) view.getTag();
            String name = player.getName();

            context.showDialog("", context.getString(R.string.activity_create_event_remove_player, name),
                    (dialogInterface, i) -> {
                        // Removes the first element equal to the tagged Player; the full refresh
                        // also recomputes getItemCount, so going from two players to one brings
                        // the info row back.
                        players.remove(player);
                        notifyDataSetChanged();
                    },
                    null
            );
        }
    };

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        if (viewType == VIEW_TYPE_INFO) {
            View view = LayoutInflater.from(context).inflate(R.layout.create_event_player_info_list_item, parent, false);

            // Set right room's height
            int playerListRoom = parent.getMeasuredHeight() - (players.size() * Units.dpToPx(80.0F));
            // The info row fills the height left after one 80dp slot per player: if 80dp were
            // 240px, a 1000px parent holding one player would leave 760px. This uses the parent's
            // measured height at the time the row is created.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = playerListRoom;

            holder = new InfoViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.create_event_player_list_item, parent, false);
            holder = new PlayerViewHolder(view);
        }

        return holder;
    }

    @Override
    public int getItemCount() {
        // Zero players give one row (the info row alone) and one player gives two; two or more
        // give exactly size(), so the info position is never reached.
        return (players.size() == 0 || players.size() == 1) ? players.size() + 1 : players.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;

        // Is last item ?
        if (position == this.players.size()) {
            viewType = VIEW_TYPE_INFO;
        } else {
            viewType = VIEW_TYPE_PLAYER;
        }

        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof InfoViewHolder) {
            InfoViewHolder viewHolder = (InfoViewHolder) holder;
            viewHolder.infoTextView.setText(Utils.getImageText(context, context.getString(R.string.activity_create_event_tap_add_players), R.drawable.ico_friends_grey, 7, 8));

        } else {
            Player player = players.get(position);

            PlayerViewHolder viewHolder = (PlayerViewHolder) holder;
            // Only players with a session id load an avatar from the server and can match the
            // current user.
            if (player.getSessionId() != null) {
                // Hide remove button if Current User is in List
                if (currentUserId == player.getSessionId().longValue()) {
                    viewHolder.removePlayerImageView.setVisibility(View.GONE);
                } else {
                    viewHolder.removePlayerImageView.setVisibility(View.VISIBLE);
                }

                Picasso.get().load(Endpoint.avatar(player.getSessionId().longValue()))
                        .fit()
                        .centerCrop()
                        .placeholder(R.drawable.default_player)
                        .into(viewHolder.playerImageView);
            } else {
                // Holders are recycled, so an avatar load still pending from an earlier binding is
                // cancelled; otherwise it could land on this row after the default image is set.
                Picasso.get().cancelRequest(viewHolder.playerImageView);
                viewHolder.playerImageView.setImageResource(R.drawable.default_player);
                viewHolder.removePlayerImageView.setVisibility(View.VISIBLE);
            }

            // Reset on every bind because the holder may have shown another player before.
            viewHolder.removePlayerImageView.setTag(player);
            viewHolder.removePlayerImageView.setOnClickListener(removeClickListener);

            viewHolder.playerNameTextView.setText(player.getName());
        }
    }
}
