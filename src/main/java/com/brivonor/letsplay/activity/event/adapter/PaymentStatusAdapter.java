/*
 * Shows a play's players in two sections: paid (section 0) and unpaid (section 1). Each section
 * sits under a coloured header with its row count and total, and the organiser can move a player
 * between the sections. A click on an eligible row opens a bottom sheet whose button calls
 * setPaidStatus. That method puts the player id in operationSet, rebinds so the row shows a
 * spinner, and sends the change to the server. On success the player is moved between sections in
 * the shared dataTable, the other-payments total is adjusted and reported to the activity, and the
 * target section is re-sorted with the activity's comparator.
 */
package com.brivonor.letsplay.activity.event.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.event.management.PaymentStatusActivity;
import com.brivonor.letsplay.adapter.AbstractSectionedRecyclerAdapter;
import com.brivonor.letsplay.core.payment.PayoutAccount;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;

import java.util.HashSet;
import java.util.Set;

import okhttp3.Headers;

public class PaymentStatusAdapter extends AbstractSectionedRecyclerAdapter<Integer, Player> {

    private PaymentStatusActivity context;
    private DB db;
    private PayoutAccount account;
    /**
     * Session id of the payout account's owner, or null when there is no account. That player's
     * row gets a bank icon in place of the payment-type icon.
     */
    private Long accountOwnerId;
    private int pepsi;
    private int grey;
    private int blue;
    private String currencySymbol;
    /**
     * Ids of players with a paid-status request in flight. While an id is present its row shows a
     * spinner and a second request for it is ignored. The entry is removed on success or on
     * failure.
     */
    private Set<Long> operationSet;
    /**
     * Per-player price. Each header total is price times the number of rows in that section.
     */
    private float price;
    private float appPaymentsTotal = 0;
    /**
     * Running total of payments made outside the app. It starts from setOtherPaymentsTotal and
     * moves by one price on each successful mark paid or mark unpaid.
     */
    private float otherPaymentsTotal = 0;
    /**
     * Amount taken off each in-app payment before it is shown as a row's price.
     */
    private float fees = 0;


    public PaymentStatusAdapter(PaymentStatusActivity context, PayoutAccount account, String currencySymbol, float price, float fees, DataTable<Integer, Player> dataTable) {
        super(context, dataTable, false);
        this.context = context;
        this.account = account;
        this.accountOwnerId = account != null ? account.getSessionId() : null;
        this.operationSet = new HashSet<>();
        this.db = context.getDb();
        this.currencySymbol = currencySymbol;
        this.price = price;
        this.fees = fees;
        // Colours are resolved once here, not on every bind.
        blue = Utils.getColor(R.color.milwalkee_blue);
        grey = Utils.getColor(R.color.grey);
        pepsi = Utils.getColor(R.color.pepsi);
    }

