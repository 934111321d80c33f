/*
 * Shows a dialog inviting the user to join the club held in the activity-scoped OrgViewModel, with
 * its name and avatar, and lets them accept, decline or decide later. Accept and decline lock the
 * buttons through disableViews and hand the request to the view model, after which the dialog
 * reacts to three LiveData streams. A matching success code, or a request result equal to
 * GroupConstants.NONE, closes it. A matching error code or an error result shows a toast and calls
 * enableViews so the user can try again.
 */
package com.brivonor.letsplay.activity.organisation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brivonor.letsplay.R
import com.brivonor.letsplay.activity.organisation.model.OrgViewModel
import com.brivonor.letsplay.core.constants.GroupConstants
import com.brivonor.letsplay.databinding.DialogFragmentOrgInviteBinding
import com.brivonor.letsplay.ui.Toasty
import com.brivonor.letsplay.ui.dialog.BaseDialogFragment
import com.brivonor.letsplay.util.Utils
import com.squareup.picasso.Picasso

class OrgInviteDialog : BaseDialogFragment() {

    private lateinit var binding: DialogFragmentOrgInviteBinding

    companion object {
        fun newInstance(): OrgInviteDialog {
            return OrgInviteDialog()
        }
    }

    private lateinit var viewModel: OrgViewModel

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the host activity, so the dialog reads the same OrgViewModel instance, and its
        // org, as the activity does.
        viewModel = ViewModelProvider(requireActivity())[OrgViewModel::class.java]
        dismissOnStop = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentOrgInviteBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val org = viewModel.org
        // Without a club there is nothing to show, so the dialog closes before any listener or
        // observer is set.
        if (org == null) {
            Toasty.show("Club not found")
            dismiss()
            return
        }
        binding.messageTextView.text = getString(R.string.dialog_org_invite_to, org.name)
        // An empty avatar URL falls back to a fixed default image before Picasso loads it.
        var imageUrl = org.avatarUrl
        if (Utils.isEmpty(imageUrl)) {
            imageUrl = "https://static.clubapp.example/default_club_avatar.png"
        }
        if (!Utils.isEmpty(imageUrl)) {
            Picasso.get().load(imageUrl).into(binding.orgImageView)
        }
        binding.dismissFancyButton.setOnClickListener { dismiss() }
        binding.acceptFancyButton.setOnClickListener {
            // The buttons are locked before the request starts, so a second tap can't send a
            // duplicate accept or decline.
            disableViews(getString(R.string.txt_accepting))
            viewModel.acceptInvite()
        }
        binding.declineFancyButton.setOnClickListener {
            disableViews(getString(R.string.txt_declining))
            viewModel.declineInvite()
        }
        // Close once the invite has been answered
        viewModel.successCode.observe(this, Observer {
            if (it == OrgViewModel.SUCCESS_INVITE_ACCEPTED || it == OrgViewModel.SUCCESS_INVITE_DECLINED) {
                dismiss()
            }
        })
        // Let the user try again when answering the invite failed
        viewModel.errorCode.observe(this, Observer {
            if (it == OrgViewModel.ERROR_INVITE_ACCEPTED || it == OrgViewModel.ERROR_INVITE_DECLINED) {
                Toast.makeText(requireContext(), "Error occurred", Toast.LENGTH_SHORT).show()
                enableViews()
            }
        })
        // Generic request results: a success whose data equals GroupConstants.NONE closes the
        // dialog, and other successes are ignored. An error shows its message and unlocks the
        // buttons.
        viewModel.requestLiveData
            .observe(this, Observer { data ->
                if (data.isSuccess) {
                    if (GroupConstants.NONE == data.data) {
                        dismiss()
                    }
                } else if (data.isError) {
                    Toast.makeText(
                        context,
                        data.error?.message,
                        Toast.LENGTH_SHORT
                    ).show()
                    enableViews()
                }
            })
    }

    /**
     * While a request runs, the disabled dismiss button doubles as a status label showing the
     * passed text, such as the accepting or declining string, and accept and decline turn grey.
     */
    private fun disableViews(status: String?) {
        binding.declineFancyButton.isEnabled =
            false
        binding.acceptFancyButton.isEnabled =
            false
        binding.dismissFancyButton.isEnabled =
            false
        binding.dismissFancyButton.text = status
        binding.declineFancyButton
            .setBackgroundColor(Utils.getColor(R.color.grey_82))
        binding.acceptFancyButton
            .setBackgroundColor(Utils.getColor(R.color.grey_82))
    }

    /**
     * Reverses disableViews, restoring the decide-later label and the red and green button
     * colours. It is called only after an error, so a retry is possible.
     */
    private fun enableViews() {
        binding.declineFancyButton.isEnabled =
            true
        binding.acceptFancyButton.isEnabled =
            true
        binding.dismissFancyButton.isEnabled =
            true
        binding.dismissFancyButton.text = getString(R.string.txt_decide_later)
        binding.declineFancyButton
            .setBackgroundColor(Utils.getColor(R.color.rat_jaw_red))
        binding.acceptFancyButton
            .setBackgroundColor(Utils.getColor(R.color.happy_green))
    }
}
