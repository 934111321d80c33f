/*
 * Drives the player list on the feedback screen in one mode per adapter. Skill and fitness rows
 * are FeedbackView widgets, reliability rows carry four checkboxes, and any other mode gets the
 * MVP layout with a single checkbox. Every edit goes straight into the shared PlayerFeedback list
 * and then rebinds the changed row with notifyItemChanged, so the list returned by getData holds
 * the user's choices. In MVP mode the adapter tracks which position holds the MVP, so choosing a
 * new one clears the old one.
 */
package com.brivonor.letsplay.activity.event.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.event.Reliability;
import com.brivonor.letsplay.activity.event.feedback.FeedbackActivity;
import com.brivonor.letsplay.activity.event.feedback.model.PlayerFeedback;
import com.brivonor.letsplay.ui.CustomCheckBox;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.FeedbackView;
import com.brivonor.letsplay.util.Utils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PlayerFeedback> ratings;
    /**
     * Position of the current MVP, or -1 when there is none. The constructor seeds it with the
     * first entry already marked mvp.
     */
    private int mOldMvpPos;
    private String mode;
    /**
     * Background colour for odd rows.
     */
    private int grey;

    public FeedbackAdapter(String mode, List<PlayerFeedback> ratings) {
        mOldMvpPos = -1;
        this.mode = mode;
        this.ratings = ratings;
        this.grey = Utils.getColor(R.color.frozen_head);

        if (mode.equals(FeedbackActivity.MODE_MVP)) {
            for (int i = 0; i < ratings.size(); i++) {
                if (ratings.get(i).mvp) {
                    mOldMvpPos = i;
                    break;
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The mode is fixed per adapter, so every holder it creates is of the same kind and
        // viewType is not consulted.
        if (mode.equals(FeedbackActivity.MODE_SKILL) || mode.equals(FeedbackActivity.MODE_FITNESS)) {
            FeedbackView view = new FeedbackView(parent.getContext(), mode);
            return new SkillViewHolder(view);
        }

        boolean isReliability = mode.equals(FeedbackActivity.MODE_RELIABILITY);
        int layout = isReliability ? R.layout.feedback_reliability_list_item : R.layout.feedback_mvp_list_item;

        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        RecyclerView.ViewHolder viewHolder = isReliability ? new ReliabilityViewHolder(view) : new MvpViewHolder(view);
        view.setClipToOutline(false);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof SkillViewHolder) {
            renderSkillItem((SkillViewHolder) viewHolder, position);

        } else if (viewHolder instanceof ReliabilityViewHolder) {
            renderReliabilityItem((ReliabilityViewHolder) viewHolder, position);

        } else if (viewHolder instanceof MvpViewHolder) {
            renderMvpItem((MvpViewHolder) viewHolder, position);
        }

        // Zebra striping: rows 0, 2 and 4 are white, while rows 1, 3 and 5 use the grey loaded in
        // the constructor.
        if (position % 2 == 0) {
            viewHolder.itemView.setBackgroundColor(Color.WHITE);

        } else {
            viewHolder.itemView.setBackgroundColor(grey);
        }
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is its player's id.
        return ratings.get(position).playerId;
    }

    @Override
    public int getItemCount() {
        return ratings.size();
    }

    private void renderSkillItem(final SkillViewHolder viewHolder, final int position) {
        final FeedbackView feedbackView = (FeedbackView) viewHolder.itemView;
        final PlayerFeedback playerRating = ratings.get(position);
        feedbackView.setup(playerRating, mode);
        // The listener stores the rating under the current mode in the model, then rebinds the row
        // so the view is redrawn from the stored value. The position is the one captured at bind
        // time.
        feedbackView.setRatingListener((lastSetRating) -> {
            playerRating.set(mode, lastSetRating);
            notifyItemChanged(position);
        });
    }

    private void renderMvpItem(final MvpViewHolder viewHolder, int position) {
        final PlayerFeedback playerRating = ratings.get(position);
        showProfileImage(playerRating.playerName, playerRating.playerAvatar, viewHolder.profileImageView);
        viewHolder.nameTextView.setText(playerRating.playerName);
        viewHolder.mvpCheckBox.setChecked(playerRating.mvp, true);
        viewHolder.crownImageView.setVisibility(playerRating.mvp ? View.VISIBLE : View.INVISIBLE);
        // Tapping either the whole row or the checkbox toggles MVP for this player.
        viewHolder.itemView.setOnClickListener(v -> setMvp(playerRating, position));
        viewHolder.mvpCheckBox.setOnClickListener(v -> setMvp(playerRating, position));
    }

    private void setMvp(PlayerFeedback playerRating, int position) {
        // Toggles this player's flag. Example: the MVP is at position 2 and the user taps position
        // 5; row 2's flag is cleared and rebound, mOldMvpPos becomes 5 and row 5 is set. Tapping 5
        // again turns the flag off and resets mOldMvpPos to -1, leaving no MVP.
        boolean isMVP = !playerRating.mvp;

        if(isMVP) {
            if (mOldMvpPos >= 0) {
                ratings.get(mOldMvpPos).mvp = false;
                notifyItemChanged(mOldMvpPos);
            }
            mOldMvpPos = position;

        } else {
            mOldMvpPos = -1;
        }

        playerRating.mvp = isMVP;
        notifyItemChanged(position);
    }

    private void renderReliabilityItem(final ReliabilityViewHolder viewHolder, final int position) {
        final PlayerFeedback playerRating = ratings.get(position);

        // Created on first bind so that the checkbox listeners always have a Reliability to
        // change.
        if(playerRating.reliability == null) playerRating.reliability = new Reliability();
        final Reliability reliability = playerRating.reliability;

        showProfileImage(playerRating.playerName, playerRating.playerAvatar, viewHolder.profileImageView);
        viewHolder.nameTextView.setText(playerRating.playerName);
        // Each second argument is true only when the box is shown checked now and the model says
        // unchecked, that is, when this bind unchecks it.
        viewHolder.allGoodCheckBox.setChecked(reliability.allGood, viewHolder.allGoodCheckBox.isChecked() && !reliability.allGood);
        viewHolder.lateCheckBox.setChecked(reliability.late, viewHolder.lateCheckBox.isChecked() && !reliability.late);
        viewHolder.noPayCheckBox.setChecked(reliability.noPay, viewHolder.noPayCheckBox.isChecked() && !reliability.noPay);
        viewHolder.noShowCheckBox.setChecked(reliability.noShow, viewHolder.noShowCheckBox.isChecked() && !reliability.noShow);
        // The crown follows the model's isAllGood result rather than reading the allGood field.
        viewHolder.crownImageView.setVisibility(reliability.isAllGood() ? View.VISIBLE : View.INVISIBLE);

        // Each box changes the shared Reliability through its own method and then rebinds the row.
        // After any click, all four boxes and the crown are redrawn from the model.
        viewHolder.allGoodCheckBox.setOnClickListener((v) -> {
            reliability.setAllGood();
            notifyItemChanged(position);
        });

        viewHolder.noShowCheckBox.setOnClickListener((v) -> {
            reliability.toggleNoShow();
            notifyItemChanged(position);
        });

        viewHolder.lateCheckBox.setOnClickListener((v) -> {
            reliability.toggleLate();
            notifyItemChanged(position);
        });

        viewHolder.noPayCheckBox.setOnClickListener((v) -> {
            reliability.toggleNoPay();
            notifyItemChanged(position);
        });
    }

    private void showProfileImage(String playerName, String avatar, CircleImageView profileImageView) {
        profileImageView.setText(Utils.getInitials(playerName));
        // Initials are always set as text, and a real avatar is loaded over them. Otherwise any
        // pending load for this view is cancelled, so a recycled row does not receive an earlier
        // player's picture.
        if (Utils.isNonDefaultAvatar(avatar)) {
            Picasso.get().load(avatar).fit().centerCrop().noPlaceholder().into(profileImageView);
        } else {
            Picasso.get().cancelRequest(profileImageView);
        }
    }

    /**
     * Returns the same list the adapter edits, not a copy.
     */
    public List<PlayerFeedback> getData() {
        return ratings;
    }

    public static class SkillViewHolder extends RecyclerView.ViewHolder {
        public SkillViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ReliabilityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.feedbackNameTextView)
        TextView nameTextView;
        @BindView(R.id.feedbackProfileImageView)
        CircleImageView profileImageView;
        @BindView(R.id.feedbackLateCustomCheckBox)
        CustomCheckBox lateCheckBox;
        @BindView(R.id.feedbackNoPayCustomCheckBox)
        CustomCheckBox noPayCheckBox;
        @BindView(R.id.feedbackNoShowCustomCheckBox)
        CustomCheckBox noShowCheckBox;
        @BindView(R.id.feedbackAllGoodCustomCheckBox)
        CustomCheckBox allGoodCheckBox;
        @BindView(R.id.feedbackCrownImageView)
        ImageView crownImageView;

        /**
         * Removes the checked-change listeners from the four boxes; the adapter itself attaches
         * click listeners.
         */
        public void clearListeners() {
            noShowCheckBox.setOnCheckedChangeListener(null);
            noPayCheckBox.setOnCheckedChangeListener(null);
            lateCheckBox.setOnCheckedChangeListener(null);
            allGoodCheckBox.setOnCheckedChangeListener(null);
        }

        public ReliabilityViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class MvpViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.feedbackNameTextView)
        TextView nameTextView;
        @BindView(R.id.feedbackProfileImageView)
        CircleImageView profileImageView;
        @BindView(R.id.feedbackMvpCustomCheckBox)
        CustomCheckBox mvpCheckBox;
        @BindView(R.id.feedbackCrownImageView)
        ImageView crownImageView;

        public MvpViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
