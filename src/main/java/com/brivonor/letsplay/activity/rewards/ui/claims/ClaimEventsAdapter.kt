/*
 * Shows a reward claim's event timeline in a RecyclerView using two row layouts. getItemViewType
 * picks a message row only for an UPDATED event by the current user that carries a non-empty
 * message; every other event gets a status row. onCreateViewHolder inflates the binding that
 * matches the type, and onBindViewHolder dispatches on the holder's class to fill it. Status rows
 * take their label and card color from getStatusTextAndColor.
 */
package com.brivonor.letsplay.activity.rewards.ui.claims

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivonor.letsplay.R
import com.brivonor.letsplay.activity.rewards.model.RewardClaimEvent
import com.brivonor.letsplay.activity.rewards.model.RewardClaimStatus
import com.brivonor.letsplay.databinding.DialogClaimEventsMessageListItemBinding
import com.brivonor.letsplay.databinding.DialogClaimEventsStatusListItemBinding
import com.brivonor.letsplay.util.Palette
import com.brivonor.letsplay.util.Preferences
import com.brivonor.letsplay.util.Time
import com.brivonor.letsplay.util.Utils
import com.squareup.picasso.Picasso

/**
 * View-type codes from getItemViewType; onCreateViewHolder builds a status row for any value other
 * than VIEW_MESSAGE.
 */
private const val VIEW_STATUS = 1

private const val VIEW_MESSAGE = 2

class ClaimEventsAdapter(
        val events: List<RewardClaimEvent>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read once when the adapter is constructed, so a later change of user is not seen by this
     * instance.
     */
    private val myId = Preferences.getCurrentUserId()
    private val palette = Palette()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == VIEW_MESSAGE) {
            val binding = DialogClaimEventsMessageListItemBinding.inflate(inflater, parent, false)
            return MessageViewHolder(binding)

        } else {
            val binding = DialogClaimEventsStatusListItemBinding.inflate(inflater, parent, false)
            return StatusViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MessageViewHolder) {
            showMessage(holder, position)
        } else {
            // The cast holds because onCreateViewHolder creates a StatusViewHolder for every view
            // type except VIEW_MESSAGE.
            showStatus(holder as StatusViewHolder, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val event = events[position]

        // Example: an UPDATED event by another user falls through to VIEW_STATUS even with a
        // message, as does an UPDATED event by the current user with an empty message.
        if (event.actor.id == myId && event.status == RewardClaimStatus.UPDATED) {
            if (!Utils.isEmpty(event.message)) return VIEW_MESSAGE
        }
        return VIEW_STATUS
    }

    override fun getItemCount() = events.size

    private fun showMessage(holder: MessageViewHolder, pos: Int) {
        val context = holder.itemView.context
        val event = events[pos]
        val avatarUrl = event.actor.avatarUrl

        holder.binding.apply {
            nameTextView.text = event.actor.name
            messageTextView.text = event.message
            timeTextView.text = Time.format(event.createdAt, "dd/MM/yy")

            // Initials are set before any image request, so they stay in place when there is no
            // avatar URL.
            imageView.text = Utils.getInitials(event.actor.name)
            // A recycled row may still have a load pending from an earlier event; cancelling it
            // keeps that image from landing on this actor's row.
            Picasso.get().cancelRequest(imageView)

            // Without an avatar URL no request is made.
            if (!Utils.isEmpty(avatarUrl)) {
                Picasso.get()
                    .load(event.actor.avatarUrl)
                    .into(imageView)
            }
        }
    }

    private fun showStatus(holder: StatusViewHolder, pos: Int) {
        val event = events[pos]
        val context = holder.itemView.context
        // Label and card color come as one Pair from getStatusTextAndColor.
        val (text, color) = getStatusTextAndColor(context, event.status)

        holder.binding.apply {
            // Hidden only for a blank message; a missing message keeps the view shown
            Utils.setVisible(event.message?.isBlank() != true, messageTextView)
            statusTextView.text = text
            cardView.setCardBackgroundColor(color)
            messageTextView.text = event.message
            timeTextView.text = Time.format(event.createdAt, "dd/MM/yy")
        }
    }

    /**
     * Maps a status string to a label and card color; CREATED and FULFILLED share green, both
     * cancelled statuses share the red that any unlisted status also gets with the unknown label.
     */
    private fun getStatusTextAndColor(context: Context, status: String) =
            when (status) {
                RewardClaimStatus.CREATED -> context.getString(R.string.claim_status_created_text) to palette.get(R.color.happy_green)
                RewardClaimStatus.PROCESSING -> context.getString(R.string.claim_status_processing_text) to palette.get(R.color.dark_grey)
                RewardClaimStatus.UPDATED -> context.getString(R.string.claim_status_updated_text) to palette.get(R.color.blue)
                RewardClaimStatus.CANCELLED_WITHOUT_REFUND -> context.getString(R.string.claim_status_cancelled_no_refund_text) to palette.get(R.color.rat_jaw_red)
                RewardClaimStatus.CANCELLED_WITH_REFUND -> context.getString(R.string.claim_status_cancelled_with_refund_text) to palette.get(R.color.rat_jaw_red)
                RewardClaimStatus.FUlFIlLED -> context.getString(R.string.claim_status_fulfilled_text) to palette.get(R.color.happy_green)
                RewardClaimStatus.ADDITIONAL_INFO_REQUIRED -> context.getString(R.string.claim_status_info_required_text) to palette.get(R.color.gate_yellow)
                else -> context.getString(R.string.claim_status_unknown) to palette.get(R.color.rat_jaw_red)
            }

    /**
     * The holders only keep their binding; all filling happens in showMessage and showStatus.
     */
    class MessageViewHolder(val binding: DialogClaimEventsMessageListItemBinding)
        : RecyclerView.ViewHolder(binding.root)

    class StatusViewHolder(val binding: DialogClaimEventsStatusListItemBinding)
        : RecyclerView.ViewHolder(binding.root)
}
