/*
 * Defines a RecyclerView adapter for leaderboard rows. onCreateViewHolder inflates one row layout
 * per holder, and the holder looks up its rank, name, rating and profile image views once.
 * getItemCount fixes the list at five rows.
 */
package com.brivonor.letsplay.activity.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;

public class LeaderboardsAdapter extends RecyclerView.Adapter<LeaderboardsAdapter.ViewHolder> {

    /**
     * Caches the four child views of a row so that binding does not search the layout again each
     * time the row is reused.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView rankTextView;
        TextView nameTextView;
        TextView ratingTextView;
        ImageView profileImageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            rankTextView = itemView.findViewById(R.id.leaderboardsRankTextView);
            nameTextView = itemView.findViewById(R.id.leaderboardsNameTextView);
            ratingTextView = itemView.findViewById(R.id.leaderboardsRatingTextView);
            profileImageView = itemView.findViewById(R.id.leaderboardsProfileImageView);
        }
    }

    @NonNull
    @Override
    public LeaderboardsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_leaderboards_user_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LeaderboardsAdapter.ViewHolder holder, int position) {

    }

    /**
     * The row count is a constant, so the list shows five rows whatever data exists.
     */
    @Override
    public int getItemCount() {
        return 5;
    }
}
