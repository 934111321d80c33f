/*
 * Loads a group from the local database, or from the server when it is not stored, and then
 * showGroup fills the header, the organiser options and a GroupMembersAdapter. The fields group
 * and isAdmin are set by showGroup and read by the menu, renaming and leaving, so those paths only
 * do their work once a group has loaded. Renaming, leaving and adding players each open a
 * ProgressDialog, call the server and close the dialog in both the success and failure callbacks.
 * Members added through ContactsActivity come back through a result launcher that reloads the
 * group.
 */
package com.brivonor.letsplay.activity.group;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.contact.ContactsActivity;
import com.brivonor.letsplay.activity.group.adapter.GroupMembersAdapter;
import com.brivonor.letsplay.activity.messaging.GroupMessengerActivity;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.databinding.ActivityGroupBinding;
import com.brivonor.letsplay.firebase.Analytic;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.dialog.InputDialog;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Permissions;
import com.brivonor.letsplay.util.db.DB;

import okhttp3.Headers;

/**
 * A group's screen: its members, and for organisers renaming, editing and adding members. From
 * the menu the user opens the group chat, or leaves the group (an organiser deletes it). Opened
 * with "playerManagement", it lists an event's squad with check boxes, adds the picked members to
 * the play "playId" and returns RESULT_OK so the caller rebuilds its player table.
 */
public class GroupActivity extends BaseActivity {
    /**
     * Menu item ids handled in onOptionsItemSelected beside android.R.id.home.
     */
    private static final int MENU_CHAT = 1;
    private static final int MENU_LEAVE = 2;

    private ActivityGroupBinding binding;
    private Group group;
    private long groupId;
    /**
     * False until showGroup runs, so renaming is ignored before the group has loaded.
     */
    private boolean isAdmin;
    private boolean playerManagement;
    private GroupMembersAdapter adapter;

    /**
     * Created as a field, so it already exists when the screen starts; an OK result means members
     * were added and the group is loaded again.
     */
    private final ActivityResultLauncher<Intent> addMembersLauncher = registerActivityCallback(result -> {
        if (result.getResultCode() == RESULT_OK) loadGroup();
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGroupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        logScreen(Analytic.Screen.Group.MEMBERS);

        groupId = getIntent().getLongExtra("groupId", 0);
        // A missing or zero id leaves nothing to show, so the screen closes before wiring any
        // listener or load.
        if (groupId == 0) {
            finish();
            return;
        }

        setSupportActionBar(binding.editGroupToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.editGroupParticipantsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        binding.editGroupNameGroupHeader.setOnClickListener(v -> renameClicked());
        binding.editGroupEditDetailsGroupHeader.setOnClickListener(v -> {
            Intent intent = new Intent(this, EditGroupActivity.class);
            intent.putExtra("groupId", groupId);
            startActivity(intent);
        });
        binding.editGroupAddParticipantsHeader.setOnClickListener(v -> {
            Intent intent = new Intent(this, ContactsActivity.class);
            intent.putExtra(ContactsActivity.MODE, ContactsActivity.MODE_ADD_GROUP_MEMBERS);
            intent.putExtra("groupId", groupId);
            addMembersLauncher.launch(intent);
        });

        // From player management squad members are picked for an event, and the button adds them.
        playerManagement = getIntent().getBooleanExtra("playerManagement", false);
        // The add-players button bar is only visible in player management.
        binding.editGroupButtonsView.setVisibility(playerManagement ? View.VISIBLE : View.GONE);
        binding.editGroupUpdatePlayersButton.setOnClickListener(v -> addPlayers());

        loadGroup();
    }

    /**
     * Shows the stored group, or fetches it first when it is not stored, e.g. from a link.
     */
    private void loadGroup() {
        group = db.getGroup(groupId);
        if (group != null) {
            showGroup();
            return;
        }

        Api.Groups.getGroup(groupId, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                Group fetched = Group.parseJson(json);
                // The fetched group is stored first and then read back from this screen's
                // database; if that read still finds nothing, the screen closes.
                DB.executeTask(db -> db.updateGroup(fetched));
                // The answer can arrive after the screen has gone, so the view work is skipped
                // when isRunning reports false.
                if (!isRunning()) return;
                group = db.getGroup(groupId);
                if (group != null) showGroup();
                else finish();
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                toast("Failed to load group");
                finish();
            }
        });
    }

