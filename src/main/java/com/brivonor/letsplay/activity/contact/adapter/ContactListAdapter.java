/*
 * Sectioned RecyclerView adapter that lists phone contacts from a DataTable keyed by section
 * string, with each row showing a name, initials or avatar, and a selection checkbox. Selection
 * state is not kept here but in the shared ContactsCallback: binding reads it and checkbox clicks
 * write it. This lets the same selection survive row recycling and be seen by other tabs. The
 * search filter is supplied to the base class, which uses it to match rows against a typed query.
 */
package com.brivonor.letsplay.activity.contact.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.contact.callback.ContactsCallback;
import com.brivonor.letsplay.adapter.AbstractSectionedRecyclerAdapter;
import com.brivonor.letsplay.core.contact.Contact;
import com.brivonor.letsplay.core.contact.ContactLink;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.squareup.picasso.Picasso;

import java.util.Locale;

/**
 * Section headers are inflated but only the first is hidden. Footers are turned off for every
 * section.
 */
public class ContactListAdapter extends AbstractSectionedRecyclerAdapter<String, Contact> {
    private DB db;
    private String onBrivoNor;
    private int grey, blue;
    private ContactsCallback contactsCallback;

    /**
     * Case-insensitive substring match using the default locale on both sides. For example, the
     * query "ann" matches the contact name "Joanna".
     */
    private DataTable.SearchFilter<Contact> searchFilter = new DataTable.SearchFilter<Contact>() {
        @Override
        public boolean match(Contact contact, String text) {
            Locale locale = Locale.getDefault();
            return contact.getName().toLowerCase(locale).contains(text.toLowerCase(locale));
        }
    };

    /**
     * In single-selection mode, the existing selection is cleared before the new link is added.
     * The whole list is then redrawn so the previously checked row's box is reset on its next
     * bind.
     */
    private View.OnClickListener checkBoxListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CheckBox checkBox = (CheckBox) v;
            // The tag is the row's holder, set during binding, so the click acts on the link of
            // whatever contact the recycled row currently shows.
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

    public ContactListAdapter(BaseFragment fragment, DataTable<String, Contact> contacts, ContactsCallback contactsCallback) {
        // Passes true to the base class, and the host fragment must belong to a BaseActivity
        // because of this cast.
        super((BaseActivity) fragment.getActivity(), contacts, true);
        this.contactsCallback = contactsCallback;
        db = fragment.getDb();
        grey = Utils.getColor(R.color.grey);
        blue = Utils.getColor(R.color.milwalkee_blue);

        // Force "*" to the top.
        if (keys.indexOf("*") > 0) {
            keys.remove("*");
            keys.add(0, "*");
        }

        onBrivoNor = context.getString(R.string.fragment_contact_phone_brivonor_user);
    }

    @Override
    public DataTable.SearchFilter<Contact> getSearchFilter() {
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

    /**
     * Hides the header of the first section and shows all others.
     *
     * @param holder The ViewHolder whose itemView is to be adjusted.
     * @param position The position of the header.
     */
    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The first header is collapsed with GONE, so it takes no space at all, and any recycled
        // header is set VISIBLE again.
        if (position == 0) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.list_separator_2, parent, false);
        return new GroupHolder(v);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.fragment_contact_phone_list_item, parent, false);
        return new ChildHolder(v);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int sectionPosition, int itemPosition) {
        Contact contact = getDataItem(keys.get(sectionPosition), itemPosition);
        ChildHolder itemHolder = (ChildHolder) holder;

        // The link is rebuilt on every bind because holders are reused for different contacts.
        itemHolder.link = makeLink(contact);
        itemHolder.nameTextView.setText(contact.getName());

        // A non-null user id on the link marks the contact as an app user, who gets the status
        // text and a network avatar.
        if (itemHolder.link.getUserId() != null) {
            itemHolder.statusTextView.setVisibility(View.VISIBLE);
            itemHolder.statusTextView.setText(onBrivoNor);

            String uri = Endpoint.avatar(itemHolder.link.getUserId());

            // Blue initials are drawn first. noPlaceholder leaves them showing until the avatar
            // arrives, and they stay if the load fails.
            itemHolder.profileImageView.setTextAndFillColor(Utils.getInitials(contact.getName()), blue);

            Picasso
                    .get()
                    .load(uri)
                    .noPlaceholder()
                    .fit()
                    .centerCrop()
                    .into(itemHolder.profileImageView);
        } else {
            // Cancels any avatar load still pending for this recycled view, so an earlier row's
            // picture cannot land on a non-user contact.
            Picasso.get().cancelRequest(itemHolder.profileImageView);
            itemHolder.profileImageView.setTextAndFillColor(Utils.getInitials(contact.getName()), grey);
            itemHolder.statusTextView.setVisibility(View.GONE);
        }

        // Only the first item of a section shows the section label. INVISIBLE rather than GONE
        // keeps the column width so names stay aligned.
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

        itemHolder.checkBox.setTag(itemHolder);
        itemHolder.checkBox.setOnClickListener(checkBoxListener);
    }

    /**
     * Create a ContactLink from the given Contact.
     *
     * @param contact Object to link.
     *
     * @return The link.
     */
    private ContactLink makeLink(Contact contact) {
        // Builds the link from the contact's own id and its session id, which may be null.
        Long sessionId = contact.getContactSessionId();
        Long bookItemId = contact.getId();
        return new ContactLink(bookItemId, sessionId);
    }

    /**
     * Row views are looked up once per holder. link is reassigned on each bind and read by the
     * checkbox listener.
     */
    private class ChildHolder extends RecyclerView.ViewHolder {
        TextView nameTextView, statusTextView, sectionTextView;
        CheckBox checkBox;
        CircleImageView profileImageView;
        ContactLink link;

        public ChildHolder(View v) {
            super(v);
            nameTextView = v.findViewById(R.id.contactPhoneNameTextView);
            sectionTextView = v.findViewById(R.id.contactPhoneSectionTextView);
            checkBox = v.findViewById(R.id.contactPhoneCheckBox);
            profileImageView = v.findViewById(R.id.contactPhoneProfileImageView);
            statusTextView = v.findViewById(R.id.contactPhoneStatusTextView);
        }
    }

    /**
     * Header holder with no bound content: the separator layout is static.
     */
    private class GroupHolder extends RecyclerView.ViewHolder {
        public GroupHolder(View v) {
            super(v);
        }
    }
}
