/*
 * Lets the user pick one sport or several from a locally stored list, then returns the choice as
 * the activity result. onCreate reads the mode and then either fetches sports from the server
 * first or builds the list straight from the local store. init() creates the adapter, preselects
 * the sports passed in the intent and attaches the search filter. A later successful refresh only
 * swaps the adapter's data. The adapter field stays null until init() runs, and doneClicked and
 * the fetch callbacks depend on that.
 */
package com.brivonor.letsplay.activity.sport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.sport.adapter.SportSelectionAdapter;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.parcels.SportParcel;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.SyncTime;
import com.brivonor.letsplay.util.TextWatcherAdapter;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;

import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

public class SportSelectionActivity extends BaseActivity {
	@BindView(R.id.sportsToolbar)
	Toolbar toolbar;
	@BindView(R.id.sportsRecyclerView)
	RecyclerView sportsRecyclerView;
	@BindView(R.id.sportsSearchEditText)
	EditText searchEditText;
	@BindView(R.id.sportsSwipeRefreshLayout)
	SwipeRefreshLayout refreshLayout;

	/**
	 * These values are read from the SELECTION_MODE extra. A missing extra means MODE_MULTI.
	 */
	public static final int MODE_SINGLE = 1;
	public static final int MODE_MULTI = 2;

	public static final String SELECTION_MODE = "selectionmode";

	/**
	 * This stays null until init(). doneClicked returns early while it is null, and the fetch
	 * callbacks decide between calling init() and replacing data by checking it.
	 */
	private SportSelectionAdapter adapter;
	private int mode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logScreen("screen_all_sports");
		setContentView(R.layout.sports_layout);
		ButterKnife.bind(this);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		mode = getIntent().getIntExtra(SELECTION_MODE, MODE_MULTI);

		// A user swipe already shows the spinner, so force=true skips the isRefreshing() check
		// that would otherwise drop the request.
		refreshLayout.setOnRefreshListener(() -> fetchSports(true));

		if (SyncTime.shouldSyncSports()) {
			fetchSports(false);
		} else {
			init();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// The null check guards against onStop running without views having been bound.
		if (refreshLayout != null) {
			refreshLayout.setRefreshing(false);
		}

	}

	private void init() {
		DataTable<String, Sport> table = makeSportsTable();

		adapter = new SportSelectionAdapter(this, table, mode);

		Intent intent = getIntent();

		if (mode == MODE_SINGLE) {
			// Single mode preselects from the "sport" extra and multi mode from the "sports" list.
			// doneClicked returns results under these same keys.
			Sport sport = ParcelUtils.unwrap(intent, "sport");
			if (sport != null) {
				adapter.setSelectedSport(sport);
			}
		} else {
			List<Sport> sportsList = ParcelUtils.unwrapList(intent, "sports");
			if (!Utils.isEmpty(sportsList)) {
				adapter.setSelectedSports(sportsList);
			}
		}

		sportsRecyclerView.setLayoutManager(new LinearLayoutManager(SportSelectionActivity.this, RecyclerView.VERTICAL, false));
		sportsRecyclerView.setAdapter(adapter);

		// The watcher is attached only after the adapter exists, because afterTextChanged
		// dereferences adapter.
		searchEditText.addTextChangedListener(searchTextWatcher);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// Going up cancels the selection before the default handling runs.
			setResult(Activity.RESULT_CANCELED);
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	private DataTable<String, Sport> makeSportsTable() {
		DataTable<String, Sport> table = new DataTable<>();
		List<Sport> sports = db.dettach(db.getSports());
		for (Sport sport : sports) {
			// The group key is the uppercased first letter in the default locale, and favourites
			// go under "#" instead. For example, "tennis" goes under "T", but under "#" if it is a
			// favourite.
			String key = sport.getName().substring(0, 1).toUpperCase(Locale.getDefault());
			if (sport.isFavourite()) {
				table.add("#", sport);
			} else {
				table.add(key, sport);
			}

		}
		// String.compareTo is case-sensitive, so "Tennis" sorts before "badminton".
		table.sort((a, b) -> a.getName().compareTo(b.getName()));
		return table;
	}

	@OnClick(R.id.sportsDoneButton)
	public void doneClicked() {
		if (adapter == null) return;
		Intent intent = new Intent();
		if (mode == MODE_SINGLE) {
			// Single mode with nothing selected cancels. Otherwise only the first selected sport
			// is returned.
			if (adapter.getSelectedSports().size() > 0) {
				intent.putExtra("sport", ParcelUtils.wrap(adapter.getSelectedSports().get(0), SportParcel.class));
			} else {
				setResult(Activity.RESULT_CANCELED);
				finish();
				return;
			}
		} else {
			// Multi mode always returns RESULT_OK, even when the list is empty.
			intent.putExtra("sports", ParcelUtils.wrapList(adapter.getSelectedSports(), SportParcel.class));
		}

		setResult(Activity.RESULT_OK, intent);
		finish();
	}


	private void fetchSports(boolean force) {
		if (!force) {
			// A non-forced fetch is skipped while a refresh is already in progress.
			if (refreshLayout.isRefreshing()) return;
		}

		refreshLayout.setRefreshing(true);
		Api.Sports.getSports(new ServerResponse() {
			@Override
			public void onSuccess(int statusCode, JSON response, Headers headers) {
				DB.executeTask(db -> {
					db.updateSports(Sport.parseJsonArray(response));
				});

				// Once the activity is no longer running, views and the adapter are left
				// untouched.
				if (!isRunning()) return;
				refreshLayout.setRefreshing(false);

				// The first fetch builds the screen through init(). Later refreshes only rebuild
				// the grouped table.
				if (adapter == null) {
					init();
				} else {
					adapter.setData(makeSportsTable());
				}
			}

			@Override
			public void onFailure(int statusCode, JSON response, Headers headers) {
				if (!isRunning()) return;
				Logger.e("Failure", response);
				refreshLayout.setRefreshing(false);
				// If sports are already stored, the screen falls back to them. With none stored,
				// the activity finishes without setResult, so the caller gets RESULT_CANCELED.
				if (db.getSports().size() > 0) {
					if (adapter == null) {
						init();
					}
				} else {
					toast("Failed to fetch sports list");
					finish();
				}

			}
		});
	}

	private final TextWatcher searchTextWatcher = new TextWatcherAdapter() {
		@Override
		public void afterTextChanged(Editable s) {
			// The whole current text is passed on each change, so the filter does not depend on
			// earlier keystrokes.
			adapter.filter(s.toString());
		}
	};
}
