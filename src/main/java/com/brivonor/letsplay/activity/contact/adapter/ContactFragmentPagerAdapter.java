/*
 * Page adapter for the contacts pager: it builds one contact-list fragment per tab, chosen by the
 * tab's id in TabManager. Each fragment it creates is stored under its position. onRefresh and
 * onSearch use that map to forward refresh and search-text events to whichever fragment is at a
 * given position. A position that has not been built yet has no entry, so those events are dropped
 * until the pager asks for that page.
 */
package com.brivonor.letsplay.activity.contact.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.contact.ContactsActivity;
import com.brivonor.letsplay.activity.contact.callback.RefreshableFragment;
import com.brivonor.letsplay.activity.contact.callback.SearchableFragment;
import com.brivonor.letsplay.activity.contact.fragment.ContactFriendsFragment;
import com.brivonor.letsplay.activity.contact.fragment.ContactGroupFragment;
import com.brivonor.letsplay.activity.contact.fragment.ContactNearbyFragment;
import com.brivonor.letsplay.activity.contact.fragment.ContactPhoneFragment;
import com.brivonor.letsplay.ui.tabs.TabManager;

import java.util.HashMap;

public class ContactFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private Context context;
    private final TabManager tabManager;
    /**
     * Position-to-fragment map. It is filled only by getItem, and a rebuilt page replaces the old
     * entry.
     */
    private HashMap<Integer, Fragment> fragments;

    public ContactFragmentPagerAdapter(ContactsActivity context, TabManager tabManager) {
        // Pages are managed by the hosting activity's support fragment manager.
        super(context.getSupportFragmentManager());
        this.context = context;
        this.tabManager = tabManager;
        this.fragments = new HashMap<>(tabManager.getTabCount());
    }

    /**
     * Get a fragment by its position.
     *
     * @param position Position in the adapter.
     */
    public Fragment getFragmentByPos(int position) {
        return fragments.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment;

        // The switch is on the tab's id, not its position, so tab order in TabManager can change
        // without affecting which fragment type a tab gets.
        switch (tabManager.getTab(position).getId()) {
            case ContactsActivity.TAB_PHONE:
                fragment = new ContactPhoneFragment();
                break;
            case ContactsActivity.TAB_FRIENDS:
                fragment = new ContactFriendsFragment();
                break;
            case ContactsActivity.TAB_NEARBY:
                fragment = new ContactNearbyFragment();
                break;
            case ContactsActivity.TAB_GROUPS:
                fragment = new ContactGroupFragment();
                break;
            default:
                // An unknown tab id yields and stores a null fragment, so later lookups at that
                // position act as if no page exists.
                fragment = null;
                break;
        }

        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return tabManager.getTabCount();
    }

    /**
     * Signal a refresh to the refreshable fragments.
     * @param position Position of the fragment being shown.
     */
    public void onRefresh(int position) {
        // Every fragment reached here must implement RefreshableFragment, or the cast throws.
        Fragment fragment = fragments.get(position);
        if (fragment != null) {
            ((RefreshableFragment) fragment).refresh();
        }
    }

    /**
     * Pass on search terms to the searchable fragments.
     * @param position Position of the fragment being shown.
     * @param query Search terms to use for searching/filtering.
     */
    public void onSearch(int position, String query) {
        // As with onRefresh, the fragment must implement SearchableFragment. The query is passed
        // on unchanged.
        Fragment fragment = fragments.get(position);
        if (fragment != null) {
            ((SearchableFragment) fragment).search(query);
        }
    }
}
