/*
 * Shows either current or completed reward claims, picked by a boolean argument, using the view
 * model shared with the host activity. onResume asks the model for claims, and when the model's
 * successCode reports SUCCESS_CLAIMS, setupAdapter fills the list from the matching claims
 * collection. binding is assigned in onViewCreated before the observer is registered, so
 * setupAdapter can always use it.
 */
package com.brivonor.letsplay.activity.rewards.ui.claims

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brivonor.letsplay.R
import com.brivonor.letsplay.activity.BaseFragment
import com.brivonor.letsplay.activity.rewards.RewardsActivity
import com.brivonor.letsplay.activity.rewards.RewardsViewModel
import com.brivonor.letsplay.activity.rewards.SUCCESS_CLAIMS
import com.brivonor.letsplay.databinding.FragmentRewardsClaimsSectionBinding
import com.brivonor.letsplay.ui.effect.ListItemOffsetDecoration
import com.brivonor.letsplay.util.AdapterUtils
import com.brivonor.letsplay.util.Units

class RewardsClaimsSectionFragment : BaseFragment() {

    /**
     * Scoped to the activity, so every fragment in the same activity gets this instance and sees
     * the same successCode updates.
     */
    private val model: RewardsViewModel by activityViewModels()
    private lateinit var binding: FragmentRewardsClaimsSectionBinding
    /**
     * Stays true when no arguments or no "current" key were supplied.
     */
    private var current = true
    companion object {
        fun newInstance(current: Boolean): RewardsClaimsSectionFragment {
            val fragment = RewardsClaimsSectionFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("current", current)
            }
            return fragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        current = arguments?.getBoolean("current", current) ?: current
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_rewards_claims_section, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRewardsClaimsSectionBinding.bind(view)
        // Tied to viewLifecycleOwner so updates stop reaching this fragment once its view is
        // destroyed.
        model.successCode.observe(viewLifecycleOwner) {
            if (it == SUCCESS_CLAIMS) {
                setupAdapter()
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so claims are requested again each time the fragment comes back to
        // the foreground.
        model.getClaims(false)
    }
    private fun setupAdapter() {
        val recyclerView = binding.recyclerView
        // Every successCode of 6 runs setup again, so an existing adapter means it already ran and
        // must not add a second item decoration; the adapter is rebuilt with the latest claims.
        val firstSetup = recyclerView.adapter == null
        val list = if (current) model.currentClaims else model.completedClaims
        recyclerView.apply {
            // The 16dp value is converted to pixels, and the offsets become 16dp and 32dp.
            val padding = Units.dpToPx(16.0f)
            if (firstSetup) {
                addItemDecoration(ListItemOffsetDecoration(padding, padding * 2))
                layoutManager = AdapterUtils.getVerticalLayoutManager(this@RewardsClaimsSectionFragment.context)
            }
            adapter = ClaimsAdapter(list, childFragmentManager)
        }
        // Which of the list or the empty view shows is decided on each setup run.
        if (list.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
        }
        // The cast throws if this fragment is hosted by any activity other than RewardsActivity.
        binding.viewRewardsButton.setOnClickListener {
            (requireActivity() as RewardsActivity).gotoOffers()
        }
    }
}
