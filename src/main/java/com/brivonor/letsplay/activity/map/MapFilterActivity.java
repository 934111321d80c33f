/*
 * Shows a screen with a toolbar and two swipeable tabs, one for the event filter and one for the
 * people filter, both supplied by the pager adapter. The toolbar's up arrow closes the screen. The
 * tab fragments report changes to whoever opened this activity through the result code they set on
 * it.
 */
package com.brivonor.letsplay.activity.map;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.map.adapter.MapFilterFragmentPagerAdapter;
import com.google.android.material.tabs.TabLayout;

public class MapFilterActivity extends BaseActivity {

    @BindView(R.id.mapFilterToolbar) Toolbar toolbar;
    @BindView(R.id.mapFilterTabLayout) TabLayout tabLayout;
    @BindView(R.id.mapFilterViewPager) ViewPager pager;

    private MapFilterFragmentPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logScreen("screen_map_filter");
        setContentView(R.layout.activity_map_filter);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.title_activity_map_filter));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adapter = new MapFilterFragmentPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        // Linking the tabs to the pager runs later through handler rather than inline, after the
        // adapter has already been set on the pager.
        handler.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setupWithViewPager(pager);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the up arrow enabled above, and it finishes the activity instead of
        // navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
