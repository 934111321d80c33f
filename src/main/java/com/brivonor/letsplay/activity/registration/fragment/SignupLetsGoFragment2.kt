/*
 * Runs the second sign-up step: it shows a card for an invited club, event or user taken from
 * signup params, or lets the user type a club code to look one up. Two LiveData streams on a
 * SignupViewModel shared with the host activity drive the button states, and a found org is turned
 * into signup params and passed to showBranchView. showBranchView picks showUser, showEvent or
 * showOrg by the "type" field. Each of those loads details from the server, then wires the join
 * and back buttons to branchJoined or branchDismissed, which record a click_choice, persist the
 * params and either start registration or slide back.
 */
package com.brivonor.letsplay.activity.registration.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.brivonor.letsplay.R
import com.brivonor.letsplay.activity.debug.DebugActivity
import com.brivonor.letsplay.activity.registration.SignUpActivity
import com.brivonor.letsplay.activity.registration.model.SignupViewModel
import com.brivonor.letsplay.core.event.Event
import com.brivonor.letsplay.core.organisation.Organisation
import com.brivonor.letsplay.core.user.User
import com.brivonor.letsplay.databinding.FragmentSignupLetsGo2Binding
import com.brivonor.letsplay.firebase.Analytics
import com.brivonor.letsplay.net.ServerResponse
import com.brivonor.letsplay.net.api.Api
import com.brivonor.letsplay.util.Animator
import com.brivonor.letsplay.util.JSON
import com.brivonor.letsplay.util.Preferences
import com.brivonor.letsplay.util.Utils
import com.squareup.picasso.Picasso

import okhttp3.Headers

import org.json.JSONArray

class SignupLetsGoFragment2 : Fragment() {

    private lateinit var binding: FragmentSignupLetsGo2Binding
    /**
     * Passing requireActivity as the owner scopes the model to the host activity, so this fragment
     * and the activity share one instance and its org and branch streams.
     */
    private val viewModel: SignupViewModel by viewModels(::requireActivity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Binding is lateinit and assigned here, so every view access in observers and server
        // callbacks relies on this having run first.
        binding = FragmentSignupLetsGo2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attach to parent activity
        val activity = activity as SignUpActivity
        // Registers itself with the activity; the cast throws if another activity hosts this
        // fragment.
        activity.setCurrentFragment(this)

        // Observe ViewModel for finding org
        val orgData = viewModel.org
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. While
        // loading, the find button is greyed and its listener removed, which blocks duplicate
        // lookups. Once loading ends the listener is restored before the error check, so the
        // button stays usable after a failure.
        orgData.observe(viewLifecycleOwner) {
            if (it.isLoading) {
                binding.addCodeEnterFancyButton.apply {
                    text = "Finding..."
                    setBackgroundAndFocusColor(Utils.getColor(R.color.dark_grey))
                    setOnClickListener(null)
                }
            } else {
                binding.addCodeEnterFancyButton.apply {
                    text = getString(R.string.txt_find)
                    setBackgroundAndFocusColor(Utils.getColor(R.color.happy_green))
                    setOnClickListener { findClubByCode() }
                }

                // Failure in finding org
                if (it.isError) {
                    val error = it.error
                    Toast.makeText(requireContext(), error?.message, Toast.LENGTH_SHORT).show()
                    // Leaves only this observer call, so no card is shown for an error emission.
                    return@observe
                }

                // Found the org
                val organisation: Organisation = it.data!!
                // Converting the org into the same JSON shape an invite link supplies lets typed
                // codes and links share one display path.
                val params = getOrgParams(organisation)
                showBranchView(params)
            }
        }

        // Observe viewmodel for branch signup
        val branchData = viewModel.branch
        // Uses the same loading pattern for the sign-up button. When idle, a click hands off to
        // the activity's startRegistration.
        branchData.observe(viewLifecycleOwner) {
            if (it.isLoading) {
                binding.signupFancyButton.apply {
                    text = getString(R.string.activity_signup_initialising)
                    setBackgroundAndFocusColor(Utils.getColor(R.color.dark_grey))
                    setOnClickListener(null)
                }
            } else {
                binding.signupFancyButton.apply {
                    text = getString(R.string.txt_sign_up)
                    setBackgroundAndFocusColor(Utils.getColor(R.color.happy_green))
                    setOnClickListener {
                        val act = this@SignupLetsGoFragment2.activity as SignUpActivity
                        act.startRegistration()
                    }
                }
            }
        }

        // Slide over to add code screen
        binding.addCodeFancyButton.setOnClickListener {
            // Swaps the options panel out for the code-entry panel; the back button at 134
            // reverses it.
            Animator.slideOutLeft(binding.signupOptionsLayout, 4)
            Animator.slideInRight(binding.addCodeLayout)
        }
        binding.addCodeEnterFancyButton.setOnClickListener {
            findClubByCode()
        }
        // Returning true consumes the Done action so the keyboard's default handling does not also
        // run; any other action returns false and is left to the system.
        binding.addCodeEnterEditText.setOnEditorActionListener { v: TextView?, actionId: Int, _: KeyEvent? ->
            // When done typing
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                com.brivonor.letsplay.util.System.hideKeyboard(v)
                findClubByCode()
                true
            } else {
                false
            }
        }
        binding.addCodeBackFancyButton.setOnClickListener {
            Animator.slideOutRight(binding.addCodeLayout, 4)
            Animator.slideInLeft(binding.signupOptionsLayout)
        }

