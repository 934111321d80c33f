/*
 * Lists organisations for the user to pick one in OrganisationSelectionDialog, showing name,
 * address and avatar. An organisation can be picked only when the current user is an admin of it
 * or it lets members create events. The user's id is read once from preferences. Other rows are
 * dimmed to half opacity and only show a toast. Picking a row passes the organisation to
 * dialog.organisationSelected, then dismisses the dialog if its activity is present and not
 * finishing.
 */
package com.brivonor.letsplay.ui.dialog.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.dialog.OrganisationSelectionDialog;
import com.brivonor.letsplay.ui.effect.CircleAvatarTransform;
import com.brivonor.letsplay.util.Preferences;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrganisationSelectionAdapter extends RecyclerView.Adapter<OrganisationSelectionAdapter.ViewHolder> {

    private OrganisationSelectionDialog dialog;
    private List<Organisation> organisations;
    private long myId;

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The organisation comes from the view tag set in onBindViewHolder.
            Organisation organisation = (Organisation) view.getTag();
            dialog.organisationSelected(organisation);
            if (dialog.getActivity() != null && !dialog.getActivity().isFinishing()) {
                dialog.dismiss();
            }
        }
    };

    public OrganisationSelectionAdapter(OrganisationSelectionDialog organisationSelectionDialog, List<Organisation> organisations) {
        this.dialog = organisationSelectionDialog;
        this.organisations = organisations;
        // The id is read once, so the admin check uses whichever user was current when the adapter
        // was built.
        myId = Preferences.getCurrentUserId();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the dialog's activity as context, so the dialog must be attached
        // to an activity when rows are created.
        View view = LayoutInflater.from(dialog.getActivity()).
                inflate(R.layout.activity_my_organisations_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Organisation organisation = organisations.get(position);

        // Each branch sets both the listener and the alpha, so a recycled row never keeps the
        // other state's opacity or click behaviour.
        if (organisation.isAdmin(myId) || organisation.isMemberEventCreationAllowed()) {
            holder.itemView.setOnClickListener(clickListener);
            holder.itemView.setAlpha(1f);
        } else {
            holder.itemView.setOnClickListener(view -> Toasty.show("This club does not allow members to create events"));
            holder.itemView.setAlpha(0.5f);
        }

        holder.nameTextView.setText(organisation.getName());
        holder.addressTextView.setText(organisation.getAddress());
        holder.itemView.setTag(organisation);

        // The default background and icon are applied on every bind before any remote load. A
        // recycled row therefore never keeps the previous organisation's avatar, and rows without
        // a URL show the default.
        holder.avatarImageView.setBackgroundResource(R.drawable.org_list_item_background);
        holder.avatarImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        holder.avatarImageView.setImageResource(R.drawable.ic_org_icon);
        if (!TextUtils.isEmpty(organisation.getAvatarUrl())) {
            // noPlaceholder leaves the default icon visible until the image arrives. fit and
            // centerCrop size the image to the view, and the transform is given the organisation
            // id as a string.
            Picasso.get()
                    .load(organisation.getAvatarUrl())
                    .noPlaceholder()
                    .fit()
                    .centerCrop()
                    .transform(new CircleAvatarTransform(Long.toString(organisation.getId())))
                    .into(holder.avatarImageView);
        } else {
            // A load started for an earlier organisation on this recycled view could otherwise
            // finish and overwrite the default icon.
            Picasso.get().cancelRequest(holder.avatarImageView);
        }
    }

    @Override
    public int getItemCount() {
        return organisations.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameTextView;
        TextView addressTextView;
        ImageView avatarImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTextView = (TextView) itemView.findViewById(R.id.myOrganisationsNameTextView);
            addressTextView = (TextView) itemView.findViewById(R.id.myOrganisationsAddressTextView);
            avatarImageView = (ImageView) itemView.findViewById(R.id.myOrganisationAvatarImageView);
        }
    }
}
