/*
 * Shows organisations in a sectioned RecyclerView, where each section has a heading row followed
 * by organisation rows and there are no footers. A section keyed 2 is headed with the
 * my-organisations title, and any other key gets the search-results title. Headings can be hidden
 * without changing the data by shrinking the header rows to zero size. A click on any organisation
 * row opens that organisation's screen, using the id stored in the row's tag.
 */
package com.brivonor.letsplay.activity.organisation.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.organisation.OrganisationActivity;
import com.brivonor.letsplay.adapter.AbstractSectionedRecyclerAdapter;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.ui.effect.CircleAvatarTransform;
import com.squareup.picasso.Picasso;

public class OrganisationsAdapter
    extends AbstractSectionedRecyclerAdapter<Integer, Organisation> {

    /**
     * Keeps the header's inflated layout params so that a header shrunk to zero size can be given
     * its full size back when headings are shown again.
     */
    public static class GroupHolder extends RecyclerView.ViewHolder {
        TextView headingTextView;
        ViewGroup.LayoutParams fullLayoutParams;

        public GroupHolder(View itemView) {
            super(itemView);
            headingTextView = (TextView) itemView;
            fullLayoutParams = itemView.getLayoutParams();
        }
    }

    public static class ChildHolder extends RecyclerView.ViewHolder {
        TextView nameTextView;
        TextView addressTextView;
        ImageView avatarImageView;

        public ChildHolder(View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.myOrganisationsNameTextView);
            addressTextView = itemView.findViewById(R.id.myOrganisationsAddressTextView);
            avatarImageView = itemView.findViewById(R.id.myOrganisationAvatarImageView);
        }
    }

    /**
     * Whether headings take up space. Changing it rebinds every row so that existing headers
     * resize.
     */
    private boolean mShowHeadings = true;

    public OrganisationsAdapter(BaseActivity context, DataTable<Integer, Organisation> data) {
        super(context, data, false);
    }

    public void setShowHeadings(boolean show) {
        mShowHeadings = show;
        notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_my_organisations_list_header_item,
                parent, false);

        GroupHolder holder = new GroupHolder(view);
        if (!mShowHeadings) {
            // A hidden header stays in the list as a zero-size row, so positions and sections are
            // unchanged. The holder has already saved the full params before they are replaced
            // here.
            view.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        }
        return holder;
    }

    @Override
    protected boolean hasFooterInSection(int sectionIndex) {
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int sectionIndex
    ) {
        // The size is reapplied on every bind, so a change to the setting reaches recycled headers.
        viewHolder.itemView.setLayoutParams(mShowHeadings
                ? ((GroupHolder) viewHolder).fullLayoutParams : new ViewGroup.LayoutParams(0, 0));
        // Do not bind data if headings are not visible
        if (!mShowHeadings) return;

        int key = getKey(sectionIndex);
        // Example: with sections keyed 2 and 5, the first is titled my organisations and the
        // second search results.
        if (key == 2) {
            GroupHolder holder = (GroupHolder) viewHolder;
            holder.headingTextView.setText(context.getString(R.string.title_activity_my_organisations));

        } else {
            GroupHolder holder = (GroupHolder) viewHolder;
            holder.headingTextView.setText(context.getString(R.string.txt_search_results));
        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int sectionIndex
    ) {}

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_my_organisations_list_item,
                parent, false);

        return new ChildHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int sectionIndex, int positionInSection) {
        Organisation organisation = getDataItem(sectionIndex, positionInSection);

        ChildHolder holder = (ChildHolder) viewHolder;
        holder.nameTextView.setText(organisation.getName());
        holder.addressTextView.setText(organisation.getAddress());

        // The id is stored as a boxed long, and clickListener unboxes it with a cast, so the tag
        // must be this Long.
        holder.itemView.setTag(organisation.getId());
        holder.itemView.setOnClickListener(clickListener);

        // The background and default icon are reset on every bind, so a recycled row never keeps a
        // previous organisation's picture, whether or not a new one is loading.
        holder.avatarImageView.setBackgroundResource(R.drawable.org_list_item_background);
        holder.avatarImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        holder.avatarImageView.setImageResource(R.drawable.ic_org_icon);

        if (!TextUtils.isEmpty(organisation.getAvatarUrl())) {
            // The avatar is fitted, center-cropped and passed through CircleAvatarTransform keyed
            // by the organisation id. With no placeholder, the default icon stays until the image
            // arrives.
            Picasso.get()
                    .load(organisation.getAvatarUrl())
                    .noPlaceholder()
                    .fit()
                    .centerCrop()
                    .transform(new CircleAvatarTransform(Long.toString(organisation.getId())))
                    .into(holder.avatarImageView);

        } else {
            // With no URL, any load still pending for this recycled view is cancelled, so an older
            // avatar cannot replace the default icon.
            Picasso.get().cancelRequest(holder.avatarImageView);
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            long id = (long) view.getTag();
            Intent intent = new Intent(context, OrganisationActivity.class);
            intent.putExtra("id", id);
            context.startActivity(intent);
        }
    };

    /**
     * No search filter is offered for this list.
     */
    @Override
    public DataTable.SearchFilter<Organisation> getSearchFilter() {
        return null;
    }
}
