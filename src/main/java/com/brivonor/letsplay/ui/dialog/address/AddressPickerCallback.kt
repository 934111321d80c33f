/*
 * Declares the events an address picker reports: add, edit, delete or choose an address, go back,
 * and a finished save.
 */
package com.brivonor.letsplay.ui.dialog.address

import com.brivonor.letsplay.core.user.UserAddress

interface AddressPickerCallback {
    fun onNewAddressClicked()
    fun onEditClicked(address: UserAddress)
    fun onDeleteClicked(address: UserAddress)
    fun onSelect(address: UserAddress)
    fun onBackPressed()
    fun onSaveComplete()

}
