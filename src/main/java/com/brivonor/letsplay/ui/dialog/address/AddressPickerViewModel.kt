/*
 * Holds the user's address list for the picker and a result code that tells whether the last fetch
 * succeeded, failed, or none has finished yet. fetchAddresses loads the list from the server;
 * getAddress looks an entry up by id in what was loaded.
 */
package com.brivonor.letsplay.ui.dialog.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brivonor.letsplay.core.user.UserAddress
import com.brivonor.letsplay.deserializer.UserAddressDeserializer
import com.brivonor.letsplay.net.ServerResponse
import com.brivonor.letsplay.net.api.Api
import com.brivonor.letsplay.ui.BaseViewModel
import com.brivonor.letsplay.util.JSON
import okhttp3.Headers

const val SUCCESS = 1
const val ERROR = 2
const val NOTHING = 3
class AddressPickerViewModel : BaseViewModel() {

    private var _addresses = MutableLiveData<List<UserAddress>>()
    val addresses: LiveData<List<UserAddress>> = _addresses

    private var _resultCode = MutableLiveData(NOTHING)
    val resultCode: LiveData<Int> = _resultCode

    fun fetchAddresses(){
        Api.Users.getAddresses(object : ServerResponse{
            override fun onSuccess(code: Int, response: JSON?, headers: Headers) {
                // Returns without writing anything when isCleared is set.
                if(isCleared) return
                // A successful reply must carry a body; a null one throws here.
                _addresses.value = UserAddressDeserializer.parse(response!!)
                // The list is set before SUCCESS, so an observer reacting to the code already
                // finds the new list.
                _resultCode.value = SUCCESS
            }

            override fun onFailure(code: Int, response: JSON?, headers: Headers) {
                if(isCleared) return
                _resultCode.value = ERROR
            }
        })
    }

    /**
     * Returns null when nothing has loaded yet or no entry has that id.
     */
    fun getAddress(id: Long) : UserAddress? {
        return addresses.value?.find { it.id == id }
    }
}
