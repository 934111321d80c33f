/*
 * Lets the user pick how an event's players are managed: squad, recruit, both or none. Taps on the
 * two cards and on the select-both button all go through updateManagementTypeFor, which writes the
 * new type into the event held by the host activity's callback. updateUI then restyles both cards
 * and the button from that stored value alone, so the screen always reflects the event rather than
 * its own state. The next button advances through onWhatSet only once a type is set.
 */
package com.brivonor.letsplay.activity.event.creation.fragment

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.brivonor.letsplay.R
import com.brivonor.letsplay.activity.BaseFragment
import com.brivonor.letsplay.activity.event.callback.CreateEventCallback
import com.brivonor.letsplay.core.event.Event
import com.brivonor.letsplay.databinding.FragmentCreateEventPlayersBinding
import com.brivonor.letsplay.ui.Toasty
import com.brivonor.letsplay.ui.views.FancyButton
import com.brivonor.letsplay.util.Animator
import com.brivonor.letsplay.util.Units
import com.brivonor.letsplay.util.Utils

class CreateEventPlayersFragment : BaseFragment() {

    private lateinit var binding: FragmentCreateEventPlayersBinding
    /**
     * Assigned in onViewCreated from the host activity; every click handler and updateUI read the
     * event through it, so none of them may run before that assignment.
     */
    private lateinit var callback: CreateEventCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreen("screen_create_event_attendees_numbers")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateEventPlayersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host activity does not implement CreateEventCallback, so this
        // fragment can only live inside such an activity.
        callback = activity as CreateEventCallback
        callback.setTitle(getString(R.string.txt_players))
        with(binding) {
            root.findViewById<FancyButton>(R.id.createEventNextFancyButton)
                .setOnClickListener {
                    if (callback.event.hasManagementType()) callback.onWhatSet()
                    else {
                        // With no type chosen, both cards shake and a toast explains why, instead
                        // of moving on.
                        Animator.shake(addSquadCardView)
                        Animator.shake(recruitCardView)
                        Toasty.show(this@CreateEventPlayersFragment, "Please select a management type")
                    }
                }
            addSquadCardView.setOnClickListener { updateManagementTypeFor(Event.MANAGEMENT_TYPE_SQUAD) }
            recruitCardView.setOnClickListener { updateManagementTypeFor(Event.MANAGEMENT_TYPE_RECRUIT) }
            // This button toggles BOTH like a card: from NONE, SQUAD or RECRUIT it selects BOTH,
            // and from BOTH it clears to NONE.
            selectBothFancyButton.setOnClickListener { updateManagementTypeFor(Event.MANAGEMENT_TYPE_BOTH) }
            infoView.setOnClickListener { showInfoDialog() }
        }
        // Draws the type already stored on the event, so returning to this screen shows the
        // earlier choice.
        updateUI()
    }

    private fun showInfoDialog() {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.create_event_management_info, null)
        val builder = AlertDialog.Builder(requireContext(), R.style.TransparentDialog)
            .setView(view)
        val dialog = builder.create()
        // The dialog is created before this listener is set, so the close button can dismiss it.
        view.findViewById<View>(R.id.closeButton).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    // Toggles the tapped type: -1 is none, 0 squad, 1 recruit, 2 both.
    private fun updateManagementTypeFor(type: Int) {
        val event = callback.event.event
        val previousType = event.managementType
        // Worked cases: SQUAD tapped while SQUAD gives NONE; RECRUIT tapped while NONE gives
        // RECRUIT; SQUAD tapped while BOTH drops squad and leaves RECRUIT; RECRUIT tapped while
        // SQUAD gives BOTH. A BOTH tap while BOTH is caught by the first branch, not the inner
        // one.
        val newType = when {
            previousType == type -> Event.MANAGEMENT_TYPE_NONE
            previousType == Event.MANAGEMENT_TYPE_NONE -> type
            else -> when (previousType) {
                Event.MANAGEMENT_TYPE_BOTH -> if (type == Event.MANAGEMENT_TYPE_SQUAD) Event.MANAGEMENT_TYPE_RECRUIT else Event.MANAGEMENT_TYPE_SQUAD
                else -> Event.MANAGEMENT_TYPE_BOTH
            }
        }
        // The event object is shared through the callback, so later screens see this value without
        // anything being passed on.
        event.managementType = newType
        updateUI()
    }

    private fun updateUI() {
        // The else branch covers NONE and any other value, showing both cards unselected.
        when (callback.event.event.managementType) {
            Event.MANAGEMENT_TYPE_SQUAD -> {
                selectSquadButton()
                unselectRecruitButton()
                setSelectAll(false)
            }
            Event.MANAGEMENT_TYPE_RECRUIT -> {
                selectRecruitButton()
                unselectSquadButton()
                setSelectAll(false)
            }
            Event.MANAGEMENT_TYPE_BOTH -> {
                selectSquadButton()
                selectRecruitButton()
                setSelectAll(true)
            }
            else -> {
                unselectSquadButton()
                unselectRecruitButton()
                setSelectAll(false)
            }
        }
    }

    private fun selectSquadButton() {
        selectButton(binding.addSquadCardViewLayout, binding.addSquadImageView, binding.addSquadTextView)
    }

    private fun selectRecruitButton() {
        selectButton(binding.recruitCardViewLayout, binding.recruitImageView, binding.recruitTextView)
    }

    private fun unselectSquadButton() {
        unselectButton(binding.addSquadCardViewLayout, binding.addSquadImageView, binding.addSquadTextView)
    }

    private fun unselectRecruitButton() {
        unselectButton(binding.recruitCardViewLayout, binding.recruitImageView, binding.recruitTextView)
    }

    private fun selectButton(view: View, imageView: AppCompatImageView, textView: TextView) {
        view.background = ContextCompat.getDrawable(requireContext(), R.drawable.fap_gradient_16)
        Utils.tint(imageView, R.color.white)
        textView.setTextColor(Color.WHITE)
    }

    private fun unselectButton(view: View, imageView: AppCompatImageView, textView: TextView) {
        // Removes the gradient that selectButton set, then paints a plain white background.
        view.background = null
        view.setBackgroundColor(Color.WHITE)
        Utils.tint(imageView, R.color.dark_grey)
        textView.setTextColor(Utils.getColor(R.color.dark_grey))
    }

    /**
     * The label describes what the next tap does: when BOTH is shown it reads "Unselect All",
     * since a tap then clears to NONE.
     */
    private fun setSelectAll(selected: Boolean) = with(binding.selectBothFancyButton) {
        when (selected) {
            true -> {
                setBackgroundDrawable2(ContextCompat.getDrawable(context, R.drawable.fap_gradient_16))
                setBorderWidth(0)
                setTextColor(Color.WHITE)
                setText("Unselect All")
            }
            false -> {
                setBackgroundDrawable2(null)
                // The unselected look trades the gradient fill for a 4dp border converted to
                // pixels.
                setBorderWidth(Units.dpToPx(4f))
                setTextColor(ContextCompat.getColor(context, R.color.dark_grey))
                setText("Select All")
            }
        }
    }
}
