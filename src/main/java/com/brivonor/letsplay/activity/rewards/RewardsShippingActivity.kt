/*
 * Collects a shipping address for a reward offer that arrives in the launching intent. Typing in
 * the search field schedules a delayed lookup through findAddress, which shows the first matching
 * candidate. Tapping that candidate runs findPlace, which fetches its details and fills in the
 * address fields. Each required field carries a trailing tick icon in one of three tinted states,
 * switched by text watchers and by the claim button's empty-field check. The lookups share the
 * place field and the handler/addressTask pair, and onCreate must set offer, the drawables and
 * editTexts before setupViews runs, because its listeners and initEditTexts read them.
 */
package com.brivonor.letsplay.activity.rewards

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle

import com.brivonor.letsplay.R
import com.brivonor.letsplay.activity.BaseActivity
import com.brivonor.letsplay.activity.rewards.model.RewardOffer
import com.brivonor.letsplay.activity.rewards.ui.offers.ClaimDialog
import com.brivonor.letsplay.databinding.ActivityRewardsShippingBinding
import com.brivonor.letsplay.location.Place
import com.brivonor.letsplay.map.AddressQuery
import com.brivonor.letsplay.map.PlaceDetailsQuery
import com.brivonor.letsplay.net.ServerResponse
import com.brivonor.letsplay.net.api.Api
import com.brivonor.letsplay.util.JSON
import com.brivonor.letsplay.util.System
import com.brivonor.letsplay.util.TextWatcherAdapter
import com.brivonor.letsplay.util.Utils

import okhttp3.Headers

class RewardsShippingActivity : BaseActivity(), MenuProvider {

