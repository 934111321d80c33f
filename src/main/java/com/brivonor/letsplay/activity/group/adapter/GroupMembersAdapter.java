/*
 * Shows a group's members as swipeable rows backed by the group's live Realm member list, in one
 * of two modes. In normal mode, tapping a registered member opens a choice list to view the
 * profile, change organiser status or remove them. In event mode, swiping is disabled, and each
 * member not yet matched to a selected player shows a checkbox that adds them to or removes them
 * from an invited list the activity can read back. Members without a session id are drawn in grey
 * with an Invite button that texts one of the contact's numbers. Organiser changes and removals
 * call the server first, write the local database on success, and touch dialogs only while the
 * activity is still running.
 */
package com.brivonor.letsplay.activity.group.adapter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.group.GroupActivity;
import com.brivonor.letsplay.activity.user.ProfileActivity;
import com.brivonor.letsplay.core.contact.Contact;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.dialog.ListDialog;
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Permissions;
import com.brivonor.letsplay.util.SmsUtils;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.brivonor.letsplay.util.db.DBTask;
import com.squareup.picasso.Picasso;

import io.realm.RealmRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Headers;

public class GroupMembersAdapter extends RealmRecyclerViewAdapter<GroupMember, GroupMembersAdapter.ViewHolder> {
    private GroupActivity context;
    private Permissions permissions;
    private DB db;
    private Group group;
    /**
     * Colour values resolved once in the constructor; blue marks registered members and grey marks
     * contacts not yet on the app.
     */
    private int blue, grey;
    private boolean eventMode;
    /**
     * Players already attached to the event, matched against members in getPlayer; created empty
     * in event mode and otherwise left null unless setSelectedPlayers is called.
     */
    private List<Player> selectedPlayers;

    /**
     * Members ticked for invitation in event mode; the checkbox listener that fills it is only
     * attached in event mode.
     */
    private ArrayList<GroupMember> invitedMembersList;


    public GroupMembersAdapter(GroupActivity context, Group group, Permissions permissions, boolean eventMode) {
        // The adapter's data is the group's own member list with auto-update on, so Realm changes
        // to that list, such as a removal, refresh the rows without a manual notify call.
        super(group.getGroupMembers(), true);
        this.context = context;
        this.group = group;
        this.permissions = permissions;
        // Database handle from the activity, used during binding to look up the contact behind
        // members that have no session id.
        this.db = context.getDb();
        this.eventMode = eventMode;

        this.blue = context.getResources().getColor(R.color.blue);
        this.grey = context.getResources().getColor(R.color.grey);
        // Both lists exist only in event mode, so getInvitedMembers returns null for a normal-mode
        // adapter.
        if (eventMode) {
            selectedPlayers = new ArrayList<>();
            invitedMembersList = new ArrayList<>();
        }
    }

    /**
     * The positive button of the confirmation runs the server call; a null negative listener means
     * cancelling does nothing.
     */
    private void confirmRemoveOrganiser(GroupMember groupMember) {
        context.showDialog("", context.getString(R.string.activity_edit_group_remove_organiser, getMemberName(groupMember)), (dialog, which) -> removeAdmin(groupMember), null);
    }

    private void confirmSetOrganiser(GroupMember groupMember) {
        context.showDialog("", context.getString(R.string.activity_edit_group_add_organiser, getMemberName(groupMember)), (dialog, which) -> setAdmin(groupMember), null);
    }

