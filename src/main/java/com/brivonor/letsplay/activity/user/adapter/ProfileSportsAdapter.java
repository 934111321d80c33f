/*
 * Shows a list of sports as cards with name, skill rating and icon, and highlights one selected
 * sport in light grey. A tap stores the tapped sport as the selection, rebinds every row so the
 * highlight moves, and then tells the optional listener. Selection starts at the first sport and
 * is compared by id, so a different Sport object with the same id counts as selected. The holder's
 * views are bound with ButterKnife in the nested ViewHolder.
 */
package com.brivonor.letsplay.activity.user.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.ui.listener.ItemClickListener;
import com.brivonor.letsplay.util.Utils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProfileSportsAdapter extends RecyclerView.Adapter<ProfileSportsAdapter.ViewHolder> {

	private ItemClickListener<Sport> mListener;
	private Sport mSelectedSport;
	private List<Sport> mSportsList;
	/**
	 * Resolved once in the constructor and used as the selected card's background.
	 */
	private int grey;

	/**
	 * The view's tag is the Sport stored by onBindViewHolder. Tapping the already-selected sport
	 * returns early, so the listener is not called again for it.
	 */
	private final View.OnClickListener mClickListener = view -> {
		final Sport sport = (Sport) view.getTag();
		if (mSelectedSport != null && mSelectedSport.getId() == sport.getId())
			return;
		mSelectedSport = sport;

		notifyDataSetChanged();

		if (mListener != null)
			mListener.onItemClicked(sport);
	};


	public ProfileSportsAdapter(List<Sport> sportsList) {
		mSportsList = sportsList;
		// No card is highlighted when Utils.isEmpty reports the list empty.
		mSelectedSport = !Utils.isEmpty(sportsList) ? sportsList.get(0) : null;
		grey = Utils.getColor(R.color.bud_light_grey);
	}


	public Sport getSelectedSport() {
		return mSelectedSport;
	}


	public void setClickListener(ItemClickListener<Sport> listener) {
		mListener = listener;
	}


	/**
	 * Returns the adapter's own list object, not a copy.
	 */
	public List<Sport> getSports() {
		return mSportsList;
	}


	@Override
	@NonNull
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_profile_sport_list_item, parent, false);
		return new ViewHolder(view);
	}


	@Override
	@SuppressLint("SetTextI18n")
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		Sport sport = mSportsList.get(position);
		CardView v = (CardView) holder.itemView;
		holder.nameTextView.setText(sport.getName());
		// The skill line is built in code, so the SetTextI18n lint warning is suppressed.
		holder.skillTextView.setText("Skill - " + sport.getRating());

		String iconImageUrl = sport.getIconUrl();
		// "#0072BC" is the fallback colour handed to Utils.parseColor.
		int iconBackgroundColor = Utils.parseColor(sport.getIconBackgroundColour(), "#0072BC");

		// Both branches set a colour, because a recycled card may still show the previous row's
		// highlight.
		if (mSelectedSport != null && sport.getId() == mSelectedSport.getId()) {
			v.setCardBackgroundColor(grey);
		} else {
			v.setCardBackgroundColor(Color.WHITE);
		}

		holder.imageView.setBackgroundColor(iconBackgroundColor);

		holder.itemView.setTag(sport);
		// One shared listener serves every row; it reads the sport from the tag set just above.
		holder.itemView.setOnClickListener(mClickListener);

		if (!TextUtils.isEmpty(iconImageUrl)) {
			Picasso.get()
			       .load(iconImageUrl)
			       .noPlaceholder()
			       .fit()
			       .centerCrop()
			       .into(holder.imageView);
		} else {
			// A recycled view may still have a load pending for an earlier sport. Cancelling it
			// stops that icon from arriving late, and the image is then cleared.
			Picasso.get()
			       .cancelRequest(holder.imageView);
			holder.imageView.setImageDrawable(null);
		}
	}


	@Override
	public int getItemCount() {
		return mSportsList.size();
	}


	/**
	 * Does not call the click listener. Passing null clears the highlight on every card.
	 */
	public void setSelected(Sport sport) {
		mSelectedSport = sport;
		notifyDataSetChanged();
	}


	public static class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.sportNameTextView)
		TextView nameTextView;
		@BindView(R.id.sportSkillTextView)
		TextView skillTextView;
		@BindView(R.id.sportImageView)
		ImageView imageView;


		public ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

	}
}
