/*
 * Shows whether rewards are locked, using the status held in the activity's RewardsViewModel, and
 * offers a way to share an invite link. With no unlock conditions, it shows a not-available
 * message whose button only dismisses. Otherwise the first condition drives either an unlocked
 * view or a locked view with a progress bar and progress text. In both of those views the action
 * button opens a share sheet built from the current user's stored link. showLockAnimation plays
 * the lock animation and freezes it part of the way through.
 */
package com.brivonor.letsplay.activity.rewards.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.brivonor.letsplay.R
import com.brivonor.letsplay.activity.rewards.RewardsViewModel
import com.brivonor.letsplay.databinding.DialogRewardsLockBinding
import com.brivonor.letsplay.ui.Toasty
import com.brivonor.letsplay.ui.dialog.BaseDialogFragment
import com.brivonor.letsplay.ui.dialog.ShareBottomSheetDialog
import com.brivonor.letsplay.util.Units
import com.brivonor.letsplay.util.Utils
import com.brivonor.letsplay.util.db.DB

class RewardsLockDialog : BaseDialogFragment() {

    /**
     * Shared with the activity and its other fragments; the status is read once, when the view is
     * created, and is not observed.
     */
    private val model by activityViewModels<RewardsViewModel>()

    private lateinit var binding: DialogRewardsLockBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cornerRadius = Units.dpToPx(16F)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        binding = DialogRewardsLockBinding.bind(view)

        with(binding) {
            val unlockConditions = model.status?.unlockConditions
            // Only the first condition is shown, so for a list [a, b] only a drives the progress.
            val condition = if (unlockConditions.isNullOrEmpty()) null else unlockConditions[0]

            if (condition == null) {
                titleTextView.text = getString(R.string.rewards_locked_title)
                messageTextView.text = getString(R.string.rewards_not_available)
                rewardsSection.visibility = View.GONE
                actionButton.text = getString(R.string.txt_dismiss)
                actionButton.setOnClickListener { dismiss() }
                showLockAnimation()
                // Returning here skips the share listener below, so the action button only
                // dismisses.
                return
            }

            // Only an explicit true counts as unlocked; a null status or false takes the locked
            // branch.
            if (model.status?.unlocked == true) {
                titleTextView.text = getString(R.string.rewards_unlocked_title)
                messageTextView.text = getString(R.string.rewards_unlocked_message)
                rewardsProgressBar.visibility = View.GONE
                rewardsProgressTextView.visibility = View.GONE
                rewardsButton.visibility = View.VISIBLE
                rewardsButton.setOnClickListener { dismiss() }

                // The unlocked view plays the animation in full, unlike showLockAnimation.
                animationView.playAnimation()
            } else {
                titleTextView.text = getString(R.string.rewards_locked_title)
                messageTextView.text = getString(R.string.rewards_locked_message)
                rewardsProgressBar.visibility = View.VISIBLE
                rewardsProgressTextView.visibility = View.VISIBLE
                rewardsButton.visibility = View.GONE

                // max is set before progress because setMax moves a progress above the new max
                // to the midpoint. For example, 7 set first would be lost by a max of 5.
                rewardsProgressBar.setMax(condition.requiredValue)
                rewardsProgressBar.setProgress(condition.currentValue.toFloat())

                rewardsProgressTextView.text = condition.formattedProgress

                showLockAnimation()
            }

            actionButton.setOnClickListener {
                var shareUrl: String? = null

                // The user's link is copied into the local variable inside the DB task and checked
                // after the call returns.
                DB.executeTask { db ->
                    shareUrl = db.currentUser?.branchUri
                }

                // A missing or empty link shows a toast and closes the dialog without opening the
                // share sheet.
                if (Utils.isEmpty(shareUrl)) {
                    Toasty.show("Share url not found")
                    dismiss()
                    return@setOnClickListener
                }

                // The sheet is shown through childFragmentManager, so it is tied to this dialog.
                ShareBottomSheetDialog.newInstance(
                    "app",
                    getString(R.string.txt_brivonor),
                    getString(R.string.join_brivonor, shareUrl),
                    shareUrl
                ).show(childFragmentManager, null)
            }
        }
    }

    private fun showLockAnimation() {
        binding.animationView.playAnimation()

        // Each frame is checked, and once the animated fraction passes 0.35 the animation pauses;
        // for example, a frame at 0.36 stops it, leaving the lock part of the way through.
        binding.animationView.addAnimatorUpdateListener { anim ->
            if (anim.getAnimatedFraction() > 0.35F) {
                binding.animationView.pauseAnimation()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_rewards_lock

}