    private void setAdmin(GroupMember groupMember) {
        // The progress dialog stays up until either server callback closes it.
        ProgressDialog dialog = ProgressDialog.show(context, "", context.getString(R.string.activity_edit_group_adding_organiser, getMemberName(groupMember)));

        Api.Groups.setAdmin(groupMember.getGroupId(), groupMember.getId(), new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                // The local admin flag is written before the running check, so the database stays
                // in step with the server even if the screen has closed meanwhile.
                DB.executeTask(new DBTask() {
                    @Override
                    public void execute(DB db) {
                        db.setAdmin(groupMember.getGroupId(), groupMember.getId(), true);
                    }
                });
                // Dialogs may only be closed while the activity is alive; after it has finished
                // the result is applied to the database alone.
                if (context != null && context.isRunning())
                    context.closeDialog(dialog);
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                // On failure nothing local has changed, so only the dialog and a toast naming the
                // member are handled.
                if (context != null && context.isRunning()) {
                    context.closeDialog(dialog);
                    Toasty.show(context, context.getString(R.string.activity_edit_group_add_organiser_failed, getMemberName(groupMember)));
                }
            }
        });
    }

    private void removeAdmin(GroupMember groupMember) {
        ProgressDialog dialog = ProgressDialog.show(context, "", context.getString(R.string.activity_edit_group_removing_organiser, getMemberName(groupMember)));

        Api.Groups.removeAdmin(groupMember.getGroupId(), groupMember.getId(), new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                // Mirrors setAdmin with the flag cleared, written as a lambda instead of an
                // anonymous task.
                DB.executeTask(db -> db.setAdmin(groupMember.getGroupId(), groupMember.getId(), false));
                if (context != null && context.isRunning())
                    context.closeDialog(dialog);
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                if (context != null && context.isRunning()) {
                    context.closeDialog(dialog);
                    Toasty.show(context, context.getString(R.string.activity_edit_group_remove_organiser_failed, getMemberName(groupMember)));
                }
            }
        });
    }

    private void launchProfile(Long userId) {
        Intent profileIntent = new Intent(context, ProfileActivity.class);
        // The member's session id is passed under the key "userId" as a Long.
        profileIntent.putExtra("userId", userId);
        context.startActivity(profileIntent);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.activity_group_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        GroupMember member = getItem(position);

        // A contact is only needed for members without a session id, where it becomes the Invite
        // button's tag; registered members skip the lookup.
        Contact contact = null;
        if (member.getSessionId() == null) {
            contact = db.getContact(member.getContactBookItemId());
        }
        final String name = getMemberName(member);

        holder.nameTextView.setText(name);

        // The member travels on the tag because one shared listener serves every row's delete
        // button.
        holder.deleteButton.setTag(member);
        holder.deleteButton.setOnClickListener(removeListener);

        // In event mode this label is always shown because it carries the invitation status text
        // set further down.
        if (member.isAdmin() || eventMode)
            holder.organiserTextView.setVisibility(View.VISIBLE);
        else
            holder.organiserTextView.setVisibility(View.GONE);

        // Registered member: the invite area is hidden and its listener cleared, since a recycled
        // holder may still carry them from a contact row.
        if (member.getSessionId() != null) {
            holder.inviteView.setVisibility(View.GONE);
            holder.inviteButton.setOnClickListener(null);

            holder.itemView.setTag(member);
            // In event mode tapping a row does nothing; selection happens through the checkbox
            // instead.
            if (eventMode)
                holder.itemView.setOnClickListener(null);
            else
                holder.itemView.setOnClickListener(clickListener);

            holder.imageView.setBorderColor(blue);
            // Initials on a blue fill are the fallback look, and a loaded avatar is drawn over
            // them.
            holder.imageView.setTextAndFillColor(Utils.getInitials(name), blue);

            // A real avatar is loaded cropped to fit; otherwise any pending load from the holder's
            // previous member is cancelled so it cannot land on this row later.
            if (Utils.isNonDefaultAvatar(member.getAvatarUrl()))
                Picasso.get().load(member.getAvatarUrl()).noPlaceholder().fit().centerCrop().into(holder.imageView);
            else
                Picasso.get().cancelRequest(holder.imageView);


        } else {
            // Contact row: cancel any avatar load left from a recycled registered row, then draw
            // grey initials and the Invite button.
            Picasso.get().cancelRequest(holder.imageView);

            holder.imageView.setBorderColor(grey);
            holder.imageView.setTextAndFillColor(Utils.getInitials(name), grey);
            holder.inviteButton.setText("Invite");
            holder.inviteButton.setBackgroundColor(blue);
            holder.dateTextView.setVisibility(View.GONE);
            holder.inviteButton.setTag(contact);
            holder.inviteView.setVisibility(View.VISIBLE);
            holder.inviteButton.setOnClickListener(inviteClickListener);
            // Clearing the row's click listener and tag keeps the member menu from opening for
            // someone who has no profile.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setTag(null);
        }

        // In event mode the Invite button is hidden for every row, contact rows included.
        if (eventMode) {
            Player player = getPlayer(member);
            holder.inviteButton.setVisibility(View.GONE);
            // A matched player gets a status line, such as "Status - " followed by the capitalised
            // player state, and no checkbox.
            if (player != null) {
                //player exists and user is invited
                holder.addPlayerCheckBox.setVisibility(View.GONE);
                holder.organiserTextView.setText("Status - " + Utils.capitalise(player.getState()));
                holder.addPlayerCheckBox.setOnClickListener(null);
            } else {
                //player missing
                if (member.getSessionId() == null)
                    holder.organiserTextView.setText("Not on Find a Player");
                else
                    holder.organiserTextView.setText("Not Invited");
                // The member is stored so the checkbox listener finds it even after rows above it
                // were added or removed without this one being bound again.
                holder.addPlayerCheckBox.setTag(member);
                holder.addPlayerCheckBox.setVisibility(View.VISIBLE);
                // The tick is restored from the invited list on every bind, so a recycled checkbox
                // never shows a previous member's state; the contains check relies on GroupMember
                // equality.
                holder.addPlayerCheckBox.setChecked(invitedMembersList.contains(member));
                holder.addPlayerCheckBox.setOnClickListener(addPlayerClickListener);
            }
        } else
            holder.addPlayerCheckBox.setVisibility(View.GONE);

        if (!eventMode) {
            // The row's root view must be a SwipeLayout for this cast; swiping reveals the remove
            // button underneath, and a tap on an open row closes it.
            SwipeLayout layout = (SwipeLayout) holder.itemView;
            layout.setSwipeEnabled(true);
            layout.setShowMode(SwipeLayout.ShowMode.LayDown);
            layout.setClickToClose(true);
        } else {
            ((SwipeLayout) holder.itemView).setSwipeEnabled(false);
        }
    }

    /**
     * Scans the players in list order and returns the first that shares the member's session id
     * or, failing that, its contact book item id; null ids never match. For example, a member with
     * session id 7 matches a player with session id 7, while a member with no session id and
     * contact item 3 matches a player whose contact item is 3.
     */
    private Player getPlayer(GroupMember member) {
        for (Player p : selectedPlayers) {
            if (member.getSessionId() != null && Objects.equals(member.getSessionId(), p.getSessionId())) {
                return p;
            } else if (member.getContactBookItemId() != null && Objects.equals(member.getContactBookItemId(), p.getContactBookItemId())) {
                return p;
            }
        }
        return null;
    }

    /**
     * Falls back to "No Name" when the stored name is null or empty, so dialogs and initials
     * always get some text.
     */
    private String getMemberName(GroupMember groupMember) {
        String name = groupMember.getName(true);
        if (TextUtils.isEmpty(name))
            name = "No Name";
        return name;
    }

    private void removeGroupMember(final GroupMember groupMember) {
        // The last remaining organiser cannot be removed; the count is taken from the live member
        // list at the moment of the tap.
        if (groupMember.isAdmin() && getAdminCount() == 1) {
            Toasty.show(context, "Cannot remove the only organiser of the group");
            return;
        }

        // The network call only starts once the user confirms, and the progress dialog is created
        // inside that callback.
        context.showDialog("", "Remove " + getMemberName(groupMember) + " from group?", (dialog, which) -> {
            final ProgressDialog progressDialog = ProgressDialog.show(context, "", "Removing member, please wait...");

            Api.Groups.removeGroupMember(group.getId(), groupMember.getId(), new ServerResponse() {
                @Override
                public void onSuccess(int statusCode, JSON json, Headers headers) {
                    Analytics.logEvent("group", "group_members_removed", 1L);
                    // Removing from the adapter's list inside a Realm transaction removes the
                    // member from the group's list, and auto-update then drops the row.
                    DB.executeTask(db -> {
                        db.getRealm().beginTransaction();
                        getData().remove(groupMember);
                        db.getRealm().commitTransaction();
                    });

                    // The database change above has already happened; only the UI steps are
                    // skipped once the activity has stopped running.
                    if (context == null || !context.isRunning()) {
                        return;
                    }
                    context.closeDialog(progressDialog);

                    // When the last member has gone, the activity swaps the list for its empty
                    // view.
                    if (group.getGroupMembers().size() == 0)
                        context.showEmptyView();

                    Toasty.show(context, context.getString(R.string.activity_edit_group_member_removed));
                }

                @Override
                public void onFailure(int statusCode, JSON json, Headers headers) {
                    if (context == null || !context.isRunning()) {
                        return;
                    }
                    context.closeDialog(progressDialog);
                    Toasty.show(context, "Could not remove member");
                }
            });
        }, null);
    }

    private View.OnClickListener removeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            GroupMember groupMember = (GroupMember) v.getTag();
            removeGroupMember(groupMember);
        }
    };

    /**
     * Opens the member menu for registered members in normal mode; rows without a session id have
     * no listener or tag.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            SwipeLayout layout = (SwipeLayout) v;

            // A tap on a row that is open or partly swiped does not open the menu, because that
            // tap serves to close the swipe.
            if (layout.getOpenStatus() != SwipeLayout.Status.Close)
                return;

            final GroupMember m = (GroupMember) v.getTag();
            String name = getMemberName(m);
            final Long userId = m.getSessionId();

            if (userId == null)
                return;

            if (m.isAdmin()) {
                // With a single organiser the menu is skipped and the profile opens directly, so
                // the last organiser cannot be demoted from here.
                if (getAdminCount() == 1) {
                    launchProfile(userId);
                    return;
                }

                // Organiser menu titled with the member's name; any index other than 0 or 2,
                // including 1, asks to remove organiser rights.
                ListDialog.newInstance()
                        .setTitle(name)
                        .setItems(context.getResources().getStringArray(R.array.group_remove_organiser_choices))
                        .setListener(new ListDialog.Listener() {
                            @Override
                            public void onListItemSelected(int listItemIndex, ListDialogItem listDialogItem) {
                                // Index 0 of the choices array must be the profile entry, 1 the
                                // organiser change and 2 the removal, so the array order must
                                // match this switch.
                                switch (listItemIndex) {
                                    case 0:
                                        launchProfile(userId);
                                        break;
                                    case 2:
                                        removeGroupMember(m);
                                        break;
                                    default:
                                        confirmRemoveOrganiser(m);
                                        break;
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        })
                        .show(context);
            } else {
                // Menu for ordinary members; the default branch asks to make them an organiser,
                // with the same index order as the organiser menu.
                ListDialog.newInstance()
                        .setItems(context.getResources().getStringArray(R.array.group_set_organiser_choices))
                        .setListener(new ListDialog.Listener() {
                            @Override
                            public void onListItemSelected(int listItemIndex, ListDialogItem listDialogItem) {
                                switch (listItemIndex) {
                                    case 0:
                                        launchProfile(userId);
                                        break;
                                    case 2:
                                        removeGroupMember(m);
                                        break;
                                    default:
                                        confirmSetOrganiser(m);
                                        break;
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .show(context);
            }
        }
    };

    /**
     * Toggles a member's place in the invited list; by the time onClick runs the checkbox has
     * already changed, so isChecked is the new state.
     */
    private View.OnClickListener addPlayerClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            CheckBox box = (CheckBox) v;
            GroupMember member = (GroupMember) box.getTag();
            // A box without a member tag is ignored; tags are set only on rows with no matching
            // player.
            if (member == null)
                return;
            if (box.isChecked())
                invitedMembersList.add(member);
            else
                invitedMembersList.remove(member);
        }
    };

    /**
     * Texts the app invitation to a contact: no numbers gives a toast, one number sends at once,
     * and several open a picker.
     */
    private View.OnClickListener inviteClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Contact contact = (Contact) v.getTag();

            final List<String> numbers = contact.getNumbers();

            if (numbers.size() == 0) {
                Toasty.show(context, "Contact has no phone number");
                return;
            }

            final String message = context.getString(R.string.app_invite_share_text);

            // With two or more numbers the picked index maps straight back into the same list
            // shown in the dialog.
            if (numbers.size() > 1)
                ListDialog.newInstance()
                        .setTitle("Select number")
                        .setItems(numbers)
                        .setListener(new ListDialog.Listener() {
                            @Override
                            public void onListItemSelected(int listItemIndex, ListDialogItem listDialogItem) {
                                SmsUtils.sendTo(context, numbers.get(listItemIndex), message);
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .show(context);
            else
                SmsUtils.sendTo(context, numbers.get(0), message);
        }
    };

    /**
     * Returns the adapter's own list, not a copy, so callers' changes show up at the next bind.
     */
    public List<Player> getSelectedPlayers() {
        return selectedPlayers;
    }

    /**
     * Only the reference is replaced; no notify call is made here, so rows already on screen keep
     * their status text until they are bound again.
     */
    public void setSelectedPlayers(List<Player> selected) {
        selectedPlayers = selected;
    }

    /**
     * Counts members whose isAdmin field is true with a Realm query on the live list, e.g. two
     * organisers among five members gives 2.
     */
    public long getAdminCount() {
        return getData().where().equalTo("isAdmin", true).count();
    }

    /**
     * Returns the live invited list, or null outside event mode.
     */
    public ArrayList<GroupMember> getInvitedMembers() {
        return invitedMembersList;
    }

    /**
     * Looks up each row's child views once per inflated layout so binding can reuse them on every
     * recycle.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameTextView;
        TextView organiserTextView;
        TextView dateTextView;

        CircleImageView imageView;
        FancyButton deleteButton;
        FancyButton inviteButton;
        View inviteView;
        CheckBox addPlayerCheckBox;

        public ViewHolder(View itemView) {
            super(itemView);

            nameTextView = itemView.findViewById(R.id.groupMemberChildItemNameTextView);
            organiserTextView = itemView.findViewById(R.id.groupMemberChildItemOrganiserTextView);
            imageView = itemView.findViewById(R.id.groupMemberChildItemImageView);
            deleteButton = itemView.findViewById(R.id.editGroupItemRemoveButton);
            addPlayerCheckBox = itemView.findViewById(R.id.editGroupAddPlayerCheckBox);
            inviteView = itemView.findViewById(R.id.groupMemberChildItemInviteView);
            inviteButton = itemView.findViewById(R.id.groupMemberChildItemInviteButton);
            dateTextView = itemView.findViewById(R.id.groupMemberChildItemDateTextView);
        }
    }
}
