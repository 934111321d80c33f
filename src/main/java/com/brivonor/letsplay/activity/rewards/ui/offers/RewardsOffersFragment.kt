/*
 * Shows a list of reward offers held by a RewardsViewModel that is shared with the host activity.
 * onViewCreated sets up the loading view, the list and two observers. onResume asks the model for
 * offers. The observers read the model's success and error codes to fill the adapter or show a
 * retry state. Tapping an offer navigates to its detail screen with the offer's id.
 */
package com.brivonor.letsplay.activity.rewards.ui.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brivonor.letsplay.R
import com.brivonor.letsplay.activity.BaseFragment
import com.brivonor.letsplay.activity.rewards.ERROR_OFFERS
import com.brivonor.letsplay.activity.rewards.RewardsViewModel
import com.brivonor.letsplay.activity.rewards.SUCCESS_OFFERS
import com.brivonor.letsplay.databinding.FragmentRewardsOffersBinding
import com.brivonor.letsplay.ui.effect.ListItemOffsetDecoration
import com.brivonor.letsplay.util.AdapterUtils
import com.brivonor.letsplay.util.Units
import com.brivonor.letsplay.util.Utils
import com.brivonor.letsplay.util.adapter.SimpleListAdapter

class RewardsOffersFragment : BaseFragment() {

  private lateinit var binding: FragmentRewardsOffersBinding
  private val model: RewardsViewModel by activityViewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = inflater.inflate(R.layout.fragment_rewards_offers, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding = FragmentRewardsOffersBinding.bind(view)

    binding.loadingView.setSiblingViews(binding.recyclerView)
    binding.loadingView.setAutoLoadOnRetry(true)
    binding.loadingView.retryButton.setOnClickListener {
      binding.loadingView.setLoading(true)
      // The retry button passes true to getOffers, while onResume passes false.
      model.getOffers(true)
    }

    binding.recyclerView.let {
      it.layoutManager = AdapterUtils.getVerticalLayoutManager(requireContext())

      // For example, 32dp of spacing gives the decoration 32dp for its first and third arguments
      // and 8dp, a quarter, for its second and fourth.
      val itemSpacing = Units.dpToPx(32f)
      it.addItemDecoration(
        ListItemOffsetDecoration(
          itemSpacing, itemSpacing / 4,
          itemSpacing, itemSpacing / 4
        )
      )
    }

    val offersProvider = OffersProvider()
    offersProvider.clickListener = { offer ->
      findNavController().navigate(
        RewardsOffersFragmentDirections.navOffersToOffer(offer.id)
      )
    }
    // The adapter is built from the model's current list, and later results are pushed in through
    // setItems.
    val adapter = SimpleListAdapter(model.offers, offersProvider)
    binding.recyclerView.adapter = adapter

    // 2 is the success code reported for the offers request
    model.successCode.observe(viewLifecycleOwner) { successCode ->
      if (successCode == SUCCESS_OFFERS) {
        // A successful but empty result shows the retry view with the refresh label, not an empty
        // list.
        if (model.offers.isEmpty()) {
          showRetryView(
            getString(R.string.txt_refresh),
            "Offers aren't currently available"
          )
        } else {
          binding.loadingView.isLoading = false
          adapter.setItems(model.offers)
        }
      }
    }

    // -2 is the error code reported for the offers request
    model.errorCode.observe(viewLifecycleOwner) { errorCode ->
      if (errorCode == ERROR_OFFERS) {
        // The retry view replaces the list only when there are no offers. If offers are already
        // shown, they stay and a toast reports the failure.
        if (Utils.isEmpty(model.offers)) {
          showRetryView(
            getString(R.string.txt_retry),
            getString(R.string.view_loading_retry_text)
          )
        } else {
          toast(getString(R.string.rewards_offers_sync_failed))
        }
      }
    }

    // Offers already in the shared model appear at once. Otherwise the loading state stays until
    // one of the observers fires.
    if (model.offers.isEmpty()) {
      binding.loadingView.isLoading = true
    } else {
      binding.loadingView.isLoading = false
      adapter.setItems(model.offers)
    }
  }

  override fun onResume() {
    super.onResume()
    // This runs on every resume, including a return from an offer's detail screen.
    model.getOffers(false)
  }

  /**
   * The message and button text are set before the retry view is shown.
   */
  private fun showRetryView(buttonText: String, message: String) = binding.loadingView.let {
    it.setRetryText(message)
    it.setButtonText(buttonText)
    it.showRetryView()
  }
}
