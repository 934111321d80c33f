/*
 * Shows the rewards points list from a RewardsViewModel shared with the host activity. A loading
 * view switches between a spinner, a retry message and the list. onViewCreated binds the views,
 * observes the model's success and error codes, and shows either the list or the spinner depending
 * on whether the model already holds actions. onResume asks the model for actions, and the retry
 * button forces a fetch. Results come back through the observers, which call either setupAdapter
 * or showRetryView.
 */
package com.brivonor.letsplay.activity.rewards.ui.points

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import com.brivonor.letsplay.R
import com.brivonor.letsplay.activity.BaseFragment
import com.brivonor.letsplay.activity.rewards.ERROR_ACTIONS
import com.brivonor.letsplay.activity.rewards.RewardsViewModel
import com.brivonor.letsplay.activity.rewards.SUCCESS_ACTIONS
import com.brivonor.letsplay.databinding.FragmentRewardsPointsBinding
import com.brivonor.letsplay.ui.effect.ListItemOffsetDecoration
import com.brivonor.letsplay.util.AdapterUtils
import com.brivonor.letsplay.util.Units
import com.brivonor.letsplay.util.Utils

class RewardsPointsFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated; showRetryView and setupAdapter throw if they run before that.
     */
    private lateinit var binding : FragmentRewardsPointsBinding

    /**
     * activityViewModels scopes the model to the host activity, so its actions outlive this
     * fragment's view and are shared with other fragments of that activity.
     */
    private val model: RewardsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_rewards_points, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentRewardsPointsBinding.bind(view)

        binding.loadingView.setSiblingViews(binding.recyclerView)
        binding.loadingView.setAutoLoadOnRetry(true)
        // The retry button shows the spinner and passes true to getActions. The spinner stays
        // until one of the observers below reacts.
        binding.loadingView.retryButton.setOnClickListener {
            binding.loadingView.setLoading(true)
            model.getActions(true)
        }
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = AdapterUtils.getVerticalLayoutManager(requireContext())
        // 1 means the actions were synced successfully
        model.successCode.observe(viewLifecycleOwner, Observer { integer ->
            if (integer == SUCCESS_ACTIONS) {
                // A successful sync that yields no actions shows a retry view with a refresh
                // button and a fixed message, rather than an empty list.
                if(model.actions.isEmpty()) {
                    val buttonText = getString(R.string.txt_refresh)
                    val errorMessageText = "Points aren't currently available"
                    showRetryView(buttonText, errorMessageText)
                }else{
                    setupAdapter()
                }
            }
        })
        // -1 means the actions could not be synced
        model.errorCode.observe(viewLifecycleOwner, Observer { integer ->
            if (integer == ERROR_ACTIONS) {
                // On failure, the retry view appears only when no actions are held. If earlier
                // actions exist, the list stays on screen and only a toast reports the failure.
                if(Utils.isEmpty(model.actions)){
                    val buttonText = getString(R.string.txt_retry)
                    val errorMessageText = getString(R.string.view_loading_retry_text)
                    showRetryView(buttonText, errorMessageText)
                }else {
                    toast(getString(R.string.rewards_actions_sync_failed))
                }
            }
        })

        // Both the offset and the padding come from 32dp. For example, if 32dp converts to 96px,
        // padding is 24px, and the decoration receives 96, 24, 96, 24.
        val spaceDp = 32f
        val px = Units.dpToPx(spaceDp)
        val padding = px / 4

        recyclerView.addItemDecoration(ListItemOffsetDecoration(px, padding, px, padding))
        // If the model already holds actions, such as when the view is recreated, the list appears
        // at once. Otherwise the spinner shows until the success or error observer fires.
        if(model.actions.isEmpty()){
            binding.loadingView.setLoading(true)
        }else{
            setupAdapter()
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests actions on every resume with false, unlike the retry button, which passes true.
        // The outcome arrives through the observers registered in onViewCreated.
        model.getActions(false)
    }

    private fun showRetryView(buttonText: String, errorMessageText:String) {
        val loadingView = binding.loadingView
        loadingView.setRetryText(errorMessageText)
        loadingView.setButtonText(buttonText)
        loadingView.showRetryView()
    }

    private fun setupAdapter() {
        binding.loadingView.setLoading(false)
        // A new adapter is built each time this runs, holding model.actions as it is at that
        // moment.
        binding.recyclerView.adapter = RewardsPointsAdapter(model.actions)
    }
}
