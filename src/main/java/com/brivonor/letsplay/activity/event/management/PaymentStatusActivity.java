/*
 * Shows the payment state of one play inside an event and lets the organiser collect its money.
 * onCreate reads the event and play ids from the intent. loadPlay then fills event, play and
 * currencySymbol from the local database, and showPlayers builds the two-section list and both
 * totals from that play. fetchSummary asks the server for the payout summary, and showSummary uses
 * it for the payout panel and the request button. Pulling down runs fetchEvent, which stores a
 * fresh event and repeats both steps, while requestPayout sends the payout after
 * confirmRequestPayout's dialog and then refetches the summary.
 */
package com.brivonor.letsplay.activity.event.management;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.event.adapter.PaymentStatusAdapter;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.payment.PayoutAccount;
import com.brivonor.letsplay.core.payment.PayoutSummary;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.firebase.Firebase;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Headers;

/**
 * Who has paid for a play: paid players (section 0) and unpaid ones (section 1), which the
 * organiser marks paid or unpaid, the totals paid in the app and otherwise, and the request to pay
 * out the collected money. Without in-app payments it first offers to set them up or to track
 * payments by hand.
 */
public class PaymentStatusActivity extends BaseActivity {
    @BindView(R.id.paymentStatusToolbar) Toolbar toolbar;
    @BindView(R.id.paymentStatusRecyclerView) RecyclerView recyclerView;
    @BindView(R.id.paymentStatusEmptyView) View emptyView;
    @BindView(R.id.paymentStatusCashlessTextView) TextView cashlessTextView;
    @BindView(R.id.paymentStatusCashlessSubTextView) TextView cashlessSubTextView;
    @BindView(R.id.paymentStatusView) View mainView;
    @BindView(R.id.paymentStatusProfileImageView) CircleImageView profileImageView;
    @BindView(R.id.paymentStatusPayoutView) View payoutView;
    @BindView(R.id.paymentStatusAppPaymentsTextView) TextView appPaymentsTextView;
    @BindView(R.id.paymentStatusOtherPaymentsTextView) TextView otherPaymentsTextView;
    @BindView(R.id.paymentStatusRequestPayoutFancyButton) FancyButton requestPayoutButton;
    @BindView(R.id.paymentStatusSwipeRefreshLayout) SwipeRefreshLayout refreshLayout;
    @BindView(R.id.paymentStatusEducationTrackPaymentsFancyButton) FancyButton trackPaymentsButton;
    @BindView(R.id.paymentStatusEducationEnablePaymentsFancyButton) FancyButton setupPaymentsButton;
    @BindView(R.id.paymentStatusEducationDismissFancyButton) FancyButton dismissButton;
    @BindView(R.id.paymentStatusEmptyButtonView) View emptyButtonView;
    @BindView(R.id.paymentStatusPayoutAccountView) View payoutAccountView;
    @BindView(R.id.paymentStatusPayoutAccountImageView) ImageView payoutAccountImageView;
    @BindView(R.id.paymentStatusPayoutAccountBankImageView) ImageView bankImageView;
    @BindView(R.id.paymentStatusPayoutAccountNameTextView) TextView payoutAccountNameTextView;