    @Override
    protected boolean hasFooterInSection(int i) {
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_payment_status_group_item, parent, false);
        return new GroupViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_payment_status_list_item, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        GroupViewHolder viewHolder = (GroupViewHolder) holder;
        int size = getItemCountForSection(section);
        // Example: price 5.0 with 3 rows gives a total of 15.0, which the info line shows together
        // with the count 3.
        float total = price * size;
        String currencyFormat = Utils.getPriceString(currencySymbol, total);
        // An empty unpaid section shows no heading or info. The all-paid banner appears only if
        // section 0 has rows, so a list with no players at all shows nothing here.
        if (section == 1) {
            if (size == 0) {
                int allRecordsSize = getItemCountForSection(0);
                if (allRecordsSize > 0) {
                    viewHolder.allPaidView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.allPaidView.setVisibility(View.GONE);
                }
                viewHolder.headingTextView.setVisibility(View.GONE);
                viewHolder.infoTextView.setVisibility(View.GONE);
                viewHolder.itemView.setBackgroundResource(android.R.color.transparent);
                return;
            } else {
                viewHolder.allPaidView.setVisibility(View.GONE);
                viewHolder.headingTextView.setVisibility(View.VISIBLE);
                viewHolder.infoTextView.setVisibility(View.VISIBLE);
                int color = Utils.getColor(R.color.gate_yellow);
                viewHolder.itemView.setBackgroundColor(color);
                viewHolder.headingTextView.setText(context.getString(R.string.activity_payment_status_unpaid));
            }
        }
        else {
            // Any section other than 1 is drawn as the paid header.
            viewHolder.allPaidView.setVisibility(View.GONE);
            viewHolder.headingTextView.setVisibility(View.VISIBLE);
            viewHolder.infoTextView.setVisibility(View.VISIBLE);
            int color = Utils.getColor(R.color.happy_green);
            viewHolder.itemView.setBackgroundColor(color);
            viewHolder.headingTextView.setText(context.getString(R.string.txt_paid));
        }
        // Reached for the paid header and for a non-empty unpaid header, because the empty unpaid
        // case returned above.
        viewHolder.infoTextView.setText(context.getString(R.string.activity_payment_status_section_info, currencyFormat, size));
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int position) {
        ChildViewHolder viewHolder = (ChildViewHolder) holder;
        Player player = getDataItem(section, position);
        Long userId = player.getSessionId();

        viewHolder.section = section;
        viewHolder.position = position;
        viewHolder.nameTextView.setText(player.getName());
        viewHolder.profileImageView.setText(Utils.getInitials(player.getName()));
        // Players with a session id get white initials on blue. Those without one get
        // pepsi-coloured initials on grey.
        if (player.getSessionId() != null) {
            viewHolder.profileImageView.setTextColor(Color.WHITE);
            viewHolder.profileImageView.setFillColor(blue);
            viewHolder.profileImageView.setBorderColor(blue);
        } else {
            viewHolder.profileImageView.setTextColor(pepsi);
            viewHolder.profileImageView.setFillColor(grey);
            viewHolder.profileImageView.setBorderColor(grey);
        }
        // With an avatar, Picasso loads it into the circle without a placeholder. Otherwise any
        // pending load for this recycled view is cancelled, so an image requested for an earlier
        // row can't land here.
        if (player.hasAvatar()) {
            Picasso.get()
                    .load(Endpoint.avatar(userId))
                    .noPlaceholder()
                    .fit()
                    .centerCrop()
                    .into(viewHolder.profileImageView);
        } else {
            Picasso.get().cancelRequest(viewHolder.profileImageView);
        }

        // The (section, position) pair is stored as the row's tag. paymentStatusClickListener
        // reads it back to open the bottom sheet for this row, so the tag must be refreshed on
        // every bind.
        Pair<Integer, Integer> positions = new Pair<>(viewHolder.section, viewHolder.position);
        viewHolder.itemView.setTag(positions);

        // Section 1 holds unpaid players, and any other section renders as paid.
        if (section == 1) {
            renderUnpaid(viewHolder, player);
        } else {
            renderPaid(viewHolder, player);
        }

        // This runs last so that, when the processing animation shows, it can hide the price that
        // renderPaid may have just made visible.
        showPaymentProcessIfNecessary(section, viewHolder, player);
    }

    /**
     * Only a paid-section row whose payment is neither captured nor marked paid shows the
     * processing animation, and only while the activity reports money being processed. Every other
     * row has the animation hidden.
     */
    private void showPaymentProcessIfNecessary(int section, ChildViewHolder viewHolder, Player player) {
        if (section == 0 && !player.hasCapturedPayment() && !player.isMarkedPaid()) {
            if (context.isProcessingMoney()) {
                viewHolder.animationView.setVisibility(View.VISIBLE);
                viewHolder.priceTextView.setVisibility(View.GONE);
            } else {
                viewHolder.animationView.setVisibility(View.GONE);
            }
        } else {
            viewHolder.animationView.setVisibility(View.GONE);
        }
    }

    /**
     * Unpaid rows show only the options icon. While the player's request is in flight, the spinner
     * shows and the method returns before a click listener is set.
     */
    private void renderUnpaid(@NonNull ChildViewHolder viewHolder, Player player) {
        viewHolder.optionsImageView.setVisibility(View.VISIBLE);
        viewHolder.statusTextView.setVisibility(View.GONE);
        viewHolder.priceTextView.setVisibility(View.GONE);
        viewHolder.paymentTypeImageView.setVisibility(View.GONE);


        if (operationSet.contains(player.getId())) {
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            return;
        } else {
            viewHolder.progressBar.setVisibility(View.GONE);
        }

        // A click opens the bottom sheet that offers to mark this player paid.
        viewHolder.itemView.setOnClickListener(paymentStatusClickListener);
    }

    private void renderPaid(@NonNull ChildViewHolder viewHolder, Player player) {
        // With a request in flight only the spinner shows. The options icon is INVISIBLE, so it
        // still takes layout space.
        if (operationSet.contains(player.getId())) {
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            viewHolder.paymentTypeImageView.setVisibility(View.GONE);
            viewHolder.optionsImageView.setVisibility(View.INVISIBLE);
            return;
        } else {
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.paymentTypeImageView.setVisibility(View.VISIBLE);
        }

        // Paid in app: the shown price is the payment less fees, so 10.00 with fees 0.50 shows
        // 9.50. A captured payment gets the green card icon, otherwise grey. These rows only raise
        // a toast and have no options.
        if (player.hasPaid()) {

            viewHolder.priceTextView.setVisibility(View.VISIBLE);
            viewHolder.priceTextView.setText(Utils.getPriceString(currencySymbol, player.getPaymentAmount() - fees));
            if (player.hasCapturedPayment()) {
                setPaidImage(player.getSessionId(), viewHolder.paymentTypeImageView, R.drawable.ic_credit_card_green);
                viewHolder.itemView.setOnClickListener(v -> Toasty.show(context, "Already paid in app"));
            } else {
                setPaidImage(player.getSessionId(), viewHolder.paymentTypeImageView, R.drawable.ic_credit_card_grey);
                viewHolder.itemView.setOnClickListener(v -> Toasty.show(context, "Authorised payment in app"));
            }
            viewHolder.optionsImageView.setVisibility(View.INVISIBLE);
            return;
        }
        // Marked paid by hand: no price, the pay icon, and a click opens the sheet to mark the
        // player unpaid.
        if (player.isMarkedPaid()) {
            viewHolder.priceTextView.setVisibility(View.GONE);
            setPaidImage(player.getSessionId(), viewHolder.paymentTypeImageView, R.drawable.ic_pay);

            viewHolder.itemView.setOnClickListener(paymentStatusClickListener);
            viewHolder.optionsImageView.setVisibility(View.VISIBLE);
        } else {
            // in app payment status, this will tell us if the payment has been approved
            String payStatus = player.getPayStatus();
            // Neither paid nor marked: a failed or cancelled status shows the red card. Any other
            // status, null included, is reported in a toast on click.
            if (TextUtils.equals(payStatus, "failed") || TextUtils.equals(payStatus, "cancelled")) {
                viewHolder.paymentTypeImageView.setVisibility(View.VISIBLE);
                // Clears any blue tint that setPaidImage left on this recycled view.
                viewHolder.paymentTypeImageView.clearColorFilter();
                viewHolder.paymentTypeImageView.setImageResource(R.drawable.ic_credit_card_red);
                viewHolder.itemView.setOnClickListener(v -> Toasty.show(context, "Payment has been declined"));
            } else {
                viewHolder.paymentTypeImageView.setVisibility(View.GONE);
                viewHolder.itemView.setOnClickListener(v -> Toasty.show(context, "Payment status - " + payStatus));
            }

        }

    }


    /**
     * The payout account owner's row gets the blue-tinted bank icon whatever imageRes is passed.
     * Other rows get imageRes with the tint cleared, because the view may be recycled from an
     * owner row.
     */
    private void setPaidImage(Long userId, ImageView imageView, int imageRes) {
        if (accountOwnerId != null && accountOwnerId.equals(userId)) {
            imageView.setColorFilter(blue);
            imageView.setImageResource(R.drawable.ic_bank_building);
        } else {
            imageView.clearColorFilter();
            imageView.setImageResource(imageRes);
        }
    }


    /**
     * Builds the sheet for the row at positions, reading the player from the data table when the
     * click happens. In section 1 a green button marks the player paid; in any other section a red
     * button marks them unpaid. Either button starts the request and then dismisses the sheet.
     */
    private void showBottomDialog(Pair<Integer, Integer> positions) {

        int section = positions.first;
        Player player = getDataItem(section, (int) positions.second);

        BottomSheetDialog dialog = new BottomSheetDialog(context);
        int layoutRes = R.layout.activity_payment_status_bottom_sheet;
        View view = LayoutInflater.from(context).inflate(layoutRes, null);
        TextView playerNameTextView = view.findViewById(R.id.textView);
        FancyButton fancyButton = view.findViewById(R.id.fancyButton);
        playerNameTextView.setText(player.getName());

        if (section == 1) {
            fancyButton.setBackgroundColor(Utils.getColor(R.color.green));
            fancyButton.setFocusBackgroundColor(Utils.getColor(R.color.green_selected));
            fancyButton.setText(context.getString(R.string.activity_payment_status_mark_paid));
            fancyButton.setOnClickListener(v -> {
                setPaidStatus(positions, true);
                dialog.dismiss();
            });
        } else {
            fancyButton.setBackgroundColor(Utils.getColor(R.color.red));
            fancyButton.setFocusBackgroundColor(Utils.getColor(R.color.red_selected));
            fancyButton.setText(context.getString(R.string.activity_payment_status_mark_unpaid));
            fancyButton.setOnClickListener(v -> {
                setPaidStatus(positions, false);
                dialog.dismiss();
            });
        }

        dialog.setContentView(view);
        dialog.show();
    }

    private void showPayStatus(ChildViewHolder viewHolder, Player player) {
        viewHolder.statusTextView.setVisibility(View.VISIBLE);
        int resColor;
        boolean showPaymentImage = false;
        String payStatus = player.getPayStatus();
        switch (payStatus) {
            case "authorised":
            case "captured":
                resColor = R.color.green;
                showPaymentImage = true;
                break;
            case "cancelled":
            case "failed":
                resColor = R.color.red;
                break;
            case "pending":
                resColor = R.color.orange;
                break;
            case "refunded":
                resColor = R.color.scooter;
                break;
            default:
                resColor = R.color.grey;
        }

        if (showPaymentImage) {
            viewHolder.statusTextView.setVisibility(View.GONE);
            viewHolder.paymentTypeImageView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.statusTextView.setVisibility(View.VISIBLE);
            viewHolder.statusTextView.setBackgroundColor(Utils.getColor(resColor));
            viewHolder.statusTextView.setText(player.getPayStatus());
        }
    }

    private void setPaidStatus(Pair<Integer, Integer> positions, boolean hasPaid) {
        int section = positions.first;
        int position = positions.second;
        Player player = getDataItem(section, position);
        long playerId = player.getId();
        // If a request is already running for this player, this is a no-op, so a repeated tap
        // can't send a second one.
        if (operationSet.contains(playerId)) {
            return;
        }
        operationSet.add(playerId);
        // Rebinds now so the row's spinner appears before the server replies.
        notifyDataSetChanged();
        Api.Players.setPaidStatus(player.getPlayId(), player.getId(), hasPaid, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                // Replies that arrive after the activity stops running are ignored.
                if (!context.isRunning()) return;
                DB.executeTask(db -> db.updatePlayer(player));
                player.setHasPaid(hasPaid);
                operationSet.remove(playerId);
                // The row is removed at the player's current position in its section. It is then
                // added to the section that isMarkedPaid selects after setHasPaid: not marked goes
                // to section 1.
                int index = dataTable.indexOf(section, player);
                dataTable.removeWithIndex(section, index >= 0 ? index : position);
                int newSection = !player.isMarkedPaid() ? 1 : 0;
                dataTable.add(newSection, player);

                // Example: with price 8.00, a total of 16.00 becomes 24.00 after marking paid or
                // 8.00 after marking unpaid. The activity is then told the new value.
                if (hasPaid) {
                    otherPaymentsTotal += price;
                } else {
                    otherPaymentsTotal -= price;
                }
                context.updateOtherPayments(otherPaymentsTotal);
                // sort ends with notifyDataSetChanged, which also redraws both headers with their
                // new counts and totals.
                sort(newSection);
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                if (!context.isRunning()) return;
                // On failure the id is released and the table is left unchanged. The player's flag
                // is set to the opposite of the requested value before the rebind, and a toast
                // reports the error.
                operationSet.remove(playerId);
                player.setHasPaid(!hasPaid);
                notifyDataSetChanged();
                Toasty.show(context, context.getString(R.string.activity_payment_status_error_has_paid));
            }
        });
    }

    /**
     * Orders one section with the activity's compare, then redraws the whole list.
     */
    private void sort(int section) {
        dataTable.sortSection(section, (player1, player2) -> context.compare(player1, player2));
        notifyDataSetChanged();
    }

    public void setAppPaymentsTotal(float appPaymentsTotal) {
        this.appPaymentsTotal = appPaymentsTotal;
    }

    /**
     * Seeds the running total that setPaidStatus adjusts. Call it before any status change so the
     * reported totals start from the right value.
     */
    public void setOtherPaymentsTotal(float otherPaymentsTotal) {
        this.otherPaymentsTotal = otherPaymentsTotal;
    }

    @Override
    public DataTable.SearchFilter<Player> getSearchFilter() {
        return null;
    }

    /**
     * Ignores views without a Pair tag. onBindItemViewHolder sets that tag on every row before it
     * attaches this listener.
     */
    private View.OnClickListener paymentStatusClickListener = v -> {
        if (!(v.getTag() instanceof Pair)) return;
        showBottomDialog((Pair<Integer, Integer>) v.getTag());
    };


    /**
     * Section header holder. Its fields are filled by ButterKnife.bind through the matching
     * _ViewBinding class.
     */
    public static class GroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.paymentStatusGroupItemHeadingTextView)
        TextView headingTextView;

        @BindView(R.id.paymentStatusGroupItemHeadingInfoTextView)
        TextView infoTextView;

        @BindView(R.id.paymentStatusGroupItemAllPaidView)
        View allPaidView;

        public GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Player row holder, filled through ButterKnife like the header holder.
     */
    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.paymentStatusProfileImageView)
        CircleImageView profileImageView;

        @BindView(R.id.paymentStatusNameTextView)
        TextView nameTextView;

        @BindView(R.id.paymentStatusTextView)
        TextView statusTextView;

        @BindView(R.id.paymentStatusProgressBar)
        ProgressBar progressBar;

        @BindView(R.id.paymentStatusPaymentTypeImageView)
        AppCompatImageView paymentTypeImageView;

        @BindView(R.id.paymentStatusOptionsImageView)
        ImageView optionsImageView;

        @BindView(R.id.paymentStatusPriceTextView)
        TextView priceTextView;

        @BindView(R.id.paymentStatusProcessingLottieAnimationView)
        LottieAnimationView animationView;

        /**
         * Section and position record the last bind and are copied into the row's tag for the
         * click listener.
         */
        int section;
        int position;

        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