    private void showGroup() {
        // Organiser rights decide whether renaming, editing and adding members are offered and
        // which label the leave item gets.
        isAdmin = group.isAdmin(myId);
        getSupportActionBar().setTitle(group.getName());
        binding.editGroupNameGroupHeader.setHeaderText(group.getName());
        binding.editGroupOptionsView.setVisibility(isAdmin ? View.VISIBLE : View.GONE);

        adapter = new GroupMembersAdapter(this, group, new Permissions(this), playerManagement);
        // In player management the members already playing in the play named by playId start out
        // ticked.
        if (playerManagement) adapter.setSelectedPlayers(db.getPlay(getIntent().getLongExtra("playId", 0)).getPlayers());
        binding.editGroupParticipantsRecyclerView.setAdapter(adapter);
        // A group with no members shows the empty view in place of the list.
        if (group.getGroupMembers().size() == 0) {
            showEmptyView();
        } else {
            binding.editGroupEmptyView.setVisibility(View.GONE);
            binding.editGroupParticipantsRecyclerView.setVisibility(View.VISIBLE);
        }
        // Rebuilds the menu, which onCreateOptionsMenu left empty while group was null, now with
        // the organiser or member wording.
        invalidateOptionsMenu();
    }

    /**
     * Adds the checked members to the play as players, then hands back to player management.
     */
    private void addPlayers() {
        // The adapter only exists after showGroup, so a tap before the group loads does nothing.
        if (adapter == null) return;
        long playId = getIntent().getLongExtra("playId", 0);
        ProgressDialog dialog = ProgressDialog.show(this, "", "Adding players, please wait...");
        // The checked members are turned into players and sent in one request for this play.
        Api.Players.addPlayers(playId, Player.create(adapter.getInvitedMembers()), new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                closeDialog(dialog);
                // RESULT_OK tells player management to rebuild its player table.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                // The screen stays open on failure, so the user can try again with the same
                // selection.
                closeDialog(dialog);
                toast("Failed to add players");
            }
        });
    }

    public void showEmptyView() {
        binding.editGroupParticipantsRecyclerView.setVisibility(View.GONE);
        binding.editGroupEmptyView.setVisibility(View.VISIBLE);
    }

    private void renameClicked() {
        // Members who are not organisers get no rename dialog from a tap on the name header.
        if (!isAdmin) return;
        InputDialog.newInstance()
                .setTitle("Group Name")
                .setCurrentText(group.getName())
                .setListener(this::rename)
                .show(this);
    }

    private void rename(String name) {
        ProgressDialog dialog = ProgressDialog.show(this, "", "Updating, please wait...");
        Api.Groups.updateGroup(name, groupId, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                closeDialog(dialog);
                // The stored copy is renamed inside a Realm transaction, which Realm requires for
                // any change to a managed object; if the group is no longer stored, nothing
                // changes.
                DB.executeTask(db -> {
                    Group stored = db.getGroup(groupId);
                    if (stored == null) return;
                    db.getRealm().beginTransaction();
                    stored.setName(name);
                    db.getRealm().commitTransaction();
                });
                // showGroup also builds a new adapter, so the member list is redrawn along with
                // the title and header.
                if (isRunning()) showGroup();
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                closeDialog(dialog);
                toast("Failed to rename group");
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false shows no menu until the group has loaded.
        if (group == null) return false;
        menu.add(Menu.NONE, MENU_CHAT, 0, "Group chat");
        menu.add(Menu.NONE, MENU_LEAVE, 1, isAdmin ? "Delete group" : "Leave group");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case MENU_CHAT:
                GroupMessengerActivity.launch(this, groupId);
                return true;
            case MENU_LEAVE:
                String question = isAdmin ? "Delete " + group.getName() + " for all its members?"
                        : "Leave " + group.getName() + "?";
                // leaveGroup only runs from the dialog's positive button; the null listener leaves
                // the other button with nothing to do.
                showDialog("", question, (dialog, which) -> leaveGroup(), null);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An organiser deletes the group; anyone else removes their own membership. Either way the
     * group leaves this phone.
     */
    private void leaveGroup() {
        ProgressDialog dialog = ProgressDialog.show(this, "", "Updating, please wait...");
        ServerResponse response = new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                closeDialog(dialog);
                // The group is removed from the phone only after the server has accepted the
                // change.
                DB.executeTask(db -> db.removeGroup(groupId));
                finish();
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                closeDialog(dialog);
                toast("Update failed. Please try again.");
            }
        };

        GroupMember me = group.getGroupMemberByUserId(myId);
        // When no membership for this user is found, the whole group is removed, as for an
        // organiser.
        if (isAdmin || me == null) {
            Api.Groups.removeGroup(groupId, response);
        } else {
            // Leaving removes the membership by its own id, not by the user's id.
            Api.Groups.removeGroupMember(groupId, me.getId(), response);
        }
    }
}
