/*
 * Shows a friend request as one of two row layouts, chosen by whether the request's state equals
 * TYPE_RECEIVED, and binds its name, initials and buttons. Every tap goes through respond, which
 * marks the row as updating, so its buttons give way to a progress bar, and then hands the item to
 * the RequestCallback. Nothing in this class clears the updating flag, so the row stays busy until
 * setUpdating(false) is called from outside.
 */
package com.brivonor.letsplay.activity.friends.list;

import android.view.View;

import androidx.annotation.NonNull;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.friends.callback.RequestCallback;
import com.brivonor.letsplay.core.Person;
import com.brivonor.letsplay.core.group.GroupRequest;
import com.brivonor.letsplay.databinding.ActivityFriendsRequestReceivedItemBinding;
import com.brivonor.letsplay.databinding.ActivityFriendsRequestSentItemBinding;
import com.brivonor.letsplay.util.Utils;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

/**
 * Row for one friend request. A received request can be accepted or, from behind the swipe,
 * declined; a sent one can be withdrawn, which declines it too.
 */
public class RequestItem extends Item {

    private final GroupRequest request;
    private final RequestCallback callback;
    /**
     * True from a tap until setUpdating(false) is called; it hides the buttons and makes respond
     * drop further taps.
     */
    private boolean isUpdating;

    public RequestItem(GroupRequest request, RequestCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    public GroupRequest getRequest() {
        return request;
    }

    private boolean isReceived() {
        return GroupRequest.TYPE_RECEIVED.equals(request.getState());
    }

    @Override
    public int getLayout() {
        // Groupie uses the layout as the view type by default, so received and sent rows never
        // share a recycled view, and bind can safely bind the matching generated binding.
        return isReceived() ? R.layout.activity_friends_request_received_item
                : R.layout.activity_friends_request_sent_item;
    }

    @Override
    public void bind(@NonNull GroupieViewHolder viewHolder, int position) {
        Person person = request.getPerson();
        // A request without a person shows an empty name and initials taken from that empty name.
        String name = person != null ? person.getName() : "";
        int fill = Utils.getColor(R.color.milwalkee_blue);
        // INVISIBLE rather than GONE keeps the buttons' space, so the row does not shift while the
        // progress bar shows.
        int buttons = isUpdating ? View.INVISIBLE : View.VISIBLE;
        int progress = isUpdating ? View.VISIBLE : View.GONE;

        if (isReceived()) {
            ActivityFriendsRequestReceivedItemBinding views = ActivityFriendsRequestReceivedItemBinding.bind(viewHolder.itemView);
            views.requestReceivedItemNameTextView.setText(name);
            views.requestReceivedItemInfoTextView.setText("Wants to be your friend");
            views.requestReceivedItemProfileCircleImageView.setTextAndFillColor(Utils.getInitials(name), fill);
            views.requestReceivedProgressBar.setVisibility(progress);
            views.requestReceivedRespondFancyButton.setVisibility(buttons);
            views.requestReceivedRespondFancyButton.setOnClickListener(v -> respond(true));
            views.requestReceivedItemActionFancyButton.setOnClickListener(v -> respond(false));
        } else {
            ActivityFriendsRequestSentItemBinding views = ActivityFriendsRequestSentItemBinding.bind(viewHolder.itemView);
            views.requestSentItemNameTextView.setText(name);
            views.requestSentItemInfoTextView.setText("Request sent");
            views.requestSentItemProfileCircleImageView.setTextAndFillColor(Utils.getInitials(name), fill);
            views.requestSentProgressBar.setVisibility(progress);
            views.requestSentItemDeleteImageView.setVisibility(buttons);
            // Withdrawing a sent request goes through the same decline callback as refusing a
            // received one.
            views.requestSentItemDeleteImageView.setOnClickListener(v -> respond(false));
        }
    }

    /**
     * Ignores taps while an answer is already on its way.
     */
    private void respond(boolean accept) {
        if (isUpdating) return;
        // Set before the callback, so the row is already busy and ignores taps even if the answer
        // comes back at once.
        setUpdating(true);
        if (accept) callback.onAccepted(this);
        else callback.onDeclined(this);
    }

    public void setUpdating(boolean updating) {
        this.isUpdating = updating;
        notifyChanged();
    }
}
