/*
 * Shows a bottom sheet whose layout holds its own nested navigation graph. The view is inflated in
 * onCreateView, and the NavHostFragment inside it is looked up only once that view exists, so
 * navController is ready only after onViewCreated has run.
 */
package com.brivonor.letsplay.activity.event.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.brivonor.letsplay.R
import com.brivonor.letsplay.databinding.DialogEventCheckoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EventCheckout: BottomSheetDialogFragment()
{
    private lateinit var binding: DialogEventCheckoutBinding
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // Inflates with attachToRoot false because the dialog framework attaches the returned root
        // view itself.
        binding = DialogEventCheckoutBinding.bind(inflater.inflate(R.layout.dialog_event_checkout, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // The layout must contain a NavHostFragment with this id, because the unchecked cast
        // throws if the lookup finds nothing.
        navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
    }
}
