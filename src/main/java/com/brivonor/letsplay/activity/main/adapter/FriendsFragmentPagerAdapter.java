package com.brivonor.letsplay.activity.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.friends.fragment.FriendsFragment;
import com.brivonor.letsplay.activity.group.fragment.GroupsFragment;

/**
 * Pages of the friends hub: the friends list first, then the groups list, in the order the hub
 * adds its tabs.
 */
public class FriendsFragmentPagerAdapter extends FragmentPagerAdapter {
    private final BaseActivity context;

    public FriendsFragmentPagerAdapter(FragmentManager fragmentManager, BaseActivity context) {
        // Only the page on screen is resumed, so the pages' onResume work runs when shown.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new FriendsFragment() : new GroupsFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position == 0 ? R.string.txt_friends : R.string.txt_groups);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
