/*
 * Backs a sectioned contact list for choosing who gets an SMS invite, keyed by section title. The
 * constructor moves the "*" section first and can preselect every contact. Each row binds the
 * name, initials, phone number and the date of any earlier SMS. Tapping a row toggles the contact
 * in selectedContacts, which callers read through getSelectedContacts and trim with
 * removeSelectedContact. The first section's header view is hidden, and each section's title is
 * shown inside its first row instead.
 */
package com.brivonor.letsplay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.SmsInviteActivity;
import com.brivonor.letsplay.core.contact.Contact;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.brivonor.letsplay.util.sms.Sms;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

public class SmsInviteAdapter extends AbstractSectionedRecyclerAdapter<String, Contact> {
    private DB db;
    /**
     * Selection is kept apart from the views, and every bind restores each checkbox from it.
     * Membership depends on Contact's equals and hashCode.
     */
    private HashSet<Contact> selectedContacts;

    private View.OnClickListener checkBoxListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Contact contact = (Contact) v.getTag();
            notifyDataSetChanged();
        }
    };
    /**
     * Case-insensitive substring match on the contact name in the default locale; for example,
     * searching "an" matches "Anna".
     */
    private DataTable.SearchFilter<Contact> searchFilter = new DataTable.SearchFilter<Contact>() {
        @Override
        public boolean match(Contact contact, String searchString) {
            Locale locale = Locale.getDefault();

            return contact.getName().toLowerCase(locale).contains(searchString.toLowerCase(locale));
        }
    };

    private class ChildHolder extends RecyclerView.ViewHolder {
        TextView nameTextView;
        TextView sectionTextView;

        CheckBox checkBox;
        CircleImageView profileImageView;
        TextView statusTextView;
        TextView statusSubtextTextView;

        public ChildHolder(View v) {
            super(v);
            nameTextView = (TextView) v.findViewById(R.id.inviteNameTextView);
            sectionTextView = (TextView) v.findViewById(R.id.inviteSectionTextView);

            checkBox = (CheckBox) v.findViewById(R.id.inviteCheckBox);
            profileImageView = (CircleImageView) v.findViewById(R.id.inviteProfileImageView);
            statusTextView = (TextView) v.findViewById(R.id.inviteStatusTextView);
            statusSubtextTextView = (TextView) v.findViewById(R.id.inviteStatusSubtextTextView);
        }
    }

    private class GroupHolder extends RecyclerView.ViewHolder {

        public GroupHolder(View v) {
            super(v);
        }
    }

    public SmsInviteAdapter(SmsInviteActivity context, DataTable<String, Contact> dataTable, boolean inviteAll) {
        // true is passed for hideKeysWithNoValues.
        super(context, dataTable, true);
        db = context.getDb();

        // Move the "*" section to the front
        if (keys.indexOf("*") > 0) {
            // The check is > 0 rather than >= 0 because a "*" already at index 0 needs no move,
            // and -1 means there is no "*" section.
            keys.remove("*");
            keys.add(0, "*");
        }

        selectedContacts = new HashSet<Contact>();
        // With inviteAll, every contact in the table starts selected; otherwise the set starts
        // empty.
        if (inviteAll) {
            selectedContacts.addAll(dataTable.getAll());
        }
    }

    @Override
    public DataTable.SearchFilter<Contact> getSearchFilter() {
        return searchFilter;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.list_separator_2, parent, false);
        return new GroupHolder(view);
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        // Section 0, which is the "*" section when present, shows no header view. Visibility is
        // set both ways because holders are recycled between sections.
        if (section == 0) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.invite_list_item, parent, false);
        return new ChildHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int row) {
        String sectionTitle = keys.get(section);

        final Contact contact = getDataItem(sectionTitle, row);
        Sms sms = contact.getSms();
        ChildHolder contactHolder = (ChildHolder) holder;
        contactHolder.nameTextView.setText(contact.getName());

        contactHolder.profileImageView.setText(Utils.getInitials(contact.getName()));
        contactHolder.statusTextView.setText(contact.getPhoneNumber());
        // sms is an earlier invite to this contact, if any. Its timestamp is formatted as day,
        // short month and four-digit year into activity_sms_invite_sent, and the subtext is hidden
        // when there is none.
        if (sms == null) {
            contactHolder.statusSubtextTextView.setVisibility(View.GONE);
        } else {
            contactHolder.statusSubtextTextView.setVisibility(View.VISIBLE);
            contactHolder.statusSubtextTextView.setText(
                    context.getString(R.string.activity_sms_invite_sent,
                    Time.format(sms.getTimestamp(), "dd MMM yyyy")));
        }

        // Only a section's first row shows the title. Later rows use INVISIBLE rather than GONE,
        // so they keep the title's space.
        if (row == 0) {
            contactHolder.sectionTextView.setText(keys.get(section));
            contactHolder.sectionTextView.setVisibility(View.VISIBLE);
        } else {
            contactHolder.sectionTextView.setVisibility(View.INVISIBLE);
        }

        // The checkbox mirrors the set rather than its own state, so a recycled view cannot carry
        // over another contact's check.
        contactHolder.checkBox.setChecked(selectedContacts.contains(contact));

        // Toggles membership and redraws only this contact's row, found through
        // getAbsolutePosition.
        contactHolder.itemView.setOnClickListener(v -> {
            if (selectedContacts.contains(contact)) {
                selectedContacts.remove(contact);
            } else {
                selectedContacts.add(contact);
            }
            notifyItemChanged(getAbsolutePosition(contact));
        });
    }

    public HashSet<Contact> getSelectedContacts() {
        return selectedContacts;
    }

    /**
     * Removes the first selected contact whose phone number and name both equal the SMS's number
     * and person name; nothing changes when none match. Removal waits until after the loop,
     * because removing inside the for-each would throw ConcurrentModificationException.
     */
    public void removeSelectedContact(Sms sms) {
        Contact selectedContactToRemove = null;

        for (Contact contact : selectedContacts) {
            if (contact.getPhoneNumber().equals(sms.getNumber()) &&
                contact.getName().equals(sms.getPersonName()))
            {
                selectedContactToRemove = contact;
                break;
            }
        }
        if (selectedContactToRemove != null) {
            selectedContacts.remove(selectedContactToRemove);
        }
    }
}
