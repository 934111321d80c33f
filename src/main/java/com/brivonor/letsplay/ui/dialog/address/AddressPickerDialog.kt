/*
 * Shows a fully expanded bottom sheet whose one child container is swapped between an address list
 * and an add or edit address screen. Each callback answers its event by replacing the child
 * fragment, so one child screen shows at a time. Deleting asks for confirmation, calls the server
 * and on success reloads the list the same way a save does. Selecting hands the address to the
 * optional listener and closes the sheet.
 */
package com.brivonor.letsplay.ui.dialog.address

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.brivonor.letsplay.R
import com.brivonor.letsplay.core.user.UserAddress
import com.brivonor.letsplay.databinding.DialogAddressPickerBinding
import com.brivonor.letsplay.net.ServerResponse
import com.brivonor.letsplay.net.api.Api
import com.brivonor.letsplay.ui.Toasty
import com.brivonor.letsplay.ui.dialog.address.ui.AddressListFragment
import com.brivonor.letsplay.util.JSON
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import okhttp3.Headers

class AddressPickerDialog() :
    BottomSheetDialogFragment(), AddressPickerCallback {
    private lateinit var clickListener: AddressClickListener
    private val model : AddressPickerViewModel by viewModels()

    private var binding: DialogAddressPickerBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_address_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogAddressPickerBinding.bind(view)

        // BottomSheetDialogFragment supplies a BottomSheetDialog, so the cast holds; forcing
        // STATE_EXPANDED opens the sheet at full height instead of its peek height.
        val bottomSheetBehavior = (dialog as BottomSheetDialog).behavior
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Runs on every view creation, so a recreated sheet always starts again at the address
        // list.
        childFragmentManager.beginTransaction().replace(R.id.fragment_container_view, AddressListFragment()).commit()

    }


    /**
     * Without a listener, as after the sheet is recreated, a selected address only closes the
     * sheet. Returns the dialog so calls can be chained.
     */
    fun setClickListener(listener: AddressClickListener): AddressPickerDialog{
        this@AddressPickerDialog.clickListener = listener
        return this@AddressPickerDialog
    }

    override fun onNewAddressClicked() {
        childFragmentManager.beginTransaction().replace(R.id.fragment_container_view, NewAddressFragment()).commit()
    }

    override fun onBackPressed() {
        // Differs from onSaveComplete only in the flag given to the list: false here, true there.
        childFragmentManager.beginTransaction().replace(R.id.fragment_container_view, AddressListFragment.newInstance(false)).commit()
    }

    override fun onSaveComplete() {
        childFragmentManager.beginTransaction().replace(R.id.fragment_container_view, AddressListFragment.newInstance(true)).commit()
    }

    override fun onEditClicked(address: UserAddress) {
        // Only the id reaches the edit screen, not the address object itself.
        childFragmentManager.beginTransaction().replace(R.id.fragment_container_view, NewAddressFragment.newInstance(address.id)).commit()
    }

    override fun onDeleteClicked(address: UserAddress) {
        // Captured because inside the ServerResponse object below, this would mean that object,
        // not the sheet.
        val dialog = this

        AlertDialog.Builder(requireContext())
            .setMessage("Remove address to ${address.additionalInfo}?")
            .setPositiveButton(getString(R.string.txt_yes)){ _, _ ->
                Api.Users.removeAddress(address.id, object : ServerResponse{
                    override fun onSuccess(code: Int, response: JSON?, headers: Headers) {
                        // The reply can arrive after the sheet is gone; the isAdded check keeps it
                        // from touching the child fragment manager or showing a toast then.
                        if(dialog.isAdded)
                            onSaveComplete()
                    }

                    override fun onFailure(code: Int, response: JSON?, headers: Headers) {
                        if(dialog.isAdded)
                            Toasty.show("Error removing address")
                    }

                })

            }
            .setNegativeButton(getString(R.string.txt_no)){ _, _ -> }
            .show()
    }

    override fun onSelect(address: UserAddress) {
        // Reading a lateinit field before it is set throws, so this check lets selection still
        // work when no listener was given.
        if (::clickListener.isInitialized)
            clickListener.onClick(address)
        dismiss()
    }

    /**
     * Being a fun interface, it can be passed to setClickListener as a lambda.
     */
    fun interface AddressClickListener{
        public fun onClick(address: UserAddress)
    }

}
