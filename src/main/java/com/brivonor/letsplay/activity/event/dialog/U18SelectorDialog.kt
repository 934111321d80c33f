/*
 * Shows a bottom sheet listing the current user and their children for the next play of one event,
 * with each person's attendance state and an action button. newInstance packs the event id and
 * mode into the arguments, onViewCreated reads them and fetches the event, and on success init
 * builds the list adapter from the play. Row actions call the players or plays API to join, change
 * state or cancel a request, then patch the in-memory play and the local DB. In pay mode the
 * button instead hands the person to payClickListener and dismisses. Each network callback checks
 * isAdded before touching views.
 */
package com.brivonor.letsplay.activity.event.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivonor.letsplay.R
import com.brivonor.letsplay.core.Person
import com.brivonor.letsplay.core.event.Event
import com.brivonor.letsplay.core.play.Play
import com.brivonor.letsplay.core.play.Player
import com.brivonor.letsplay.core.user.UserChild
import com.brivonor.letsplay.databinding.DialogU18SelectorBinding
import com.brivonor.letsplay.databinding.DialogU18SelectorListItemBinding
import com.brivonor.letsplay.net.ServerResponse
import com.brivonor.letsplay.net.api.Api
import com.brivonor.letsplay.ui.Toasty
import com.brivonor.letsplay.ui.dialog.BaseBottomSheetDialogFragment
import com.brivonor.letsplay.ui.listener.ItemClickListener
import com.brivonor.letsplay.util.JSON
import com.brivonor.letsplay.util.Preferences
import com.brivonor.letsplay.util.Utils
import com.brivonor.letsplay.util.db.DB
import com.squareup.picasso.Picasso
import okhttp3.Headers

class U18SelectorDialog : BaseBottomSheetDialogFragment() {

    private lateinit var binding: DialogU18SelectorBinding

    /**
     * Set only in fetchEvent's success callback, so reading it before the fetch finishes throws;
     * the adapter's updateState and requestToJoin read it again when writing to the DB.
     */
    lateinit var event: Event
    /**
     * The event's next play, taken from the fetched event; the adapter works on this same object.
     */
    private lateinit var play: Play

    private var adapter: U18SelectorAdapter? = null

    /**
     * Starts as MODE_STATUS and is overwritten from the arguments in onViewCreated, before
     * fetchEvent can call init, which reads it to choose which people are listed.
     */
    private var mode = MODE_STATUS
    /**
     * Called in pay mode when an unpaid row's button is pressed; if it is null, the press only
     * dismisses the dialog.
     */
    private var payClickListener: ItemClickListener<Person>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogU18SelectorBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments = arguments
        // A missing bundle or a missing "event_id" key both give 0, so 0 means no event was given.
        val eventId = arguments?.getLong("event_id") ?: 0L
        mode = arguments?.getString("mode") ?: MODE_STATUS

