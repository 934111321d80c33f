/*
 * Shows a bottom sheet that loads one reward claim by its id, lists the claim's events and lets
 * the user send a message on that claim. The id comes in through the arguments that newInstance
 * sets, and onCreate reads it. onViewCreated wires the loading view and fetches the claim, and a
 * successful fetch feeds setup, which fills the list and arms the send button. sendMessage posts
 * the text and runs setup again with the claim the server returns. Every network callback returns
 * early once the fragment is no longer added, so the binding and dismiss are not used after
 * detachment.
 */
package com.brivonor.letsplay.activity.rewards.ui.claims

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivonor.letsplay.R
import com.brivonor.letsplay.activity.rewards.model.RewardClaim
import com.brivonor.letsplay.databinding.DialogClaimEventsBinding
import com.brivonor.letsplay.deserializer.RewardsClaimDeserializer
import com.brivonor.letsplay.net.ServerResponse
import com.brivonor.letsplay.net.api.Api
import com.brivonor.letsplay.ui.Toasty
import com.brivonor.letsplay.util.AdapterUtils
import com.brivonor.letsplay.util.JSON
import com.brivonor.letsplay.util.TextWatcherAdapter
import com.brivonor.letsplay.util.Utils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import okhttp3.Headers

class ClaimEventsDialog : BottomSheetDialogFragment() {

    /**
     * Assigned in onViewCreated, and both setup and the network callbacks read it, so none of them
     * may run before the view exists.
     */
    private lateinit var binding: DialogClaimEventsBinding

    /**
     * Zero means no usable id was passed, and onCreate treats that as an error.
     */
    private var claimId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle also yields 0, for example when the dialog is built without
        // newInstance.
        claimId = arguments?.getLong(ARG_CLAIM_ID) ?: 0
        if (claimId == 0L) {
            Toasty.show("Invalid claim id")
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_claim_events, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = DialogClaimEventsBinding.bind(view)
        binding.loadingView.run {
            setAutoLoadOnRetry(true)
            setSiblingViews(binding.eventsView)
            // Retry switches the loading view back to loading itself, then refetches with the same
            // stored id.
            retryButton.setOnClickListener {
                isLoading = true
                getClaim(claimId)
            }
        }

        // Initial fetch. A failure shows the retry view, while a body that cannot be parsed into a
        // claim dismisses the dialog.
        getClaim(claimId)
    }

    private fun getClaim(claimId: Long) {
        Api.Rewards.getClaim(claimId, object : ServerResponse {
            override fun onSuccess(code: Int, response: JSON, headers: Headers) {
                if (!isAdded) return
                val claim = RewardsClaimDeserializer.parse(response)
                if (claim != null) {
                    binding.loadingView.isLoading = false
                    setup(claim)
                } else {
                    Toasty.show("Claim does not exist")
                    dismiss()
                }
            }

            override fun onFailure(code: Int, response: JSON, headers: Headers) {
                if (!isAdded) return
                binding.loadingView.showRetryView()
            }
        })
    }

    private fun setup(claim: RewardClaim) {
        val latestEvent = claim.latestEvent
        // A claim with no latest event is shown as retryable instead of being rendered without a
        // status.
        if (latestEvent == null) {
            binding.loadingView.showRetryView()
            return
        }

        // The message prompt is hidden only once the latest event reports that it is complete.
        binding.messageView.visibility = if (latestEvent.isComplete()) View.GONE else View.VISIBLE

        binding.recyclerView.run {
            layoutManager = AdapterUtils.getVerticalLayoutManager(requireContext())
            adapter = ClaimEventsAdapter(claim.events)
        }
        // The send button is active only while the input has non-blank text. Blank text removes
        // its click listener and tints it grey, and any other text attaches a listener and tints
        // it blue.
        binding.editText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isBlank()) {
                    binding.sendImageView.setOnClickListener(null)
                    Utils.tint(binding.sendImageView, R.color.dark_grey)
                } else {
                    // The listener is replaced on every text change, so it always sends the text
                    // as it stood after the last edit.
                    binding.sendImageView.setOnClickListener { sendMessage(s.toString()) }
                    Utils.tint(binding.sendImageView, R.color.blue)
                }
            }
        })
    }

    /**
     * On success the returned claim re-renders the list. On failure a toast shows the text
     * Utils.getErrorMessage gives, with "Error occurred" as its fallback.
     */
    private fun sendMessage(message: String) {
        Api.Rewards.updateClaim(claimId, message, object : ServerResponse {
            override fun onSuccess(code: Int, response: JSON, headers: Headers) {
                if (!isAdded) return
                val claim = RewardsClaimDeserializer.parse(response)
                setup(claim)
                // Clearing the input fires afterTextChanged with blank text, which detaches the
                // send listener and greys the button.
                binding.editText.setText("")
            }

            override fun onFailure(code: Int, response: JSON, headers: Headers) {
                if (!isAdded) return
                Toasty.show(Utils.getErrorMessage(response, "Error occurred"))
            }
        })
    }

    companion object {

        /**
         * The id travels in the arguments bundle, which the framework keeps when it recreates the
         * fragment, and onCreate reads it back under ARG_CLAIM_ID.
         */
        fun newInstance(claimId: Long) = ClaimEventsDialog().apply {
            val args = Bundle()
            args.putLong(ARG_CLAIM_ID, claimId)
            arguments = args
        }
    }
}
