/*
 * Shows the members of one organisation's group in a sectioned list and lets admins send invites.
 * Loading runs as a chain through the view model: init loads the organisation, and its success
 * starts fetchGroup. The group's success either starts fetchRequests for admins or builds the list
 * at once, and a successful request fetch builds it too. Each observer drives the shared loading
 * view and installs a retry callback for the step that failed. The organisation, group, requests
 * and admin flag are kept in fields that initViews and the invite actions read once the chain has
 * run.
 */
package com.brivonor.letsplay.activity.organisation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.group.adapter.GroupMembersAdapter2;
import com.brivonor.letsplay.activity.invite.InviteActivity;
import com.brivonor.letsplay.activity.organisation.model.OrgViewModel;
import com.brivonor.letsplay.activity.search.PlayerSearchResultsActivity;
import com.brivonor.letsplay.core.Person;
import com.brivonor.letsplay.core.constants.GroupConstants;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.core.group.GroupRequest;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.core.search.PlayerQuery;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.ui.LoadingView;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.ui.dialog.ListDialog;
import com.brivonor.letsplay.ui.dialog.ShareBottomSheetDialog;
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OrganisationMembersActivity extends BaseActivity {

    @BindView(R.id.groupMembersToolbar)
    Toolbar vToolbar;
    @BindView(R.id.groupMembersRecyclerView)
    RecyclerView vRecyclerView;
    @BindView(R.id.groupMembersLoadingView)
    LoadingView vLoadingView;
    @BindView(R.id.groupMembersAddFancyButton)
    FancyButton vAddFancyButton;

    private OrgViewModel mOrgViewModel;
    private GroupMembersAdapter2 mAdapter;

    /**
     * Section keys for the DataTable built in initViews, where the sections are added in the order
     * admins, join requests (admins only), members.
     */
    public static final int SECTION_ADMINS          = 0;
    public static final int SECTION_JOIN_REQUESTS   = 1;
    public static final int SECTION_MEMBERS         = 2;
    public static final int SECTION_INVITES         = 10;

    private Organisation org;
    private Group mGroup;
    /**
     * Organisation id read from the launch intent; it is 0 when there was no intent or no "id"
     * extra, and it is reused by every retry and by the invite screen.
     */
    private long orgId;
    /**
     * Join requests shown to admins. It starts as an empty list so initViews can loop over it for
     * non-admins, and each successful request fetch replaces it whole.
     */
    private List<GroupRequest> mRequests;
    /**
     * Copied from the view model after each group load. It decides whether requests are fetched,
     * whether the join-request section exists and whether the add button shows.
     */
    private boolean isAdmin = false;

    /**
     * The id travels under the key "id", which is the key onCreate reads back.
     */
    public static void launch(Context context, long orgId) {
        Intent intent = new Intent(context, OrganisationMembersActivity.class);
        intent.putExtra("id", orgId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_members);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        orgId = intent != null ? intent.getLongExtra("id", 0) : 0;

        setSupportActionBar(vToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mRequests = new ArrayList<>(0);
        mOrgViewModel = new ViewModelProvider(this).get(OrgViewModel.class);
        // The loading view starts in the loading state, and only initViews turns it off on a
        // successful load.
        vLoadingView.setSiblingViews(vRecyclerView);
        vLoadingView.setRetryText("Error Occurred.\nTap button to retry.");
        vLoadingView.setLoading(true);

        mOrgViewModel.getOrgLiveData().observe(this, stateData -> {
            if (stateData.isLoading()) {
                vLoadingView.setLoading(true);
            } else if (stateData.isSuccess()) {
                this.org = stateData.getData();
                // The organisation alone is not enough to draw the list, so a successful load
                // starts the group fetch, whose observer continues the chain.
                mOrgViewModel.fetchGroup();
            } else if (stateData.isError()) {
                vLoadingView.setLoading(false);
                vLoadingView.showRetryView();
                // Retry restarts the whole chain from the organisation load, with the same
                // arguments as the first call.
                vLoadingView.setRetryCallback(() -> mOrgViewModel.init(orgId, false));
            }
        });

        // Watch for results of fetching latest group details
        mOrgViewModel.getGroupLiveData().observe(this, stateData -> {
            if (stateData.isLoading()) {
                vLoadingView.setLoading(true);
            } else if (stateData.isSuccess()) {
                this.mGroup = stateData.getData();
                isAdmin = mOrgViewModel.isAdmin();

                // The fetched group is written through DB.executeTask only when the user
                // administers it or is a member of it.
                if (isAdmin || mGroup.isMember(myId)) {
                    DB.executeTask(db -> db.updateGroup(mGroup));
                }

                // Fetch requests if user is an admin
                if (isAdmin) {
                    // Fetch group requests.
                    mOrgViewModel.fetchRequests();
                } else {
                    // Non-admins never fetch requests, so mRequests keeps what it already holds,
                    // which is empty on a first load, and the list is built straight away.
                    initViews();
                }

            } else if (stateData.isError()) {
                vLoadingView.showRetryView();
                // The organisation is already loaded, so retry repeats only the group fetch.
                vLoadingView.setRetryCallback(() -> mOrgViewModel.fetchGroup());
            }
        });

        // Watch for results of fetching the group requests.
        mOrgViewModel.getRequestsLiveData().observe(this, stateData -> {
            // Loading states are not handled here, because the loading view is still on from the
            // group fetch that started this request.
            if (stateData.isSuccess()) {
                mRequests = stateData.getData();
                initViews();
            } else if (stateData.isError()) {
                vLoadingView.showRetryView();
                vLoadingView.setRetryCallback(() -> mOrgViewModel.fetchRequests());
            }
        });

        // Starts the load chain, which the three observers above carry through to initViews.
        mOrgViewModel.init(orgId, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /*
     * Group members ui.
     */

    private GroupMembersAdapter2 .Callback mGroupMembersCallback = new GroupMembersAdapter2.Callback() {
        @Override
        public void onMemberAdded(GroupMember member) {}

        // Removes the member from the local database. When the removed member's session id equals
        // myId, the group is fetched again so that the list and admin state rebuild through the
        // observers.
        @Override
        public void onMemberRemoved(GroupMember member) {
            // Callbacks that arrive while the activity is not running are ignored.
            if (!isRunning()) return;
            db.removeGroupMember(member.getId());

            if (member.getSessionId() == myId) {
                mOrgViewModel.fetchGroup();
            }
        }

        // Only a change to the current user's own admin flag matters here, and the add button
        // follows it at once without a reload.
        @Override
        public void onAdminToggled(GroupMember member) {
            if (!isRunning()) return;
            if (Objects.equals(member.getSessionId(), myId)) {
                vAddFancyButton.setVisibility(member.isAdmin() ? View.VISIBLE : View.GONE);
            }
        };
    };

    /*
     * Initialise recycler view with new data.
     */
    private void initViews() {
        // A new table and adapter are built on every call, so a reload replaces the whole list
        // instead of patching it.
        DataTable table = new DataTable<>();
        table.addGroup(SECTION_ADMINS);

        /* If the user is an admin, include a section to show requests to join. */
        if (isAdmin) {
            table.addGroup(SECTION_JOIN_REQUESTS);
        }

        table.addGroup(SECTION_MEMBERS);

        // Add as admin if they are admins
        for (GroupMember member : mGroup.getGroupMembers()) {
            // Example: a group of three with one admin yields one row under SECTION_ADMINS and two
            // under SECTION_MEMBERS.
            if (member.isAdmin()) {
                table.add(SECTION_ADMINS, member);

            } else {
                table.add(SECTION_MEMBERS, member);
            }
        }

        // Add requests if admin
        for (GroupRequest req : mRequests) {
            // Requests are turned into GroupMember rows so that the same adapter can show them.
            // Requests without a person are skipped, and only the REQUESTED_TO_JOIN state gets a
            // row, in a section that exists only for admins.
            GroupMember member = new GroupMember();
            Person person = req.getPerson();
            if (person == null) continue;

            member.setGroupId(req.getGroupId());
            member.setSessionId(req.getSessionId());
            member.setName(person.getName());
            member.setAvatarUrl(person.getAvatarUrl());

            String state = req.getState();
            if (GroupConstants.REQUESTED_TO_JOIN.equals(state)) {
                table.add(SECTION_JOIN_REQUESTS, member);
            }
        }

        // Display Add button if admin
        vAddFancyButton.setVisibility(isAdmin && org != null ? View.VISIBLE : View.GONE);
        // The add button needs the organisation for sharing and nearby search, which is why the
        // line above hides it while org is null as well as for non-admins.
        vAddFancyButton.setOnClickListener(view -> showInviteChoices());

        mAdapter = new GroupMembersAdapter2(this, table, isAdmin, mGroupMembersCallback);
        vRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        vRecyclerView.setAdapter(mAdapter);

        // Success is the only place the loading view turns off, and it happens after the adapter
        // is in place.
        vLoadingView.setLoading(false);
    }

    /**********************************************************************************************
     *                                 INVITE PLAYERS TO ORGANISATION
     *********************************************************************************************/

    private void showInviteChoices() {
        ListDialog.newInstance()
                .setTitle("Send Invites")
                .setItems(Utils.getArray(this, R.array.organisation_admin_invite_choices))
                .setListener(new ListDialog.Listener() {
                    @Override
                    public void onListItemSelected(int position, ListDialogItem item) {
                        // Positions follow the order of the organisation_admin_invite_choices
                        // array: 0 shares, 1 opens the invite screen, and any other position
                        // searches for nearby players.
                        if (position == 0) {
                            share();

                        } else if (position == 1) {
                            InviteActivity.launchForOrg(OrganisationMembersActivity.this, orgId);

                        } else {
                            findPlayersNearby();
                        }
                    }

                    @Override
                    public void onCancel() {}
                })
                .show(this);
    }

    /**********************************************************************************************
     *                                    FIND PLAYERS NEARBY
     *********************************************************************************************/

    private void findPlayersNearby() {
        // Builds a nearby player search from the organisation's sport ids and opens the results
        // screen with it.
        PlayerQuery query = new PlayerQuery();
        query.setSportIds(org.getSportIds());
        query.setNearbySearch(true);
        PlayerSearchResultsActivity.launch(this, query);
    }

    /**********************************************************************************************
     *                                   SHARING ORG WITH OTHERS
     *********************************************************************************************/

    public void share() {
        // Logs the share event, then opens a share sheet. Its message is the join line with the
        // organisation's branch link on the next line, and the link is also passed on its own. For
        // example, an organisation named Park Runners gives "Come and join Park Runners" followed
        // by the link.
        Analytics.logUserEvent("org_share_clicked", myId);
        String branchUri = org.getBranchUri();
        ShareBottomSheetDialog.newInstance("org", org.getName(),
                String.format("Come and join %s\n%s", org.getName(), branchUri), branchUri)
                .show(getSupportFragmentManager(), null);
    }
}
