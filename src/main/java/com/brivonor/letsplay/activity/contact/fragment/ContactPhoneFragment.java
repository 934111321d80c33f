/*
 * Shows the current user's phone contacts in a swipe-to-refresh list when contacts permission is
 * held, and otherwise shows a prompt whose button requests READ_CONTACTS. Contacts are read from
 * the local DB on a background AsyncTask and grouped into sections of a DataTable. The table is
 * sorted by name and handed to a ContactListAdapter, which is created on the first load and
 * refilled on later ones. A swipe or a granted permission starts a ContactSyncTask, and a
 * ContactSyncSignal received on the main thread reloads the list and ends the swipe spinner. The
 * hosting activity must implement ContactsCallback, which decides which contacts are hidden and
 * whether only users are listed.
 */
package com.brivonor.letsplay.activity.contact.fragment;

import android.Manifest;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.contact.ContactsActivity;
import com.brivonor.letsplay.activity.contact.adapter.ContactListAdapter;
import com.brivonor.letsplay.activity.contact.callback.ContactsCallback;
import com.brivonor.letsplay.activity.contact.callback.RefreshableFragment;
import com.brivonor.letsplay.activity.contact.callback.SearchableFragment;
import com.brivonor.letsplay.core.contact.Contact;
import com.brivonor.letsplay.core.contact.ContactBook;
import com.brivonor.letsplay.core.contact.ContactLink;
import com.brivonor.letsplay.signal.ContactSyncSignal;
import com.brivonor.letsplay.task.ContactSyncTask;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Permissions;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.db.DB;

