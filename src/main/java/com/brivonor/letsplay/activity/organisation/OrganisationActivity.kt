/*
 * Shows one organisation's page, picked by the "id" extra, and shapes it to whether the current
 * user is an admin, a member or an outsider. onCreate reads the extras and wires the option rows.
 * setupViewModel then subscribes to OrgViewModel's live data and calls viewModel.init, so each org
 * result reaches init(org), which fills the header, description, address, status button, tags,
 * events and chat badge. Group, request, event and nearby-player results each drive their own
 * section, and a successful org load is always followed by fetchGroup. Joining runs from
 * showJoinChoices into email, code, password or request flows that end in view model calls.
 */
package com.brivonor.letsplay.activity.organisation

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.brivonor.letsplay.R
import com.brivonor.letsplay.activity.BaseActivity
import com.brivonor.letsplay.activity.invite.InviteActivity
import com.brivonor.letsplay.activity.invite.ToggleChip
import com.brivonor.letsplay.activity.messaging.GroupMessengerActivity
import com.brivonor.letsplay.activity.organisation.adapter.EventsAdapter
import com.brivonor.letsplay.activity.organisation.model.OrgViewModel
import com.brivonor.letsplay.activity.search.EventSearchResultsActivity
import com.brivonor.letsplay.activity.search.PlayerSearchResultsActivity
import com.brivonor.letsplay.core.constants.GroupConstants
import com.brivonor.letsplay.core.event.Event
import com.brivonor.letsplay.core.group.GroupMember
import com.brivonor.letsplay.core.location.Coordinates
import com.brivonor.letsplay.core.messaging.ChatThread
import com.brivonor.letsplay.core.organisation.Organisation
import com.brivonor.letsplay.core.search.EventQuery
import com.brivonor.letsplay.core.search.PlayerQuery
import com.brivonor.letsplay.core.tag.Tag
import com.brivonor.letsplay.core.user.User
import com.brivonor.letsplay.databinding.ActivityOrgBinding
import com.brivonor.letsplay.firebase.Analytics
import com.brivonor.letsplay.location.LocationManager
import com.brivonor.letsplay.parcels.EventQueryParcel
import com.brivonor.letsplay.parcels.ParcelUtils
import com.brivonor.letsplay.parcels.PlayerQueryParcel
import com.brivonor.letsplay.ui.Toasty
import com.brivonor.letsplay.ui.chips.ChipItem
import com.brivonor.letsplay.ui.chips.ChipsController
import com.brivonor.letsplay.ui.dialog.AnimationDialog
import com.brivonor.letsplay.ui.dialog.InputDialog
import com.brivonor.letsplay.ui.dialog.ListDialog
import com.brivonor.letsplay.ui.dialog.ShareBottomSheetDialog
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem
import com.brivonor.letsplay.ui.effect.ListItemOffsetDecoration
import com.brivonor.letsplay.ui.views.CircleImageView
import com.brivonor.letsplay.ui.views.FancyButton
import com.brivonor.letsplay.util.ActionCallback
import com.brivonor.letsplay.util.AdapterUtils
import com.brivonor.letsplay.util.Constants
import com.brivonor.letsplay.util.Palette
import com.brivonor.letsplay.util.Permissions2
import com.brivonor.letsplay.util.Preferences
import com.brivonor.letsplay.util.Screen
import com.brivonor.letsplay.util.Units
import com.brivonor.letsplay.util.Utils
import com.brivonor.letsplay.util.livedata.StateData
import com.brivonor.letsplay.util.spotlight.SpotlightHelper
import com.brivonor.letsplay.util.spotlight.SpotlightTarget
import com.google.android.gms.common.api.ResolvableApiException
import com.mapbox.mapboxsdk.log.Logger
import com.squareup.picasso.Picasso

import io.realm.RealmChangeListener

import java.util.ArrayList
import java.util.Locale

/**
 * Acts as the LocationManager listener, so a fresh location lookup started by
 * setupNearbyPlayersView reports back through the overrides at the end of the class. viewModel is
 * assigned only in setupViewModel, so anything that reads it must run after onCreate has reached
 * that call.
 */
class OrganisationActivity : BaseActivity(), LocationManager.LocationListener {

    private lateinit var viewModel: OrgViewModel

    /**
     * Email from the launching intent, or the one typed into getEmail; joinByEmail asks for one
     * whenever this is null or empty.
     */
    private var joinEmail: String? = null
    /**
     * Zero means the intent carried no usable id, and onCreate closes the screen in that case.
     */
    private var orgId: Long = 0
    private var verificationCode: String? = null
    /**
     * At most one progress dialog is kept here: dialogLiveData dismisses the old one before
     * showing the next, and onDestroy dismisses whatever is left.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * True while the full about text is shown; setupDescription resets it on every init, so a
     * re-render always starts collapsed for long text.
     */
    private var isDescriptionExpanded: Boolean = false

    /**
     * Assigned only in setupChips, and only when the organisation has at least one tag; each init
     * builds a new controller rather than reusing the old one.
     */
    private lateinit var chipsController: ChipsController<ChipItem<Tag>, Tag>
    /**
     * Replaced with a new adapter on every successful nearby-players result.
     */
    private lateinit var playerPagerAdapter: FragmentStateAdapter
    private val permissions = Permissions2(this)
    private val palette = Palette()

    private lateinit var binding: ActivityOrgBinding
    /**
     * Connected in onCreate after the id check and disconnected in onDestroy.
     */
    private val locationManager = LocationManager()

    /**
     * Filled by setupNearbyPlayersView from the device or the user's saved coordinates; the
     * players search button builds its query coordinates from it.
     */
    private var lastKnownLocation: Location? = null

    /**
     * The Realm chat thread that currently holds chatMessageListener, kept so the listener can be
     * moved when init picks another thread and removed in onDestroy.
     */
    private var observedChatThread: ChatThread? = null

    /**
     * Realm calls this when the observed thread changes, so the chat badge follows
     * unseenMessageCount without another init.
     */
    private val chatMessageListener = RealmChangeListener { chatThread: ChatThread ->
        setMessageCount(chatThread.unseenMessageCount)
    }

