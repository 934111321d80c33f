/*
 * Shows a group's people in sections chosen by key (admins, join requests, invites and members)
 * and lets an admin act on rows through dialogs that call the server. Each bind picks the row's
 * click listener from mIsAdmin and the section key. The listeners open a ListDialog or a
 * RequestToJoinDialog, which lead to toggleAdmin, removeFromClub or respondToRequest. Their server
 * callbacks update the shared state mIsAdmin, mAdminCount and mUpdating and move or remove items
 * between the base adapter's sections. Every callback first checks that the activity is still
 * running and otherwise does nothing.
 */
package com.brivonor.letsplay.activity.group.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.organisation.OrganisationMembersActivity;
import com.brivonor.letsplay.activity.user.ProfileActivity;
import com.brivonor.letsplay.adapter.AbstractSectionedRecyclerAdapter;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.ui.dialog.ListDialog;
import com.brivonor.letsplay.ui.dialog.RequestToJoinDialog;
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.util.ActionCallbackWithResult;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.squareup.picasso.Picasso;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import okhttp3.Headers;

public class GroupMembersAdapter2 extends AbstractSectionedRecyclerAdapter<Integer, GroupMember>
{
    /**
     * Read once when the adapter is built; isMe compares each member's session id against it.
     */
    private long myId = Preferences.getCurrentUserId();
    /**
     * Decides which click listener each bind attaches, and can change while the screen is open
     * when the user changes their own admin status or removes themself.
     */
    private boolean mIsAdmin;
    /**
     * Counted from the admins section at construction, then kept in step by toggleAdmin and
     * removeFromClub; both refuse to take away the last admin.
     */
    private int mAdminCount;
    /**
     * Requests whose answer is still on its way. The row that shows one of them, whichever holder
     * it is bound to, shows the progress bar in place of its icon.
     */
    private final Set<GroupMember> mUpdating = new HashSet<>();

    /**
     * Attached in admin mode to rows outside the request and invite sections; the row tag holds
     * the member written at bind time.
     */
    private final View.OnClickListener mAdminClickListener = v ->
    {
        final GroupMember member = (GroupMember)v.getTag();
        // The member's current admin status picks one of two resource arrays; both are handled
        // with the same index mapping below.
        final String[] array = Utils.getArray(v.getContext(), member.isAdmin() ?
                R.array.group_remove_organiser_choices :
                R.array.group_set_organiser_choices);

        ListDialog.newInstance()
                .setItems(array)
                .setTitle(member.getName(false))
                .setListener(new ListDialog.Listener()
                {
                    @Override
                    public void onListItemSelected(final int index, final ListDialogItem item)
                    {
                        // Index 0 opens the profile, 1 toggles admin status and any later index
                        // removes the member, so both arrays must keep that order.
                        if (index == 0)
                        {
                            ProfileActivity.launch(context, member.getSessionId());
                        }
                        else if (index == 1)
                        {
                            toggleAdmin(member);
                        }
                        else
                        {
                            removeFromClub(member);
                        }
                    }

                    @Override
                    public void onCancel()
                    {
                    }
                })
                .show(context);
    };

    /**
     * For viewers who are not admins, every row only opens the member's profile by session id.
     */
    private final View.OnClickListener mMemberClickListener = v ->
    {
        final GroupMember member = (GroupMember)v.getTag();
        ProfileActivity.launch(v.getContext(), member.getSessionId());
    };

    /**
     * Request rows are tagged with their ViewHolder instead of the member, so the section and
     * position recorded at bind time locate the item. Both are read at the tap: by the time the
     * answer comes the holder may show another row.
     */
    private final View.OnClickListener mRequestClickListener = v ->
    {
        final ViewHolder holder = (ViewHolder)v.getTag();
        final int section = holder.section;
        final GroupMember member = getDataItem(section, holder.position);

        RequestToJoinDialog dialog = RequestToJoinDialog.newInstance(member.getName(false));
        dialog.dismissOnStop(true);
        dialog.setCallback(accept ->
        {
            // The entry makes the next bind swap the row icon for the progress bar.
            // notifyItemChanged forces that rebind.
            mUpdating.add(member);
            notifyItemChanged(getAbsolutePosition(member));
            respondToRequest(member, accept, success ->
            {
                // Cleared before branching so that the next rebind of this item, after the move,
                // the removal or the explicit notify below, shows the icon again.
                mUpdating.remove(member);
                if (success)
                {
                    if (accept)
                    {
                        // An accepted request becomes an ordinary member placed at the top of the
                        // members section.
                        moveItemToStart(member, section, getSectionForKey(OrganisationMembersActivity.SECTION_MEMBERS));
                        context.toast(member.getName(false) + " is now a member");
                    }
                    else
                    {
                        // A declined request just leaves the section it was tapped in.
                        removeItem(section, member);
                        context.toast("Declined request");
                    }
                }
                else
                {
                    // The item stayed where it was, so its position is looked up again, since
                    // other rows may have shifted during the wait, and rebound without the
                    // progress bar.
                    notifyItemChanged(getAbsolutePosition(member));
                    context.toast("Failed to respond to request");
                }
            });
        });

        dialog.show(context, null);
    };

