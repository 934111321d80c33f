/*
 * Lets the user pledge an amount to a club by opening an external fundraising page in a Custom
 * Tab. The club id comes from the launching intent, and without it the screen closes at once. On
 * submit, the amount is checked first. The club id is then saved in Preferences before the page
 * opens, and it is removed again if the launch fails.
 */
package com.brivonor.letsplay.activity.organisation

import android.content.ActivityNotFoundException
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem

import androidx.browser.customtabs.CustomTabsIntent

import com.brivonor.letsplay.R
import com.brivonor.letsplay.activity.BaseActivity
import com.brivonor.letsplay.databinding.ActivityFundraisingBinding
import com.brivonor.letsplay.util.Constants
import com.brivonor.letsplay.util.Preferences

class FundraisingActivity: BaseActivity()
{
    private lateinit var binding: ActivityFundraisingBinding

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        binding = ActivityFundraisingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.title_activity_fundraising)
        window.statusBarColor = Color.BLACK

        val orgName = intent.getStringExtra(Constants.ORG_NAME)
        // 0 is the default when the extra is absent, so it serves as the club-not-found marker.
        val orgId = intent.getLongExtra(Constants.ORG_ID, 0)
        if(orgId == 0L)
        {
            toast("Club not found")
            finish()
            return
        }

        binding.submitFancyButton.setOnClickListener {
            val amount = binding.supportAmountEditText.text.toString()
            // Text that is empty or not an integer becomes 0. For example, "12a" gives 0 and the
            // toast below, while "25" gives 25.
            val amountVal = if(amount.isEmpty()) 0 else amount.toIntOrNull() ?: 0
            if(amountVal == 0)
            {
                toast(getString(R.string.error_fundraising_amount_empty))
                return@setOnClickListener
            }

            Preferences.add(Constants.FUNDRAISING_ORG_ID, orgId)
            try
            {
                val url = getString(R.string.fundraising_url)
                // The values follow a #, so they form the URL fragment. With an amount of 25, the
                // suffix starts "#value=25&name=".
                val cashFundParams = String.format("#value=%d&name=%s&club=%s", amountVal, currentUser.name, orgName)
                val fullUrl = url + cashFundParams

                val builder = CustomTabsIntent.Builder()
                val tab = builder.build()
                tab.launchUrl(this, Uri.parse(fullUrl))
            }
            catch(e: NullPointerException)
            {
                Preferences.remove(Constants.FUNDRAISING_ORG_ID)
                toast("Unable to launch fundraising page")
            }
            catch(e: ActivityNotFoundException)
            {
                Preferences.remove(Constants.FUNDRAISING_ORG_ID)
                toast("Unable to launch fundraising page")
            }
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean
    {
        if(menuItem.itemId == android.R.id.home)
            // Home is treated as Back, and the method still returns the superclass result.
            onBackPressed()
        return super.onOptionsItemSelected(menuItem)
    }
}