    /**
     * The extras are read and checked first, and setupViewModel runs last because it starts the
     * org load whose observer calls init, which expects the click listeners and list setup done
     * here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrgBinding.inflate(layoutInflater)
        setContentView(binding.root)

        orgId = intent.getLongExtra("id", 0)
        joinEmail = intent.getStringExtra("email")
        verificationCode = intent.getStringExtra("code")

        // With no id there is nothing to load, so the screen shows a toast and closes before any
        // location connection or view model exists.
        if (orgId == 0L) {
            Toasty.show("Invalid organisation")
            finish()
            return
        }

        locationManager.connect(this)

        // Retry on the players section reruns setupNearbyPlayersView, so the permission and
        // location are checked again before another fetch; retry on events only repeats the fetch.
        binding.playersSearchLoadingView.setSiblingViews(binding.playersViewPager, binding.playersSearchFancyButton)
        binding.playersSearchLoadingView.setRetryCallback { setupNearbyPlayersView() }
        binding.eventsLoadingView.setSiblingViews(binding.eventsRecyclerView)
        binding.eventsLoadingView.setRetryCallback { viewModel.fetchEvents() }

        binding.eventsRecyclerView.apply {
            layoutManager = AdapterUtils.getHorizontalLayoutManager(context)
            addItemDecoration(ListItemOffsetDecoration(0, Units.dpToPx(8f)))
        }

        // Chat opens only once the org has loaded and has a members group id that is non-null and
        // non-zero; otherwise the tap does nothing.
        binding.chatOptionView.setOnClickListener {
            viewModel.org?.membersGroupId?.let { groupId ->
                if (groupId != 0L) {
                    GroupMessengerActivity.launch(this@OrganisationActivity, groupId)
                }
            }
        }

        binding.settingsOptionView.setOnClickListener {
            launchEditOrg()
        }

        binding.membersOptionView.setOnClickListener {
            Analytics.logUserEvent("org_members_clicked", myId)
            // The analytics event is logged even when the org has not loaded yet, and then the tap
            // does nothing.
            if (viewModel.org == null) return@setOnClickListener
            OrganisationMembersActivity.launch(this@OrganisationActivity, viewModel.org!!.id)
        }

        binding.activitiesOptionView.setOnClickListener {
            val org = viewModel.org ?: return@setOnClickListener
            Analytics.logUserEvent("org_more_events_clicked", myId)
            // The "more events" search is limited to this organisation and pages 20 results at a
            // time; the org's name and id go along so the results screen can label the list.
            val eventQuery = EventQuery().apply {
                addOrganisationId(orgId)
                perPage = 20
            }
            startActivity(Intent(this, EventSearchResultsActivity::class.java).apply {
                putExtra("eventQuery", ParcelUtils.wrap(eventQuery, EventQueryParcel::class.java))
                putExtra("organisationName", org.name)
                putExtra("organisationId", orgId)
            })
        }

        binding.fundraisingOptionView.setOnClickListener {
            // Fundraising needs the loaded org for its name and id, so taps before the first load
            // are ignored.
            if (viewModel.org == null) return@setOnClickListener
            startActivity(Intent(this, FundraisingActivity::class.java).apply {
                putExtra(Constants.ORG_NAME, viewModel.org!!.name)
                putExtra(Constants.ORG_ID, viewModel.org!!.id)
            })
        }

        setupViewModel()
    }

    /**
     * The Realm listener is detached first so later changes to the thread no longer call
     * setMessageCount on this activity.
     */
    override fun onDestroy() {
        observedChatThread?.removeChangeListener(chatMessageListener)
        observedChatThread = null
        progressDialog?.dismiss()
        super.onDestroy()
        locationManager.disconnect()
    }

    /**
     * Each return to the foreground refreshes the join request count for admins, so requests
     * handled on another screen are reflected here.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.isAdmin) {
            viewModel.fetchRequests()
        }
    }

    /**
     * With permission, the last known device location is tried first, then the user's saved
     * coordinates; only when both are null does LocationManager look for a fresh fix, reported
     * through the listener callbacks. Without permission the loading view becomes a prompt whose
     * button asks for permission and reruns this method whatever the answer, so a refusal brings
     * the prompt back.
     */
    private fun setupNearbyPlayersView() {
        val loadingView = binding.playersSearchLoadingView
        if (permissions.hasLocationPermission()) {
            loadingView.setLoading(true)
            locationManager.getLastKnownLocation { location: Location? ->
                lastKnownLocation = location

                if (lastKnownLocation == null) {
                    lastKnownLocation = currentUser.user.coordinates?.location
                }

                if (lastKnownLocation != null) {
                    viewModel.fetchNearbyPlayers(lastKnownLocation!!)
                } else {
                    locationManager.getCurrentLocation(this)
                }
            }
        } else {
            // The retry callback set in onCreate is replaced here by the permission request for as
            // long as this prompt is shown.
            loadingView.setRetryText("Location permission required")
            loadingView.setButtonText(getString(R.string.txt_allow))
            loadingView.showRetryView()
            loadingView.setRetryCallback {
                permissions.requestLocationPermission { _ ->
                    setupNearbyPlayersView()
                }
            }
        }
    }

    /**
     * Every observer is attached before viewModel.init at the end, which starts the load that
     * feeds them.
     */
    private fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(OrgViewModel::class.java)