    private long eventId;
    private long playId;
    private Event event;
    private Play play;
    /**
     * Null until a summary fetch succeeds. A failed fetch keeps whatever was here, so the request
     * button and the processing state follow the last good answer.
     */
    private PayoutSummary summary;
    /**
     * Set by loadPlay from the event's currency and put before every amount this screen formats.
     */
    private String currencySymbol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_status);
        ButterKnife.bind(this);

        // Missing extras read as 0, and loadPlay then decides whether the screen can open at all.
        eventId = getIntent().getLongExtra("eventId", 0);
        playId = getIntent().getLongExtra("playId", 0);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Payments");

        // loadPlay must run before everything below, since showPlayers and the summary code read
        // event, play and currencySymbol.
        if (!loadPlay()) {
            toast(R.string.txt_invalid_event);
            finish();
            return;
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A pull re-fetches the whole event, not only the payout summary.
        refreshLayout.setOnRefreshListener(this::fetchEvent);

        cashlessTextView.setText(Firebase.getString(Firebase.Params.PAYMENT_ENABLE_HEADER));
        setupPaymentsButton.setText(Firebase.getString(Firebase.Params.PAYMENT_SETUP_BUTTON));
        trackPaymentsButton.setText(Firebase.getString(Firebase.Params.PAYMENT_TRACK_BUTTON));

        // Without in-app payments the set-up choice comes first, unless the organiser came to
        // mark payments.
        boolean inAppPayments = event.getPayoutMethod() != null && !"no_payments".equals(play.getPaymentType());
        boolean markPaid = getIntent().getBooleanExtra("markpaid", false);
        // Example: an event with a payout account whose play has payment type "no_payments" gives
        // inAppPayments false, so the set-up choice shows unless markpaid is true.
        showEducation(!inAppPayments && !markPaid);
        showPlayers();
        // The list is built before the summary is fetched because showSummary notifies the adapter
        // that showPlayers sets on recyclerView.
        fetchSummary();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns false when no event is stored for eventId or it holds no play with playId, leaving
     * currencySymbol as it was. onCreate then closes the screen, while a refresh just skips
     * redrawing.
     */
    private boolean loadPlay() {
        event = db.dettach(db.getEvent(eventId));
        play = event != null ? event.wrap().getPlay(playId) : null;
        if (play == null) return false;
        currencySymbol = Utils.getCurrencySymbol(event.getCurrency());
        return true;
    }

    /**
     * Switches between the set-up choice and the main view, so the two are never visible together.
     */
    private void showEducation(boolean show) {
        emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        emptyButtonView.setVisibility(show ? View.VISIBLE : View.GONE);
        mainView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Accepted players who paid in the app or were marked paid go to section 0, the rest to 1.
     */
    private void showPlayers() {
        DataTable<Integer, Player> table = new DataTable<>();
        table.addGroup(0);
        table.addGroup(1);
        float fees = play.getSellerFees();
        float appPayments = 0;
        float otherPayments = 0;
        for (Player player : play.wrap().getAcceptedPlayers()) {
            // A player who paid in the app counts only toward appPayments, even if also marked
            // paid. Example: with seller fees of 0.50, a payment amount of 10.50 adds 10.00 to
            // appPayments, while a marked-paid player adds the play price, say 10.00, to
            // otherPayments.
            if (player.hasPaid()) {
                appPayments += player.getPaymentAmount() - fees;
            } else if (player.isMarkedPaid()) {
                otherPayments += play.getPrice();
            }
            // Section 0 holds exactly the players counted in either total, and section 1 those
            // still owing.
            table.add(player.hasPaid() || player.isMarkedPaid() ? 0 : 1, player);
        }
        table.sort(this::compare);

        PayoutAccount account = event.getPayoutMethod();
        // The adapter gets the same price and fees used for the totals above, and both totals are
        // passed to it next.
        PaymentStatusAdapter adapter = new PaymentStatusAdapter(this, account, currencySymbol, play.getPrice(), fees, table);
        adapter.setAppPaymentsTotal(appPayments);
        adapter.setOtherPaymentsTotal(otherPayments);
        recyclerView.setAdapter(adapter);

        appPaymentsTextView.setText(Utils.getPriceString(currencySymbol, appPayments));
        updateOtherPayments(otherPayments);
        showPayoutAccount(account);
    }

    /**
     * Hides the account row when no payout method is set. The name falls back to the full name
     * when the friendly name is empty, and the avatar loads only when the account has a session
     * id, so otherwise profileImageView keeps its previous image.
     */
    private void showPayoutAccount(PayoutAccount account) {
        payoutAccountView.setVisibility(account != null ? View.VISIBLE : View.GONE);
        if (account == null) return;
        String name = account.getFriendlyName();
        payoutAccountNameTextView.setText(Utils.isEmpty(name) ? account.getFullName() : name);
        if (account.getSessionId() != null) {
            Picasso.get().load(Endpoint.avatar(account.getSessionId())).noPlaceholder().fit().centerCrop().into(profileImageView);
        }
    }

    /**
     * The request button shows only while collected money waits to be paid out.
     */
    private void showSummary() {
        // Example: with a payout account and a payout amount of 25, the button reads Request
        // followed by 25 in the event currency. With amount 0, or before any summary arrives, the
        // button is hidden while the payout panel still shows.
        boolean canRequest = summary != null && event.getPayoutMethod() != null && summary.getPayoutAmount() > 0;
        payoutView.setVisibility(event.getPayoutMethod() != null ? View.VISIBLE : View.GONE);
        requestPayoutButton.setVisibility(canRequest ? View.VISIBLE : View.GONE);
        if (canRequest) {
            requestPayoutButton.setText("Request " + Utils.getPriceString(currencySymbol, summary.getPayoutAmount()));
        }
        // The listener is set again on every call. The button can only be tapped while visible,
        // which is when summary is non-null.
        requestPayoutButton.setOnClickListener(v -> confirmRequestPayout());
        // Rows waiting for the money show it being processed.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void fetchEvent() {
        Api.Events.getEvent(eventId, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                Event fetched = Event.parseJson(json);
                // The fresh event is written to the database before the running check, so it is
                // stored even if the screen has closed, and loadPlay then rereads it from there.
                DB.executeTask(db -> db.updateEvent(fetched));
                if (!isRunning()) return;
                refreshLayout.setRefreshing(false);
                // If the play is missing from the refreshed event, the old list stays on screen.
                if (loadPlay()) showPlayers();
                fetchSummary();
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                if (!isRunning()) return;
                refreshLayout.setRefreshing(false);
                toast("Failed to refresh payments");
            }
        });
    }

    /**
     * Both outcomes call showSummary, so the payout panel follows the event's payout method even
     * when the server fails.
     */
    private void fetchSummary() {
        Api.Payout.summary(playId, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                if (!isRunning()) return;
                summary = PayoutSummary.parse(json);
                showSummary();
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                if (isRunning()) showSummary();
            }
        });
    }

    private void confirmRequestPayout() {
        // Names the account by the text that showPayoutAccount put on screen.
        String message = "Pay " + Utils.getPriceString(currencySymbol, summary.getPayoutAmount())
                + " into " + payoutAccountNameTextView.getText() + "?";
        showDialog("", message, (dialog, which) -> requestPayout(), null);
    }

    private void requestPayout() {
        // Disabled until the server answers, so repeated taps cannot send the request twice. Both
        // outcomes enable it again.
        requestPayoutButton.setEnabled(false);
        Api.Payout.requestPayout(playId, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                if (!isRunning()) return;
                requestPayoutButton.setEnabled(true);
                toast("Payout requested");
                // Refetching updates the amount on the button and hides it once the new payout
                // amount is 0.
                fetchSummary();
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                if (!isRunning()) return;
                requestPayoutButton.setEnabled(true);
                toast("Payout request failed. Please try again.");
            }
        });
    }

    /**
     * Orders players by name, ignoring case.
     */
    public int compare(Player player1, Player player2) {
        // String.valueOf turns a null name into the text "null", so a nameless player sorts as
        // that word instead of throwing.
        return String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(player1.getName()), String.valueOf(player2.getName()));
    }

    /**
     * True while a payout is being processed, so paid rows not yet captured show it.
     */
    public boolean isProcessingMoney() {
        // False until a summary has arrived.
        return summary != null && summary.requestsPending > 0;
    }

    /**
     * Only rewrites the header text. showPlayers passes it the sum of play prices for marked-paid
     * players.
     */
    public void updateOtherPayments(float total) {
        otherPaymentsTextView.setText(Utils.getPriceString(currencySymbol, total));
    }

    @OnClick(R.id.paymentStatusEducationTrackPaymentsFancyButton)
    public void educationTrackManuallyClicked() {
        // The list and totals were already built in onCreate, so only the panels switch.
        showEducation(false);
    }

    @OnClick(R.id.paymentStatusEducationEnablePaymentsFancyButton)
    public void educationEnablePaymentsClicked() {
        Intent intent = new Intent(this, EnablePaymentsActivity.class);
        intent.putExtra("eventId", eventId);
        intent.putExtra(EnablePaymentsActivity.UPDATE_EVENT, true);
        startActivity(intent);
        // Finishing means back from the set-up screen does not return here with the old payout
        // state.
        finish();
    }

    @OnClick(R.id.paymentStatusEducationDismissFancyButton)
    public void educationDismissClicked() {
        finish();
    }
}
