/*
 * Shows a confirmation dialog for claiming a reward offer in a chosen variant, optionally shipped
 * to a saved address, and sends the claim to the server. onCreate reads offer, variant and address
 * from the arguments, and onViewCreated fills the title, cost, variant and address rows from them.
 * Tapping claim locks the buttons and cancellation and calls Api.Rewards.claim. The response then
 * switches the dialog to a success state, whose button only dismisses, or to a retry state that
 * re-enables the buttons. The callback set through setActionCallback receives true only on
 * success.
 */
package com.brivonor.letsplay.activity.rewards.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivonor.letsplay.R
import com.brivonor.letsplay.activity.rewards.model.RewardOffer
import com.brivonor.letsplay.activity.rewards.model.RewardVariant
import com.brivonor.letsplay.core.user.UserAddress
import com.brivonor.letsplay.databinding.DialogRewardsConfirmClaimBinding
import com.brivonor.letsplay.net.ServerResponse
import com.brivonor.letsplay.net.api.Api
import com.brivonor.letsplay.ui.Toasty
import com.brivonor.letsplay.ui.dialog.BaseDialogFragment
import com.brivonor.letsplay.util.ActionCallbackWithResult
import com.brivonor.letsplay.util.JSON
import com.brivonor.letsplay.util.Units
import com.brivonor.letsplay.util.Utils
import com.squareup.picasso.Picasso
import okhttp3.Headers

/**
 * Meant to be built through newInstance, so offer, variant and address arrive in the arguments
 * bundle and are restored with it when the fragment is recreated.
 */
class RewardsConfirmClaimDialog : BaseDialogFragment() {

    /**
     * Assigned in onViewCreated; claim, claimSuccess and claimFailed all read it, so they may only
     * run after the view exists.
     */
    private lateinit var binding: DialogRewardsConfirmClaimBinding

    /**
     * Optional; onActionComplete(true) is called after a successful claim and never on failure.
     */
    private var callback: ActionCallbackWithResult<Boolean>? = null

    private var offer: RewardOffer? = null
    private var variant: RewardVariant? = null
    private var address: UserAddress? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 16dp is converted to pixels for the dialog's rounded corners.
        cornerRadius = Units.dpToPx(16F)

        // These keys must match the ones written in newInstance.
        offer = arguments?.getParcelable("offer")
        variant = arguments?.getParcelable("variant")
        address = arguments?.getParcelable("address")

        // A missing offer or variant, or a shipping offer without an address, dismisses the dialog
        // before its view is filled.
        if (offer == null || variant == null) dismiss()
        if (offer?.requiresShipping == true && address == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_rewards_confirm_claim, parent, false)

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        binding = DialogRewardsConfirmClaimBinding.bind(view)
        with(binding) {
            backButton.setOnClickListener {
                dismiss()
            }

            claimButton.setOnClickListener {
                claim()
            }

            Picasso.get().load(offer?.defaultImageUrl).into(offerImageView)

            titleTextView.text = offer!!.name
            // The price and name fill the rewards_claim_cost format in that order.
            messageTextView.text = getString(R.string.rewards_claim_cost, offer!!.price, offer!!.name)
            variantTextView.text = Utils.fromHtml(getString(R.string.rewards_claim_variant, variant?.name))

            // The address row depends only on requiresShipping, so an address passed with a
            // non-shipping offer stays hidden.
            if (offer!!.requiresShipping) {
                addressTextView.visibility = View.VISIBLE
                addressTextView.text = Utils.fromHtml(getString(R.string.rewards_claim_address, address?.fullName))
            } else {
                addressTextView.visibility = View.GONE
            }
        }
    }

    fun setActionCallback(callback: ActionCallbackWithResult<Boolean>) : RewardsConfirmClaimDialog {
        this.callback = callback
        return this
    }

    private fun claimSuccess() {
        // The server reply may come after the fragment is detached, and getString needs an
        // attached fragment.
        if (!isAdded) return

        with(binding) {
            claimCompleteAnimationView.visibility = View.VISIBLE
            claimCompleteAnimationView.playAnimation()

            messageTextView.text = "Congrats!\nPlease wait patiently for your order to arrive."

            titleTextView.text = "Order Complete!"
            // The back button is hidden once the claim succeeds, so the done button is the only
            // way out.
            backButton.visibility = View.GONE

            // claim() disabled this button, so it is enabled again here, and its listener is
            // replaced so a second tap dismisses instead of claiming again.
            claimButton.isEnabled = true
            claimButton.setBackgroundColor(Utils.getColor(R.color.happy_green))
            claimButton.setOnClickListener {
                dismiss()
            }

            claimButton.text = getString(R.string.txt_done)

            offerView.setBackgroundResource(R.drawable.claims_green_background)
        }
    }

    private fun claimFailed(res: JSON) {
        if (!isAdded) return

        with(binding) {
            // Both buttons come back so the user can retry or leave.
            claimButton.isEnabled = true
            backButton.isEnabled = true

            // The claim button keeps its claim() listener, so tapping retry sends a new request.
            claimButton.text = getString(R.string.txt_retry)
            claimButton.setBackgroundColor(Utils.getColor(R.color.rat_jaw_red))

            // The message comes from the response, with the generic error string passed as the
            // fallback.
            Toasty.show(Utils.getErrorMessage(res, getString(R.string.error)))
        }
    }

    private fun claim() {
        with(binding) {
            // Both buttons are disabled and cancelling is blocked while the request runs, so the
            // claim cannot be sent twice or the dialog closed mid-request.
            claimButton.isEnabled = false
            backButton.isEnabled = false

            claimButton.text = "Claiming..."

            isCancelable = false
        }

        // For an offer without shipping, address may be null, and then a null address id is sent.
        Api.Rewards.claim(offer!!.id, variant!!.id, address?.id, object : ServerResponse {
            override fun onSuccess(code: Int, response: JSON, headers: Headers) {
                if (!isAdded) return
                // The caller is told before the success view is drawn.
                callback?.onActionComplete(true)
                claimSuccess()
            }

            override fun onFailure(code: Int, response: JSON, headers: Headers) {
                if (!isAdded) return
                claimFailed(response)
            }
        })
    }

    override fun getLayoutId(): Int = 0

    companion object {
        /**
         * address may be null only for offers that do not require shipping; otherwise onCreate
         * dismisses the dialog.
         */
        fun newInstance(
            offer: RewardOffer,
            variant: RewardVariant,
            address: UserAddress?
        ): RewardsConfirmClaimDialog {
            val frag = RewardsConfirmClaimDialog()

            val args = Bundle()
            args.putParcelable("offer", offer)
            args.putParcelable("variant", variant)
            args.putParcelable("address", address)

            frag.arguments = args

            return frag
        }
    }

}
