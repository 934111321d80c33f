/*
 * Lets the user pick phone contacts and send them an SMS invite whose body and mode arrive in the
 * launching intent. onCreate checks both extras, sets the title from the mode, and then shows
 * either the contact list, when contacts permission is held, or a permission prompt. loadContacts
 * reads the current user's contact book on a background task and turns each contact into one row
 * per non-empty phone number, grouped by first letter and sorted by name, and done hands that
 * table to the adapter. The search field filters the adapter, and a swipe refresh starts a contact
 * sync whose ContactSyncSignal triggers a reload. The invite button sends the body to every
 * selected number through SmsUtils.
 */
package com.brivonor.letsplay.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.adapter.SmsInviteAdapter;
import com.brivonor.letsplay.async.BackgroundTask;
import com.brivonor.letsplay.async.Task;
import com.brivonor.letsplay.core.contact.Contact;
import com.brivonor.letsplay.core.contact.ContactBook;
import com.brivonor.letsplay.core.contact.PhoneNumber;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.signal.ContactSyncSignal;
import com.brivonor.letsplay.task.ContactSyncTask;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Permissions;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.SmsUtils;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmsInviteActivity extends BaseActivity {

    /**
     * Intent extra key for the message text; a missing or empty value makes onCreate toast and
     * finish before any view setup.
     */
    public final static String SMS_BODY = "sms_body";
    /**
     * Intent extra key for the invite mode; "app" selects the app-invite title and any other
     * non-empty value selects the event title.
     */
    public final static String MODE = "mode";

    // Other
    private SmsInviteAdapter contactsAdapter;
    /**
     * Created in onCreate and kept so that results forwarded from onRequestPermissionsResult reach
     * the same instance that issued the request and its Listener.
     */
    private Permissions permissions;
    private String smsMessage;
    private String mode;
    /**
     * Optional ids from the "contactIds" extra; when non-empty, only those contacts are loaded,
     * and the adapter is built with true as its third argument.
     */
    private List<Long> contactIds;

    // Views
    @BindView(R.id.smsInviteToolbar) Toolbar toolbar;
    @BindView(R.id.smsInvitePermissionView) View permissionsView;
    @BindView(R.id.smsInviteView) View phonebookView;
    @BindView(R.id.smsInviteRecyclerView) RecyclerView smsInviteRecyclerView;
    @BindView(R.id.smsInviteProgressBar) View progressBar;
    @BindView(R.id.smsInviteSwipeRefreshLayout) SwipeRefreshLayout refreshLayout;
    @BindView(R.id.smsInviteFancyButton) FancyButton inviteButton;
    @BindView(R.id.smsInviteSearchEditText) EditText searchEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logScreen("screen_sms_invite");
        setContentView(R.layout.activity_sms_invite);
        // Binding must follow setContentView because the fields are looked up in the inflated
        // layout; every view access below depends on it.
        ButterKnife.bind(this);

        mode = getIntent().getStringExtra(MODE);
        // Returning right after finish keeps the rest of onCreate from running with no mode or
        // body, so sendSmses never sees a null message.
        if (Utils.isEmpty(mode)) {
            toast("Invalid sms type");
            finish();
            return;
        }
        smsMessage = getIntent().getStringExtra(SMS_BODY);
        if (TextUtils.isEmpty(smsMessage)) {
            toast("Empty sms message");
            finish();
            return;
        }

        contactIds = ParcelUtils.unwrapList(getIntent(), "contactIds");

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String title;
        if ("app".equals(mode))
            title = getString(R.string.activity_sms_invite_app_title);
        else
            title = getString(R.string.activity_sms_invite_event_title);
        getSupportActionBar().setTitle(title);

        permissions = new Permissions(this);
        smsInviteRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The refresh listener and the first load are set up only when permission is already held;
        // otherwise allowContactsPermissionClicked shows the list and loads it after a grant.
        if (permissions.hasContactsPermission()) {
            phonebookView.setVisibility(View.VISIBLE);
            inviteButton.setVisibility(View.VISIBLE);
            permissionsView.setVisibility(View.GONE);
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    sync(new ContactSyncTask());
                }
            });
            loadContacts();
        } else {
            phonebookView.setVisibility(View.GONE);
            inviteButton.setVisibility(View.GONE);
            permissionsView.setVisibility(View.VISIBLE);
        }
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // The adapter stays null until the first load's done runs, so text typed
                    // before then is not applied as a filter.
                    if (contactsAdapter != null) {
                        contactsAdapter.filter(s.toString());
                    }
                    }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears a spinner still running from a pull-to-refresh when the screen stops.
        if (refreshLayout != null && refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to the helper is what lets the Listener passed in
        // allowContactsPermissionClicked get its granted or denied callback.
        this.permissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @OnClick(R.id.smsInviteAllowContactsButton)
    public void allowContactsPermissionClicked() {
        // Request contact access
        permissions.request(Manifest.permission.READ_CONTACTS, new Permissions.Listener() {
            @Override
            public void onPermissionGranted() {
                phonebookView.setVisibility(View.VISIBLE);
                inviteButton.setVisibility(View.VISIBLE);
                permissionsView.setVisibility(View.GONE);
                // After a grant, a sync is started and the stored contacts are loaded at once, so
                // the list fills before the sync finishes; onEvent reloads it again when the sync
                // reports.
                sync(new ContactSyncTask());
                loadContacts();
            }

            @Override
            public void onPermissionDenied() {
            }
        });
    }

    @OnClick(R.id.smsInviteFancyButton)
    public void sendInvitesClicked() {
        // validate the selection
        Set<Contact> selectedContacts = contactsAdapter != null ? contactsAdapter.getSelectedContacts() : null;
        // The adapter is null before the first load finishes, so a tap then, or with nothing
        // selected, shows a toast instead of sending.
        if (selectedContacts == null || selectedContacts.size() == 0) {
            Toasty.show(this, getString(R.string.activity_sms_invite_none_selected));
            return;
        }
        sendSmses();
    }

    /**
     * Each selected row carries exactly one number set in addContactToTable, so a contact with two
     * selected numbers contributes two entries to the list.
     */
    private void sendSmses() {
        ArrayList<String> phoneNumbers = new ArrayList<>();
        for (Contact contact : contactsAdapter.getSelectedContacts()) {
            phoneNumbers.add(contact.getPhoneNumber());
        }
        SmsUtils.sendTo(this, phoneNumbers, smsMessage);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContactSyncSignal signal) {
        Logger.e("Event", "ContactBookSync");
        // Both noChange and updated reload the list; any other signal state leaves the current
        // rows in place.
        if (signal.noChange() || signal.updated()) {
            loadContacts();
        }
        // The toast and spinner reset apply only while the refresh layout is still refreshing, as
        // after a swipe, so a sync started from the permission grant reloads without a message.
        if (refreshLayout.isRefreshing()) {
            if (signal.noChange() || signal.updated()) {
                Toasty.show(SmsInviteActivity.this, getString(R.string.fragment_contact_phone_sync_no_change));
            } else {
                Toasty.show(SmsInviteActivity.this, getString(R.string.fragment_contact_phone_sync_failed));
            }
            refreshLayout.setRefreshing(false);
        }
    }

    private void loadContacts() {
        // The progress bar stays visible and the list invisible until done runs on the result.
        progressBar.setVisibility(View.VISIBLE);
        smsInviteRecyclerView.setVisibility(View.INVISIBLE);
        BackgroundTask.init(true).runNow(new Task<Void, DataTable<String, Contact>>() {
            @Override
            public DataTable<String, Contact> run(Void input) {
                // Each load opens its own DB and closes it in the finally block, including on the
                // early return for an empty book.
                DB db = new DB();
                ContactBook mainContactBook = db.getContactBook(Preferences.getCurrentUserId());

                DataTable<String, Contact> table = new DataTable<>();
                try {
                    String noName = getString(R.string.no_name);
                    // A null or empty contact book yields an empty table, which done still hands
                    // to the adapter so the progress bar is hidden.
                    if (mainContactBook == null || mainContactBook.getContactBookItems().size() == 0) {
                        db.close();
                        return table;
                    }
                    // With no contactIds every contact book item is added; otherwise each id is
                    // looked up, and a lookup that returns null is skipped by addContactToTable.
                    if (Utils.isEmpty(contactIds)) {
                        for(Contact contact: mainContactBook.getContactBookItems())
                            addContactToTable(table, contact, noName);
                    }
                    else {
                        for(Long id :contactIds) {
                            Contact contact = db.getContact(id);
                            addContactToTable(table, contact, noName);
                        }
                    }

                    // Names are compared lower-cased in the default locale, so "bob" and "Bob"
                    // sort together; rows with a blank name already carry the noName text here.
                    table.sort((Contact o1, Contact o2) -> o1.getName().toLowerCase(Locale.getDefault()).compareTo(o2.getName().toLowerCase(Locale.getDefault())));
                } finally {
                    db.close();
                }
                return table;
            }

            // Splits one contact into rows, for example "anna" with numbers "123" and "" gives a
            // single row in section "A" holding "123"; a blank name goes under "#" with the noName
            // text.
            private void addContactToTable(DataTable<String, Contact> table, Contact contact, String noName) {
                if (table == null || contact == null)
                    return;
                String section;
                if (TextUtils.isEmpty(contact.getName()))
                    section = "#";
                else
                    section = contact.getName().substring(0, 1).toUpperCase(Locale.getDefault());
                // Contacts with a session id, or with no phone numbers, add no rows at all.
                if (contact.getContactSessionId() != null || contact.getPhoneNumberCount() <= 0)
                    return;
                for (PhoneNumber phoneNumber : contact.getPhoneNumbers()) {
                    if (TextUtils.isEmpty(phoneNumber.getPhoneNumber()))
                        continue;
                    // A fresh Contact per number keeps the source contact unchanged and gives each
                    // row its own single number while sharing the original id.
                    Contact splitContact = new Contact();
                    splitContact.setId(contact.getId());
                    if (TextUtils.isEmpty(contact.getName()))
                        splitContact.setName(noName);
                    else
                        splitContact.setName(contact.getName());
                    splitContact.setPhoneNumber(phoneNumber.getPhoneNumber());
                    table.add(section, splitContact);
                }
            }

            @Override
            public void done(DataTable<String, Contact> result) {
                // The first result creates and attaches the adapter; later loads pass the new
                // table to setData on the same adapter instead of replacing it.
                if (contactsAdapter == null) {
                    contactsAdapter = new SmsInviteAdapter(SmsInviteActivity.this, result, !Utils.isEmpty(contactIds));
                    smsInviteRecyclerView.setAdapter(contactsAdapter);
                } else {
                    contactsAdapter.setData(result);
                }
                progressBar.setVisibility(View.GONE);
                smsInviteRecyclerView.setVisibility(View.VISIBLE);
            }
        });
    }
}
