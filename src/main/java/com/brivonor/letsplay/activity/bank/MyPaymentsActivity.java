/*
 * Shows the user's sent payments and received payouts in two tabs, loading both lists from the
 * server while the screen has no data yet. fetchData starts two independent requests. Each
 * request's callback stores its parsed list, or leaves it null on failure, and then calls
 * fetchComplete. fetchComplete counts finished requests and, once both are in, shows either the
 * error view or the result of setupViews. setupViews builds the tab bar and pager, or shows the
 * empty view when both lists came back empty, and the retry button reruns fetchData.
 */
package com.brivonor.letsplay.activity.bank;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.user.adapter.MyPaymentsViewPagerAdapter;
import com.brivonor.letsplay.activity.user.callback.MyPaymentsCallback;
import com.brivonor.letsplay.core.payment.Payment;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.tabs.Tab;
import com.brivonor.letsplay.ui.tabs.TabManager;
import com.brivonor.letsplay.util.JSON;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import okhttp3.Headers;

public class MyPaymentsActivity extends BaseActivity implements MyPaymentsCallback {

    /**
     * Ids handed to Tab.create for the two tabs; setupViews adds the sent tab first, then the
     * received tab.
     */
    public static final int TAB_SENT = 1;
    public static final int TAB_RECEIVED = 2;

    @BindView(R.id.myPaymentsToolbar)                  Toolbar     toolbar;
    @BindView(R.id.myPaymentsTabLayout)                TabLayout   tabLayout;
    @BindView(R.id.myPaymentsViewPager)                ViewPager   viewPager;
    @BindView(R.id.myPaymentsProgressBar)              ProgressBar progressBar;
    @BindView(R.id.myPaymentsView)                     View        paymentsView;
    @BindView(R.id.myPaymentsEmptyView)                View        emptyView;
    @BindView(R.id.myPaymentsEmptyViewHeaderTextView)  TextView    emptyHeaderTextView;
    @BindView(R.id.myPaymentsEmptyViewSubtextTextView) TextView    emptySubtextTextView;
    @BindView(R.id.myPaymentsEmptyViewRetryButton)     Button      emptyRetryButton;

    /**
     * Null until its request succeeds, and stays null if that request fails; getPayments() returns
     * this reference, so callers must handle null.
     */
    private List<Payment> paymentsList;
    private List<Payment> payoutsList;

    /**
     * Stops fetchData from starting a second pair of requests while a load is running; cleared
     * once both requests finish, or in fetchFailed.
     */
    private boolean isFetchingData = false;
    /**
     * Counts finished requests in the current load; fetchData resets it and fetchComplete compares
     * it with TASK_COUNT.
     */
    private int     taskCount = 0;

    /**
     * Requests per load: one for payments and one for payouts.
     */
    private static final int TASK_COUNT = 2;

    private TabManager                tabManager;
    private MyPaymentsViewPagerAdapter pagerAdapter;

