/*
 * Shows friend suggestions in two swipeable tabs, suggestions and nearby, built by TabManager over
 * a ViewPager and a pager adapter that supplies a fragment per position. Selecting a tab refreshes
 * its fragment. Activity results go to the current tab's fragment when it is attached. stateMap
 * holds an integer per Person, next to STATE_ constants for not added, adding and added, and other
 * code reaches it through getStateMap. Leaving by back or home reports RESULT_OK to the caller.
 */
package com.brivonor.letsplay.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.contact.callback.RefreshableFragment;
import com.brivonor.letsplay.activity.group.adapter.FriendSuggestionsFragmentPagerAdapter;
import com.brivonor.letsplay.core.Person;
import com.brivonor.letsplay.ui.tabs.Tab;
import com.brivonor.letsplay.ui.tabs.TabManager;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

public class FriendSuggestionsActivity extends BaseActivity {
    public static final int TAB_SUGGESTIONS = 1;
    public static final int TAB_NEARBY = 2;
    public static final int STATE_FRIEND_NOT_ADDED = 1;
    public static final int STATE_ADDING_FRIEND = 2;
    public static final int STATE_FRIEND_ADDED = 3;
    @BindView(R.id.friendSuggestionsToolbar)
    Toolbar toolbar;
    @BindView(R.id.friendSuggestionsTabLayout)
    TabLayout tabLayout;
    @BindView(R.id.friendSuggestionsPager)
    ViewPager pager;
    private FriendSuggestionsFragmentPagerAdapter adapter;
    private TabManager tabManager;
    private HashMap<Person, Integer> stateMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logScreen("screen_friend_suggestions");

        setContentView(R.layout.activity_friend_suggestions);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.title_activity_friend_suggestions));

        // The map starts empty on every onCreate and is not saved, so states do not survive
        // recreation of the activity.
        stateMap = new HashMap<>();

        tabManager = new TabManager(this, pager, tabLayout);

        tabManager.addTab(newTab(TAB_SUGGESTIONS, R.string.txt_friends, R.drawable.tab_fap));
        tabManager.addTab(newTab(TAB_NEARBY, R.string.txt_nearby, R.drawable.tab_nearby));

        adapter = new FriendSuggestionsFragmentPagerAdapter(this, tabManager);

        pager.setAdapter(adapter);
        tabManager.createTabBar(adapter);

        tabManager.setListener(new TabManager.TabListener() {
            @Override
            public void onTabSelected(Tab tab, int position) {

                // The fragment for the selected position is cast to RefreshableFragment, so every
                // fragment the adapter returns must implement it or the cast throws
                // ClassCastException.
                Fragment fragment = adapter.getFragment(position);

                if (adapter == null || fragment == null) return;

                ((RefreshableFragment) fragment).refresh();
            }

            @Override
            public void onTabUnselected(Tab tab, int position) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Both exits set RESULT_OK before finishing, so the caller gets OK whether or not
            // anything changed.
            setResult(RESULT_OK);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results reach only the current tab's fragment. With no adapter, no fragment, or a
        // fragment that is not added, the activity's own handling runs instead.
        Fragment f = adapter == null ? null : adapter.getFragment(tabManager.getCurrentTabPosition());
        if (f != null && f.isAdded()) {
            f.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private Tab newTab(int id, int titleRes, int iconRes) {
        String title = getString(titleRes);
        // Each tab inflates contacts_tab_item, and its icon is set on the contactsTabImageView
        // inside that layout.
        Tab tab = Tab.create(this, id, R.layout.contacts_tab_item);
        tab.setTitle(title);
        ((ImageView) tab.getView().findViewById(R.id.contactsTabImageView)).setImageResource(iconRes);
        return tab;
    }

    /**
     * Returns the live map rather than a copy, so any change a caller makes is seen by every other
     * holder.
     */
    public HashMap<Person, Integer> getStateMap() {
        return stateMap;
    }
}
