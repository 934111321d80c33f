package com.brivonor.letsplay.activity.friends.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.friends.callback.FriendRequestCallback;
import com.brivonor.letsplay.activity.invite.CustomItem;
import com.brivonor.letsplay.activity.invite.PlayerCallback;
import com.brivonor.letsplay.core.Person;
import com.brivonor.letsplay.core.group.GroupRequest;
import com.brivonor.letsplay.databinding.ActivityFriendsItemBinding;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.util.Palette;
import com.brivonor.letsplay.util.Utils;
import com.squareup.picasso.Picasso;
import com.xwray.groupie.GroupieViewHolder;

/**
 * Friends list row for one Person. Type 1 is a user who can be picked for a friend request, or
 * who has a request pending; type 2 is a contact without an account, who gets an invite button;
 * any other type is a plain row. A friend's row shows an arrow and opens on tap.
 */
public class FriendItem extends CustomItem<Person> {

    /**
     * Receives the row's long press: removing a friend, or adding a contact.
     */
    public interface ActionListener {
        void onAction(FriendItem item);
    }

    private final Person person;
    private final PlayerCallback playerCallback;
    private final FriendRequestCallback requestCallback;
    private View.OnClickListener clickListener;
    private View.OnClickListener inviteClickListener;
    private ActionListener actionListener;
    private GroupRequest request;
    private Palette palette;
    private String infoText;
    private int type;
    private boolean isFriend;
    private boolean isUpdating;

    public FriendItem(Person person, PlayerCallback playerCallback, FriendRequestCallback requestCallback) {
        super(person);
        this.person = person;
        this.playerCallback = playerCallback;
        this.requestCallback = requestCallback;
    }

    @Override
    public GroupieViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull GroupieViewHolder genericHolder, int position) {
        ViewHolder holder = (ViewHolder) genericHolder;
        ActivityFriendsItemBinding views = holder.views;
        Context context = holder.itemView.getContext();
        holder.isFriend = isFriend;

        views.friendItemNameTextView.setText(person.getName());
        views.friendItemInfoTextView.setText(infoText);
        views.friendItemInfoTextView.setVisibility(TextUtils.isEmpty(infoText) ? View.GONE : View.VISIBLE);
        views.friendItemArrowImageView.setVisibility(isFriend ? View.VISIBLE : View.GONE);
        bindAvatar(views);

        // Listeners of the row this view showed before are cleared first.
        views.friendItemCustomCheckBox.setOnCheckedChangeListener(null);
        views.friendItemInviteFancyButton.setOnClickListener(null);
        views.friendItemCustomCheckBox.setVisibility(View.GONE);
        views.friendItemInviteFancyButton.setVisibility(View.GONE);
        views.friendItemProgressBar.setVisibility(isUpdating ? View.VISIBLE : View.GONE);

        // The click listeners read the Person from the view's tag.
        holder.itemView.setTag(person);
        holder.itemView.setOnClickListener(clickListener);
        holder.itemView.setOnLongClickListener(actionListener == null ? null : v -> {
            actionListener.onAction(this);
            return true;
        });

        if (isUpdating) return;

        if (type == 2) {
            views.friendItemInviteFancyButton.setVisibility(View.VISIBLE);
            views.friendItemInviteFancyButton.setText(context.getString(R.string.txt_invite));
            views.friendItemInviteFancyButton.setTag(person);
            views.friendItemInviteFancyButton.setOnClickListener(inviteClickListener);
        } else if (type == 1 && !isFriend) {
            bindUser(holder, context);
        }
    }

    /**
     * A pending request shows a button to answer (received) or withdraw (sent) it. Without one the
     * user can be ticked for a new request.
     */
    private void bindUser(ViewHolder holder, Context context) {
        ActivityFriendsItemBinding views = holder.views;
        if (request != null && requestCallback != null) {
            boolean received = GroupRequest.TYPE_RECEIVED.equals(request.getState());
            views.friendItemInviteFancyButton.setVisibility(View.VISIBLE);
            views.friendItemInviteFancyButton.setText(received ? context.getString(R.string.txt_respond) : "Requested");
            views.friendItemInviteFancyButton.setOnClickListener(v -> {
                if (received) requestCallback.onRespond(this);
                else requestCallback.onCancel(this);
            });
        } else if (request == null && playerCallback != null) {
            views.friendItemCustomCheckBox.setVisibility(View.VISIBLE);
            views.friendItemCustomCheckBox.setChecked(playerCallback.hasPlayer(person));
            views.friendItemCustomCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) playerCallback.addPlayer(person);
                else playerCallback.removePlayer(person);
            });
            if (clickListener == null) {
                holder.itemView.setOnClickListener(v -> views.friendItemCustomCheckBox.toggle(true));
            }
        }
    }

    private void bindAvatar(ActivityFriendsItemBinding views) {
        Long sessionId = person.getSessionId();
        int fill = getColor(sessionId != null ? R.color.milwalkee_blue : R.color.grey);
        views.friendItemProfileCircleImageView.setTextAndFillColor(Utils.getInitials(person.getName()), fill);

        // Cancelling stops another person's picture from arriving late in this reused view.
        if (sessionId != null && !person.isDefaultAvatar()) {
            Picasso.get()
                    .load(Endpoint.avatar(sessionId))
                    .noPlaceholder()
                    .fit()
                    .centerCrop()
                    .into(views.friendItemProfileCircleImageView);
        } else {
            Picasso.get().cancelRequest(views.friendItemProfileCircleImageView);
        }
    }

    private int getColor(int colorRes) {
        return palette != null ? palette.get(colorRes) : Utils.getColor(colorRes);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_friends_item;
    }

    public Person getPerson() {
        return person;
    }

    public GroupRequest getRequest() {
        return request;
    }

    public void setRequest(GroupRequest request) {
        this.request = request;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIsFriend(boolean isFriend) {
        this.isFriend = isFriend;
    }

    public void setInfoText(String infoText) {
        this.infoText = infoText;
    }

    public void setPalette(Palette palette) {
        this.palette = palette;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setInviteClickListener(View.OnClickListener inviteClickListener) {
        this.inviteClickListener = inviteClickListener;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Shows a progress bar in place of the row's buttons while a request for it runs.
     */
    public void setUpdating(boolean updating) {
        this.isUpdating = updating;
        notifyChanged();
    }

    /**
     * Holds the row's views. isFriend tells the swipe handler which rows may be swiped away.
     */
    public static class ViewHolder extends GroupieViewHolder {
        public boolean isFriend;
        final ActivityFriendsItemBinding views;

        ViewHolder(View itemView) {
            super(itemView);
            views = ActivityFriendsItemBinding.bind(itemView);
        }
    }
}
