/*
 * Lists the groups the current user belongs to, for the contacts screen. When the activity is
 * created, it runs a Realm query for groups that are not hidden and that have a member whose
 * sessionId equals the current user id. It then hands the results and the ContactsCallback to a
 * GroupListAdapter shown in a vertical RecyclerView with dividers. Refresh only redraws the
 * existing adapter; the query is not re-run.
 */
package com.brivonor.letsplay.activity.contact.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.contact.adapter.GroupListAdapter;
import com.brivonor.letsplay.activity.contact.callback.ContactsCallback;
import com.brivonor.letsplay.activity.contact.callback.RefreshableFragment;
import com.brivonor.letsplay.activity.contact.callback.SearchableFragment;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.realm.RealmResults;

public class ContactGroupFragment extends BaseFragment implements RefreshableFragment, SearchableFragment {
    private BaseActivity context;
    private ContactsCallback contactsCallback;
    private GroupListAdapter adapter;
    @BindView(R.id.contactGroupRecyclerView) RecyclerView groupRecyclerView;

    public ContactGroupFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_group, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) { return super.onOptionsItemSelected(item); }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(!isAdded()) return;
        // The hosting activity must implement ContactsCallback, or this cast throws.
        contactsCallback = (ContactsCallback) getActivity();

        long currentUserId = Preferences.getCurrentUserId();

        // The query filters on the groupMembers relation, so a group matches when any of its
        // members has the current user's sessionId; findAll runs synchronously on the calling
        // thread.
        RealmResults<Group> groups = db.getRealm().where(Group.class)
                .equalTo("isHidden", false)
                .equalTo("groupMembers.sessionId", currentUserId).findAll();

        // The adapter receives the live RealmResults rather than a copied list.
        adapter = new GroupListAdapter(getActivity(), contactsCallback, groups);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        groupRecyclerView.setLayoutManager(layoutManager);
        // Draws a light grey horizontal line between rows.
        groupRecyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getActivity())
                        .colorResId(R.color.light_grey)
                        .build()
        );
        groupRecyclerView.setAdapter(adapter);
    }

    @Override
    public void refresh() {
        Logger.e("Group", "Refresh");
        // Before onActivityCreated has run there is no adapter, so refresh does nothing.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void search(String filter) {
        Logger.e("Contact", "Group");
    }
}
