/*
 * Sectioned RecyclerView adapter listing friends (group members) for selection, using a shared
 * ContactsCallback for selected links, selection mode, sport id and venue location. The sport and
 * venue are read once in the constructor. When a sport is set, rows for app users can show a sport
 * icon if the user plays it and a pin if they are within 20 of the venue. Tapping either icon
 * shows a toast with the name stored in its tag. Members without a session id are shown as plain
 * contacts with grey initials and no icons.
 */
package com.brivonor.letsplay.activity.contact.adapter;

import android.location.Location;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.contact.callback.ContactsCallback;
import com.brivonor.letsplay.activity.contact.fragment.ContactFriendsFragment;
import com.brivonor.letsplay.adapter.AbstractSectionedRecyclerAdapter;
import com.brivonor.letsplay.core.contact.ContactLink;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.ui.effect.CircleTransform;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.util.Utils;
import com.squareup.picasso.Picasso;

import java.util.Locale;

/**
 * As in the phone contact list, headers are inflated, footers are off, and the "*" section is
 * moved first. Here, though, no header is hidden.
 */
public class FriendsListAdapter extends AbstractSectionedRecyclerAdapter<String, GroupMember> {
    private Sport sport;
    private Location venueLocation;
    private int grey, blue;
    private int selectionLimit;
    private ContactsCallback contactsCallback;

    /**
     * Matches the query case-insensitively against getName(false). This is the same name that user
     * rows display, but contact-only rows display getContactName instead.
     */
    private DataTable.SearchFilter<GroupMember> searchFilter = new DataTable.SearchFilter<GroupMember>() {
        @Override
        public boolean match(GroupMember member, String text) {
            Locale locale = Locale.getDefault();
            return member.getName(false).toLowerCase(locale).contains(text.toLowerCase(locale));
        }
    };

    /**
     * Same selection rules as the phone contact list. Single-selection mode clears the others and
     * redraws, while unchecking removes only this row's link.
     */
    private View.OnClickListener checkBoxListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CheckBox checkBox = (CheckBox) v;
            ChildHolder holder = (ChildHolder) v.getTag();