        // With no usable id there is nothing to load, so the sheet closes at once instead of
        // showing an empty list.
        if (eventId == 0L) {
            dismiss()
        } else {
            fetchEvent(eventId)
        }
    }

    /**
     * Call this before the user can press a pay button: the row's click handler reads
     * payClickListener at the moment of the click.
     */
    fun setPayClickListener(listener: ItemClickListener<Person>) {
        payClickListener = listener
    }

    /**
     * The spinner and the list are never shown together; fetchEvent shows the spinner first and
     * hides it only after init has filled the list.
     */
    private fun showLoading(show: Boolean) {
        if (show) {
            binding.progressBar.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * On success the event is parsed and the play is taken from it before init runs, because init
     * and the adapter read play; on failure a toast is shown and the sheet closes.
     */
    private fun fetchEvent(eventId: Long) {
        showLoading(true)

        Api.Events.getEvent(eventId, object : ServerResponse {
            override fun onSuccess(code: Int, response: JSON, headers: Headers) {
                // The response can come back after the fragment is gone; skipping the work then
                // avoids touching binding or requireActivity on a detached fragment.
                if (isAdded) {
                    event = Event.parseJson(response)
                    play = event.wrap().nextPlay
                    init()
                    showLoading(false)
                }
            }

            override fun onFailure(code: Int, response: JSON, headers: Headers) {
                if (isAdded) {
                    Toasty.show(requireActivity(), "Event not found")
                    dismiss()
                }
            }
        })
    }

    /**
     * Builds the row list from the locally stored children plus the current user's own player in
     * this play. In status mode every child is kept, and the user's own row appears only if they
     * are already a player here.
     */
    private fun init() {
        var allChildren = db.dettach(db.children)

        val me = play.getPlayerByUserId(Preferences.getCurrentUserId())

        // pay mode: only keep children and self that have been accepted
        var myPlayer: Player? = me

        // In pay mode, for example, a child with state "unsure" and a child with no player are
        // both dropped, and only an "accepted" child stays.
        if (mode == MODE_PAY) {
            allChildren = allChildren.filter { child ->
                val player = play.getPlayerByUserId(child.id)
                player != null && player.state == "accepted"
            }

            // The user's own row is removed the same way when they are not a player or are not
            // "accepted".
            if (me == null || me.state != "accepted") {
                myPlayer = null
            }
        }

        // The adapter is built once per successful fetch and keeps these lists; later state
        // changes update play itself, not the lists.
        val adapter = U18SelectorAdapter(play, allChildren, myPlayer)
        val layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    /**
     * Rows are the user's own player (if present) followed by the children. Clicks on a row change
     * the shared play and redraw only that row by position.
     */
    private inner class U18SelectorAdapter(
            val play: Play,
            val children: List<UserChild>,
            val me: Player?)
        : RecyclerView.Adapter<U18SelectorAdapter.ViewHolder>() {

        /**
         * Keyed by person.sessionId, true while a request for that person is in flight;
         * onBindViewHolder shows a spinner instead of the button for such a row. Each callback
         * sets it back to false.
         */
        val updateMap: MutableMap<Long, Boolean> = mutableMapOf()

        private val blue = Utils.getColor(requireContext(), R.color.milwalkee_blue)
        private val orange = Utils.getColor(requireContext(), R.color.gate_yellow)
        private val red = Utils.getColor(requireContext(), R.color.rat_jaw_red)
        private val green = Utils.getColor(requireContext(), R.color.happy_green)
        private val grey = Utils.getColor(requireContext(), R.color.grey)

        inner class ViewHolder(val binding: DialogU18SelectorListItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = DialogU18SelectorListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        /**
         * The user's own row adds one: 3 children with me present gives 4 rows, without me gives
         * 3.
         */
        override fun getItemCount() = if (me != null) children.size + 1 else children.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val person: Person
            // When me is present it takes position 0 and the children shift by one, so position 2
            // binds children[1].
            if (me != null) {
                if (position == 0) {
                    person = Person.create(me)
                } else {
                    person = Person.create(children[position - 1])
                }
            } else {
                person = Person.create(children[position])
            }

            // The player is looked up again on each bind, so changes made to play by the API
            // callbacks show up when notifyItemChanged redraws the row.
            val player = play.getPlayerByUserId(person.sessionId)
            val binding = holder.binding
            binding.nameTextView.text = person.name

            // set initials and border
            binding.circleImageView.setTextAndFillColor(Utils.getInitials(person.name), blue)

            // The border colour shows the state; no player, "waiting_list" and any unknown state
            // all fall back to blue.
            when (player?.state) {
                "accepted" -> binding.circleImageView.setBorderColor(green)
                "declined" -> binding.circleImageView.setBorderColor(red)
                "unsure" -> binding.circleImageView.setBorderColor(orange)
                "requested_to_join" -> binding.circleImageView.setBorderColor(grey)
                else -> binding.circleImageView.setBorderColor(blue)
            }

            // set status
            if (player != null) {
                // An unknown state gives an empty status line, which differs from the "Not In"
                // shown when there is no player at all.
                binding.statusTextView.text = when (player.state) {
                    "requested_to_join" -> "Requested to join"
                    "accepted" -> "In"
                    "unsure" -> "Maybe"
                    "declined" -> "Out"
                    "waiting_list" -> "On wait list"
                    else -> ""
                }
            } else {
                binding.statusTextView.text = "Not In"
            }

            // set button
            if (updateMap[person.sessionId] == true) {
                binding.actionFancyButton.visibility =View.GONE
                binding.updatingProgressBar.visibility = View.VISIBLE
            } else {
                binding.actionFancyButton.visibility = View.VISIBLE
                binding.updatingProgressBar.visibility = View.GONE

                setupActionButton(position, person, holder.binding)
            }

            // set avatar
            if (person.avatarUrl?.isNotEmpty() == true) {
                Picasso.get()
                    .load(person.avatarUrl)
                    .noPlaceholder()
                    .into(binding.circleImageView)
            } else {
                Picasso.get().cancelRequest(binding.circleImageView)
            }
        }

        /**
         * Cancels a pending join request. The row shows its spinner before the call, and on
         * success the player is removed from the local DB and from play, so the next bind shows
         * "Not In" and a Join button.
         */
        private fun removeRequest(pos: Int, person: Person) {
            val player = play.getPlayerByUserId(person.sessionId)
            updateMap[person.sessionId] = true
            notifyItemChanged(pos)

            // Assumes the person has a player here; showPopup offers cancel only for
            // "requested_to_join", which needs one.
            Api.Players.remove(play.id, player!!.id, object : ServerResponse {
                override fun onSuccess(code: Int, response: JSON, headers: Headers) {
                    // The DB removal is queued even when the fragment has already been detached,
                    // so local storage matches the server either way.
                    DB.executeTask { db -> db.removePlayer(player!!.id) }

                    if (isAdded) {
                        play.players.remove(player)

                        updateMap[person.sessionId] = false
                        notifyItemChanged(pos)
                    }
                }

                override fun onFailure(code: Int, response: JSON, headers: Headers) {
                    if (isAdded) {
                        updateMap[person.sessionId] = false
                        notifyItemChanged(pos)

                        Toasty.show(requireActivity(), "Failed to remove request")
                    }
                }
            })
        }

        /**
         * Sends the new state to the server. On success the DB is updated and the returned state
         * is copied onto the same Player object held in play, so the redraw picks up the new
         * colour, text and button.
         */
        private fun updateState(pos: Int, person: Person, state: String) {
            updateMap[person.sessionId] = true
            notifyItemChanged(pos)

            val player = play.getPlayerByUserId(person.sessionId)

            Api.Players.updatePlayerState(play.id, player!!.id, state, object : ServerResponse {
                override fun onSuccess(code: Int, response: JSON, headers: Headers) {
                    val updatedPlayer = Player.parseJson(response)

                    if (isAdded) {
                        // The player row is written after the event is stored when it is not
                        // stored yet.
                        DB.executeTask { db ->
                            if (!db.eventExists(event.id)) {
                                db.updateEvent(event)
                            }

                            db.updatePlayer(updatedPlayer)
                        }

                        // update play
                        player.setState(updatedPlayer.state)

                        updateMap[person.sessionId] = false
                        notifyItemChanged(pos)
                    }
                }

                override fun onFailure(code: Int, response: JSON, headers: Headers) {
                    if (isAdded) {
                        updateMap[person.sessionId] = false
                        notifyItemChanged(pos)

                        Toasty.show(requireActivity(), "Failed to update state")
                    }
                }
            })
        }

        private fun requestToJoin(pos: Int, person: Person) {
            updateMap[person.sessionId] = true
            notifyItemChanged(pos)

            // Assumes every listed person has a session id; a null one throws here.
            Api.Plays.join(play.id, person.sessionId!!, object : ServerResponse {
                override fun onSuccess(code: Int, response: JSON, headers: Headers) {
                    val player = Player.parseJson(response)

                    if (isAdded) {
                        // The new player is added to play before the event is queued for the DB,
                        // so the saved event can include the new player.
                        play.players.add(player)

                        // update db
                        DB.executeTask { db ->
                            db.updateEvent(event)
                        }

                        updateMap[person.sessionId] = false
                        notifyItemChanged(pos)
                    }
                }

                override fun onFailure(code: Int, response: JSON, headers: Headers) {
                    if (isAdded) {
                        updateMap[person.sessionId] = false
                        notifyItemChanged(pos)

                        Toasty.show(requireActivity(), "Failed to join")
                    }
                }
            })
        }

        /**
         * Pay mode is checked first, so in that mode join and state buttons are never offered;
         * otherwise the player's presence and state pick one of four buttons.
         */
        private fun setupActionButton(pos: Int, person: Person, binding: DialogU18SelectorListItemBinding) {
            val player = play.getPlayerByUserId(person.sessionId)

            when {
                mode == MODE_PAY -> {
                    binding.actionFancyButton.visibility = View.VISIBLE

                    // Either an authorised payment or a recorded payment counts as paid, and the
                    // paid button does nothing when pressed.
                    if (player?.hasAuthorisedPayment() == true || player?.isHasPaid == true) {
                        binding.actionFancyButton.apply {
                            setText(getString(R.string.txt_paid))
                            setBackgroundAndFocusColor(green)
                            setOnClickListener(null)
                        }
                    } else {
                        binding.actionFancyButton.apply {
                            setText(getString(R.string.txt_pay_now))
                            setBackgroundAndFocusColor(blue)
                            // The person is handed to the listener and the sheet closes; the
                            // payment itself is not made by this dialog.
                            setOnClickListener {
                                payClickListener?.onItemClicked(person)
                                dismiss()
                            }
                        }
                    }
                }

                // A person with no player in this play is offered a join request.
                player == null -> {
                    binding.actionFancyButton.apply {
                        text = "Join"
                        setBackgroundAndFocusColor(green)
                        setOnClickListener { requestToJoin(pos, person) }
                    }
                }

                player.state == "unsure" -> {
                    binding.actionFancyButton.apply {
                        text = "Respond"
                        setBackgroundAndFocusColor(orange)
                        setOnClickListener {
                            showPopup(pos, binding.actionFancyButton, person)
                        }
                    }
                }

                // A declined person cannot change state from here; the button only shows a toast.
                player.state == "declined" -> {
                    binding.actionFancyButton.apply {
                        text = "Out"
                        setBackgroundAndFocusColor(red)
                        setOnClickListener { Toasty.show(requireActivity(), "Contact admin to rejoin") }
                    }
                }

                else -> {
                    binding.actionFancyButton.apply {
                        text = "Update"
                        setBackgroundAndFocusColor(blue)
                        setOnClickListener { showPopup(pos, binding.actionFancyButton, person) }
                    }
                }
            }
        }

        /**
         * Offers only the moves that make sense from the current state, e.g. "accepted" shows
         * unsure and decline. No state case makes the cancel item visible except
         * "requested_to_join".
         */
        private fun showPopup(pos: Int, anchorView: View, person: Person) {
            val popup = PopupMenu(requireContext(), anchorView)
            val player = play.getPlayerByUserId(person.sessionId)
            popup.inflate(R.menu.u18_selector_popup_menu)

            val itemAccept = popup.menu.findItem(R.id.menu_u18_accept)
            val itemUnsure = popup.menu.findItem(R.id.menu_u18_unsure)
            val itemDecline = popup.menu.findItem(R.id.menu_u18_decline)
            val itemCancel = popup.menu.findItem(R.id.menu_u18_cancel)

            // This code only turns items on and never hides any, so the set shown also depends on
            // the menu's own defaults.
            when (player?.state) {
                "accepted" -> {
                    itemUnsure.isVisible = true
                    itemDecline.isVisible = true
                }

                "unsure" -> {
                    itemAccept.isVisible = true
                    itemDecline.isVisible = true
                }

                "declined" -> {
                    itemAccept.isVisible = true
                    itemUnsure.isVisible = true
                }

                "requested_to_join" -> {
                    itemCancel.isVisible = true

                }

                "waiting_list" -> {
                    itemDecline.isVisible = true
                }
            }

            popup.setOnMenuItemClickListener {
                // Returning true marks the click as handled; ids not in this menu return false.
                return@setOnMenuItemClickListener when (it.itemId) {
                    R.id.menu_u18_accept -> {
                        updateState(pos, person, "accepted")
                        true
                    }

                    R.id.menu_u18_unsure -> {
                        updateState(pos, person, "unsure")
                        true
                    }

                    R.id.menu_u18_decline -> {
                        updateState(pos, person, "declined")
                        true
                    }

                    R.id.menu_u18_cancel -> {
                        removeRequest(pos, person)
                        true
                    }

                    else -> false
                }
            }

            popup.show()
        }
    }

    companion object {
        const val MODE_STATUS = "mode_status"
        const val MODE_PAY = "mode_pay"

        /**
         * Use this to create the dialog: onViewCreated reads these two argument keys, and an id of
         * 0 closes the sheet at once.
         */
        fun newInstance(eventId: Long, mode: String): U18SelectorDialog {
            val dialog = U18SelectorDialog()

            val bundle = Bundle()
            bundle.putLong("event_id", eventId)
            bundle.putString("mode", mode)
            dialog.arguments = bundle

            return dialog
        }
    }
}
