/*
 * Hosts the rewards screen: a bottom nav bound to the nav controller, an action bar with Up
 * navigation, and a toolbar coins item. It observes the view model's successCode. On
 * SUCCESS_STATUS it either shows the unlock dialog once and refreshes the coins, or shows a lock
 * dialog that closes the screen. gotoOffers switches tabs from outside the activity.
 */
package com.brivonor.letsplay.activity.rewards

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.brivonor.letsplay.R
import com.brivonor.letsplay.activity.BaseActivity
import com.brivonor.letsplay.activity.rewards.ui.dialogs.RewardsLockDialog
import com.brivonor.letsplay.databinding.ActivityRewardsBinding
import com.brivonor.letsplay.util.prefs.RewardsPrefs

class RewardsActivity : BaseActivity(), MenuProvider {

    private lateinit var binding: ActivityRewardsBinding
    private lateinit var navController: NavController

    private val model: RewardsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRewardsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        // With the activity as lifecycle owner and RESUMED as the state, the menu is added on
        // resume and removed when the activity leaves resumed.
        addMenuProvider(this, this, Lifecycle.State.RESUMED)

        navController = findNavController(R.id.nav_host)

        binding.navView.setupWithNavController(navController)
        // This listener replaces the one setupWithNavController installed, so tab navigation is
        // done here by hand through onNavDestinationSelected.
        binding.navView.setOnItemSelectedListener { item ->
            // the Back tab closes the screen
            if (item.itemId == R.id.dest_back) {
                finish()
                // Returning false keeps the Back tab from being shown as selected.
                return@setOnItemSelectedListener false
            } else {
                NavigationUI.onNavDestinationSelected(item, navController)
            }
            true
        }

        // An empty top-level set gives every destination an Up arrow. The fallback runs when
        // NavigationUI cannot navigate up.
        val appBarConfiguration = AppBarConfiguration.Builder(emptySet<Int>())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { onSupportNavigateUp() }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)

        model.successCode.observe(this) { code ->

            when (code) {
                // status
                SUCCESS_STATUS -> {
                    // rewards unlocked: show the dialog once and refresh the coins
                    if (model.status?.unlocked == true) {
                        // RewardsPrefs.isLocked limits the unlock dialog to the first time an
                        // unlocked status is seen; setUnlocked records that it was shown.
                        if (RewardsPrefs.isLocked()) {
                            RewardsLockDialog().show(this, "")
                            RewardsPrefs.setUnlocked(true)
                        }

                        updateCoinsMenu()

                    } else {
                        val dialog = RewardsLockDialog()
                        dialog.setOnDismissListener {
                            // If status is null at dismissal, the comparison is false and the
                            // screen stays open.
                            if (model.status?.unlocked == false) finish()
                        }
                        dialog.show(this, null)
                    }
                }
            }
        }
    }

    fun gotoOffers() {
        // Pops back to the destination whose id matches the selected tab. Setting selectedItemId
        // then runs the item listener, which navigates to offers.
        navController.popBackStack(binding.navView.selectedItemId, false)
        binding.navView.selectedItemId = R.id.dest_rewards_offers
    }

    private fun updateCoinsMenu() {
        // The coins item is hidden on the home destination, so no refresh happens there.
        // onPrepareMenu calls this again when the menu is prepared.
        if (!binding.toolbar.menu.hasVisibleItems()) return

        binding.toolbar.menu.getItem(0).actionView!!
            .findViewById<TextView>(R.id.menuItemCoinsTextView).text =
            model.status?.balance?.toString() ?: "0"
    }

    //region Activity menu
    //********************************************************************************

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_rewards, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            // Up pops the nav back stack, or finishes the activity when nothing is left to pop.
            // Every item counts as handled.
            if (!navController.popBackStack()) finish()
        }
        return true
    }

    override fun onPrepareMenu(menu: Menu) {
        // menu visibility
        val coinsItem = menu.getItem(0)
        coinsItem.isVisible = navController.currentDestination?.id != R.id.dest_rewards_home
        // coins click
        coinsItem.actionView?.setOnClickListener {
            // A null status or balance shows 0 in the toast.
            toast(getString(R.string.activity_rewards_coin_count, model.status?.balance ?: 0))
        }

        updateCoinsMenu()
    }

    //endregion

}
