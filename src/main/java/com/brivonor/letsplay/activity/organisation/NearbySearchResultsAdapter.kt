/*
 * Feeds a ViewPager2 one player card fragment per entry of the StateData list, reading res.data on
 * each call, so a null list gives zero pages.
 */
package com.brivonor.letsplay.activity.organisation

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brivonor.letsplay.core.user.User
import com.brivonor.letsplay.util.livedata.StateData

class NearbySearchResultsAdapter(
    activity: OrganisationActivity,

    private val res: StateData<List<User?>?>

) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return res.data?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        res.data?.get(position)?.let { user ->
            return OrgPlayerCardFragment.newInstance(user)
        }

        // A null user at this position still yields a card, but one created without arguments.
        return OrgPlayerCardFragment()
    }

}
