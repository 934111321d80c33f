/*
 * Lists the user's clubs and lets them search the server for others by name, showing both groups
 * in one list. The list is rebuilt by showOrganisations whenever the screen resumes, a search
 * answers, or an OrganisationSyncSignal reports an update. The clubs come from the local store
 * through db, while search results live only in the results field. The search runs when the find
 * button is tapped or the keyboard's search or done key is pressed. Each server callback first
 * checks isRunning() before it touches any view.
 */
package com.brivonor.letsplay.activity.organisation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.organisation.adapter.OrganisationsAdapter;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.core.search.OrgQuery;
import com.brivonor.letsplay.databinding.ActivityMyOrganisationsBinding;
import com.brivonor.letsplay.firebase.Analytic;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.signal.OrganisationSyncSignal;
import com.brivonor.letsplay.task.OrganisationSyncTask;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.util.JSON;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The user's clubs, and a search for other clubs by name. Each row opens the club's screen.
 */
public class MyOrganisationsActivity extends BaseActivity {
    /**
     * OrganisationsAdapter heads key 2 "my organisations" and any other key "search results".
     */
    private static final int MINE = 2;
    /**
     * Search results go under this key. Any key other than MINE is headed as results.
     */
    private static final int RESULTS = 1;

    private ActivityMyOrganisationsBinding binding;
    private OrganisationsAdapter adapter;
    /**
     * Search results are kept between rebuilds, so they stay listed after the user opens a club
     * and comes back. The list starts empty, so only the user's clubs show before the first
     * search.
     */
    private List<Organisation> results = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyOrganisationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        logScreen(Analytic.Screen.Organisation.MY_ORGANISATIONS);

        setSupportActionBar(binding.myOrganisationsToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.title_activity_my_organisations));

        // The adapter starts with an empty table. onResume always runs after onCreate and fills
        // it.
        adapter = new OrganisationsAdapter(this, new DataTable<>());
        binding.myOrganisationsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.myOrganisationsRecyclerView.setAdapter(adapter);

        binding.myOrganisationsFindFancyButton.setOnClickListener(v -> search());
        // Returning true consumes the search and done actions. Any other action returns false and
        // is left to the default handling.
        binding.myOrganisationsSearchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                search();
                return true;
            }
            return false;
        });

        // The sync only updates stored data. The screen redraws when onOrganisationsSync gets a
        // signal whose updated() is true.
        sync(new OrganisationSyncTask());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Joining or leaving a club on its screen changes the stored list.
        showOrganisations();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrganisationsSync(OrganisationSyncSignal signal) {
        // With ThreadMode.MAIN this runs on the main thread, so it can rebuild the adapter
        // directly. A signal without an update leaves the list as it is.
        if (signal.updated()) showOrganisations();
    }

    private void showOrganisations() {
        DataTable<Integer, Organisation> table = new DataTable<>();
        List<Organisation> mine = db.dettach(db.getMyOrganisations());
        // A group is added only when it has rows. So with no clubs and no results the table has
        // zero rows, and the prompt below is shown.
        if (!mine.isEmpty()) table.addAll(MINE, mine);
        if (!results.isEmpty()) table.addAll(RESULTS, results);
        adapter.setData(table);
        // The search prompt stays in view until there is something to list.
        binding.myOrganisationsFindView.setVisibility(table.getRowCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void search() {
        String text = binding.myOrganisationsSearchEditText.getText().toString().trim();
        // A blank or all-space entry is trimmed to "" and never reaches the server.
        if (TextUtils.isEmpty(text)) {
            toast("Enter a club name to search");
            return;
        }
        com.brivonor.letsplay.util.System.hideKeyboard(binding.myOrganisationsSearchEditText);
        binding.myOrganisationsSearchProgressBar.setVisibility(View.VISIBLE);

        OrgQuery query = new OrgQuery();
        query.setText(text);
        Api.Organisations.search(query, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                // When isRunning() is false the reply is dropped, and no view, progress bar or
                // results field is changed.
                if (!isRunning()) return;
                binding.myOrganisationsSearchProgressBar.setVisibility(View.GONE);
                // Results are replaced, not appended. A search that finds nothing therefore clears
                // earlier results from the list as well as showing the toast.
                results = Organisation.parseJsonArray(response);
                if (results.isEmpty()) toast("No clubs found");
                showOrganisations();
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {
                if (!isRunning()) return;
                binding.myOrganisationsSearchProgressBar.setVisibility(View.GONE);
                // A failed search leaves the previous results and the list unchanged.
                toast("Search failed. Please try again.");
            }
        });
    }
}
