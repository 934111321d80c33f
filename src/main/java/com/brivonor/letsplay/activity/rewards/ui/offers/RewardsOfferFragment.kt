/*
 * Shows one reward offer, found by id in the activity-shared RewardsViewModel, with its images,
 * price and variants, and lets the user claim it. onViewCreated binds the view and reads the id
 * argument, then either leaves when no offer matches or fills the screen through setupOffer. A
 * claim needs a selected variant. Offers that require shipping first open an address picker, and
 * both paths end in the confirm dialog, which reads offer and selectedVariant.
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
import com.brivonor.letsplay.activity.rewards.RewardsViewModel
import com.brivonor.letsplay.activity.rewards.model.RewardOffer
import com.brivonor.letsplay.activity.rewards.model.RewardVariant
import com.brivonor.letsplay.activity.rewards.ui.dialogs.RewardsConfirmClaimDialog
import com.brivonor.letsplay.core.user.UserAddress
import com.brivonor.letsplay.databinding.FragmentRewardsOfferBinding
import com.brivonor.letsplay.ui.Toasty
import com.brivonor.letsplay.ui.dialog.ListDialog
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem
import com.brivonor.letsplay.ui.dialog.address.AddressPickerDialog
import com.brivonor.letsplay.ui.effect.ListItemOffsetDecoration
import com.brivonor.letsplay.util.AdapterUtils
import com.brivonor.letsplay.util.Animator
import com.brivonor.letsplay.util.Units
import com.brivonor.letsplay.util.Utils
import com.brivonor.letsplay.util.adapter.SimpleListAdapter
import com.squareup.picasso.Picasso

/**
 * Key for the offer id argument, read as a Long in onViewCreated.
 */
const val ARG_OFFER_ID = "offer_id"

class RewardsOfferFragment : BaseFragment() {

    /**
     * Scoped to the activity, so this fragment reads offers from the same model instance as the
     * activity's other fragments.
     */
    private val model: RewardsViewModel by activityViewModels()

    /**
     * Stays null until the user picks from the list dialog or setupOffer picks the single variant;
     * the claim button checks it before going on.
     */
    var selectedVariant: RewardVariant? = null
    private var offerId = 0L
    private var offer: RewardOffer? = null

    lateinit var binding: FragmentRewardsOfferBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_rewards_offer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentRewardsOfferBinding.bind(view)
        // A missing bundle and a missing key both give 0, which is then passed to getOffer.
        offerId = arguments?.getLong(ARG_OFFER_ID, 0) ?: 0
        offer = model.getOffer(offerId)
        // Returning here keeps setupOffer from running without an offer while navigateUp leaves
        // the screen.
        if (offer == null) {
            Toasty.show(requireActivity(), "Offer not found")
            findNavController().navigateUp()
            return
        }
        setupOffer(offer!!)
    }

    private fun showConfirmDialog(address: UserAddress?) {
        // The claim button calls this only after offer was set in onViewCreated and
        // selectedVariant was checked non-null.
        RewardsConfirmClaimDialog.newInstance(offer!!, selectedVariant!!, address)
            .setActionCallback { Toasty.show("Claimed!") }
            .show(childFragmentManager, null)
    }

    private fun setupOffer(offer: RewardOffer) {
        binding.name.text = offer.name
        binding.description.text = offer.description
        // The price is shown as a deduction, so a price of 250 reads "-250".
        binding.points.text = "-%d".format(offer.price)

        val imageProvider = OfferImageProvider()
        imageProvider.clickListener = {
            showImage(it.url)
        }

        // The first image loads into the main view at once. The thumbnail strip appears only with
        // two or more images, and tapping a thumbnail loads its url into the main view.
        if (!Utils.isEmpty(offer.images)) {
            showImage(offer.images[0].url)
            if (offer.images.size > 1) {
                binding.recyclerview.layoutManager = AdapterUtils.getHorizontalLayoutManager(requireContext())
                binding.recyclerview.adapter = SimpleListAdapter(offer.images, imageProvider)
                // Each item gets 8dp on its left and right and none above or below.
                val offset = Units.dpToPx(8f)
                binding.recyclerview.addItemDecoration(ListItemOffsetDecoration(offset, 0, offset, 0))
            }
        }
        binding.claimButton.setOnClickListener {
            if (selectedVariant == null) {
                Animator.shake(binding.variantView)
                Toasty.show("Select a variant")
                return@setOnClickListener
            }
            if (offer.requiresShipping) {
                AddressPickerDialog().setClickListener { address ->
                    showConfirmDialog(address)
                }.show(childFragmentManager, null)
            } else {
                showConfirmDialog(null)
            }
        }
        // With several variants none is preselected, so claiming shakes the variant view until the
        // user picks one.
        if (offer.variants.size > 1) {
            binding.variantView.visibility = View.VISIBLE
            binding.variantView.setOnClickListener {
                val dialog = ListDialog.newInstance()
                val list = offer.variants.map { it.name }
                dialog.setItems(list)
                    .setListener(object : ListDialog.Listener {
                        override fun onListItemSelected(pos: Int, item: ListDialogItem) {
                            // pos indexes offer.variants directly because the dialog's names were
                            // mapped from that list in the same order.
                            selectedVariant = offer.variants[pos]
                            binding.variantTextView.text = selectedVariant?.name
                        }

                        override fun onCancel() {}
                    })
                    .show(baseActivity)
            }
        } else {
            // Only one variant: pick it automatically
            selectedVariant = offer.variants[0]
            binding.variantTextView.text = selectedVariant?.name
            binding.variantView.setOnClickListener {
                toast("No other options available")
            }
        }
    }

    private fun showImage(imageUrl: String?) {
        // A null or empty url leaves the image already shown in place.
        if (Utils.isEmpty(imageUrl)) return
        Picasso.get()
            .load(imageUrl)
            .into(binding.imageview)
    }
}
