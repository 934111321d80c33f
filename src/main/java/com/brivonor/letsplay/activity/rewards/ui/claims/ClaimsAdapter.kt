/*
 * Binds a list of reward claims to rows that show the offer name, a status label, a coloured
 * background and the offer image. The label and the background both derive from the status of each
 * claim's latest event. Whichever row button is visible opens ClaimEventsDialog for that claim
 * through the supplied fragment manager. The offer image loads through Picasso when its URL is
 * valid, and is cleared otherwise.
 */
package com.brivonor.letsplay.activity.rewards.ui.claims

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.brivonor.letsplay.R
import com.brivonor.letsplay.activity.rewards.model.RewardClaim
import com.brivonor.letsplay.activity.rewards.model.RewardClaimStatus
import com.brivonor.letsplay.databinding.FragmentRewardsClaimsListItemBinding
import com.brivonor.letsplay.util.Palette
import com.brivonor.letsplay.util.Utils
import com.squareup.picasso.Picasso

class ClaimsAdapter(
    val claims: List<RewardClaim>,
    val fragmentManager: FragmentManager
) : RecyclerView.Adapter<ClaimsAdapter.ViewHolder>() {
    /**
     * One background per status group. ok is the default for any status that onBindViewHolder does
     * not match, such as CREATED, FUlFIlLED or a missing latest event.
     */
    private val ok = R.drawable.claims_green_background
    private val cancelled = R.drawable.claims_red_background
    private val processing = R.drawable.claims_grey_background
    private val info = R.drawable.claims_yellow_background
    private val updated = R.drawable.claims_blue_background
    private val palette: Palette = Palette()

    /**
     * A null or unrecognised status maps to an empty string, which blanks the status text of a
     * recycled row.
     */
    private fun getTextFor(context: Context, status: String?): String {
        return when (status) {
            RewardClaimStatus.CANCELLED_WITHOUT_REFUND -> context.getString(R.string.claim_status_cancelled_without_refund)
            RewardClaimStatus.FUlFIlLED -> context.getString(R.string.claim_status_fulfilled)
            RewardClaimStatus.ADDITIONAL_INFO_REQUIRED -> context.getString(R.string.claim_status_info_required)
            RewardClaimStatus.UPDATED -> context.getString(R.string.claim_status_updated)
            RewardClaimStatus.PROCESSING -> context.getString(R.string.claim_status_processing)
            RewardClaimStatus.CREATED -> context.getString(R.string.claim_status_created)
            RewardClaimStatus.CANCELLED_WITH_REFUND -> context.getString(R.string.claim_status_cancelled_with_refund)
            else -> ""
        }
    }

    class ViewHolder(val binding: FragmentRewardsClaimsListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(FragmentRewardsClaimsListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    /**
     * Every branch below sets the visibility and click listener of each button it touches, because
     * rows are recycled and a row must not keep the previous claim's state.
     */
    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val claim = claims[pos]
        val offer = claim.offer
        val claimEvent = claim.latestEvent
        val ctx = holder.itemView.context

        holder.binding.run {
            claimsTitleTextview.text = offer.name
            claimsStatusTextview.text = getTextFor(holder.itemView.context, claim.latestEvent?.status)
            // Starts as ok and is overridden only for the statuses matched below. For example,
            // PROCESSING gives the grey drawable and CANCELLED_WITH_REFUND gives the red one.
            var backgroundRes: Int = ok
            // Only ADDITIONAL_INFO_REQUIRED shows the add-details button instead of the progress
            // button. Both buttons open the same dialog for this claim's id.
            if (claimEvent?.status == RewardClaimStatus.ADDITIONAL_INFO_REQUIRED) {
                claimsProgressFancyButton.visibility = View.GONE
                claimsAddDetailsFancyButton.visibility = View.VISIBLE
                claimsAddDetailsFancyButton.setOnClickListener {
                    ClaimEventsDialog.newInstance(claim.id).show(fragmentManager, null)
                }
            } else {
                claimsAddDetailsFancyButton.visibility = View.GONE
                claimsProgressFancyButton.visibility = View.VISIBLE
                claimsProgressFancyButton.setOnClickListener {
                    ClaimEventsDialog.newInstance(claim.id).show(fragmentManager, null)
                }
            }
            when (claimEvent?.status) {
                RewardClaimStatus.UPDATED -> {
                    backgroundRes = updated
                }
                RewardClaimStatus.ADDITIONAL_INFO_REQUIRED -> {
                    backgroundRes = info
                }
                RewardClaimStatus.CANCELLED_WITH_REFUND, RewardClaimStatus.CANCELLED_WITHOUT_REFUND -> {
                    backgroundRes = cancelled
                }
                RewardClaimStatus.PROCESSING -> {
                    backgroundRes = processing
                }
            }
            claimsImageContainer.setBackgroundResource(backgroundRes)
            // For an invalid URL, any pending Picasso request on this view is cancelled, so a load
            // started for a previous binding cannot land in the recycled row, and then the image
            // is cleared.
            if (Utils.isValidUrl(offer.defaultImageUrl)) {
                Picasso
                    .get()
                    .load(offer.defaultImageUrl)
                    .noPlaceholder()
                    .fit()
                    .centerCrop()
                    .into(claimsImageView)
            } else {
                Picasso.get().cancelRequest(claimsImageView)
                claimsImageView.setImageDrawable(null)
            }
        }
    }

    /**
     * The count follows the list given at construction, so the adapter sees only changes made to
     * that same list.
     */
    override fun getItemCount(): Int = claims.size

}