    public GroupMembersAdapter2(BaseActivity context, DataTable<Integer, GroupMember> data, boolean isAdmin, Callback callback)
    {
        super(context, data, true);

        mIsAdmin = isAdmin;
        mAdminCount = data.getRowSize(OrganisationMembersActivity.SECTION_ADMINS);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType)
    {
        // Headers are plain TextViews built in code; all their styling is applied at bind time.
        final TextView view = new TextView(parent.getContext());
        return new GroupViewHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder _holder, int section)
    {
        final TextView tv = (TextView)_holder.itemView;
        // Layout params and styling are reapplied on every bind, so a recycled header needs
        // nothing from its creation.
        tv.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        final int padding = Units.dpToPx(8);
        tv.setBackgroundColor(Utils.getColor(R.color.milwalkee_blue));
        tv.setTextColor(Color.WHITE);
        tv.setPadding(padding, padding, padding, padding);
        tv.setAllCaps(true);

        // The title follows the section's key, not its index; any key other than the three named
        // ones reads "Members".
        final int key = getKey(section);
        tv.setText(key == OrganisationMembersActivity.SECTION_ADMINS ? "Admins"
                : key == OrganisationMembersActivity.SECTION_JOIN_REQUESTS ? "Join Requests"
                : key == OrganisationMembersActivity.SECTION_INVITES ? "Invites Sent"
                : "Members");
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType)
    {
        final View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.group_member_list_item_2,
                parent,
                false
        );

