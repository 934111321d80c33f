/*
 * Shows reward history entries in a RecyclerView using two row layouts: entries with a claim event
 * get a claim row, and all others get a points row. getItemViewType picks the type from
 * claimEvent, and onCreateViewHolder inflates the matching binding. onBindViewHolder then
 * dispatches on the holder's class to the matching render method. The adapter reads entries by
 * position only, so a different list is shown by creating a new adapter.
 */
package com.brivonor.letsplay.activity.rewards.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.brivonor.letsplay.R
import com.brivonor.letsplay.activity.rewards.model.RewardEntry
import com.brivonor.letsplay.databinding.LogsClaimsListItemBinding
import com.brivonor.letsplay.databinding.LogsPointsListItemBinding
import com.brivonor.letsplay.util.Utils
import com.squareup.picasso.Picasso

/**
 * onCreateViewHolder only compares against VIEW_CLAIM, so any other type value inflates a points
 * row.
 */
private const val VIEW_CLAIM  = 0
private const val VIEW_POINTS = 1

class LogsAdapter(val entries: List<RewardEntry>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class ClaimsViewHolder(val binding: LogsClaimsListItemBinding): RecyclerView.ViewHolder(binding.root)
    class PointsViewHolder(val binding: LogsPointsListItemBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_CLAIM) ClaimsViewHolder(LogsClaimsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else PointsViewHolder(LogsPointsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entry = entries[position]
        if (holder is ClaimsViewHolder) renderClaim(holder, entry)
        else if (holder is PointsViewHolder) renderPoints(holder, entry)
    }

    override fun getItemCount() = entries.size

    override fun getItemViewType(position: Int) = if (entries[position].claimEvent != null) VIEW_CLAIM else VIEW_POINTS

    private fun renderPoints(holder: PointsViewHolder, entry: RewardEntry) {
        val operator = if (entry.credit) '+' else '-'
        val color    = Utils.getColor(if (entry.credit) R.color.blue else R.color.rat_jaw_red)
        holder.binding.run {
            pointsView.setBackgroundColor(color)
            // A credit of 25 shows "+25" on blue, and a debit of 25 shows "-25" on red.
            pointsTextView.text = String.format("%c%d", operator, entry.amount)
            if (entry.action != null)
                   // An action whose reward has no name shows an empty title. Entries without an
                   // action show their comment instead.
                   titleTextView.text = entry.action!!.reward.name ?: ""
            else   titleTextView.text = entry.comment
        }
    }

    private fun renderClaim(holder: ClaimsViewHolder, entry: RewardEntry) {
        // The !! relies on getItemViewType sending only entries with a non-null claimEvent to
        // claim rows.
        val offer = entry.claimEvent!!.offer
        val context = holder.itemView.context
        // A recycled row may still have a pending load from its previous entry. Cancelling it
        // stops that older image from landing on this offer.
        Picasso.get().cancelRequest(holder.binding.claimImageView)
        // With no image URL, the drawable is cleared so a recycled row does not keep the previous
        // offer's picture.
        if (!Utils.isEmpty(offer.defaultImageUrl))
            Picasso.get().load(offer.defaultImageUrl).into(holder.binding.claimImageView)
        else holder.binding.claimImageView.setImageDrawable(null)
        holder.binding.run {
            offerTextView.text = offer.name
            claimPointsTextView.text = String.format("-%d", offer.price)
        }
    }
}
