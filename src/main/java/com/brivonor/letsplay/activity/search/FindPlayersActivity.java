/*
 * Hosts a tabbed player search screen. The toolbar shows the organisation name from the intent, or
 * the default title when none is passed. A PlayerQuery goes to a fragment pager adapter whose tabs
 * are linked to the tab layout. The query comes from the intent's "query" extra, as sent by
 * PlayerSearchResultsActivity, or else from saved search defaults or the current user's travel
 * distance. Activity results are passed on to the first tab's fragment.
 */
package com.brivonor.letsplay.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.search.adapter.FindPlayersFragmentPagerAdapter;
import com.brivonor.letsplay.core.search.PlayerQuery;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Preferences;
import com.google.android.material.tabs.TabLayout;

public class FindPlayersActivity extends BaseActivity
{

    @BindView(R.id.findPlayersViewPager)
    ViewPager tabsPager;

    @BindView(R.id.findPlayersToolbar)
    Toolbar toolbar;

    @BindView(R.id.findPlayersTabLayout)
    TabLayout tabLayout;

    /**
     * Handed to the pager adapter in onCreate, so it must be set before the adapter is built.
     */
    private PlayerQuery query;
    private FindPlayersFragmentPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        logScreen("screen_search_players");
        setContentView(R.layout.activity_find_players);
        ButterKnife.bind(this);

        String orgName = getIntent().getStringExtra("organisationName");
        String title = getString(R.string.title_activity_find_players);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(orgName == null ? title : orgName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The adapter below needs a query. A missing extra therefore falls back to
        // getDefaultQuery, which assigns this field instead of returning a value.
        query = (PlayerQuery) ParcelUtils.unwrap(getIntent(), "query");
        if(query == null)
            getDefaultQuery();

        adapter = new FindPlayersFragmentPagerAdapter( this, query );

        tabsPager.setAdapter( adapter );
        tabLayout.setupWithViewPager( tabsPager );

    }

    /**
     * Non-empty saved defaults replace the fresh query entirely, so the user's travel distance is
     * used only when no defaults are stored. In both cases perPage ends at 30.
     */
    private void getDefaultQuery()
    {
        String playerSearchDefaults = Preferences.getPlayerSearchDefaults();
        UserWrapper currentUser = getCurrentUser();

        query = new PlayerQuery();
        if(TextUtils.isEmpty(playerSearchDefaults))
            query.setProximityThresholdInMiles(currentUser.getTravelDistance());
        else
            query = new PlayerQuery( new JSON( playerSearchDefaults ) );

        query.setPerPage(30);
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item )
    {
        // The toolbar's up arrow simply finishes this screen and consumes the event.
        if(item.getItemId() == android.R.id.home)
        {
            finish();
            return true;
        }

        return super.onOptionsItemSelected( item );
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        super.onActivityResult( requestCode, resultCode, data );

        // Only the fragment at position 0 receives results, and only when the adapter has it
        // registered and it is currently added.
        Fragment fragment = adapter.getRegisteredFragment( 0 );
        if(fragment != null && fragment.isAdded())
        {
            fragment.onActivityResult( requestCode, resultCode, data );
        }
    }
}
