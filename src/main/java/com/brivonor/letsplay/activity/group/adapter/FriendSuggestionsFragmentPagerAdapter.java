/*
 * Supplies a pager with one fragment per TabManager tab, creating a FriendSuggestionsFragment or a
 * FriendSuggestionsNearbyFragment according to the tab id. Each fragment getItem creates is
 * remembered by position so getFragment can hand it out. A position not yet created returns null.
 */
package com.brivonor.letsplay.activity.group.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.group.FriendSuggestionsActivity;
import com.brivonor.letsplay.activity.group.fragment.FriendSuggestionsFragment;
import com.brivonor.letsplay.activity.group.fragment.FriendSuggestionsNearbyFragment;
import com.brivonor.letsplay.ui.tabs.TabManager;

import java.util.HashMap;

public class FriendSuggestionsFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private Context context;

    private final TabManager tabManager;

    private HashMap<Integer, Fragment> fragments;

    public FriendSuggestionsFragmentPagerAdapter(FriendSuggestionsActivity activity, TabManager tabManager) {
        super(activity.getSupportFragmentManager());

        this.context = activity;
        this.tabManager = tabManager;

        // Sized for the tab count, since the map stores at most one fragment per position.
        fragments = new HashMap<>(tabManager.getTabCount());
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;
        
        int id = tabManager.getTab(position).getId();
        
        // TAB_SUGGESTIONS gives the suggestions list and TAB_NEARBY the nearby list. Any other id
        // returns a null fragment.
        switch (id) {
            case FriendSuggestionsActivity.TAB_SUGGESTIONS:
                fragment = new FriendSuggestionsFragment();
                break;
            case FriendSuggestionsActivity.TAB_NEARBY:
                fragment = new FriendSuggestionsNearbyFragment();
                break;
        }
        
        // A later getItem call for the same position replaces the stored fragment.
        fragments.put(position, fragment);
        
        return fragment;
    }
    
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the TabManager's tab count.
        return tabManager.getTabCount();
    }
}
