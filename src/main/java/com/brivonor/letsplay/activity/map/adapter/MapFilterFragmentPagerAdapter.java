/*
 * Supplies the two pages of the map filter screen: position 0 is the event filter fragment titled
 * EVENT, and any other position gives the people filter fragment titled PEOPLE.
 */
package com.brivonor.letsplay.activity.map.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brivonor.letsplay.activity.map.fragment.MapEventFilterFragment;
import com.brivonor.letsplay.activity.map.fragment.MapPeopleFilterFragment;

public class MapFilterFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public MapFilterFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // With getCount fixed at 2, only positions 0 and 1 are requested, so the else branch
        // stands for position 1.
        if (position == 0)
            return new MapEventFilterFragment();
        else
            return new MapPeopleFilterFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0)
            return "EVENT";
        else
            return "PEOPLE";
    }

    @Override
    public int getCount() {
        return 2;
    }
}
