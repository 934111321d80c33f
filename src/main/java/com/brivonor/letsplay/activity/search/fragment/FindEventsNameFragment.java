/*
 * Runs a debounced search for events by name. Each edit to the text box cancels any pending search
 * and, if text remains, schedules one 1500 ms later on the fragment's handler. A search builds a
 * fresh EventQuery, stores it in the query field and sends it. A response is shown only while it
 * still belongs to the current query, so older responses, and ones overtaken by clearing the box,
 * are dropped. Results replace the list's adapter, which also receives the query with its page
 * advanced or reset.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.search.adapter.SearchEventResultsAdapter;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.search.EventQuery;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Units;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import okhttp3.Headers;

public class FindEventsNameFragment extends BaseFragment {

    @BindView(R.id.findEventsNameProgressBar) ProgressBar progressBar;
    @BindView(R.id.findEventsNameEditText) EditText searchTextView;
    @BindView(R.id.findEventsNameRecyclerView) RecyclerView eventsRecyclerView;

    /**
     * The query of the latest search, or a blank one after the box is cleared. Responses compare
     * their own captured query with this reference to decide whether they are stale.
     */
    private EventQuery query;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_find_events_name, container, false);
        ButterKnife.bind(this, rootView);
        eventsRecyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getActivity())
                        .colorResId(R.color.very_light_grey)
                        .size(Units.dpToPx(5.0F))
                        .build()
        );
        eventsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        eventsRecyclerView.setHasFixedSize(true);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When the fragment is no longer attached, setup is skipped: no watcher is added and query
        // stays null.
        if (!isAdded()) return;
        query = new EventQuery();
        searchTextView.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the text replaces the query, so a request still in flight fails the
                // identity check when it returns. Clearing also hides both the list and the
                // spinner.
                if (s.length() == 0) {
                    query = new EventQuery();
                    eventsRecyclerView.setVisibility(View.INVISIBLE);
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cancelling first turns a burst of edits into one search. Typing 'a' then 'b'
                // quickly posts the task for 'a', removes it on 'b' and posts it again, so it runs
                // 1500 ms after 'b'.
                handler.removeCallbacks(findEventsTask);
                if (s.length() > 0) {
                    handler.postDelayed(findEventsTask, 1500);
                }
            }
        });
    }

    private Runnable findEventsTask = new Runnable() {
        @Override public void run() {
            findEvents();
        }
    };

    private void findEvents() {
        progressBar.setVisibility(View.VISIBLE);
        query = new EventQuery();
        // Captured so the callbacks can tell whether a newer search, or a cleared box, has
        // replaced query since this request was sent.
        final EventQuery requestQuery = query;
        query.setText(searchTextView.getText().toString());
        Api.Events.search(query, new ServerResponse() {
            @Override
            public void onSuccess(int responseCode, JSON json, Headers headers) {
                if (!isAdded() || requestQuery != query) return;
                progressBar.setVisibility(View.GONE);
                String maxPages = headers.get("X-Total-Pages");
                // A missing or empty total-pages header gives -1, which never equals a page
                // number, so in that case only an empty result resets the page.
                int totalPages = TextUtils.isEmpty(maxPages) ? -1 : Integer.parseInt(maxPages);
                List<Event> events = EventQuery.parseJsonArray(json);
                // With page 1 and a header of 3, the page becomes 2. With page 3 and a header of
                // 3, or with no events, it goes back to 0.
                if (totalPages == query.getPage() || events.size() == 0) {
                    query.setPage(0);
                } else {
                    query.setPage(query.getPage()+1);
                }
                eventsRecyclerView.setAdapter(new SearchEventResultsAdapter((BaseActivity) getActivity(), events, query));
                eventsRecyclerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int responseCode, JSON json, Headers headers) {
                if (!isAdded() || requestQuery != query) return;
                Logger.e("Failed", json);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops a search still waiting on its delay so it does not fire while the fragment is
        // stopped; a request that has already been sent is not cancelled here.
        handler.removeCallbacks(findEventsTask);
        progressBar.setVisibility(View.GONE);
    }
}
