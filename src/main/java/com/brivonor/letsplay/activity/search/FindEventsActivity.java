/*
 * Shows event search as tabs in a ViewPager, titled with the passed organisation name or, without
 * one, the default title. The query comes from the 'query' extra. Without it, a default query is
 * built from saved preferences or from the user's travel distance. The pager adapter gets that
 * query, and activity results are passed on to the fragment in the first tab.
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
import com.brivonor.letsplay.activity.search.adapter.FindEventsFragmentPagerAdapter;
import com.brivonor.letsplay.core.search.EventQuery;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Preferences;
import com.google.android.material.tabs.TabLayout;

public class FindEventsActivity extends BaseActivity {

	@BindView(R.id.findEventsViewPager)
	ViewPager tabsPager;
	@BindView(R.id.findEventsToolbar)
	Toolbar toolbar;
	@BindView(R.id.findEventsTabLayout)
	TabLayout tabLayout;

	private FindEventsFragmentPagerAdapter adapter;
	private EventQuery query;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logScreen("screen_search_events");
		setContentView(R.layout.activity_find_events);

		ButterKnife.bind(this);

		String orgName = getIntent().getStringExtra("organisationName");
		String title = orgName == null ? getString(R.string.title_activity_find_events) : orgName;

		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(title);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		query = (EventQuery) ParcelUtils.unwrap(getIntent(), "query");

		if (query == null) {
			getDefaultQuery();
		}

		adapter = new FindEventsFragmentPagerAdapter(this, query);
		tabsPager.setAdapter(adapter);

		tabLayout.setupWithViewPager(tabsPager);
	}

	/**
	 * Uses the saved event-search defaults, parsed from JSON, when there are any. Otherwise it
	 * builds a query bounded by the user's travel distance in miles. In both cases the page size
	 * is then set to 20.
	 */
	private void getDefaultQuery() {
		UserWrapper user = getCurrentUser();
		query = new EventQuery();

		String defaultSearch = Preferences.getEventSearchDefaults();
		if (TextUtils.isEmpty(defaultSearch)) {
			query.setProximityThresholdInMiles(user.getTravelDistance());
		} else {
			JSON json = new JSON(defaultSearch);
			query = new EventQuery(json);
		}

		query.setPerPage(20);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// handle arrow click here
		if (item.getItemId() == android.R.id.home) {
			finish(); // close this activity and return to previous activity (if there is any)
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Only the fragment at position 0 receives results, and only while it is attached.
		Fragment fragment = adapter.getRegisteredFragment(0);
		if (fragment != null && fragment.isAdded()) {
			fragment.onActivityResult(requestCode, resultCode, intent);
		}
	}

}