    // --------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_payments);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.title_activity_my_payments);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both the up arrow and the skip action close the screen; the item is still passed on to
        // the superclass afterwards.
        if (item.getItemId() == android.R.id.home || item.getItemId() == R.id.actionSkip) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loads only while neither list is set, so returning to a loaded screen does not refetch,
        // but a screen where both requests failed loads again.
        if (paymentsList == null && payoutsList == null) {
            fetchData();
        }
    }

    // --------------------------------------------------------------------------------------------

    @Override
    public List<Payment> getPayments() {
        return paymentsList;
    }

    @Override
    public List<Payment> getPayouts() {
        return payoutsList;
    }

    /**
     * A handler supplied by the caller goes straight to the Api call, so its result neither fills
     * paymentsList nor counts toward fetchComplete.
     */
    @Override
    public void getPayments(ServerResponse response) {
        fetchPayments(response);
    }

    @Override
    public void getPayouts(ServerResponse response) {
        fetchPayouts(response);
    }

    private void setupViews() {
        progressBar.setVisibility(View.GONE);

        // The empty state needs both lists present and empty; if payments returns 0 items while
        // payouts fails, payoutsList is null, this test is false and the tabs are built anyway.
        if (paymentsList != null &&
            payoutsList  != null &&
            paymentsList.size()  == 0 &&
            payoutsList.size()   == 0) {

            paymentsView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            setupEmptyView(false);
            return;
        }

        Tab sentTab     = Tab.create(this, TAB_SENT, getString(R.string.txt_sent));
        Tab receivedTab = Tab.create(this, TAB_RECEIVED, getString(R.string.txt_received));

        // Each call creates a new TabManager and adapter, so a reload after retry replaces the
        // earlier ones.
        tabManager = new TabManager(this, viewPager, tabLayout);
        tabManager.addTab(sentTab);
        tabManager.addTab(receivedTab);

        pagerAdapter = new MyPaymentsViewPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);

        tabManager.createTabBar(pagerAdapter);

        emptyView.setVisibility(View.GONE);
        paymentsView.setVisibility(View.VISIBLE);
    }

    /**
     * error selects the failure wording with a Retry label, otherwise the no-payments wording with
     * a Refresh label; in both cases the button runs fetchData.
     */
    private void setupEmptyView(final boolean error) {
        emptyRetryButton.setVisibility(View.VISIBLE);

        if (error) {
            emptyHeaderTextView.setText("Uh Oh...");
            emptySubtextTextView.setText("An error occurred. Try again by tapping the button below.");
            emptyRetryButton.setText(getString(R.string.txt_retry));
            return;
        }

        emptyHeaderTextView.setText(getString(R.string.activity_my_payments_no_payments_header));
        emptySubtextTextView.setText(getString(R.string.activity_my_payments_no_payments_subtext));
        emptyRetryButton.setText(getString(R.string.txt_refresh));
    }

    @OnClick(R.id.myPaymentsEmptyViewRetryButton)
    public void retryClicked() {
        fetchData();
    }

    // --------------------------------------------------------------------------------------------

    private synchronized void fetchComplete() {
        // synchronized keeps the two callbacks' increments from overlapping; only the call that
        // brings the count to TASK_COUNT decides what is shown.
        taskCount++;

        if (taskCount == TASK_COUNT) {
            isFetchingData = false;

            // Failure is shown only when both requests failed; one success is enough to reach
            // setupViews with the other list still null.
            if (payoutsList == null && paymentsList == null) {
                fetchFailed();
            } else {
                setupViews();
            }
        }
    }

    private synchronized void fetchFailed() {
        // Clearing the flag lets the retry button start a new load.
        isFetchingData = false;
        progressBar.setVisibility(View.GONE);
        paymentsView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        setupEmptyView(true);
    }

    private void fetchData() {
        if (isFetchingData) {
            return;
        }

        isFetchingData = true;
        // Reset before the requests go out, so this load's two callbacks are what bring the count
        // to TASK_COUNT.
        taskCount = 0;

        // The spinner replaces both content views until fetchComplete or fetchFailed swaps them
        // back.
        paymentsView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // Passing null makes each method install its own handler, which stores the list and calls
        // fetchComplete.
        fetchPayments(null);
        fetchPayouts(null);
    }

    private void fetchPayments(ServerResponse response) {
        if (response != null) {
            Api.MyPayments.getPayments(response);
            return;
        }

        Api.MyPayments.getPayments(new ServerResponse() {

            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                // When isRunning() is false the result is dropped and the views are left
                // untouched.
                if (!isRunning()) {
                    return;
                }

                paymentsList = Payment.parse(json);

                fetchComplete();
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                if (!isRunning()) {
                    return;
                }

                // A failure leaves paymentsList unchanged but still counts as finished, so the
                // other request's result can still be shown.
                fetchComplete();
            }

        });
    }

    private void fetchPayouts(ServerResponse response) {
        if (response != null) {
            Api.MyPayments.getPayouts(response);
            return;
        }

        Api.MyPayments.getPayouts(new ServerResponse() {

            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                if (!isRunning()) {
                    return;
                }

                // Same pattern as fetchPayments, writing payoutsList instead.
                payoutsList = Payment.parse(json);

                fetchComplete();
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                if (!isRunning()) {
                    return;
                }

                fetchComplete();
            }

        });
    }

}