        // Signup params the activity already holds (read back from an opened invite link, where Branch
        // is not asked again) show at once.
        init()
    }


    /**
     * Forwards a view click to showDebugMenu and ignores the view argument.
     */
    private fun onDebugClick(v: View) {
        showDebugMenu()
    }

    /**
     * Writes the keys that showOrg reads back (id, name, avatar_url, search_code) and sets type to
     * "org" so showBranchView routes to showOrg.
     */
    private fun getOrgParams(organisation: Organisation): JSON {
        val orgParam = JSON()
        orgParam.putString("search_code", organisation.searchCode)
        orgParam.putString("name", organisation.name)
        orgParam.putString("avatar_url", organisation.avatarUrl)
        orgParam.putLong("id", organisation.id)
        orgParam.putString("type", "org")
        return orgParam
    }

    /**
     * The only local check is length: a 7-character entry shows a toast, while an 8-character one
     * goes to the view model. The result comes back through the org observer. The text is not
     * trimmed, so spaces count toward the length.
     */
    private fun findClubByCode() {
        // Get input
        var searchCode = binding.addCodeEnterEditText.text.toString()
        if (searchCode.length < 8) {
            Toast.makeText(requireContext(), "Invalid code", Toast.LENGTH_SHORT).show()
            return
        }

        // Make api call
        viewModel.findOrgByCode(searchCode)
    }

    // Shows the branch layout from the activity's signup params
    fun init() {
        // Cast to reach signupParams, which the activity holds; it throws if the host is a
        // different activity.
        val activity = activity as SignUpActivity
        val fancyButton = binding.signupFancyButton
        // Check if the branch is already loaded
        if (binding.branchLayout.visibility == View.VISIBLE) {
            // If a card is already showing, nothing is redone, so a repeat call does not restart
            // its server load.
            return
        }
        // Else check the branch signup params
        val branchParams = activity.signupParams ?: return

        // Show branch info on layout
        showBranchView(branchParams)
    }

    /**
     * The image is cleared first so a previous card's picture does not linger while the new one
     * loads.
     */
    private fun showBranchView(signupParams: JSON) {
        // Reset the image view
        binding.branchCircleImageView.setImageDrawable(null)

        // A missing or unrecognised type matches no branch, so nothing is loaded, but the slide
        // below still runs.
        when (signupParams.getString("type")) {
            "user" -> showUser(signupParams)
            "event" -> showEvent(signupParams)
            "org" -> showOrg(signupParams)
        }

        // Check for branch layout and show
        if (binding.branchLayout.visibility != View.VISIBLE) {
            // The card slides in only when it is not yet visible, so a retry or a second lookup
            // updates it in place without animating again.
            Animator.slideOutLeft(binding.signupLayout, 4)
            Animator.slideInRight(binding.branchLayout)
        }
    }

    /**
     * In the placeholder state the texts become dashes and the button turns grey with no listener,
     * so joining is impossible until data arrives. The button text itself is left unchanged.
     */
    private fun showLoadingBranchView() {
        binding.branchTextView1.text = "-"
        binding.branchTextView2.text = "-"
        binding.branchFancyButton.apply {
            setBackgroundAndFocusColor(Utils.getColor(R.color.grey))
            setOnClickListener(null)
        }
    }

    /**
     * The retry button reruns the same show method with the same params. That method sets the
     * loading state again and rewires the back button.
     */
    private fun showFailedBranchView(errorMessage: String, retryFn: () -> Unit) {
        binding.branchTextView1.text = errorMessage
        binding.branchTextView2.text = ""

        binding.branchFancyButton.apply {
            text = getString(R.string.txt_retry)
            setBackgroundAndFocusColor(Utils.getColor(R.color.gate_yellow))
            setOnClickListener { retryFn.invoke() }
        }
    }

    /**
     * Sets only the text and colour; each caller attaches the join click listener after filling in
     * the card.
     */
    private fun showSuccessBranchView() {
        binding.branchFancyButton.apply {
            text = getString(R.string.txt_lets_go)
            setBackgroundAndFocusColor(Utils.getColor(R.color.happy_green))
        }
    }

    /**
     * A missing id or organiser_id reads as 0. The title comes from the params' name, while the
     * image and sport ids come from the fetched event.
     */
    private fun showEvent(signupParams: JSON) {
        val eventId = signupParams.getLong("id", 0L)
        val eventName = signupParams.getString("name")
        val organiserId = signupParams.getLong("organiser_id", 0L)

        // Track short form event pop up
        Analytics.setCurrentScreen(this::class.java.simpleName, "screen_short_event_pop_up")

        // Show loading
        showLoadingBranchView()

        // Get event
        Api.Events.getEvent(eventId, object : ServerResponse {
            override fun onSuccess(code: Int, response: JSON, headers: Headers) {
                // The response can arrive after the fragment is detached, so this returns before
                // touching binding or calling getString, which needs an attached context.
                if (!isAdded) return

                val event = Event.parseJson(response)
                // Safe calls make the URL null when event or sport is absent; isValidUrl below
                // decides whether to load it.
                val sportImageUrl = event?.sport?.categoryHeaderImageUrl

                // Add sport to list
                addSportToSignupParams(signupParams, event.sport.id)

                // Show success
                showSuccessBranchView()

                // Set image
                if (Utils.isValidUrl(sportImageUrl)) {
                    // fit and centerCrop scale the image to the view bounds. noPlaceholder leaves
                    // the view empty, as showBranchView cleared it, until loading finishes.
                    Picasso.get()
                        .load(sportImageUrl)
                        .noPlaceholder()
                        .fit()
                        .centerCrop()
                        .into(binding.branchCircleImageView)
                }
                binding.branchTextView1.text = getString(R.string.txt_join)
                binding.branchTextView2.text = eventName

                // The join listener is attached only on success, so neither the loading nor the
                // failure state allows joining.
                binding.branchFancyButton.setOnClickListener {
                    Analytics.logEvent(
                        "short_form",
                        "short_form_event_accepted_clicked",
                        eventId
                    )
                    branchJoined(signupParams)
                }
            }

            override fun onFailure(code: Int, response: JSON, headers: Headers) {
                if (!isAdded) return
                showFailedBranchView("Failed to get event") { showEvent(signupParams) }
            }
        })

        // Setup back button
        binding.branchBackFancyButton.setOnClickListener {
            // The back listener is set right away rather than in a callback, so the user can
            // dismiss the card while it loads or after a failure.
            Analytics.logEvent(
                "short_form",
                "short_form_event_dismiss_clicked",
                eventId
            )
            branchDismissed(signupParams)
        }
    }

    /**
     * With a missing or 0 id this returns without changing the UI. An event_id above 0 marks the
     * inviter as an organiser and selects the organiser screen and event names. For example,
     * event_id 12 logs the organiser variants, and an absent event_id logs the user ones.
     */
    private fun showUser(signupParams: JSON) {
        val userId = signupParams.getLong("id", 0L)
        if (userId == 0L) return

        val userName = signupParams.getString("name")
        val eventId = signupParams.getLong("event_id", 0L)

        // Track short form user pop up
        Analytics.setCurrentScreen(
            this::class.java.simpleName, if (eventId > 0) "screen_short_form_organiser_pop_up"
            else "screen_short_form_user_pop_up"
        )

        // Show loading
        showLoadingBranchView()

        // Get user
        Api.Users.getUser(userId, object : ServerResponse {
            override fun onSuccess(code: Int, response: JSON, headers: Headers) {
                if (!isAdded) return

                val user = User.parseJson(response).wrap()

                // Set text
                binding.branchTextView1.text = "Connect With"
                // Unlike the event and org cards, the name shown here comes from the server
                // response, not from the params.
                binding.branchTextView2.text = user.name

                showSuccessBranchView()

                // Loaded without fit or crop, so the avatar is not resized to the view bounds
                // first.
                if (Utils.isValidUrl(user.avatar)) {
                    Picasso.get()
                        .load(user.avatar)
                        .noPlaceholder()
                        .into(binding.branchCircleImageView)
                }

                // Setup actions
                binding.branchFancyButton.setOnClickListener {

                    if (eventId > 0)
                        Analytics.logEvent(
                            "short_form", "short_form_organiser_message_clicked", userId
                        )
                    else
                        Analytics.logEvent(
                            "short_form", "short_form_user_message_clicked", userId
                        )
                    branchJoined(signupParams)
                }
            }

            override fun onFailure(code: Int, response: JSON, headers: Headers) {
                if (!isAdded) return
                showFailedBranchView("Failed to get user") { showUser(signupParams) }
            }
        })

        // Setup back button
        binding.branchBackFancyButton.setOnClickListener {

            if (eventId > 0)
                Analytics.logEvent(
                    "short_form", "short_form_organiser_dimiss_clicked", userId
                )
            else
                Analytics.logEvent(
                    "short_form", "short_form_user_dismiss_clicked", userId
                )
            branchDismissed(signupParams)
        }
    }

    /**
     * The name, avatar URL and search code are read from the params. The server fetch is used only
     * for sport ids, and a 0 id returns before any UI change.
     */
    private fun showOrg(signupParams: JSON) {
        val orgId = signupParams.getLong("id", 0L)
        if (orgId == 0L) return

        val orgName = signupParams.getString("name")
        val orgAvatarUrl = signupParams.getString("avatar_url")
        val orgCode = signupParams.getString("search_code")

        // Track short form org pop up
        Analytics.setCurrentScreen(this::class.java.simpleName, "screen_short_form_org_pop_up")

        // Show loading
        showLoadingBranchView()

        // Get organisation from server
        Api.Organisations.get(orgId, object : ServerResponse {
            override fun onSuccess(code: Int, response: JSON, headers: Headers) {
                if (!isAdded) return

                val organisation = Organisation.parseJson(response)

                // Set sports ids
                var sportIds: IntArray = intArrayOf()
                // Copies the ids into an IntArray so they can be spread into the vararg. Each +=
                // allocates a new array one element longer.
                organisation.sportIds.forEach { sportId -> sportIds += sportId }
                addSportToSignupParams(signupParams, *sportIds)

                // Show success
                showSuccessBranchView()

                // Set search code
                binding.addCodeEnterEditText.setText(orgCode)
                // Set text
                binding.branchTextView1.text = getString(R.string.txt_join)
                // fromHtml renders the markup in the formatted string with orgName inserted.
                binding.branchTextView2.text = Utils.fromHtml(
                    getString(R.string.activity_registration_org_join, orgName)
                )

                // isEmpty treats null and "" alike; no URL validity check is applied here.
                if (!TextUtils.isEmpty(orgAvatarUrl))
                    Picasso.get()
                        .load(orgAvatarUrl)
                        .noPlaceholder()
                        .fit()
                        .centerCrop()
                        .into(binding.branchCircleImageView)

                binding.branchFancyButton.setOnClickListener {
                    Analytics.logEvent("short_form", "short_form_org_join_clicked", orgId)
                    branchJoined(signupParams)
                }
            }

            override fun onFailure(code: Int, response: JSON, headers: Headers) {
                if (!isAdded) return

                showFailedBranchView("Failed to get club") { showOrg(signupParams) }
            }
        })

        // Setup back button
        binding.branchBackFancyButton.setOnClickListener {
            Analytics.logEvent("short_form", "short_form_org_dismiss_clicked", orgId)
            branchDismissed(signupParams)
        }
    }

    /**
     * Replaces any existing sport_ids with the given ids in order, then persists. For example, (3,
     * 7) writes [3,7], and no arguments write an empty array.
     */
    private fun addSportToSignupParams(signupParams: JSON, vararg sportId: Int) {
        var sportIds = JSONArray()
        sportId.forEach { sportIds.put(it) }
        signupParams.putArray("sport_ids", sportIds)
        saveSignupParams(signupParams)
    }

    /**
     * Records and persists "yes" before registration starts, so the stored params carry the choice
     * when it begins.
     */
    private fun branchJoined(signupParams: JSON) {
        signupParams.putString("click_choice", "yes")
        saveSignupParams(signupParams)
        val act = activity as SignUpActivity
        act.startRegistration()
    }

    /**
     * Records "cancel", persists it and slides back to the sign-up layout. A later showBranchView
     * slides the card in again because it is no longer visible.
     */
    private fun branchDismissed(signupParams: JSON) {
        signupParams.putString("click_choice", "cancel")
        saveSignupParams(signupParams)
        // Slide out screen
        Animator.slideOutRight(binding.branchLayout, 4)
        Animator.slideInLeft(binding.signupLayout)
    }

    /**
     * Saves only when branch params already exist in Preferences; otherwise the update is dropped
     * without notice. Only the "signup" key is replaced, and the other keys, such as "uri", are
     * kept.
     */
    private fun saveSignupParams(signupParams: JSON) {
        val branchParams = Preferences.getBranchParams() ?: return
        branchParams.putObject("signup", signupParams)
        Preferences.setBranchParams(branchParams)
    }

    /**
     * Items 0 to 2 store sample params through the set methods below, then show the card through
     * the same path a real link uses. Item 3 opens DebugActivity.
     */
    private fun showDebugMenu() {
        val context = requireContext()
        val popupMenu = PopupMenu(context, binding.debugImageView)

        val menu = popupMenu.menu
        menu.add(Menu.NONE, 0, 0, "Club Flow")
        menu.add(Menu.NONE, 1, 1, "Event Flow")
        menu.add(Menu.NONE, 2, 2, "Player Flow")
        menu.add(Menu.NONE, 3, 3, "Debug")

        // Handle menu item clicks
        popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
            when (menuItem.itemId) {
                3 -> {
                    // Navigate
                    startActivity(
                        Intent(this.context, DebugActivity::class.java)
                    )
                }
                0 -> showBranchView(setClubTestData())
                1 -> showBranchView(setEventTestData())
                2 -> showBranchView(setUserTestData())
                else -> {}
            }
            // Reports every item click as handled, including ids with no branch.
            true
        }
        // Show menu
        popupMenu.show()
    }

    /**
     * Builds sample org-type params and overwrites the stored branch params with a uri and the
     * "signup" object, so saveSignupParams later finds an object to update.
     */
    private fun setClubTestData(): JSON {
        // Test data
        val testData = "{\"search_code\":\"IG863846\",\"type\":\"org\",\"id\":25,\"name\":\"Sample Club\",\"avatar_url\":\"http://media.example/uploads/org_avatar_25_staging_14102021024631935.jpg\"}"
        val branchData = JSON(testData)

        val mainParams = JSON()
        mainParams.putString("uri", "fap://organisation/25")
        mainParams.putObject("signup", branchData)

        Preferences.setBranchParams(mainParams)
        return branchData
    }

    /**
     * Same as the club sample, but with user-type params, which route to showUser.
     */
    private fun setUserTestData(): JSON {
        val testData = "{\"type\":\"user\",\"id\":745,\"name\":\"Sam Taylor\",\"avatar_url\":\"http://media.example/uploads/avatar_staging_745_1686145843308.jpg\"}"
        val branchData = JSON(testData)

        val mainParams = JSON()
        mainParams.putString("uri", "fap://user/745")
        mainParams.putObject("signup", branchData)

        Preferences.setBranchParams(mainParams)
        return branchData
    }

    /**
     * Same as the club sample, but with event-type params, which route to showEvent. The extra
     * fields are not read by showEvent.
     */
    private fun setEventTestData(): JSON {
        val testData = "{\"type\":\"event\",\"id\":2842,\"name\":\"Death Ring\",\"avatar_url\":\"http://media.example/uploads/org_avatar_25_staging_14102021024631935.jpg\",\"header_url\":\"http://media.example/uploads/org_header_25_staging_14102021043820532.jpg\",\"group_id\":2231,\"user_details\":{\"first_name\":\"Sam\",\"surname\":\"Taylor\",\"country_code\":\"+44\",\"mobile_number\":\"7000000000\",\"dob\":\"1990-01-01\"}}"
        val branchData = JSON(testData)

        val mainParams = JSON()
        mainParams.putString("uri", "fap://event/2842")
        mainParams.putObject("signup", branchData)

        Preferences.setBranchParams(mainParams)
        return branchData
    }
}