            if (checkBox.isChecked()) {
                if (contactsCallback.isSingleSelection()) {
                    contactsCallback.clearContacts();
                }
                contactsCallback.addContact(holder.link);
                if (contactsCallback.isSingleSelection()) {
                    // Refresh to de-select any other.
                    notifyDataSetChanged();
                }
            } else {
                contactsCallback.removeContact(holder.link);
            }
        }
    };

    /**
     * Show a message telling the user that the indicated player plays the selected Sport.
     */
    private View.OnClickListener sportClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag is the user's name, set during binding. The listener is attached only when
            // sport is non-null, so sport.getName() has a value here.
            String player = (String) view.getTag();
            Toasty.show(context, context.getString(
                R.string.activity_contacts_plays_sport, player, sport.getName()
            ));
        }
    };

    /**
     * Show a message telling the user that the indicated player is near the venue.
     */
    private View.OnClickListener nearbyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String player = (String) view.getTag();

            // The distance in the message is the fixed number 20, the same figure as the threshold
            // used during binding.
            Toasty.show(context, context.getString(
                R.string.activity_contacts_nearby_venue, player, 20
            ));
        }
    };

    public FriendsListAdapter(ContactFriendsFragment fragment, DataTable<String, GroupMember> contacts, ContactsCallback contactsCallback) {
        super((BaseActivity) fragment.getActivity(), contacts, true);
        this.contactsCallback = contactsCallback;
        // A sport id of 0 means no sport, which leaves sport null and hides all badges. Any other
        // id is looked up in the fragment's database.
        this.sport = contactsCallback.getSportId() == 0 ? null : fragment.getDb().getSport(contactsCallback.getSportId());
        // May be null, in which case no row ever gets the nearby pin.
        this.venueLocation = contactsCallback.getVenueLocation();
        grey = Utils.getColor(R.color.grey);
        blue = Utils.getColor(R.color.milwalkee_blue);

        // Force "*" to the top.
        if (keys.indexOf("*") > 0) {
            keys.remove("*");
            keys.add(0, "*");
        }
    }

    @Override
    public DataTable.SearchFilter<GroupMember> getSearchFilter() {
        return searchFilter;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {}

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int position) {}

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.list_separator_2, parent, false);
        return new GroupHolder(v);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.fragment_contact_friend_group_list_item, parent, false);
        return new ChildHolder(v);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int sectionPosition, int itemPosition) {
        GroupMember member = getDataItem(keys.get(sectionPosition), itemPosition);
        ChildHolder itemHolder = (ChildHolder) holder;

        itemHolder.link = makeLink(member);

        if (sport != null) {
            // The badges are always there if we have a sport; visibility handles the rest.
            itemHolder.bestFitBadgesView.setVisibility(View.VISIBLE);
        } else {
            // No sport means, no badges; otherwise we won't know what to "match".
            itemHolder.bestFitBadgesView.setVisibility(View.GONE);
        }
        
        // A non-null session id marks the member as an app user, so the user record is used for
        // the name, avatar and sport checks.
        if (member.getSessionId() != null) {
            UserWrapper user = member.getUser().wrap();

            itemHolder.nameTextView.setText(member.getName(false));

            // Blue initials are set before the avatar load. Without noPlaceholder, Picasso may
            // show its own placeholder in their place until the image arrives.
            itemHolder.profileImageView.setTextAndFillColor(Utils.getInitials(member.getName(false)), blue);
            
            Picasso
                .get()
                .load(Endpoint.avatar(member.getSessionId()))
                .fit()
                .centerCrop()
                .into(itemHolder.profileImageView);

            // With no sport, the icon views are left as they were, because their parent badge view
            // is already GONE.
            if (sport != null) {
                if (user.plays(sport.getId())) {
                    itemHolder.sportsImageView.setVisibility(View.VISIBLE);
                    itemHolder.sportsImageView.setTag(user.getName());
                    itemHolder.sportsImageView.setOnClickListener(sportClickListener);

                    // A missing icon URL cancels any pending load so a recycled view does not
                    // receive another sport's icon. The circle background colour falls back to
                    // #0072BC when the sport's colour cannot be parsed.
                    if (!TextUtils.isEmpty(sport.getIconUrl())) {
                        Picasso
                                .get()
                                .load(sport.getIconUrl())
                                .fit()
                                .centerCrop()
                                .transform(new CircleTransform(Utils.parseColor(sport.getIconBackgroundColour(), "#0072BC")))
                                .into(itemHolder.sportsImageView);
                    } else {
                        Picasso
                                .get()
                                .cancelRequest(itemHolder.sportsImageView);
                    }
                } else {
                    // Clearing the listener along with hiding the view stops a recycled row from
                    // reacting to taps meant for an earlier user.
                    itemHolder.sportsImageView.setOnClickListener(null);
                    itemHolder.sportsImageView.setVisibility(View.GONE);
                }

                // distanceTo is in miles, so the pin shows for users under 20 miles from the venue;
                // both locations must be known.
                if (user.user.getCoordinates() != null && venueLocation != null && user.user.getCoordinates().distanceTo(venueLocation) < 20.0) {
                    itemHolder.nearbyImageView.setVisibility(View.VISIBLE);
                    itemHolder.nearbyImageView.setOnClickListener(nearbyClickListener);
                    itemHolder.nearbyImageView.setTag(user.getName());

                    // The pin image is set on every bind that shows it.
                    itemHolder.nearbyImageView.setImageResource(R.drawable.ico_pin);
                } else {
                    itemHolder.nearbyImageView.setVisibility(View.GONE);
                    itemHolder.nearbyImageView.setOnClickListener(null);
                }
            }
        } else {
            // Contact-only member: any pending avatar load is cancelled, and both icons are hidden
            // with their listeners cleared, so nothing from a recycled user row remains.
            Picasso.get().cancelRequest(itemHolder.profileImageView);
            itemHolder.nameTextView.setText(member.getContactName());
            itemHolder.profileImageView.setTextAndFillColor(Utils.getInitials(member.getContactName()), grey);
            itemHolder.sportsImageView.setOnClickListener(null);
            itemHolder.sportsImageView.setVisibility(View.GONE);
            itemHolder.nearbyImageView.setOnClickListener(null);
            itemHolder.nearbyImageView.setVisibility(View.GONE);
        }

        // Only the first item in a section shows the label. INVISIBLE keeps the space so rows line
        // up.
        if (itemPosition == 0) {
            itemHolder.sectionTextView.setText(keys.get(sectionPosition));
            itemHolder.sectionTextView.setVisibility(View.VISIBLE);
        } else {
            itemHolder.sectionTextView.setVisibility(View.INVISIBLE);
        }

        // Set up the checkbox
        if (contactsCallback.isContactSelected(itemHolder.link)) {
            itemHolder.checkBox.setChecked(true);
        } else {
            itemHolder.checkBox.setChecked(false);
        }

        // The holder is the tag so the shared listener can read this row's current link.
        itemHolder.checkBox.setTag(itemHolder);
        itemHolder.checkBox.setOnClickListener(checkBoxListener);
    }

    /**
     * Create a ContactLink from the given GroupMember.
     *
     * @param member Object to link.
     *
     * @return The link.
     */
    private ContactLink makeLink(GroupMember member) {
        // Uses the member's contact book item id and session id, either of which may be null.
        return new ContactLink(member.getContactBookItemId(), member.getSessionId());
    }

    private class ChildHolder extends RecyclerView.ViewHolder {
        TextView nameTextView, sectionTextView;
        CheckBox checkBox;
        CircleImageView profileImageView;
        ContactLink link;
        View bestFitBadgesView;
        ImageView sportsImageView, nearbyImageView;

        public ChildHolder(View v) {
            super(v);
            nameTextView = v.findViewById(R.id.contactFriendsNameTextView);
            sectionTextView = v.findViewById(R.id.contactFriendsSectionTextView);
            checkBox = v.findViewById(R.id.contactFriendsCheckBox);
            profileImageView = v.findViewById(R.id.contactFriendsProfileImageView);
            bestFitBadgesView = v.findViewById(R.id.contactFriendsBestFitView);
            sportsImageView = v.findViewById(R.id.contactFriendsSportsImageView);
            nearbyImageView = v.findViewById(R.id.contactFriendsNearbyImageView);
        }
    }

    private class GroupHolder extends RecyclerView.ViewHolder {
        public GroupHolder(View v) {
            super(v);
        }
    }
}
