/*
 * Shows the host activity's payouts in a pull-to-refresh list, or a message when there are none or
 * loading failed. onCreateView inflates the shared payments layout and binds the view fields.
 * onActivityCreated then casts the host to MyPaymentsCallback, takes the payouts it already holds
 * and chooses the message or the list. A pull gesture runs fetchData, which asks the callback to
 * reload and, when the server replies, replaces the payments field and redraws through
 * setupEmptyView or setupList. The bound views must exist before onActivityCreated, since every
 * state change touches them.
 */
package com.brivonor.letsplay.activity.bank.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.user.adapter.MyPaymentsAdapter;
import com.brivonor.letsplay.activity.user.callback.MyPaymentsCallback;
import com.brivonor.letsplay.core.payment.Payment;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.ListDecoration;
import com.brivonor.letsplay.util.Utils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Headers;

public class MyPaymentsReceivedFragment extends BaseFragment {

    @BindView(R.id.myPaymentsSentRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.myPaymentSwipeRefreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.myPaymentsSentEmptyView)
    View emptyView;
    @BindView(R.id.myPaymentsSentEmptyTextView)
    TextView emptyTextView;

    /**
     * Payouts on screen: null means the activity's load failed, and an empty list means there are
     * none. A successful refresh replaces the whole list.
     */
    private List<Payment> payments;
    /**
     * Built again on every setupList call rather than updated in place.
     */
    private MyPaymentsAdapter adapter;

/******************************* PRIVATE VARIABLES ****************************************************************************************/

    private MyPaymentsCallback callback;

/******************************* INHERITED METHODS ****************************************************************************************/

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_payments, container, false);
        // Fills the @BindView fields from v; onStop, onActivityCreated and the refresh callbacks
        // all dereference them.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Hides the spinner when the fragment stops, even if a reload is still pending; a later
        // reply clears it again without harm.
        if(refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // get data from activity and setup methods
        callback = (MyPaymentsCallback) getActivity();
        // The cast above throws ClassCastException if the host activity does not implement
        // MyPaymentsCallback.
        payments = callback.getPayouts();

        recyclerView.addItemDecoration(ListDecoration.line(getActivity()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The spinner shown by the pull stays up until onSuccess or onFailure in fetchData turns
        // it off.
        refreshLayout.setOnRefreshListener(this::fetchData);

        // if failed to load data from server, show error message
        if(payments == null)
            setupEmptyView(true);
        else if(payments.size() == 0)
            setupEmptyView(false);
        else
            setupList();
    }

/******************************* ASSISTANT METHODS ****************************************************************************************/

    private void setupEmptyView(boolean error) {
        // The list is hidden but keeps its adapter. error picks the failure text; otherwise the
        // no-payouts text is shown.
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);

        if(error)
            emptyTextView.setText(getString(R.string.activity_my_payments_error_sent_payments));
        else
            emptyTextView.setText(getString(R.string.activity_my_payments_no_received_payments));
    }

    private void setupList() {

        // sort payments, newest first, and show data
        if(payments != null) {
            // Sorts the payments list itself in place, so the order stays for later use of the
            // same list.
            Collections.sort(payments, new Comparator<Payment>() {
                @Override
                public int compare(Payment o1, Payment o2) {
                    // Sorts by timestamp, newest first: with o1 at 10:00 and o2 at 09:00 this
                    // returns -1, so o1 goes first. Equal times return 0, and because
                    // Collections.sort is stable they keep their order. Each timestamp must be
                    // non-null.
                    if(o1.getTimestamp().after(o2.getTimestamp()))
                        return -1;
                    return o2.getTimestamp().after(o1.getTimestamp()) ? 1 : 0;
                }
            });
        }

        // Covers both the first load and a refresh, since fetchData replaces the field before it
        // calls here.
        adapter = new MyPaymentsAdapter(payments);

        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(adapter);
    }

    private void fetchData() {
        // The callback overload that takes a ServerResponse starts the reload, and the reply
        // arrives in the methods below.
        callback.getPayouts(new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                // The reply can come after the fragment is detached; isAdded then skips it, so
                // getString and the views are not touched.
                if(isAdded()) {
                    // Replaces the old list. Emptiness is then judged by Utils.isEmpty rather than
                    // by the size()==0 check used in onActivityCreated.
                    payments = Payment.parse(response);
                    refreshLayout.setRefreshing(false);

                    // if there is no payments
                    if(Utils.isEmpty(payments))
                        setupEmptyView(false);
                    else
                        setupList();
                }
            }
            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {
                if(isAdded()) {
                    refreshLayout.setRefreshing(false);
                    // A failed refresh shows the error text and hides any list shown before.
                    setupEmptyView(true);
                }
            }
        });
    }
}
