/*
 * Shows Realm Organisation results as list items, optionally preceded by a "Create Club" entry at
 * position 0 that opens EditOrgActivity. When that entry is shown, every data index is the adapter
 * position minus one, and the item count is one higher. Organisation rows show the name and an
 * avatar loaded with Picasso, and a tap goes to the optional ItemClickListener.
 */
package com.brivonor.letsplay.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.organisation.EditOrgActivity;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.ui.listener.ItemClickListener;
import com.brivonor.letsplay.util.Utils;
import com.squareup.picasso.Picasso;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class OrgsRealmAdapter extends RealmRecyclerViewAdapter<Organisation, OrgsRealmAdapter.OrgViewHolder> {

	/**
	 * Both types inflate the same layout. The view type only marks the "Create Club" entry.
	 */
	private static int VIEW_TYPE_ADD_ORG = 0;
	private static int VIEW_TYPE_ORG = 1;

	private boolean mShowAddOrg;
	private int mDefaultColor;
	private ItemClickListener<Organisation> mItemClickListener;


	public OrgsRealmAdapter(OrderedRealmCollection<Organisation> data, boolean showAddOrg) {
		// Realm's auto-update flags are on, so the adapter is notified when the collection or its
		// objects change.
		super(data, true, true);
		mShowAddOrg = showAddOrg;
		mDefaultColor = Utils.getColor(R.color.gate_yellow);
	}


	public void setOnItemClickListener(ItemClickListener<Organisation> listener) {
		mItemClickListener = listener;
	}


	@Override
	public int getItemViewType(int position) {
		return (mShowAddOrg && position == 0) ? VIEW_TYPE_ADD_ORG : VIEW_TYPE_ORG;
	}


	@Override
	public int getItemCount() {
		return super.getItemCount() + (mShowAddOrg ? 1 : 0);
	}


	@Override
	public OrgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
		                          .inflate(R.layout.org_horizontal_list_item, parent, false);
		return new OrgViewHolder(view);
	}


	@Override
	public void onBindViewHolder(OrgViewHolder holder, int position) {
		if (mShowAddOrg && position == 0) {
			// This branch returns early, so none of the organisation binding below applies to this
			// entry.
			holder.textView.setText(Utils.bold("Create Club"));
			holder.itemView.setOnClickListener(v -> EditOrgActivity.launch(v.getContext()));
			holder.imageView.setImageResource(R.drawable.ic_plus);

			Utils.tint(holder.imageView, R.color.white);
			holder.imageView.setBackgroundColor(Utils.getColor(R.color.blue));
			return;
		}

		// Position 3 maps to organisation 2 when the add entry is shown. A null item leaves the
		// row unbound.
		final Organisation org = getItem(mShowAddOrg ? position - 1 : position);
		if (org == null)
			return;

		holder.textView.setText(org.getName());
		// The lambda captures this row's organisation, so a recycled holder gets a fresh listener
		// on each bind.
		holder.itemView.setOnClickListener(view -> {
			if (mItemClickListener != null) {
				mItemClickListener.onItemClicked(org);
			}
		});

		ImageView imageView = holder.imageView;
		// Resets the icon and sets a white background before any avatar load, because holders
		// are recycled.
		imageView.setImageResource(R.drawable.ic_org_icon);
		imageView.setBackgroundColor(Color.WHITE);

		if (Utils.isValidUrl(org.getAvatarUrl())) {
			Picasso.get()
			       .load(org.getAvatarUrl())
			       .noPlaceholder()
			       .fit()
			       .centerCrop()
			       .into(imageView);
		} else {
			// With no valid URL, any pending load from an earlier bind is cancelled, so the
			// default icon set above stays.
			Picasso.get()
			       .cancelRequest(imageView);
		}
	}


	@Override
	public long getItemId(int position) {
		// The id follows the position, not the organisation.
		return position;
	}


	public static class OrgViewHolder extends RecyclerView.ViewHolder {
		TextView textView;
		ImageView imageView;


		/**
		 * The views are found by plain findViewById in the shared layout.
		 */
		public OrgViewHolder(View itemView) {
			super(itemView);
			this.textView = itemView.findViewById(R.id.textView);
			this.imageView = itemView.findViewById(R.id.imageView);
		}
	}
}
