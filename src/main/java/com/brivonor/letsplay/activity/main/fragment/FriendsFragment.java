/*
 * Shows a pager with two tabs, friends and groups. onCreateView inflates the layout and binds the
 * pager and tab layout. onActivityCreated then sets the action bar title, attaches a
 * FriendsFragmentPagerAdapter built on the child fragment manager, and adds both tabs to a
 * TabManager before building the tab bar. The menu overrides only pass through to the base class.
 */
package com.brivonor.letsplay.activity.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.main.adapter.FriendsFragmentPagerAdapter;
import com.brivonor.letsplay.ui.tabs.Tab;
import com.brivonor.letsplay.ui.tabs.TabManager;
import com.google.android.material.tabs.TabLayout;

/**
 * A simple {@link Fragment} subclass.
 */
public class FriendsFragment extends BaseFragment {

    /**
     * Tab IDs passed to Tab.create; the friends tab is added first and the groups tab second.
     */
    private static final int TAB_FRIENDS = 1;
    private static final int TAB_GROUPS = 2;

    @BindView(R.id.friendsPager)
    ViewPager pager;

    @BindView(R.id.friendsTabLayout)
    TabLayout tabLayout;

    private FriendsFragmentPagerAdapter adapter;
    private TabManager tabManager;

    public FriendsFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_friends, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Returns before touching context or the pager when the fragment is not attached.
        if (!isAdded()) {
            return;
        }

        context.getSupportActionBar().setTitle(getString(R.string.activity_main_drawer_friends));

        // The child fragment manager keeps the page fragments nested under this fragment rather
        // than under the activity.
        adapter = new FriendsFragmentPagerAdapter(this.getChildFragmentManager(), context);
        pager.setAdapter(adapter);

        tabManager = new TabManager(getActivity(), pager, tabLayout);

        // Both tabs are added before createTabBar, which receives the same adapter that the pager
        // uses.
        tabManager.addTab(newTab(TAB_FRIENDS, R.string.txt_friends));
        tabManager.addTab(newTab(TAB_GROUPS, R.string.txt_groups));
        tabManager.createTabBar(adapter);
    }

    /**
     * Builds a tab from the simple_tab_item layout with the given id, and takes its title from the
     * string resource res.
     */
    private Tab newTab(int id, int res) {
        Tab tab = Tab.create(getActivity(), id, R.layout.simple_tab_item);
        tab.setTitle(getString(res));
        return tab;
    }
}