        // Every successful org result re-renders the page through init and reloads the member
        // group, and admins also refresh the request count. An error shows a toast and closes the
        // screen only when no org was ever loaded, so a failed refresh keeps the old content.
        viewModel.orgLiveData.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = it.isLoading
            if (it.isSuccess) {
                init(it.data!!)
                viewModel.fetchGroup()

                if (viewModel.isAdmin) {
                    viewModel.fetchRequests()
                }

            } else if (it.isError) {
                toast(it.error?.message  ?: "Failed to fetch club")
                if (viewModel.org == null) {
                    finish()
                }
            }
        }

        // A positive count shows the yellow button, e.g. 3 gives "Join requests: 3", which opens
        // the members screen. A count of zero hides it, and loading or error states leave it as it
        // is.
        viewModel.pendingRequestsLiveData.observe(this) { result: StateData<Int?> ->
            if (result.isSuccess) {
                if (result.data!! > 0) {
                    binding.statusFancyButton.visibility = View.VISIBLE
                    binding.statusFancyButton.text = "Join requests: " + result.data
                    binding.statusFancyButton.setBackgroundColor(Utils.getColor(R.color.gate_yellow))
                    binding.statusFancyButton.setOnClickListener {
                        OrganisationMembersActivity.launch(this,
                            if (viewModel.org != null) viewModel.org!!.id else 0L)
                    }
                } else {
                    binding.statusFancyButton.visibility = View.GONE
                }
            }
        }

        // Admins get the members edit row. Non-admins fetch their request status only after the
        // group has loaded, which keeps that call after the group load in time. An error swaps the
        // avatars for a retry that reloads the group.
        viewModel.groupLiveData.observe(this) {
            binding.membersLoadingView.setLoading(it.isLoading)
            if (it.isSuccess) {
                binding.membersEditLayout.visibility = if (viewModel.isAdmin) View.VISIBLE else View.GONE
                val groupMembers = viewModel.group?.groupMembers ?: emptyList()
                setupMembers(groupMembers)

                if (!viewModel.isAdmin) {
                    viewModel.fetchRequestStatus()
                }
            } else if (it.isError) {
                updateMembersUIState("Error loading members", false) { viewModel.fetchGroup() }
            }
        }

        // A successful join re-renders from viewModel.org rather than from the result, so the org
        // must already be loaded when this fires.
        viewModel.joinedLiveData.observe(this) { result ->
            if (result.isSuccess) {
                init(viewModel.org!!)
            } else if (result.isError) {
                toast(result.error?.message ?: "Error occurred")
            }
        }

        // The status button is rebuilt on every emission, errors included, so after a failed
        // request it shows whatever requestState now holds.
        viewModel.requestLiveData.observe(this) {
            if (it.isError) {
                toast(it.error?.message ?: "Error occurred")
            }
            setupStatusButton(viewModel.org!!)
        }

        viewModel.eventsLiveData.observe(this) {
            setupEventsView(it)
        }

        // The value is a string resource id for the progress message, and 0 means hide; a non-zero
        // value always replaces any open dialog with a new one.
        viewModel.dialogLiveData.observe(this) {
            if (it != 0) {
                progressDialog?.dismiss()
                progressDialog = ProgressDialog.show(this, "", getString(it!!), true)
            } else {
                progressDialog?.dismiss()
            }
        }

        // Only non-empty messages become toasts.
        viewModel.toastLiveData.observe(this) {
            if (!Utils.isEmpty(*arrayOf(it))) {
                toast(it!!)
            }
        }

        // Only a true value shows the admin dialog; its dismissal can lead into the admin
        // tutorial.
        viewModel.newAdminLiveData.observe(this) {
            if (it) {
                showAdminDialog()
            }
        }

        binding.backFancyButton.setOnClickListener { finish() }

        // Searches 10 players per page around lastKnownLocation, limited to the organisation's
        // sports, and passes the org name for the results screen.
        binding.playersSearchFancyButton.setOnClickListener {
            val playerQuery = PlayerQuery().apply {
                perPage = 10
                coordinates = Coordinates(lastKnownLocation)
                setSportIds(viewModel.org!!.sportIds)
            }
            val intent = Intent(this@OrganisationActivity,
                PlayerSearchResultsActivity::class.java).apply {
                putExtra("playerQuery", ParcelUtils.wrap(playerQuery, PlayerQueryParcel::class.java))
                putExtra("organisationName", viewModel.org!!.name)
            }
            startActivity(intent)
        }
        // The members section shows progress until the first group result arrives.
        binding.membersLoadingView.setLoading(true)
        viewModel.nearbyPlayersLiveData.observe(this) { setupNearbySearchResults(it) }

        viewModel.successCode.observe(this) { successCode: Int? ->
            if (successCode != null) {
                // An accepted invite reloads the member group and a declined one reloads the
                // user's request status. Any other value, and null, do nothing.
                if (successCode == OrgViewModel.SUCCESS_INVITE_ACCEPTED) {
                    viewModel.fetchGroup()
                } else if (successCode == OrgViewModel.SUCCESS_INVITE_DECLINED) {
                    viewModel.fetchRequestStatus()
                }
            }
        }

        // Starts the load that drives the observers registered above.
        viewModel.init(orgId, false)
    }

    /**
     * Runs after every successful org load and after joining, so it must be safe to repeat: it
     * sets visibility and listeners rather than adding to them, and moves the chat listener
     * instead of stacking a second one. Role decides the layout: admin, member or outsider.
     */
    private fun init(org: Organisation) {
        val organisationId = org.id
        val isAdmin = viewModel.isAdmin
        val isMember = viewModel.isMember

        binding.nameTextView.text = org.name
        binding.settingsOptionView.visibility = if (isAdmin) View.VISIBLE else View.GONE
        binding.fundraisingOptionView.visibility = if (isAdmin) View.VISIBLE else View.GONE
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.menuFancyButton.setOnClickListener { menuClicked() }

        binding.membersEditView.setOnClickListener {
            OrganisationMembersActivity.launch(this@OrganisationActivity, org.id)
        }

        // Tapping the code copies it to the clipboard under the "Club Code" label.
        binding.clubCodeTextView.text = String.format("Code - " + org.searchCode)
        binding.clubCodeTextView.setOnClickListener {
            Utils.copyText(this@OrganisationActivity, "Club Code", org.searchCode)
            toast("Club code copied")
        }

        binding.shareFancyButton.setOnClickListener {
            showShareDialog(viewModel.org!!)
        }

        setupMenuButton()
        setupImages(org)
        setupDescription(org)
        setupAddress(org)
        setupStatusButton(org)
        setupChips(org)

        // Events are fetched only when none are held yet, so repeated init calls keep the current
        // list.
        if (Utils.isEmpty(viewModel.events)) {
            viewModel.fetchEvents()
        }

        // Only admins and members have the chat option. The listener moves from the old thread to
        // the new one, and a missing thread clears the badge. The members group id is assumed
        // non-null for these roles.
        if (isAdmin || isMember) {
            val chatThread = db.getGroupChatThread(org.membersGroupId!!)
            observedChatThread?.removeChangeListener(chatMessageListener)
            observedChatThread = chatThread
            if (chatThread != null) {
                chatThread.addChangeListener(chatMessageListener)
                setMessageCount(chatThread.unseenMessageCount)
            } else {
                setMessageCount(0)
            }
        }

        // Admins see the tags card, invite players through InviteActivity and get the nearby
        // players search.
        if (isAdmin) {
            binding.statusTextView.text = getString(R.string.txt_admin)
            binding.statusFancyButton.visibility = View.GONE
            binding.chipsLayout.visibility = View.GONE
            binding.tagsCardView.visibility = View.VISIBLE

            binding.invitePlayersOptionView.setOnClickListener {
                InviteActivity.launchForOrg(this, organisationId)
            }

            binding.membersEditView.setOnClickListener {
                OrganisationMembersActivity.launch(this@OrganisationActivity, org.id)
            }

            setupNearbyPlayersView()
            setupQuickSelect()
        } else {
            // Members keep the tags card hidden here, but setupChips, called above, has already
            // shown it for them when there are tags; their invite option opens the share sheet.
            if (isMember) {
                binding.statusTextView.text = getString(R.string.txt_member)
                binding.statusFancyButton.visibility = View.GONE
                binding.chipsLayout.visibility = View.GONE
                binding.playersSearchContainer.visibility = View.GONE
                binding.tagsCardView.visibility = View.GONE
                binding.invitePlayersOptionView.setOnClickListener {
                    showShareDialog(org)
                }
                setupQuickSelect()
            } else {
                // Outsiders get no quick select row and a yellow join button that opens the join
                // choices.
                binding.statusTextView.text = ""
                binding.statusFancyButton.visibility = View.VISIBLE
                binding.playersSearchContainer.visibility = View.GONE
                binding.quickSelectGroup.visibility = View.GONE
                setupStatusButton(R.string.activity_organisation_request_join, R.drawable.ic_person_plus,
                    Utils.getColor(R.color.gate_yellow)) { showJoinChoices() }
            }
        }

        // Review status is applied last because a "denied" status hides sections that the role
        // branches above may have shown.
        setupReviewStatus(org)
    }

    /**
     * "denied" shows a red heading with the review message and hides the main sections;
     * "requires_changes" shows the heading and message but leaves the page usable; any other
     * value, null included, hides the review card.
     */
    private fun setupReviewStatus(org: Organisation) {
        val reviewCardView = binding.reviewCardView
        val reviewStatusTextView = binding.reviewStatusTextView
        val reviewMessageTextView = binding.reviewMessageTextView
        when (org.reviewStatus) {
            "denied" -> {
                reviewStatusTextView.text = Utils.color("Request Denied", Utils.getColor(R.color.rat_jaw_red))
                reviewMessageTextView.text = org.reviewStatusMessage
                reviewCardView.visibility = View.VISIBLE
                disablePage()
            }
            "requires_changes" -> {
                reviewStatusTextView.text = "Changes Required"
                reviewMessageTextView.text = org.reviewStatusMessage
                reviewCardView.visibility = View.VISIBLE
            }
            else -> {
                reviewCardView.visibility = View.GONE
            }
        }
    }

    /**
     * Nothing here restores these sections; a later init that reaches setupQuickSelect shows the
     * quick select row again, then setupReviewStatus hides it once more.
     */
    private fun disablePage() {
        binding.quickSelectGroup.visibility = View.GONE
        binding.playersSearchContainer.visibility = View.GONE
        binding.eventsView.visibility = View.GONE
        binding.membersCardView.visibility = View.GONE
    }

    /**
     * The badge shows the count up to 99, so 5 shows "5" and 150 shows "99+"; zero or a negative
     * count hides the dot.
     */
    private fun setMessageCount(count: Int) {
        val chatOptionView = binding.chatOptionView
        if (count > 0) {
            chatOptionView.setDotText(if (count > 99) "99+" else count.toString())
            chatOptionView.setDotVisibility(true)
        } else {
            chatOptionView.setDotVisibility(false)
        }
    }

    /**
     * The menu is built fresh on every tap, so item visibility follows the current role. areAdmin
     * is captured when the menu opens, and the edit and tutorial handlers check it again before
     * acting.
     */
    private fun menuClicked() {
        val popupMenu = PopupMenu(this, binding.menuFancyButton)
        popupMenu.inflate(R.menu.menu_organisation)
        val menu = popupMenu.menu

        val editOrganisationItem = menu.findItem(R.id.actionEditOrganisation)
        val areAdmin = viewModel.isAdmin
        editOrganisationItem.isVisible = areAdmin
        editOrganisationItem.setOnMenuItemClickListener {
            if (!areAdmin) return@setOnMenuItemClickListener false
            launchEditOrg()
            true
        }

        val adminTutorialItem = menu.findItem(R.id.actionOrgTutorial)
        adminTutorialItem.isVisible = areAdmin
        adminTutorialItem.setOnMenuItemClickListener {
            if (!areAdmin) return@setOnMenuItemClickListener false
            showAdminTutorial()
            true
        }

        val leaveOrganisationItem = menu.findItem(R.id.actionLeaveOrganisation)
        leaveOrganisationItem.isVisible = viewModel.isMember
        leaveOrganisationItem.setOnMenuItemClickListener {
            Analytics.logUserEvent("org_leave_clicked", myId)
            confirmLeave()
            true
        }

        popupMenu.show()
    }

    /**
     * Options follow the org's verification methods in a fixed order: the two email items from the
     * resource array, then "Request to join" when requestState is null, then the password item.
     * For example, methods ["password"] with no pending request give "Request to join" and the
     * password item. With no methods the method returns before any dialog, so no request option is
     * offered either.
     */
    private fun showJoinChoices() {
        Analytics.logUserEvent("org_join_clicked", myId)
        val verificationMethods = viewModel.org!!.verificationMethods
        val choices = ArrayList<ListDialogItem>()
        if (Utils.isEmpty(verificationMethods)) return
        if (verificationMethods.contains("email")) {
            val choiceText = Utils.getArray(this, R.array.organisation_email_choices)
            choices.add(ListDialogItem(choiceText[0], CHOICE_EMAIL))
            choices.add(ListDialogItem(choiceText[1], CHOICE_EMAIL_CODE))
        }
        if (viewModel.requestState == null) {
            choices.add(ListDialogItem("Request to join", CHOICE_REQUEST))
        }
        if (verificationMethods.contains("password")) {
            choices.add(ListDialogItem("I have an access password", CHOICE_PASSWORD))
        }
        val listener = object : ListDialog.Listener {
            override fun onListItemSelected(pos: Int, item: ListDialogItem) {
                // The item tag carries one of the CHOICE_ constants; each branch logs its
                // analytics event before starting its flow.
                when (item.tag as Int) {
                    CHOICE_EMAIL -> {
                        Analytics.logUserEvent("org_join_verify_email_clicked", myId)
                        // The stored email may be null, in which case joinByEmail asks for one
                        // first.
                        joinByEmail(joinEmail)
                    }
                    CHOICE_EMAIL_CODE -> {
                        Analytics.logUserEvent("org_join_verify_code_clicked", myId)
                        enterVerificationCode(false)
                    }
                    CHOICE_REQUEST -> {
                        Analytics.logUserEvent("org_join_request_clicked", myId)
                        confirmRequestToJoin()
                    }
                    CHOICE_PASSWORD -> {
                        Analytics.logUserEvent("org_join_password_clicked", myId)
                        enterVerificationCode(true)
                    }
                }
            }

            override fun onCancel() {}
        }
        ListDialog.newInstance()
            .setOptions(choices)
            .setListener(listener)
            .show(this)
    }

    /**
     * Trims leading and trailing characters up to a space, whitespace and control characters
     * included. A valid address goes straight on to the confirmation; an invalid one closes the
     * dialog with no join.
     */
    private fun getEmail() {
        InputDialog.newInstance()
            .setTitle("Email Required")
            .setHint("Enter your organisation email here")
            .setListener { text: String ->
                joinEmail = text.trim { it <= ' ' }
                if (Utils.isValidEmail(joinEmail)) {
                    joinByEmail(joinEmail)
                }
            }.show(this)
    }

    /**
     * A null or empty email first opens getEmail. Otherwise a confirmation naming the email is
     * shown, and only its positive button calls requestVerification.
     */
    private fun joinByEmail(email: String?) {
        if (TextUtils.isEmpty(email)) {
            getEmail()
            return
        }
        val message = getString(R.string.activity_organisation_join_text, email)
        showDialog("", message, { dialog: DialogInterface?, which: Int ->
            viewModel.requestVerification(email!!)
        }, null)
    }

    /**
     * Shows the quick select row and hides the chat option's dot icon; the unread count dot is
     * handled separately by setMessageCount.
     */
    private fun setupQuickSelect() {
        binding.chatOptionView.setDotIconVisibility(false)
        binding.quickSelectGroup.visibility = View.VISIBLE
    }

    /**
     * Only events whose wrapped form has a next play are kept, so past events without a next play
     * drop out. Non-members with nothing left see "No upcoming events" without a retry button,
     * while members get an adapter even for an empty list. Errors show the message with a retry
     * button.
     */
    private fun setupEventsView(res: StateData<List<Event>>) {
        binding.eventsLoadingView.setLoading(res.isLoading)
        if (res.isSuccess) {

            var events = res.data!!
            events = events.filter { event -> event.wrap().nextPlay != null }
            val showNoEvents = !viewModel.isMember && events.isEmpty()

            if (showNoEvents) {
                binding.eventsLoadingView.setRetryText("No upcoming events")
                binding.eventsLoadingView.retryButton.visibility = View.GONE
                binding.eventsLoadingView.showRetryView()
            } else {
                binding.eventsRecyclerView.adapter = EventsAdapter(this@OrganisationActivity, orgId, events, viewModel.isAdmin)
            }
        } else if (res.isError) {
            binding.eventsLoadingView.setRetryText(res.error?.message ?: "Error occurred")
            binding.eventsLoadingView.retryButton.visibility = View.VISIBLE
            binding.eventsLoadingView.showRetryView()
        }
    }

    /**
     * Each success builds a new adapter. The transformer shrinks and fades pages by their distance
     * from the centre: a page at position 1 is drawn at 85% scale and 50% alpha, and the centred
     * page at full size. Every page is 70% of the screen width, e.g. 756 px on a 1080 px screen.
     */
    private fun setupNearbySearchResults(res: StateData<List<User?>?>) {
        when {
            res.isLoading -> {
                binding.playersSearchLoadingView.setLoading(true)
            }
            res.isError -> {
                binding.playersSearchLoadingView.setRetryText(res.error?.message ?: "Error loading players")
                binding.playersSearchLoadingView.setLoading(false)
                binding.playersSearchLoadingView.showRetryView()
            }
            res.isSuccess -> {
                Logger.d(TAG, "Nearby players fetched: ${res.data?.size}")
                binding.playersSearchLoadingView.setLoading(false)
                // Three pages each side stay attached, so nearby cards keep their state while
                // swiping.
                playerPagerAdapter = NearbySearchResultsAdapter(this, res)
                binding.playersViewPager.apply {
                    offscreenPageLimit = 3
                    setPageTransformer { page, position ->
                        page.layoutParams = page.layoutParams.apply {
                            page.scaleY = 1 - 0.15f * kotlin.math.abs(position)
                            page.scaleX = 1 - 0.15f * kotlin.math.abs(position)
                            page.alpha = 1 - 0.5f * kotlin.math.abs(position)
                            width = (Screen.getMetrics().widthPixels * 0.7f).toInt()
                        }
                    }
                    adapter = playerPagerAdapter
                }
            }
        }
    }

    /**
     * Admins and members get tags in the tags card, and outsiders in the chips layout. With no
     * tags the chips layout is hidden and, except for admins, so is the card, which keeps an
     * admin's edit button reachable. Otherwise a new controller renders each tag as a grey chip
     * with black text and no close icon.
     */
    private fun setupChips(org: Organisation) {
        var chipsRecyclerView: RecyclerView
        val isAdmin = viewModel.isAdmin
        if (viewModel.isAdmin || viewModel.isMember) {
            chipsRecyclerView = binding.tagsRecyclerView
            binding.chipsLayout.visibility = View.GONE
            binding.tagsCardView.visibility = View.VISIBLE
            binding.tagsDividerView.visibility = if (isAdmin) View.VISIBLE else View.GONE
            binding.tagsEditView.visibility = if (isAdmin) View.VISIBLE else View.GONE
            binding.tagsEditView.setOnClickListener { EditOrgActivity.launch(this@OrganisationActivity, orgId) }
        } else {
            chipsRecyclerView = binding.chipsRecyclerView
            binding.chipsLayout.visibility = View.VISIBLE
            binding.tagsCardView.visibility = View.GONE
        }

        if (org.tags.isEmpty()) {
            binding.chipsLayout.visibility = View.GONE
            if (!isAdmin) {
                binding.tagsCardView.visibility = View.GONE
            }
            return
        }

        val chipColor = Utils.getColor(R.color.light_grey)
        chipsController = ChipsController<ChipItem<Tag>, Tag>(chipsRecyclerView).apply {
            setToggleLayout(R.layout.chip_toggle_item)
            setToggleRenderer { toggle: ToggleChip ->
                toggle.setColor(Utils.getColor(R.color.grey))
                toggle.setTextColor(Color.BLACK)
            }
            // Limits of 8 and 4 are set on the controller, and its toggle chip is drawn grey with
            // black text.
            setExpandedLimit(8)
            setCollapsedLimit(4)
            setToggleChipColor(Utils.getColor(R.color.light_grey))
            justifyContent(2)
            setAlignment(2)
            setRenderer(ChipItem.ChipRenderer<Tag> { _, holder ->
                holder.chipFancyButton.setBackgroundColor(chipColor)
                holder.chipFancyButton.setBorderColor(chipColor)
                holder.chipFancyButton.setTextColor(Color.BLACK)
                holder.closeCustomImageView.visibility = View.GONE
            })
        }
        chipsController.init()
        chipsController.section.setTogglePosition(1)

        for (tag in org.tags) {
            chipsController.add(ChipItem(tag, tag.name, R.layout.chip_item))
        }
    }

    /**
     * The menu only holds admin and member actions, so outsiders do not see the button.
     */
    private fun setupMenuButton() {
        if (!viewModel.isAdmin && !viewModel.isMember) {
            binding.menuFancyButton.visibility = View.GONE
        } else {
            binding.menuFancyButton.visibility = View.VISIBLE
        }
    }

    /**
     * Any header or avatar URL that fails Utils.isValidUrl is replaced with a default image; both
     * are scaled to fill their view and centre-cropped.
     */
    private fun setupImages(org: Organisation) {
        var headerImageUrl = org.headerImageUrl
        var avatarUrl = org.avatarUrl

        if (!Utils.isValidUrl(headerImageUrl)) {
            headerImageUrl = "https://static.clubhub.example/default_club_header.jpg"
        }
        if (!Utils.isValidUrl(avatarUrl)) {
            avatarUrl = "https://static.clubhub.example/default_club_avatar.png"
        }

        Picasso.get()
            .load(headerImageUrl)
            .fit()
            .centerCrop()
            .into(binding.headerImageView)

        Picasso.get()
            .load(avatarUrl)
            .fit()
            .centerCrop()
            .into(binding.avatarCircleImageView)
    }

    /**
     * Text longer than DESCRIPTION_CUTOFF (100 characters) starts collapsed with a "more" button.
     * For a 150-character text a tap shows it all and relabels the button "less", and the next tap
     * collapses it again. Text of exactly 100 characters starts with the flag false but never
     * shows the button, so the flag is not used.
     */
    private fun setupDescription(org: Organisation) {
        var about = org.about ?: ""
        val aboutTextView: TextView = binding.aboutTextView
        val aboutMoreFancyButton = binding.aboutMoreFancyButton
        aboutTextView.text = Utils.collapseText(about, DESCRIPTION_CUTOFF, "")
        isDescriptionExpanded = about.length < DESCRIPTION_CUTOFF
        val onMoreClicked = View.OnClickListener { v: View ->
            if (isDescriptionExpanded) {
                aboutTextView.text = Utils.collapseText(org.about, DESCRIPTION_CUTOFF, "")
            } else {
                Utils.beginDelayedTransition(v.parent as ViewGroup, null)
                aboutTextView.text = Utils.setPostfix(org.about, "")
            }
            isDescriptionExpanded = !isDescriptionExpanded
            val moreButtonText =
                if (isDescriptionExpanded) getString(R.string.txt_less).lowercase(Locale.getDefault()) else getString(R.string.txt_more).lowercase(Locale.getDefault())
            aboutMoreFancyButton.text = moreButtonText
        }

        if (about.length > DESCRIPTION_CUTOFF) {
            aboutMoreFancyButton.visibility = View.VISIBLE
            aboutMoreFancyButton.setOnClickListener(onMoreClicked)
        } else {
            aboutMoreFancyButton.visibility = View.GONE
        }

        // Edit controls here follow org.isAdmin(myId) rather than viewModel.isAdmin.
        val areAdmin = org.isAdmin(myId)
        binding.aboutEditView.visibility = if (areAdmin) View.VISIBLE else View.GONE
        binding.aboutDividerView.visibility = if (areAdmin) View.VISIBLE else View.GONE
        binding.aboutEditView.setOnClickListener {
            EditOrgActivity.launch(this@OrganisationActivity, orgId)
        }
    }

    /**
     * The address is split at the first comma: "Main Hall, 1 High Street" gives the name "Main
     * Hall" and the line "1 High Street". A trailing comma, as in "Main Hall,", leaves nothing
     * after it, so the second line shows the not-found text. With no comma, or a comma in first
     * place, a generic label is used and the whole address shown below.
     */
    private fun setupAddress(org: Organisation) {
        val addressNameTextView: TextView = binding.addressNameTextView
        val addressTextView = binding.addressTextView
        val address = org.address
        if (Utils.isEmpty(address)) {
            addressNameTextView.text = getString(R.string.txt_not_set)
            addressTextView.text = ""
        } else {
            val firstCommaIndex = address.indexOf(',')
            if (firstCommaIndex > 0) {
                addressNameTextView.text = address.substring(0, firstCommaIndex)
                val subAddress = firstCommaIndex + 1
                if (subAddress < address.length) {
                    addressTextView.visibility = View.VISIBLE
                    addressTextView.text = address.substring(subAddress).trim { it <= ' ' }
                } else {
                    addressTextView.text = getString(R.string.activity_organisation_address_not_found)
                }
            } else {
                addressNameTextView.text = getString(R.string.txt_address)
                addressTextView.text = address
            }
        }
        val areAdmin = org.isAdmin(myId)
        binding.addressDividerView.visibility = if (areAdmin) View.VISIBLE else View.GONE
        binding.editAddressFancyButton.visibility = if (areAdmin) View.VISIBLE else View.GONE
        binding.editAddressFancyButton.setOnClickListener {
            EditOrgActivity.launch(this@OrganisationActivity, orgId)
        }
    }

    /**
     * The number of avatars depends on the container width, so while the width is still 0 the call
     * re-posts itself until layout has run. Avatars overlap by 20% of their size: with a width of
     * 1000 px and a size of 200 px, 1000 / 200 = 5, plus (5 - 1) * 0.2 * 200 = 160 px, gives 1160
     * / 200 = 5 and numToShow = 4. Ten members then show 4 avatars and a "+6" bubble.
     */
    private fun setupMembers(members: List<GroupMember>) {
        val container = binding.membersContainer
        val membersLoadingView = binding.membersLoadingView
        container.visibility = View.VISIBLE

        if (container.measuredWidth == 0) {
            container.post { setupMembers(members) }
            return
        }

        membersLoadingView.visibility = View.GONE

        if (Utils.isEmpty(members)) {
            updateMembersUIState("No members yet", false, null)
            return
        }
        container.removeAllViews()

        val parentSize = container.measuredWidth
        val memberSize = Companion.IMAGE_SIZE
        val margin = (-memberSize * 0.2f).toInt()
        // Avatars overlap by 20% of their size, so more of them fit than the plain width allows
        val increment = (parentSize + ((parentSize / memberSize - 1) * 0.2f * memberSize).toInt()) / memberSize
        val numToShow = increment - 1

        // The loop stops at numToShow, leaving i as the index of the first member not drawn; only
        // the first avatar has no negative margin.
        var i = 0
        while (i < members.size) {
            if (i != numToShow) {
                container.addView(
                    createMemberView(
                        members[i],
                        Companion.IMAGE_SIZE,
                        if (i != 0) margin else 0
                    )
                )
            } else {
                break
            }
            i++
        }

        // When exactly one member is left, e.g. 5 members with numToShow 4, it is drawn as an
        // avatar rather than as a "+1" bubble. When the loop has drawn everyone, neither branch
        // adds anything.
        if (i == members.size - 1) {
            container.addView(createMemberView(members[i], Companion.IMAGE_SIZE, margin))
        } else if ((members.size - i) > 0) {
            // The "+N" bubble has the avatar size and overlap and is not clickable, so taps fall
            // through to the container's listener.
            val showMoreTextView = FancyButton(this)
            val layoutParams =
                LinearLayout.LayoutParams(Companion.IMAGE_SIZE, Companion.IMAGE_SIZE).apply {
                    marginStart = margin
                }
            showMoreTextView.layoutParams = layoutParams
            showMoreTextView.setRadius(Companion.IMAGE_SIZE / 2)
            showMoreTextView.setBorderWidth(Units.dpToPx(2f))
            showMoreTextView.setBackgroundColor(Utils.getColor(R.color.dark_grey))
            showMoreTextView.setBorderColor(Color.WHITE)
            showMoreTextView.setTextColor(Color.WHITE)
            showMoreTextView.setTextSize(Units.spToPx(22))
            showMoreTextView.text = "+" + (members.size - i)
            showMoreTextView.isClickable = false
            container.addView(showMoreTextView)
        }

        container.setOnClickListener {
            Analytics.logUserEvent("org_members_clicked", myId)
            if (viewModel.org == null) return@setOnClickListener
            OrganisationMembersActivity.launch(this@OrganisationActivity, viewModel.org!!.id)
        }
    }

    /**
     * The view is inflated without a parent, which the lint suppression covers, and then given its
     * size and start margin. Members with a session get a blue fill with white initials, others
     * grey with coloured initials. A non-default avatar image is loaded over the initials;
     * otherwise any load Picasso still holds for this view is cancelled.
     */
    @SuppressLint("InflateParams")
    private fun createMemberView(member: GroupMember, size: Int, startMargin: Int): View {
        val memberView = LayoutInflater.from(this).inflate(R.layout.activity_event_player_item, null) as CircleImageView
        val params = LinearLayout.LayoutParams(size, size)
        params.marginStart = startMargin
        memberView.layoutParams = params

        val isPlaying = member.sessionId != null
        memberView.layoutParams = params
        memberView.setBorderColor(Color.WHITE)
        memberView.setTextAndFillColor(Utils.getInitials(member.getName(false)),
            palette.get(if (isPlaying) R.color.blue else R.color.grey))
        memberView.setTextColor(if (!isPlaying) palette.get(R.color.pepsi) else Color.WHITE)
        memberView.isClickable = false

        if (Utils.isNonDefaultAvatar(member.avatarUrl)) {
            Picasso.get()
                .load(member.avatarUrl)
                .noPlaceholder()
                .fit()
                .centerCrop()
                .into(memberView)
        } else {
            Picasso.get().cancelRequest(memberView)
        }
        return memberView
    }

    /**
     * Removes the avatars and shows the message instead, either with progress or as a retry view.
     * The retry button appears only when a callback is given, so "No members yet" shows no button
     * while a load error offers a reload.
     */
    private fun updateMembersUIState(text: String?, showProgress: Boolean, retryCallback: ActionCallback?) {
        val membersContainer = binding.membersContainer
        val membersLoadingView = binding.membersLoadingView
        if (membersContainer.childCount > 0) {
            membersContainer.removeAllViews()
        }
        membersContainer.visibility = View.GONE
        membersLoadingView.apply {
            this.visibility = View.VISIBLE
            setRetryText(text)
            setRetryCallback(retryCallback)
            setLoading(showProgress)
            if (!showProgress) {
                showRetryView()
            }
            retryButton.visibility = if (retryCallback == null) View.GONE else View.VISIBLE
        }
    }

    /**
     * Hidden once the user has joined or is a member. Otherwise requestState picks the look:
     * requesting is grey with no action, requested is grey and offers to cancel, invited is blue
     * and opens the invite dialog, and any other value, null included, gives the yellow join
     * button.
     */
    private fun setupStatusButton(org: Organisation) {
        if (viewModel.requestState == GroupConstants.JOINED || viewModel.isMember) {
            binding.statusFancyButton.visibility = View.GONE
        } else {
            binding.statusFancyButton.visibility = View.VISIBLE
            when (viewModel.requestState) {
                GroupConstants.REQUESTING_TO_JOIN -> setupStatusButton(R.string.txt_requesting, R.drawable.ic_email_2, Utils.getColor(R.color.grey), null)
                GroupConstants.REQUESTED_TO_JOIN -> setupStatusButton(R.string.activity_organisation_request_sent, R.drawable.ic_stopwatch,
                    Utils.getColor(R.color.grey)) { confirmCancelRequest() }
                GroupConstants.INVITED -> setupStatusButton(R.string.txt_invited, R.drawable.ic_person_plus, Utils.getColor(R.color.blue)) {
                    val dialog = OrgInviteDialog.newInstance()
                    dialog.show(supportFragmentManager, "org_invite_dialog")
                }
                else -> setupStatusButton(R.string.activity_organisation_request_join, R.drawable.ic_person_plus, Utils.getColor(R.color.gate_yellow)) { showJoinChoices() }
            }
        }
    }

    /**
     * Sets every property each time, and a null listener clears the previous click action, so no
     * earlier state's action stays on the button.
     */
    private fun setupStatusButton(textId: Int, iconId: Int, color: Int, listener: View.OnClickListener?) {
        val statusFancyButton = binding.statusFancyButton
        statusFancyButton.visibility = View.VISIBLE
        statusFancyButton.text = getString(textId)
        statusFancyButton.setIconVector(iconId)
        statusFancyButton.setOnClickListener(listener)
        statusFancyButton.setBackgroundColor(color)
    }

    /**
     * Leaving happens only on the dialog's positive button; the view model carries out the
     * request.
     */
    private fun confirmLeave() {
        val message = getString(R.string.activity_organisation_leave_text)
        showDialog("", message, { _: DialogInterface?, _: Int -> viewModel.leaveOrg() }, null)
    }

    /**
     * The join request is sent only if the user confirms.
     */
    private fun confirmRequestToJoin() {
        showDialog("", "Send a request to join this organisation?",
            { _: DialogInterface?, _: Int -> viewModel.requestToJoin() }, null)
    }

    /**
     * The confirmation names the organisation, so the org must be loaded.
     */
    private fun confirmCancelRequest() {
        showDialog("", "Cancel your request to join " + viewModel.org!!.name + "?",
            { _: DialogInterface?, _: Int -> viewModel.cancelRequest() }, null)
    }

    /**
     * Password entry masks its input, while a verification code is plain text. Empty input shows a
     * toast and sends nothing; otherwise the text goes to joinByPassword or verifyCode.
     */
    private fun enterVerificationCode(isPassword: Boolean) {
        val inputDialog = InputDialog.newInstance()
        if (isPassword) {
            inputDialog.setType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .setHint(getString(R.string.activity_organisation_password_hint))
        } else {
            inputDialog.setType(InputType.TYPE_CLASS_TEXT).setHint(getString(R.string.activity_organisation_verification_hint))
        }
        inputDialog.setTitle(getString(R.string.activity_organisation_verification_dialog_title))
            .setListener { s: String? ->
                if (TextUtils.isEmpty(s)) {
                    Toasty.show(this, getString(R.string.activity_organisation_empty_verification_code))
                    return@setListener
                }
            if (isPassword) {
                viewModel.joinByPassword(s.toString())
            } else {
                viewModel.verifyCode(s.toString())
            }
        }.show(this)
    }

    /**
     * The dialog closes when the activity stops. When it is dismissed the admin tutorial runs
     * unless it has already been marked as seen.
     */
    private fun showAdminDialog() {
        AnimationDialog.Builder()
            .setPrimaryButtonText(String.format(Locale.getDefault(), "%s!", getString(R.string.txt_ok)))
            .setAnimation("dog_boss.json")
            .setAnimationScale(1.1f)
            .setTitle("Ooh, an Admin!")
            .setBottomText("Remember, with great power comes great responsibility!")
            .setPrimaryButtonText("OK!")
            .setPrimaryButtonColor(Utils.getColor(R.color.happy_green))
            .setAnimationLoop(true)
            .build()
            .also {
                it.dismissOnStop(true)
                it.setOnDismissListener {
                    if (!Preferences.hasSeenTutorial(PREF_ADMIN_TUTORIAL)) {
                        showAdminTutorial()
                    }
                }
                it.show(this, null)
            }
    }

    /**
     * Plays the invite animation once, stopping at the given time, with a "got it" button and the
     * request-sent text; it also closes when the activity stops.
     */
    private fun showRequestSentDialog() {
        AnimationDialog.Builder()
            .setTitle(String.format("%s!", getString(R.string.txt_success).uppercase(Locale.getDefault())))
            .setAnimation("sms_invite.json")
            .setAnimationPadding(Units.dpToPx(48f), 0, 0, 0)
            .setAnimationStopTime(0.5f)
            .setAnimationLoop(false)
            .setVerticalOffsets(0, Units.dpToPx(16f))
            .setPrimaryButtonText(getString(R.string.txt_got_it))
            .setBottomText(getString(R.string.activity_event_request_sent))
            .build()
            .dismissOnStop(true)
            .show(this, null)
    }

    /**
     * The shared text is "Come and join" followed by the org name, with the branch link on the
     * next line.
     */
    private fun showShareDialog(org: Organisation) {
        Analytics.logUserEvent("org_share_clicked", myId)
        val title = org.name
        val uri = org.branchUri
        val message = String.format("Come and join %s\n%s", title, uri)
        ShareBottomSheetDialog.newInstance("org", title, message, uri).show(supportFragmentManager, null)
    }

    /**
     * The tutorial is marked as seen before it starts, so even an interrupted run will not open
     * again after the admin dialog. It reads seven entries from the resource array, so the array
     * needs at least seven; the first target is the activity itself and the last returns to the
     * quick select row.
     */
    private fun showAdminTutorial() {
        Preferences.setHasSeenTutorial(PREF_ADMIN_TUTORIAL, true)
        val helper = SpotlightHelper(this)
        val text = Utils.getArray(this, R.array.org_admin_tutorial)
        helper.setTextGravity(Gravity.START)
        helper.setScrollView(binding.scrollView)
        helper.addTargets(
            SpotlightTarget(this, Utils.fromHtml(text[0])),
            SpotlightTarget(binding.quickSelectScrollView, Utils.fromHtml(text[1]), true),
            SpotlightTarget(binding.eventsView, Utils.fromHtml(text[2]), true),
            SpotlightTarget(binding.membersCardView, Utils.fromHtml(text[3]), true),
            SpotlightTarget(binding.playersSearchContainer, Utils.fromHtml(text[4]), true),
            SpotlightTarget(binding.infoContainer, Utils.fromHtml(text[5]), true),
            SpotlightTarget(binding.quickSelectScrollView, Utils.fromHtml(text[6]), true)
        )
        helper.start()
    }

    /**
     * Logs the edit click and opens the edit screen for this org's id; both the settings row and
     * the menu item come here.
     */
    private fun launchEditOrg() {
        Analytics.logUserEvent("org_edit_clicked", myId)
        startActivity(Intent(this, EditOrgActivity::class.java)
            .putExtra("id", orgId))
    }

    companion object {
        /**
         * Avatar and "+N" bubble size in pixels, worked out from 64dp when the companion object is
         * first used.
         */
        private val IMAGE_SIZE = Units.dpToPx(64f)
        private val EVENT_SIZE = Units.dpToPx(56f)

        /**
         * Tags that identify the join choices in showJoinChoices; the values only need to be
         * distinct.
         */
        private const val CHOICE_EMAIL = 1
        private const val CHOICE_EMAIL_CODE = 2
        private const val CHOICE_PASSWORD = 3
        private const val CHOICE_REQUEST = 4

        /**
         * Character count beyond which the about text is collapsed and the more/less button shown.
         */
        private const val DESCRIPTION_CUTOFF = 100
        /**
         * Preferences key that records whether the admin tutorial has been shown.
         */
        private const val PREF_ADMIN_TUTORIAL = "org.admin.tutorial"
        private const val TAG = "OrganisationActivity"

        /**
         * A null id is ignored rather than opening a screen that would close itself at once.
         */
        fun launch(context: Context, orgId: Long?) {
            if (orgId == null) return
            val intent = Intent(context, OrganisationActivity::class.java)
            intent.putExtra("id", orgId)
            context.startActivity(intent)
        }
    }

    override fun onLocationReceived(location: Location) {
        TODO("Not yet implemented")
    }

    /**
     * The players section turns into a "Location not found" retry view; its button runs whichever
     * retry callback was set last.
     */
    override fun onLocationNotAvailable() {
        binding.playersSearchLoadingView.apply {
            setRetryText("Location not found")
            setLoading(false)
            showRetryView()
        }
    }

    /**
     * Shows progress in the players section while a location fix is being looked for.
     */
    override fun onLocating() {
        binding.playersSearchLoadingView.setLoading(true)
    }

    /**
     * Hands the resolvable error back to LocationManager so it can ask the user to turn on
     * location services.
     */
    override fun onEnableLocationServices(resolvable: ResolvableApiException) {
        locationManager.resolve(resolvable)
    }

    override fun onLocationEnabled(isEnabled: Boolean) {
        TODO("Not yet implemented")
    }


}
