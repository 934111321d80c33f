/*
 * Rewards home screen that shows the coin balance and reward history list, with pull-to-refresh
 * and a button that opens the claims screen. Its data comes from a RewardsViewModel scoped to the
 * activity, so a status loaded earlier is reused here. getStatus(false) runs on every resume,
 * while pull-to-refresh and retry call getStatus(true). A success code rebuilds the views. An
 * error code shows the retry view only when no status has been loaded.
 */
package com.brivonor.letsplay.activity.rewards.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.brivonor.letsplay.R
import com.brivonor.letsplay.activity.BaseFragment
import com.brivonor.letsplay.activity.rewards.ERROR_STATUS
import com.brivonor.letsplay.activity.rewards.RewardsViewModel
import com.brivonor.letsplay.activity.rewards.SUCCESS_STATUS
import com.brivonor.letsplay.databinding.FragmentRewardsHomeBinding
import com.brivonor.letsplay.ui.effect.ListItemOffsetDecoration
import com.brivonor.letsplay.util.AdapterUtils
import com.brivonor.letsplay.util.Units

import java.util.ArrayList

class RewardsHomeFragment: BaseFragment() {
    private val model: RewardsViewModel by activityViewModels()
    private lateinit var binding: FragmentRewardsHomeBinding
    private var logsAdapter: LogsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_rewards_home, container, false)
    }

    override fun onStop() {
        super.onStop()
        // Clears any refresh spinner still running when the screen stops.
        binding.root.isRefreshing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRewardsHomeBinding.bind(view).apply {
            root.setOnRefreshListener {
                model.getStatus(true)
            }
            claimsButton.setOnClickListener {
                findNavController().navigate(RewardsHomeFragmentDirections.navHomeToClaims())
            }
        }
        // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and added again on the next onViewCreated.
        model.getSuccessCode().observe(viewLifecycleOwner) {
            if (it == SUCCESS_STATUS) {
                binding.loadingView.setLoading(false)
                setupViews()
            }
        }
        model.getErrorCode().observe(viewLifecycleOwner) {
            // If an earlier status exists, an error keeps the old data visible instead of swapping
            // it for the retry view.
            if (it == ERROR_STATUS && model.status == null) {
                binding.loadingView.showRetryView()
            }
        }
        binding.loadingView.run {
            setSiblingViews(binding.mainView)
            setAutoLoadOnRetry(true)
            retryButton.setOnClickListener {
                model.getStatus(true)
            }
        }

        // With a cached status the screen renders at once. Otherwise it shows loading until the
        // success observer fires.
        if (model.status == null) {
            binding.loadingView.setLoading(true)
        } else {
            binding.loadingView.setLoading(false)
            setupViews()
        }
    }

    override fun onResume() {
        super.onResume()
        model.getStatus(false)
    }

    private fun setupViews() {
        // This also ends the pull-to-refresh spinner once new data has been shown.
        binding.root.isRefreshing = false
        // A missing status or balance shows "0".
        binding.coinsTextView.text = model.status?.balance?.toString() ?: "0"
        val history = model.status?.history ?: ArrayList(0)
        binding.logsRecyclerView.also {
            val margin = Units.dpToPx(4f)
            // The layout manager and decoration are set only once, because every call to
            // addItemDecoration adds another offset. The adapter, by contrast, is replaced on
            // every call.
            if (it.adapter == null) {
                it.layoutManager = AdapterUtils.getVerticalLayoutManager(requireContext())
                it.addItemDecoration(ListItemOffsetDecoration(
                    0,
                    margin,
                    0,
                    margin,
                ))
            }
            it.adapter = LogsAdapter(history)
        }
    }
}
