/*
 * Shows the user's saved addresses inside a picker, reusing the list held in a view model shared
 * with the parent fragment and fetching only when that list is empty or a refresh is requested.
 * The parent fragment is both the view model owner and the AddressPickerCallback, so this fragment
 * only works as a child of a fragment implementing that interface. The model's result code drives
 * the loading view between spinner, error retry, empty state and a RecyclerView. Row taps and
 * popup menu choices go from AddressProvider through MenuClickListener to the parent callback.
 */
package com.brivonor.letsplay.ui.dialog.address.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.brivonor.letsplay.R
import com.brivonor.letsplay.core.user.UserAddress
import com.brivonor.letsplay.databinding.FragmentAddressListBinding
import com.brivonor.letsplay.ui.controller.SimpleAdapterProvider
import com.brivonor.letsplay.ui.dialog.address.AddressPickerCallback
import com.brivonor.letsplay.ui.dialog.address.AddressPickerViewModel
import com.brivonor.letsplay.ui.dialog.address.ERROR
import com.brivonor.letsplay.ui.dialog.address.SUCCESS
import com.brivonor.letsplay.util.AdapterUtils
import com.brivonor.letsplay.util.Utils
import com.brivonor.letsplay.util.adapter.SimpleListAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior

class AddressListFragment : Fragment() {
    // Shared with the parent picker fragment
    private val model: AddressPickerViewModel by viewModels({ requireParentFragment() })

    private lateinit var binding: FragmentAddressListBinding
    private lateinit var callback: AddressPickerCallback

    private var behavior: BottomSheetBehavior<FrameLayout>? = null

    companion object {
        /**
         * When refresh is true, onViewCreated fetches again even if the shared model already holds
         * addresses.
         */
        fun newInstance(refresh: Boolean): AddressListFragment {
            val args = Bundle()
            val fragment = AddressListFragment()
            fragment.arguments = args
            // The bundle is already attached as arguments, so writing the flag after assignment
            // still reaches the fragment.
            args.putBoolean("refresh", refresh)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_address_list, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the parent fragment is null or does not implement
        // AddressPickerCallback, so a wrong host fails at attach time.
        callback = parentFragment as AddressPickerCallback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAddressListBinding.bind(view)

        binding.loadingView.setSiblingViews(binding.addressView)
        // Each retry view below sets its own callback: a refetch on error, or the new-address flow
        // when the list is empty.
        binding.loadingView.setAutoLoadOnRetry(false)

        binding.newAddressButton.setOnClickListener {
            callback.onNewAddressClicked()
        }

        // SUCCESS renders the list held by the shared model, ERROR shows the retry view, and any
        // other code is ignored.
        model.resultCode.observe(viewLifecycleOwner) { code ->
            if (code == SUCCESS) {
                // Assumes the model sets addresses before posting SUCCESS; a null list here throws.
                showAddresses(model.addresses.value!!)
            }
            else if (code == ERROR) {
                showAddressesError()
            }
        }

        // A missing arguments bundle reads as false.
        val refresh = arguments?.getBoolean("refresh") ?: false
        // For example, three cached addresses with refresh false render at once without a fetch. A
        // null or empty list, or refresh true, starts a fetch.
        if (Utils.isEmpty(model.addresses.value) || refresh) {
            fetchAddresses()
        }
        else {
            showAddresses(model.addresses.value!!)
        }
    }

    private fun fetchAddresses() {
        // The spinner is cleared by showAddresses when the observer receives SUCCESS.
        binding.loadingView.setLoading(true)
        model.fetchAddresses()
    }

    private fun showAddressesError() {
        binding.loadingView.apply {
            setRetryText("Couldn't fetch addresses")
            setTextColor(Utils.getColor(R.color.rat_jaw_red))
            setButtonText("Retry")
            // Retrying calls fetchAddresses, which shows the spinner again before the new request.
            setRetryCallback { fetchAddresses() }
            showRetryView()
        }
    }

    private fun showAddresses(addresses: List<UserAddress>) {
        // The spinner is cleared before the empty check, so the empty state also replaces it.
        binding.loadingView.setLoading(false)

        // The empty state reuses the retry view as a call to action whose button opens the
        // new-address flow.
        if (Utils.isEmpty(addresses)) {
            binding.loadingView.apply {
                setRetryText("No addresses found")
                setTextColor(Color.BLACK)
                setButtonText(getString(R.string.txt_add))
                setRetryCallback { callback.onNewAddressClicked() }
                showRetryView()
            }
        }
        else {
            // A new layout manager and adapter are built on every SUCCESS, so the list is replaced
            // rather than updated in place.
            binding.recyclerView.layoutManager = AdapterUtils.getVerticalLayoutManager(requireContext())
            // The anonymous listener forwards each row action to the parent callback; selection
            // maps to onSelect.
            binding.recyclerView.adapter = SimpleListAdapter(addresses, AddressProvider(object : MenuClickListener {
                override fun onEditClicked(address: UserAddress) {
                    callback.onEditClicked(address)
                }

                override fun onDeleteClicked(address: UserAddress) {
                    callback.onDeleteClicked(address)
                }

                override fun onSelectClicked(address: UserAddress) {
                    callback.onSelect(address)
                }

            }))
        }
    }

    private class AddressProvider(private val clickListener: MenuClickListener): SimpleAdapterProvider<UserAddress>() {
        init {
            mViewId = R.layout.dialog_address_picker_list_item
            // The binder registers views under string keys that the renderer looks up, so the keys
            // in both blocks must match.
            setViewBinder { holder ->
                holder.set("name", R.id.name_text_view)
                holder.set("address", R.id.address_text_view)
                holder.set("menu", R.id.menu_image_view)
            }
            setViewRenderer { address, holder, _ ->
                holder.getTextView("name").text = address.fullName
                holder.getTextView("address").text = address.formattedAddress

                val menuImage = holder.getImageView("menu")
                // A new PopupMenu is built on each render, anchored to the row's menu icon and
                // capturing that row's address.
                val menu = PopupMenu(holder.itemView.context, menuImage)
                menu.inflate(R.menu.menu_address_picker)
                // Any item other than edit is treated as delete; returning true marks the click as
                // handled.
                menu.setOnMenuItemClickListener { menuItem ->
                    if (menuItem.itemId == R.id.menu_address_picker_edit) {
                        clickListener.onEditClicked(address)
                    }
                    else {
                        clickListener.onDeleteClicked(address)
                    }
                    true
                }

                menuImage.setOnClickListener {
                    menu.show()
                }
                // A tap anywhere else on the row selects the address.
                holder.itemView.setOnClickListener {
                    clickListener.onSelectClicked(address)
                }
            }
        }
    }

    /**
     * AddressProvider is a private nested class, not an inner one, so it cannot reach the
     * fragment's callback and receives actions through this interface instead.
     */
    private interface MenuClickListener {
        fun onEditClicked(address: UserAddress)
        fun onDeleteClicked(address: UserAddress)
        fun onSelectClicked(address: UserAddress)
    }
}
