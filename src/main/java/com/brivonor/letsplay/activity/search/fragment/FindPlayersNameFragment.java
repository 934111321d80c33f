/*
 * Searches for players by the name typed into a text field. Each edit cancels any pending search,
 * and non-empty text schedules a new one 1.5 seconds later. findPlayers builds a fresh PlayerQuery
 * and sends it with Api.Players.find. A reply is shown only if that query is still the current
 * one, and the results go into a new adapter that also receives the query and its updated page.
 * The query field and the handler's pending task are shared by the text watcher, the request
 * callbacks and onStop.
 */
package com.brivonor.letsplay.activity.search.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.search.adapter.SearchPlayerResultsAdapter;
import com.brivonor.letsplay.core.search.PlayerQuery;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import okhttp3.Headers;

public class FindPlayersNameFragment extends BaseFragment {
	@BindView(R.id.findPlayersNameEditText)
	EditText searchTextView;
	@BindView(R.id.findPlayersNameRecyclerView)
	RecyclerView resultListView;

	@BindView(R.id.findPlayersNameProgressBar)
	ProgressBar progressBar;

	/**
	 * This is the current query. The callbacks compare it by identity, and it is replaced on every
	 * text change and on every search. A reply that belongs to an older object is therefore
	 * ignored.
	 */
	private PlayerQuery query;


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_find_players_name, container,false);
		// Binding must happen before resultListView is configured. Otherwise the annotated fields
		// are still null.
		ButterKnife.bind(this,view);

		resultListView.setLayoutManager(new LinearLayoutManager(getActivity()));
		resultListView.addItemDecoration(
				new HorizontalDividerItemDecoration.Builder(getActivity())
						.colorResId(R.color.light_grey)
						.build());
		resultListView.setHasFixedSize(true);

		return view;
	}


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// If the fragment is not attached, no query or text watcher is set up.
		if(!isAdded())return;

    	query = new PlayerQuery();

		searchTextView.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Empty text hides the list and the spinner. Non-empty text shows the spinner at
				// once, even though the request waits for the delay.
				if(s.length() == 0){
					resultListView.setVisibility(View.INVISIBLE);
					progressBar.setVisibility(View.GONE);
				}else {
					progressBar.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Removing the pending task before rescheduling means only the last edit triggers
				// a search. For example, typing "a", "ab" and "abc" less than 1.5 s apart sends
				// one request for "abc", 1.5 s after the last key. Replacing query here also makes
				// any reply still in flight stale.
				handler.removeCallbacks(findPlayerTask);
				query = new PlayerQuery();
				if(s.length() > 0){
					handler.postDelayed(findPlayerTask, 1500);
				}

			}
		});

	}

	/**
	 * The task is kept in a field so the same instance can be passed to removeCallbacks.
	 */
	private Runnable findPlayerTask = new Runnable() {
		@Override
		public void run() {
			findPlayers();
		}
	};

	private void findPlayers(){
		progressBar.setVisibility(View.VISIBLE);
		query = new PlayerQuery();
		query.setText(searchTextView.getText().toString());
		// The callbacks capture requestQuery and compare it with the field to detect a newer
		// search.
		final PlayerQuery requestQuery = query;

		Api.Players.find(query, new ServerResponse() {
			@Override
			public void onSuccess(int statusCode, JSON response, Headers headers) {
				// The reply can arrive after the fragment is detached. Returning early keeps it
				// from touching views or getActivity(). A reply for an outdated query is ignored.
				if(!isAdded() || requestQuery != query)return;
				progressBar.setVisibility(View.GONE);
				String p = headers.get("X-Total-Pages");
				// A missing or empty X-Total-Pages header gives -1, and -1 matches only a page of
				// -1.
				int totalpage = TextUtils.isEmpty(p) ? -1: Integer.parseInt(p);
				List<User> players = User.parsePeopleSearchJsonArray(response);
				// If the current page equals the total, or no players came back, the page resets
				// to 0. Otherwise it advances. For example, with a header of "3", page 3 becomes 0
				// and page 1 becomes 2.
				if(totalpage == query.getPage() || players.size() == 0){
					query.setPage(0);
				}else {
					query.setPage(query.getPage() + 1);
				}
				// The cast requires the host activity to be a BaseActivity.
				resultListView.setAdapter(new SearchPlayerResultsAdapter((BaseActivity)getActivity(), players, query));
				resultListView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onFailure(int statusCode, JSON response, Headers headers) {
				// A failure only logs and hides the spinner, so any earlier results stay on
				// screen.
				if(!isAdded() || requestQuery != query)return;
				Logger.e("Failed", response);
				progressBar.setVisibility(View.GONE);
			}
		});
	}

	@Override
	public void onStop() {
		super.onStop();
		// This cancels a search still waiting on its delay. A request that was already sent is not
		// cancelled.
		handler.removeCallbacks(findPlayerTask);
		progressBar.setVisibility(View.GONE);
	}
}