        return new ViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder _holder, int section, int position)
    {
        _holder.itemView.getContext();
        final ViewHolder holder = (ViewHolder)_holder;
        // Stored for mRequestClickListener, which finds the item again from these two values.
        holder.section = section;
        holder.position = position;

        final GroupMember member = getDataItem(section, position);
        String name = member.getName(false);
        holder.nameTextView.setText(name);
        holder.profileImageView.setText(Utils.getInitials(name));

        // Only non-default avatars are loaded; otherwise any load still pending for this recycled
        // view is cancelled so an earlier member's picture cannot arrive on this row.
        if (Utils.isNonDefaultAvatar(member.getAvatarUrl()))
        {
            Picasso.get().load(member.getAvatarUrl()).noPlaceholder().into(holder.profileImageView);
        }
        else
        {
            Picasso.get().cancelRequest(holder.profileImageView);
        }

        // The lookup uses GroupMember's equals and hashCode; a member in mUpdating keeps the
        // progress bar through every rebind until its answer arrives.
        holder.isUpdating = mUpdating.contains(member);
        holder.imageView.setVisibility(holder.isUpdating ? View.GONE : View.VISIBLE);
        holder.progressBar.setVisibility(holder.isUpdating ? View.VISIBLE : View.GONE);

        // The member is the default tag; request rows overwrite it with the holder just below,
        // since their listener expects a ViewHolder.
        _holder.itemView.setTag(member);
        final int key = getKey(section);

        // For admins, request rows open the accept/decline dialog, invite rows (key 10) have any
        // listener of a recycled row cleared, and every other row opens the admin menu. Non-admins
        // always open the profile.
        if (mIsAdmin)
        {
            if (key == OrganisationMembersActivity.SECTION_JOIN_REQUESTS) // requests
            {
                _holder.itemView.setTag(_holder);
                _holder.itemView.setOnClickListener(mRequestClickListener);
            }
            else if (key != OrganisationMembersActivity.SECTION_INVITES) // invites
            {
                _holder.itemView.setOnClickListener(mAdminClickListener);
            }
            else
            {
                _holder.itemView.setOnClickListener(null);
            }
        }
        else
        {
            _holder.itemView.setOnClickListener(mMemberClickListener);
        }
    }

    private boolean isMe(GroupMember member)
    {
        // Compares boxed values, so a null session id simply never matches instead of throwing.
        return Objects.equals(member.getSessionId(), myId);
    }

    private void removeFromClub(final GroupMember member)
    {
        // mIsAdmin can change after a row's listener was attached, so it is checked again when the
        // action runs.
        if (!mIsAdmin)
        {
            context.toast("Not an admin");
            return;
        }

        // Example: with mAdminCount at 2 one admin can be removed, the count then drops to 1 and
        // removing the other is refused. Members who are not admins are never blocked here.
        if (member.isAdmin() && mAdminCount == 1)
        {
            context.toast("Cannot remove the last admin");
            return;
        }

        Api.Groups.removeGroupMember(member.getGroupId(), member.getId(), new ServerResponse()
        {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers)
            {
                // Once the activity has stopped running the result is dropped, leaving the list
                // and the counters unchanged.
                if (context == null || !context.isRunning())
                {
                    return;
                }

                context.toast(String.format("Removed %s from club", member.getName(false)));
                // The member's own flag picks the section the item is removed from: admins or
                // members.
                removeItem(getSectionForKey(member.isAdmin() ? OrganisationMembersActivity.SECTION_ADMINS : OrganisationMembersActivity.SECTION_MEMBERS), member);

                if (member.isAdmin())
                {
                    mAdminCount--;
                }

                // Removing yourself ends your admin rights, so rows bound afterwards get the
                // profile-only listener.
                if (isMe(member))
                {
                    mIsAdmin = false;
                }
            }

            @Override
            public void onFailure(int statusCode, JSON error, Headers headers)
            {
                if (context == null || !context.isRunning())
                {
                    return;
                }

                context.toast("Failed to remove member");
            }
        });
    }

    private void toggleAdmin(final GroupMember member)
    {
        if (!mIsAdmin)
        {
            context.toast("Not an admin");
            return;
        }

        // Only demoting the sole admin is refused; promoting someone while mAdminCount is 1 goes
        // ahead and raises it to 2.
        if (mAdminCount == 1 && member.isAdmin())
        {
            context.toast("Cannot remove the last admin");
            return;
        }

        // The requested new state; the member object itself changes only after the server
        // confirms.
        final boolean admin = !member.isAdmin();

        Api.Groups.setAdmin(admin, member.getGroupId(), member.getId(), new ServerResponse()
        {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers)
            {
                if (context == null || !context.isRunning())
                {
                    return;
                }

                member.setAdmin(admin);

                // Changing your own status updates mIsAdmin, which decides the listeners of later
                // binds.
                if (isMe(member))
                {
                    mIsAdmin = admin;
                }

                // A promoted member goes to the end of the admins section and a demoted one to the
                // start of the members section, with the count following each move.
                if (admin)
                {
                    mAdminCount++;
                    moveItemToEnd(member, getSectionForKey(OrganisationMembersActivity.SECTION_MEMBERS), getSectionForKey(OrganisationMembersActivity.SECTION_ADMINS));
                }
                else
                {
                    mAdminCount--;
                    moveItemToStart(member, getSectionForKey(OrganisationMembersActivity.SECTION_ADMINS), getSectionForKey(OrganisationMembersActivity.SECTION_MEMBERS));
                }
            }

            @Override
            public void onFailure(int statusCode, JSON error, Headers headers)
            {
                if (context == null || !context.isRunning())
                {
                    return;
                }

                context.toast(admin ? "Failed to make admin" : "Failed to remove admin");
            }
        });
    }

    public interface Callback
    {
        void onAdminToggled(GroupMember member);

        void onMemberAdded(GroupMember member);

        void onMemberRemoved(GroupMember member);
    }

    /**
     * Empty bodies let an implementer override only the events it needs.
     */
    static class CallbackAdapter implements Callback
    {
        @Override
        public void onAdminToggled(GroupMember member)
        {
        }

        @Override
        public void onMemberAdded(GroupMember member)
        {
        }

        @Override
        public void onMemberRemoved(GroupMember member)
        {
        }
    }

    /**
     * Reports true or false through the callback. Nothing is reported once the activity has
     * stopped running, so the request then stays marked as updating.
     */
    private void respondToRequest(final GroupMember request, boolean accept, final ActionCallbackWithResult<Boolean> callback)
    {
        // A request is answered with the requester's session id, while removal and admin changes
        // send the member id.
        Api.Groups.respondToRequest(request.getGroupId(), request.getSessionId(), accept, new ServerResponse()
        {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers)
            {
                if (context == null || !context.isRunning())
                {
                    return;
                }

                // An accepted request answers with the new member: its id is what later admin
                // actions on this row send.
                if (accept)
                {
                    request.setId(response.getLong("id", 0L));
                }
                callback.onActionComplete(true);
            }

            @Override
            public void onFailure(int statusCode, JSON error, Headers headers)
            {
                if (context == null || !context.isRunning())
                {
                    return;
                }

                callback.onActionComplete(false);
            }
        });
    }

    @Override
    public DataTable.SearchFilter<GroupMember> getSearchFilter()
    {
        return null;
    }

    @Override
    protected boolean hasFooterInSection(int section)
    {
        // No section has a footer, so the footer holder methods below are stubs.
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType)
    {
        return null;
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section)
    {
    }

    /**
     * section, position and isUpdating are written by the adapter at bind time; click listeners
     * read section and position. isUpdating mirrors whether the bound item awaits an answer.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Filled by the generated GroupMembersAdapter2$ViewHolder_ViewBinding through
         * ButterKnife.bind in the constructor.
         */
        @BindView(R.id.groupMemberCircleImageView) CircleImageView profileImageView;
        @BindView(R.id.groupMemberNameTextView) TextView nameTextView;
        @BindView(R.id.groupMemberImageView) ImageView imageView;
        @BindView(R.id.groupMemberProgressBar) ProgressBar progressBar;
        public int section, position;
        public boolean isUpdating = false;

        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the header TextView built in code; it keeps no fields of its own.
     */
    private static class GroupViewHolder extends RecyclerView.ViewHolder
    {
        public GroupViewHolder(View itemView)
        {
            super(itemView);
        }
    }
}
