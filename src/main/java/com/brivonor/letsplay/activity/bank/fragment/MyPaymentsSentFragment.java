/*
 * Shows the payments the user sent, read from the host activity, in a pull-to-refresh list, or a
 * message when there are none or loading failed. The view fields are bound in onCreateView.
 * onActivityCreated takes the activity's cached payments through MyPaymentsCallback and picks the
 * message or the list. A pull gesture calls fetchData, which asks the activity for a fresh copy
 * from the server and redraws through setupEmptyView or setupList from the reply. It uses the same
 * layout and view ids as the received-payments fragment.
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

public class MyPaymentsSentFragment extends BaseFragment {

    @BindView(R.id.myPaymentsSentRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.myPaymentSwipeRefreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.myPaymentsSentEmptyView)
    View emptyView;
    @BindView(R.id.myPaymentsSentEmptyTextView)
    TextView emptyTextView;

    /**
     * null marks a failed load and an empty list marks no payments; each successful refresh
     * replaces the whole list.
     */
    private List<Payment> payments;
    /**
     * A new adapter is made on every setupList call.
     */
    private MyPaymentsAdapter adapter;

/******************************* PRIVATE VARIABLES ****************************************************************************************/

    private MyPaymentsCallback callback;

/******************************* INHERITED METHODS ****************************************************************************************/

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_payments, container, false);
        // Assigns the four @BindView fields; every later method expects them to be set.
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

        // Stops the spinner when the fragment is no longer visible, even if fetchData is still
        // waiting for a reply.
        if(refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // get data from activity and setup methods
        callback = (MyPaymentsCallback) getActivity();
        // The host activity must implement MyPaymentsCallback, or the cast above throws
        // ClassCastException.
        payments = callback.getPayments();

        recyclerView.addItemDecoration(ListDecoration.line(getActivity()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A pull shows the spinner, and only fetchData's reply handlers hide it.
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
        // Hides the list without removing its adapter. error selects the failure text; otherwise
        // the no-sent-payments text is shown.
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);

        if(error)
            emptyTextView.setText(getString(R.string.activity_my_payments_error_sent_payments));
        else
            emptyTextView.setText(getString(R.string.activity_my_payments_no_sent_payments));
    }

    private void setupList() {

        // sort payments, newest first, and show data
        if(payments != null) {
            // Sorts the list in place, so the payments list itself keeps the new order.
            Collections.sort(payments, new Comparator<Payment>() {
                @Override
                public int compare(Payment o1, Payment o2) {
                    // Newest first: for o1 at 14:30 and o2 at 12:00, o1 is after o2, so this
                    // returns -1 and o1 comes first. Equal timestamps return 0 and keep their
                    // order, since Collections.sort is stable. A null timestamp would throw here.
                    if(o1.getTimestamp().after(o2.getTimestamp()))
                        return -1;
                    return o2.getTimestamp().after(o1.getTimestamp()) ? 1 : 0;
                }
            });
        }

        // Reads the field, which holds either the activity's list or the one fetchData just
        // parsed.
        adapter = new MyPaymentsAdapter(payments);

        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(adapter);
    }

    private void fetchData() {
        // Calls the MyPaymentsCallback overload that takes a ServerResponse; its result comes back
        // in onSuccess or onFailure.
        callback.getPayments(new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                // Drops replies that arrive once the fragment is detached, because getString and
                // the bound views need an attached fragment.
                if(isAdded()) {
                    // The parsed list replaces the old one, and Utils.isEmpty below decides
                    // whether it counts as empty.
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
                    // On failure the spinner stops and the error text replaces whatever list was
                    // on screen.
                    refreshLayout.setRefreshing(false);
                    setupEmptyView(true);
                }
            }
        });
    }
}
