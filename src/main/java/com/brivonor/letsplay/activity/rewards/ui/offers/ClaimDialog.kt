/*
 * Shows one reward offer's image in a white dialog whose done button closes it. The offer travels
 * in the fragment arguments under ARG_OFFER: newInstanace puts it there, and onCreate reads it
 * back before onViewCreated uses it. If the offer is missing, the dialog dismisses itself.
 */
package com.brivonor.letsplay.activity.rewards.ui.offers

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.brivonor.letsplay.R
import com.brivonor.letsplay.activity.rewards.model.RewardOffer
import com.brivonor.letsplay.databinding.DialogRewardsClaimOfferBinding
import com.brivonor.letsplay.ui.dialog.BaseDialogFragment
import com.squareup.picasso.Picasso

class ClaimDialog : BaseDialogFragment() {
    private lateinit var offer: RewardOffer
    private lateinit var binding : DialogRewardsClaimOfferBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragment arguments survive re-creation of the fragment, so the offer is read back from
        // them instead of being held only in a field.
        val parcelable = arguments?.getParcelable<RewardOffer>(ARG_OFFER)
        if (parcelable != null) {
            offer = parcelable
        } else {
            dismiss()
        }
        background.setColor(Color.WHITE)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_rewards_claim_offer
    }

    override fun onViewCreated(view: View) {
        binding = DialogRewardsClaimOfferBinding.bind(view)
        // Relies on onCreate having already set offer from the arguments.
        Picasso.get().load(offer.defaultImageUrl).into(binding.offerImageView)
        binding.doneButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Use this factory rather than the constructor so that the offer reaches onCreate through
         * the arguments bundle.
         */
        fun newInstanace(offer: RewardOffer) : ClaimDialog {
            return ClaimDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_OFFER, offer)
                }
            }
        }
    }

}
