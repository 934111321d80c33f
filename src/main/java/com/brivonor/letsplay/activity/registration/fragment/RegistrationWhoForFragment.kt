/*
 * Lets the user pick who a registration is for from three check boxes, with a tappable label
 * beside each, and saves that choice when the shared action button is pressed. The choice is read
 * from Preferences when the view is created, kept in whoFor while the user taps, and written back
 * into the registration info before the hosting activity is told the step is done.
 */
package com.brivonor.letsplay.activity.registration.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivonor.letsplay.R
import com.brivonor.letsplay.activity.BaseFragment
import com.brivonor.letsplay.activity.registration.RegistrationConstants
import com.brivonor.letsplay.activity.registration.callback.RegistrationCallback2
import com.brivonor.letsplay.databinding.FragmentRegistrationWhoForBinding
import com.brivonor.letsplay.ui.CustomCheckBox
import com.brivonor.letsplay.util.Preferences

class RegistrationWhoForFragment : BaseFragment() {
    private lateinit var callback: RegistrationCallback2
    private lateinit var binding: FragmentRegistrationWhoForBinding
    private var whoFor = RegistrationConstants.FOR_MYSELF

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        binding = FragmentRegistrationWhoForBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The host activity must implement RegistrationCallback2; any other host makes this cast
        // throw.
        callback = activity as RegistrationCallback2

        callback.setTitle(getString(R.string.activity_registration_title_who_for))
        callback.onFragmentInit(this)
        // The choice is saved only on this click, so taps that change boxes stay in whoFor alone
        // until then.
        callback.actionButton.setOnClickListener {
            val registrationInfo = Preferences.getRegistrationInfo()
            registrationInfo.whoFor = whoFor
            Preferences.setRegistrationInfo(registrationInfo)
            callback.onWhoForComplete()
        }
        callback.actionButton.text = getString(R.string.txt_all_done)

        // The stored choice replaces the FOR_MYSELF default, so coming back to this step shows the
        // earlier answer.
        whoFor = Preferences.getRegistrationInfo().whoFor

        // Each check box carries its choice as tag, so the stored choice finds its box
        binding.childCheckBox.tag = RegistrationConstants.FOR_CHILD
        binding.bothCheckBox.tag = RegistrationConstants.FOR_BOTH
        binding.myselfCheckBox.tag = RegistrationConstants.FOR_MYSELF

        // This works only after the tags above are set, because the lookup matches the stored
        // value against them.
        view.findViewWithTag<CustomCheckBox>(whoFor).isChecked = true

        val function: (View) -> Unit = {
            setChecked(it as CustomCheckBox)
        }

        binding.bothCheckBox.setOnClickListener(function)
        binding.myselfCheckBox.setOnClickListener(function)
        binding.childCheckBox.setOnClickListener(function)

        // Tapping a label goes through the same handler as tapping its box.
        binding.bothTextView.setOnClickListener {
            function(binding.bothCheckBox)
        }
        binding.childTextView.setOnClickListener {
            function(binding.childCheckBox)
        }
        binding.myselfTextView.setOnClickListener {
            function(binding.myselfCheckBox)
        }
    }

    private fun setChecked(box: CustomCheckBox) {
        // Tapping the box that is already checked does nothing, so one choice always stays
        // selected.
        if (box.isChecked)
            return

        whoFor = box.tag as String
        // Unchecks the two other boxes, so at most one box is checked at a time.
        for (i in mutableListOf(binding.myselfCheckBox, binding.bothCheckBox, binding.childCheckBox)) {
            if (i == box) {
                i.toggle(true)
            } else {
                i.isChecked = false
            }
        }
    }


}
