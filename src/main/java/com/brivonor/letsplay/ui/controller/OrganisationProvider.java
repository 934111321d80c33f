/*
 * Supplies a list-item binder and renderer that show an organisation's name and avatar, loading
 * the avatar through Picasso over a default icon on a yellow background.
 */
package com.brivonor.letsplay.ui.controller;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.util.Utils;
import com.squareup.picasso.Picasso;

public class OrganisationProvider extends SimpleAdapterProvider<Organisation> {

    public OrganisationProvider() {
        mViewBinder = (holder) -> {
            holder.set("img", R.id.imageView);
            holder.set("txt", R.id.textView);
        };

        mViewRenderer = (organisation, holder, position) -> {
            TextView textView = holder.getTextView("txt");
            textView.setText(organisation.getName());

            ImageView imageView = holder.getImageView("img");
            // Setting the default first means a row that is still loading, or that has no avatar,
            // shows the icon rather than whatever the view held before.
            imageView.setImageResource(R.drawable.ic_org_icon);
            imageView.setBackgroundColor(Utils.getColor(R.color.gate_yellow));
            if (!TextUtils.isEmpty(organisation.getAvatarUrl())) {
                Picasso.get().load(organisation.getAvatarUrl())
                        .noPlaceholder()
                        .fit()
                        .centerCrop()
                        .into(imageView);
            } else {
                // Cancels any load still pending for this view, so a reused view does not later
                // receive an earlier organisation's avatar.
                Picasso.get().cancelRequest(imageView);
            }
        };
    }

    @Override
    public int getViewId() {
        return R.layout.activity_profile_org_list_item;
    }

}
