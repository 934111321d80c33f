/*
 * Shows a list of payments, one row each, with a signed amount, date, event name, optional account
 * name and a coloured status label. onBindViewHolder reads the payment at the row's position from
 * the list given to the constructor. It sets a plus or minus sign from the payment's direction and
 * status. Because RecyclerView reuses rows, every optional view is explicitly shown or hidden on
 * each bind.
 */
package com.brivonor.letsplay.activity.user.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.constants.PaymentStatus;
import com.brivonor.letsplay.core.payment.Payment;
import com.brivonor.letsplay.ui.views.TimeView;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;

import java.util.Date;
import java.util.List;

public class MyPaymentsAdapter extends RecyclerView.Adapter<MyPaymentsAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.myPaymentsListItemTimeView)
        TimeView timeView;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.myPaymentsListItemAmountTextView)
        TextView amountTextView;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.myPaymentsListItemAccountNameTextView)
        TextView accountNameTextView;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.myPaymentsListItemEventNameTextView)
        TextView eventNameTextView;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.myPaymentsListItemStatusTextView)
        TextView statusTextView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stored as the reference passed in, so later changes to that list reach getItemCount and
     * binding. The adapter must be notified of those changes.
     */
    private List<Payment> payments;

    public MyPaymentsAdapter(List<Payment> payments) {
        this.payments = payments;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_my_payments_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Payment payment = this.payments.get(position);

        final Date timestamp = payment.getTimestamp();
        final String priceString = Utils.getPriceString(payment.getCurrencySymbol(), payment.getAmount());

        // The sign depends on direction and status. Outgoing REFUNDED gives '+' and outgoing
        // CAPTURED gives '-'. Incoming PAID gives '+' and incoming RETURNED gives '-'. Every other
        // combination gets a blank.
        char direction = ' ';
        final String status = payment.getStatus();
        if (payment.isOutgoing()) {
            if (PaymentStatus.REFUNDED.equals(status)) {
                direction = '+';
            }
            else if (PaymentStatus.CAPTURED.equals(status)) {
                direction = '-';
            }
            else {
                direction = ' ';
            }
        }
        else {
            if (PaymentStatus.PAID.equals(status)) {
                direction = '+';
            }
            else if (PaymentStatus.RETURNED.equals(status)) {
                direction = '-';
            }
            else {
                direction = ' ';
            }
        }
        // A price string P with direction '-' becomes "- P". A blank direction still leaves a
        // leading space, " P", so amounts keep the same alignment.
        String formattedPriceString = String.format("%c %s", direction, priceString);
        holder.amountTextView.setText(formattedPriceString);

        // The time view shows the clock time plus a day-month line such as "3 Mar" above and the
        // year below.
        holder.timeView.setTimeOnly(timestamp);
        holder.timeView.setTopText(Time.format(timestamp, "d MMM"));
        holder.timeView.setBottomText(Integer.toString(Time.getYear(timestamp)));

        holder.eventNameTextView.setText(payment.getPlayName());

        // A recycled row may have hidden this view for an earlier payment, so the non-empty branch
        // must set VISIBLE again.
        if (Utils.isEmpty(payment.getAccountFriendlyName())) {
            holder.accountNameTextView.setVisibility(View.GONE);
        }
        else {
            holder.accountNameTextView.setVisibility(View.VISIBLE);
            holder.accountNameTextView.setText(payment.getAccountFriendlyName());
        }
        // setupStatusView makes the label visible again, which undoes GONE left over from a
        // previous row.
        if (Utils.isEmpty(payment.getStatus())) {
            holder.statusTextView.setVisibility(View.GONE);
        }
        else {
            setupStatusView(holder.statusTextView, payment.getStatus());
        }
    }

    /**
     * Picks a background colour resource from the status. AUTHORISED is scooter. FAILED and
     * CANCELLED are red. PAID and CAPTURED are green. Any other status, such as REFUNDED, falls to
     * orange. The resource id is then resolved to a colour int.
     */
    private void setupStatusView(TextView statusTextView, String status) {
        int color;
        switch (status) {
            case PaymentStatus.AUTHORISED:
                color = R.color.scooter;
                break;
            case PaymentStatus.FAILED:
            case PaymentStatus.CANCELLED:
                color = R.color.red;
                break;
            case PaymentStatus.PAID:
            case PaymentStatus.CAPTURED:
                color = R.color.green;
                break;
            default:
                color = R.color.orange;
                break;
        }
        statusTextView.setText(status);
        statusTextView.setVisibility(View.VISIBLE);
        statusTextView.setBackgroundColor(Utils.getColor(statusTextView.getContext(), color));
    }

    @Override
    public int getItemCount() {
        return this.payments.size();
    }

}