import java.util.Comparator;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactPhoneFragment extends BaseFragment implements RefreshableFragment, SearchableFragment {

    /**
     * Shown instead of phonebookView while permission is missing; onActivityCreated and the grant
     * callback make one of the two visible and the other gone.
     */
    @BindView(R.id.contactPhoneBookPermissionView)
    View permissionsView;

    @BindView(R.id.contactPhoneBookView)
    View phonebookView;

    @BindView(R.id.contactPhoneRecyclerView)
    RecyclerView contactsRecyclerView;

    /**
     * Visible while a LoadContactsTask runs, with the list made invisible, and gone again once its
     * result is bound.
     */
    @BindView(R.id.contactPhoneProgressBar)
    View progressBar;

    @BindView(R.id.contactPhoneSwipeRefreshLayout)
    SwipeRefreshLayout refreshLayout;

    private EditText searchEditText;
    /**
     * Created in onActivityCreated; allowContactsPermissionClicked and onRequestPermissionsResult
     * dereference it, so neither may run before that.
     */
    private Permissions permissions;
    /**
     * Null until the first LoadContactsTask finishes; refresh and search do nothing while it is
     * null.
     */
    private ContactListAdapter contactsAdapter;
    /**
     * The hosting activity, also queried from the worker thread of LoadContactsTask.
     */
    private ContactsCallback contactsCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_contact_phone, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Clears a spinner still running when the fragment stops before a ContactSyncSignal
        // arrives; the null check covers a stop before the views were bound.
        if(refreshLayout != null && refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A detached fragment skips all setup, leaving contactsCallback and permissions null.
        if(!isAdded())
            return;

        // The cast throws ClassCastException if the activity does not implement ContactsCallback.
        contactsCallback = (ContactsCallback) getActivity();
        permissions = new Permissions(getBaseActivity(), this);

        if(permissions.hasContactsPermission()) {

            phonebookView.setVisibility(View.VISIBLE);
            permissionsView.setVisibility(View.GONE);

            // The swipe listener is registered only in this branch.
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Each swipe uses a new task instance; the spinner stays on until onEvent
                    // receives a ContactSyncSignal or the fragment stops.
                    ContactSyncTask task = new ContactSyncTask();
                    sync(task);
                }
            });

            loadContacts();

        } else {

            phonebookView.setVisibility(View.GONE);
            permissionsView.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // The null check is on the String[] parameter, which shadows the field of the same name,
        // hence the this qualifier.
        if(permissions != null)
            this.permissions.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @OnClick(R.id.contactPhoneBookAllowContactsButton)
    public void allowContactsPermissionClicked() {

        permissions.request(Manifest.permission.READ_CONTACTS, new Permissions.Listener() {

            @Override
            public void onPermissionGranted() {
                phonebookView.setVisibility(View.VISIBLE);
                permissionsView.setVisibility(View.GONE);

                // The stored contacts load at once without waiting for the sync, and onEvent loads
                // them again when the sync reports noChange or updated.
                ContactSyncTask task = new ContactSyncTask();
                sync(task);
                loadContacts();

            }

            // Denial leaves the permission prompt visible, so the button can be pressed again.
            @Override
            public void onPermissionDenied() {

            }

        });

    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContactSyncSignal signal) {

        // A signal delivered after detach is ignored, since getString and the views could not be
        // used then.
        if(!isAdded())
            return;

        Logger.e("Event", "ContactBookSync");

        if(signal.noChange() || signal.updated())
            loadContacts();

        // A toast appears only while the swipe spinner is running, so a sync started by the
        // permission grant shows none; noChange and updated both give the no-change message, and
        // any other signal gives the failure message.
        if(refreshLayout.isRefreshing()) {

            if(signal.noChange() || signal.updated())
                Toasty.show(getActivity(), getString(R.string.fragment_contact_phone_sync_no_change));
            else
                Toasty.show(getActivity(), getString(R.string.fragment_contact_phone_sync_failed));

            refreshLayout.setRefreshing(false);
        }

    }

    private void loadContacts() {

        final LoadContactsTask task = new LoadContactsTask();
        // Each call starts a new task on the shared thread pool, so loads can overlap and the last
        // to finish sets the adapter data. The user id is read on the main thread at call time.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, Preferences.getCurrentUserId());

    }

    @Override
    public void refresh() {

        Logger.e("Phone", "Refresh");

        // Reapplies the activity's current search text; the cast requires the host to be a
        // ContactsActivity.
        if(contactsAdapter != null)
            search(((ContactsActivity)getActivity()).getSearchEditText().getText().toString());
    }

    @Override
    public void search(String query) {
        if(contactsAdapter != null)
            contactsAdapter.filter(query);
    }

    /**
     * Builds the sectioned, sorted contact table off the main thread, while onPreExecute and
     * onPostExecute switch the spinner and the list on the main thread.
     */
    private class LoadContactsTask extends AsyncTask<Long, Void, DataTable<String, Contact>> {

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
            contactsRecyclerView.setVisibility(View.INVISIBLE);
        }

        @Override
        protected DataTable<String, Contact> doInBackground(Long... userIds) {

            DB db = new DB();
            ContactBook contactBook = db.getContactBook(userIds[0]);
            DataTable<String, Contact> contacts = new DataTable<>();

            // A missing or empty book yields an empty table, which onPostExecute still binds, so
            // the list ends up empty.
            if(contactBook == null || contactBook.getContactBookItems().size() == 0) {
                db.close();
                return contacts;
            }

            for(Contact contact : contactBook.getContactBookItems()) {

                // The section key is the first character upper-cased in the default locale: "anna"
                // gives "A", and a null or empty name gives "#".
                String key = TextUtils.isEmpty(contact.getName()) ? "#" : contact.getName().substring(0, 1).toUpperCase(Locale.getDefault());

                ContactLink contactLink = new ContactLink(contact.getId(), contact.getContactSessionId());

                // Contacts the host reports as hidden are skipped, and in users-only mode so is
                // any contact whose link has no user id.
                if(contactsCallback.isHidden(contactLink) || (contactsCallback.isUsersOnly() && contactLink.getUserId() == null))
                    continue;

                // A contact with a session id goes under "*" whatever its name; the others go
                // under their letter key. Each entry passes through db.dettach before the close
                // below.
                if(contact.getContactSessionId() != null)
                    contacts.add("*", db.dettach(contact));
                else
                    contacts.add(key, db.dettach(contact));

            }

            // Compares lower-cased names, with null treated as empty, so a null name sorts before
            // "Bob", and "bob" and "Bob" compare equal.
            Comparator comparator = new Comparator<Contact>() {
                public int compare(Contact contact, Contact otherContact) {
                    String name = contact.getName() == null ? "" : contact.getName();
                    String otherName = otherContact.getName() == null ? "" : otherContact.getName();
                    return name.toLowerCase(Locale.getDefault()).compareTo(otherName.toLowerCase(Locale.getDefault()));
                }
            };

            contacts.sort(comparator);
            db.close();

            return contacts;

        }

        @Override
        public void onPostExecute(DataTable<String, Contact> contacts) {

            // A result that arrives after detach is dropped without touching the views.
            if(!isAdded())
                return;

            // The first result creates the adapter and the layout manager, and later results only
            // replace the adapter's data.
            if(contactsAdapter == null) {
                contactsAdapter = new ContactListAdapter(ContactPhoneFragment.this, contacts, contactsCallback);
                contactsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                contactsRecyclerView.setAdapter(contactsAdapter);
            } else
                contactsAdapter.setData(contacts);

            progressBar.setVisibility(View.GONE);
            contactsRecyclerView.setVisibility(View.VISIBLE);

        }

    }

}
