/*
 * Shows a form for creating or editing a user address inside a parent fragment that acts as the
 * AddressPickerCallback and owns the shared AddressPickerViewModel. Typing in the search field
 * schedules a delayed place search, and tapping the single candidate shown fetches its details and
 * fills the address fields. Saving first checks the five required fields, marking empty ones with
 * a red icon, then sends an update when an existing address was found for the id argument and a
 * create request otherwise. Every network callback returns early once the fragment is no longer
 * added, so views are not touched after it leaves.
 */
package com.brivonor.letsplay.ui.dialog.address

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import com.brivonor.letsplay.R
import com.brivonor.letsplay.activity.BaseFragment
import com.brivonor.letsplay.core.user.UserAddress
import com.brivonor.letsplay.databinding.FragmentNewAddressBinding
import com.brivonor.letsplay.location.Place
import com.brivonor.letsplay.map.AddressQuery
import com.brivonor.letsplay.map.PlaceDetailsQuery
import com.brivonor.letsplay.net.ServerResponse
import com.brivonor.letsplay.net.api.Api
import com.brivonor.letsplay.util.JSON
import com.brivonor.letsplay.util.TextWatcherAdapter
import com.brivonor.letsplay.util.Utils
import okhttp3.Headers

class NewAddressFragment : BaseFragment() {

    /**
     * Set in onAttach by casting the parent fragment; the cast throws if there is no parent or the
     * parent does not implement AddressPickerCallback.
     */
    private lateinit var callback: AddressPickerCallback
    /**
     * The required fields, both for the save check and for the done/not-done icons set up in
     * initEditTexts.
     */
    private lateinit var editTexts: Array<EditText>
    private lateinit var binding: FragmentNewAddressBinding
    /**
     * Scoped to the parent fragment, so this fragment reads the same model instance as its parent.
     */
    private val model: AddressPickerViewModel by viewModels({ requireParentFragment() })
    /**
     * Null puts the form in create mode; non-null switches the button label, the prefill and the
     * save path to update mode.
     */
    private var currentAddress: UserAddress? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance is kept so that removeCallbacks can cancel a search that is still
     * pending.
     */
    private val addressTask = Runnable { findAddress() }
    private var notDoneDrawable: Drawable? = null
    private var doneDrawable: Drawable? = null
    private var errorDrawable: Drawable? = null
    /**
     * Holds the first candidate from the last successful search; findPlace reads its id, and the
     * search watcher compares against its address.
     */
    private var place: Place? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_new_address, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = parentFragment as AddressPickerCallback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentNewAddressBinding.bind(view)

        notDoneDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_tick_inside_circle)
        // newDrawable().mutate() gives each state its own copy, so tinting the done and error
        // icons leaves notDoneDrawable and each other unchanged.
        doneDrawable = notDoneDrawable!!.constantState!!.newDrawable().mutate()
        DrawableCompat.setTint(doneDrawable!!, Utils.getColor(R.color.blue))
        errorDrawable = notDoneDrawable!!.constantState!!.newDrawable().mutate()
        DrawableCompat.setTint(errorDrawable!!, Utils.getColor(R.color.rat_jaw_red))

        editTexts = arrayOf(
            binding.fullNameEditText,
            binding.addressLine1EditText,
            binding.postcodeEditText,
            binding.cityEditText,
            binding.countryEditText
        )

        // With no arguments the id falls back to -1, the same value newInstance stores for a null
        // id; model.getAddress decides whether any address matches.
        val addressId = arguments?.getLong(ADDRESS_ID) ?: -1
        currentAddress = model.getAddress(addressId)

        if (currentAddress != null) {
            binding.saveButton.text = getString(R.string.txt_update)
        } else {
            binding.saveButton.text = getString(R.string.txt_save)
        }

        setupViews()
    }

    private fun setupViews() {
        binding.searchAddressEditText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()
                // Debounce the address lookup while the user is typing
                handler.removeCallbacks(addressTask)
                // The pending search was already removed above, so clearing the field both hides
                // the result area and cancels the lookup.
                if (Utils.isEmpty(text)) {
                    binding.addressGroup.visibility = View.GONE
                } else {
                    // A case-sensitive match with the current candidate's address returns before
                    // scheduling, so that text does not start a new search.
                    if (place != null && text.equals(place?.address, false)) return
                    // Each change restarts the 500 ms delay, so the search runs only after typing
                    // has paused for half a second.
                    handler.postDelayed(addressTask, 500)
                }
            }
        })

        // Watchers are attached before the setText calls below, so prefilled fields switch
        // straight to the done icon.
        initEditTexts(notDoneDrawable!!, *editTexts)

        // These user defaults are set first so that the saved address values further down can
        // override the name and phone.
        binding.fullNameEditText.setText(currentUser.name)
        binding.emailEditText.setText(currentUser.email)
        binding.phoneNumberEditText.setText(currentUser.phoneNumber)

        // Only the fields in editTexts are checked; email, phone and the second address line may
        // be empty. An error icon stays until the user types in that field.
        binding.saveButton.setOnClickListener {
            var error = false
            for (editText in editTexts) {
                if (Utils.isEmpty(editText.text.toString())) {
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null, errorDrawable, null)
                    error = true
                }
            }

            if (error) {
                toast("Missing information")
                return@setOnClickListener
            }

            if (currentAddress != null) {
                updateAddress()
            } else {
                saveAddress()
            }
        }

        binding.backButton.setOnClickListener {
            callback.onBackPressed()
        }

        binding.backButton.setOnClickListener {
            callback.onBackPressed()
        }

        // In edit mode the stored values replace the user's name and phone that were filled in
        // above.
        if (currentAddress != null) {
            binding.fullNameEditText.setText(currentAddress!!.fullName)
            binding.cityEditText.setText(currentAddress!!.city)
            binding.countryEditText.setText(currentAddress!!.country)
            binding.addressLine1EditText.setText(currentAddress!!.line1)
            binding.addressLine2EditText.setText(currentAddress!!.line2)
            binding.phoneNumberEditText.setText(currentAddress!!.phoneNumber)
            binding.postcodeEditText.setText(currentAddress!!.postcode)
        }
    }

    /**
     * New addresses are sent with id 0, while updates keep the id of currentAddress. Text values
     * are trimmed, and the boolean and null arguments stay the same in both modes.
     */
    private fun readAddress(): UserAddress {
        return UserAddress(
            currentAddress?.id ?: 0,
            binding.fullNameEditText.text.toString().trim(),
            binding.phoneNumberEditText.text.toString().trim(),
            false,
            binding.cityEditText.text.toString().trim(),
            binding.countryEditText.text.toString().trim(),
            binding.addressLine1EditText.text.toString().trim(),
            binding.addressLine2EditText.text.toString().trim(),
            null,
            null,
            binding.postcodeEditText.text.toString().trim(),
            null,
            null,
            null,
            null
        )
    }

    /**
     * The UI stays disabled on success because control passes to callback.onSaveComplete; it is
     * enabled again only on failure so the user can retry.
     */
    private fun updateAddress() {
        enableUi(false)
        Api.Users.updateAddress(readAddress(), object : ServerResponse {
            override fun onSuccess(code: Int, response: JSON?, headers: Headers?) {
                if (!isAdded) return
                callback.onSaveComplete()
            }

            override fun onFailure(code: Int, response: JSON?, headers: Headers?) {
                if (!isAdded) return
                enableUi(true)
                toast("Error occurred")
            }
        })
    }

    /**
     * Follows the same flow as updateAddress but sends a create request.
     */
    private fun saveAddress() {
        enableUi(false)
        Api.Users.saveAddress(readAddress(), object : ServerResponse {
            override fun onSuccess(code: Int, response: JSON?, headers: Headers?) {
                if (!isAdded) return
                callback.onSaveComplete()
            }

            override fun onFailure(code: Int, response: JSON?, headers: Headers?) {
                if (!isAdded) return
                enableUi(true)
                toast("Error occurred")
            }
        })
    }

    private fun enableUi(enable: Boolean) {
        Utils.setEnabled(enable, binding.saveButton, binding.backButton, *editTexts)
    }

    /**
     * Looks up full details for the chosen candidate by its id and copies the parsed parts into
     * the address fields. The local place declared inside the callback hides the field of the same
     * name.
     */
    private fun findPlace() {
        if (place == null) return
        binding.placesTextView.text = "Fetching details, please wait..."
        val query = PlaceDetailsQuery().setPlaceId(place!!.id)
        Api.Places.find(query, object : ServerResponse {
            override fun onSuccess(code: Int, response: JSON, headers: Headers) {
                if (!isAdded) return
                val place = Place.parse(response.optJSONObject("result"))
                if (place == null) {
                    binding.placesTextView.text = "Error occurred. Tap to retry or enter details manually."
                } else {
                    if (!Utils.isEmpty(place.houseNumber)) {
                        // A house number is put before the street, for example "12" and "High St"
                        // give "12 High St"; without one, only the street is used.
                        binding.addressLine1EditText.setText(String.format("%s %s", place.houseNumber, place.street))
                    } else {
                        binding.addressLine1EditText.setText(place.street)
                    }
                    // The second line is cleared so nothing from an earlier address is left beside
                    // the new one.
                    binding.addressLine2EditText.setText("")
                    binding.postcodeEditText.setText(place.postcode)
                    binding.cityEditText.setText(place.city)
                    binding.countryEditText.setText(place.country)
                }
                binding.addressGroup.visibility = View.GONE
                com.brivonor.letsplay.util.System.hideKeyboard(binding.searchAddressEditText)
            }

            override fun onFailure(code: Int, response: JSON, headers: Headers) {
                if (!isAdded) return
                binding.placesTextView.text = "Error occurred. Tap to retry or enter details manually."
            }
        })
    }

    /**
     * Reads the search text when the delayed task runs, not when it was scheduled, so only the
     * latest input is queried.
     */
    private fun findAddress() {
        val query = AddressQuery().setText(binding.searchAddressEditText.text.toString())
        binding.addressGroup.visibility = View.VISIBLE
        binding.placesTextView.text = String.format("Searching for %s...", query.text)
        Api.Places.find(query, object : ServerResponse {
            override fun onSuccess(code: Int, response: JSON, headers: Headers) {
                if (!isAdded) return
                val candidates = response.getArrayFromObject("candidates")
                // When nothing is found the tap listener is removed, so a tap cannot fetch details
                // for an earlier candidate.
                if (candidates == null || candidates.length() == 0) {
                    binding.placesTextView.text = "Place not found"
                    binding.placesTextView.setOnClickListener(null)
                    return
                }
                // Only the first candidate is used, and it replaces the stored place even when
                // parsing fails.
                place = Place.parse(candidates.getJSONObject(0))
                if (place == null) {
                    binding.placesTextView.text = "Place not found"
                    binding.placesTextView.setOnClickListener(null)
                    return
                }
                binding.placesTextView.text = (place?.address + "\nTap to select").trimIndent()
                binding.placesTextView.setOnClickListener { findPlace() }
            }

            override fun onFailure(code: Int, response: JSON, headers: Headers) {
                if (!isAdded) return
                binding.placesTextView.text = "Error occurred"
            }
        })
    }

    /**
     * Each field starts with the given icon, and its watcher then toggles between the done and
     * not-done icons by emptiness. This also removes an error icon set during validation.
     */
    private fun initEditTexts(d: Drawable, vararg editTexts: EditText) {
        for (et in editTexts) {
            et.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null)
            et.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable) {
                    val drawable = if (s.isNotEmpty()) {
                        doneDrawable
                    } else {
                        notDoneDrawable
                    }
                    et.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable!!, null)
                }

            })
        }
    }

    companion object {

        private const val ADDRESS_ID = "address_id"

        /**
         * A null id is stored as -1, the same value onViewCreated falls back to when no arguments
         * are present.
         */
        fun newInstance(addressId: Long?): NewAddressFragment {
            val fragment = NewAddressFragment()
            val args = Bundle()
            args.putLong(ADDRESS_ID, addressId ?: -1)
            fragment.arguments = args
            return fragment
        }
    }
}