    private lateinit var binding: ActivityRewardsShippingBinding
    private lateinit var offer: RewardOffer
    private lateinit var notDoneDrawable: Drawable
    private lateinit var doneDrawable: Drawable
    private lateinit var errorDrawable: Drawable
    private lateinit var editTexts: Array<EditText>
    /**
     * One shared Runnable instance, so removeCallbacks can cancel a pending search; a fresh lambda
     * on each keystroke would never match the queued one.
     */
    private val addressTask = Runnable { this.findAddress() }
    /**
     * The last candidate picked by findAddress; findPlace reads its id, and the search watcher
     * compares its address to skip a repeat search.
     */
    private var place: Place? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRewardsShippingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the extra is missing, the return stops onCreate here, so the toolbar, drawables and
        // views are never set up before finish takes effect.
        offer = intent.getParcelableExtra("offer") ?: run {
            toast("Offer not found")
            finish()
            return
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        addMenuProvider(this, this, Lifecycle.State.RESUMED)

        notDoneDrawable = AppCompatResources.getDrawable(
            this, R.drawable.ic_tick_inside_circle
        )!!
        // newDrawable().mutate() gives each tinted copy its own state, so tinting doneDrawable or
        // errorDrawable does not also recolour notDoneDrawable or other users of the same
        // resource.
        doneDrawable = notDoneDrawable.constantState!!.newDrawable().mutate()
        DrawableCompat.setTint(doneDrawable, Utils.getColor(R.color.blue))
        errorDrawable = notDoneDrawable.constantState!!.newDrawable().mutate()
        DrawableCompat.setTint(errorDrawable, Utils.getColor(R.color.rat_jaw_red))

        this.editTexts = arrayOf(
            binding.firstNameEditText,
            binding.lastNameEditText,
            binding.addressLine1EditText,
            binding.postcodeEditText,
            binding.cityEditText,
            binding.countryEditText
        )

        setupViews()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            finish()
        }
        // Returns true for every item, not just home, so all menu selections are reported as
        // handled.
        return true
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) =
        menuInflater.inflate(R.menu.menu_rewards, menu)

    override fun onPrepareMenu(menu: Menu) {
        // Expects the first toolbar menu item to have an action view that contains
        // menuItemCoinsTextView; the !! throws if it has none.
        binding.toolbar.menu.getItem(0).actionView!!.findViewById<TextView>(R.id.menuItemCoinsTextView).text =
            RewardUtils.getFormattedBalance(offer.price)
    }

    private fun setupViews() {
        binding.searchAddressEditText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                val q = s?.toString()

                // Each change cancels any queued search before deciding what to do. An empty query
                // hides the results panel. Text equal to the chosen place's address starts no new
                // search. Otherwise the search runs 500 ms after the last keystroke, so typing
                // "abc" quickly runs one search, for "abc".
                handler.removeCallbacks(addressTask)
                if (Utils.isEmpty(q)) {
                    binding.addressGroup.visibility = View.GONE
                } else {
                    if (place != null && q.equals(place!!.address)) {
                        return
                    }
                    handler.postDelayed(addressTask, 500L)
                }
            }
        })

        binding.emailEditText.setText(currentUser.email)

        binding.claimButton.setOnClickListener {
            // Every empty field gets the red icon; the icon only changes back once that field's
            // own text watcher fires on a later edit.
            var err = false
            editTexts.forEach {
                if (Utils.isEmpty(it.text.toString())) {
                    it.setCompoundDrawablesWithIntrinsicBounds(null, null, errorDrawable, null)
                    err = true
                }
            }
            if (err) {
                toast("Missing information")
            } else {
                toast("HMMM")
            }
        }
        binding.backButton.setOnClickListener {
            finish()
        }

        // Runs last, so every required field starts with the grey tick and its done/not-done
        // watcher.
        initEditTexts(notDoneDrawable, *editTexts)
    }

    private fun claim() {

    }

    private fun showSuccessDialog() {
        val dialog = ClaimDialog.newInstanace(offer)
        // RESULT_OK is set only when the dialog is dismissed, not when it is shown.
        dialog.setOnDismissListener { setResult(RESULT_OK) }
        dialog.show(this, null)
    }

    private fun enableUi(e: Boolean) {
        Utils.setEnabled(e, binding.claimButton, binding.backButton, *editTexts)
    }

    private fun findPlace() {
        // Nothing to fetch until findAddress has stored a candidate.
        if (place == null) {
            return
        }

        binding.placesTextView.text = "Fetching details, please wait..."

        val query = PlaceDetailsQuery()
        Api.Places.find(query.setPlaceId(place!!.id), object : ServerResponse {
            override fun onSuccess(code: Int, response: JSON, headers: Headers) {
                // These callbacks may arrive after the activity has stopped running; the guard
                // keeps them from touching its views.
                if (!isRunning) {
                    return
                }
                val p = Place.parse(response.optJSONObject("result"))
                if (p == null) {
                    binding.placesTextView.text = "Error occurred. Tap to retry or enter details manually."
                } else {
                    if (!Utils.isEmpty(p.houseNumber)) {
                        binding.addressLine1EditText.setText(
                            String.format("%s %s", p.houseNumber, p.street)
                        )
                    } else {
                        binding.addressLine1EditText.setText(p.street)
                    }
                    binding.addressLine2EditText.setText("")
                    binding.postcodeEditText.setText(p.postcode)
                    binding.cityEditText.setText(p.city)
                    binding.countryEditText.setText(p.country)
                }
                // Runs in both branches, so the results panel is hidden and the keyboard closed
                // even when parsing fails.
                binding.addressGroup.visibility = View.GONE
                System.hideKeyboard(binding.searchAddressEditText)
            }

            override fun onFailure(code: Int, response: JSON, headers: Headers) {
                if (!isRunning) {
                    return
                }
                binding.placesTextView.text = "Error occurred. Tap to retry or enter details manually."
            }
        })
    }

    private fun findAddress() {
        // Reads the field when the delayed task runs, not when it was queued, so only the latest
        // text is searched.
        val query = AddressQuery().setText(binding.searchAddressEditText.text.toString())
        binding.addressGroup.visibility = View.VISIBLE
        binding.placesTextView.text = String.format("Searching for %s...", query.text)

        Api.Places.find(query, object : ServerResponse {
            override fun onSuccess(code: Int, response: JSON, headers: Headers) {
                if (!isRunning) {
                    return
                }
                // Only the first candidate is used. When there are none, the tap listener is
                // removed so a tap cannot fetch an earlier place.
                val candidates = response.getArrayFromObject("candidates")
                if (candidates == null || candidates.length() == 0) {
                    binding.placesTextView.text = "Place not found"
                    binding.placesTextView.setOnClickListener(null)
                } else {
                    place = Place.parse(candidates.getJSONObject(0))
                    // trimIndent strips the shared indentation, leaving two lines: the address,
                    // then "Tap to select".
                    binding.placesTextView.text = """
                        ${place?.address}
                        Tap to select""".trimIndent()

                    binding.placesTextView.setOnClickListener { _ ->
                        findPlace()
                    }
                }
            }

            override fun onFailure(code: Int, response: JSON, headers: Headers) {
                if (!isRunning) {
                    return
                }
                binding.placesTextView.text = "Error occurred"
            }
        })
    }

    companion object {
        /**
         * Puts the offer under the same "offer" key that onCreate reads back.
         */
        fun launch(context: Context, offer: RewardOffer) {
            val intent = Intent(context, RewardsShippingActivity::class.java)
            intent.putExtra("offer", offer)
            context.startActivity(intent)
        }
    }

    /**
     * dr is the starting icon. After that, each field's watcher shows the blue tick when its text
     * is non-empty and the grey one when it is empty.
     */
    private fun initEditTexts(dr: Drawable, vararg editTexts: EditText) {
        editTexts.forEach {
            it.setCompoundDrawablesWithIntrinsicBounds(null, null, dr, null)
            it.addTextChangedListener(object: TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable) {
                    val drawable = if (s.isNotEmpty()) doneDrawable else notDoneDrawable
                    it.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                }
            })
        }
    }
}
