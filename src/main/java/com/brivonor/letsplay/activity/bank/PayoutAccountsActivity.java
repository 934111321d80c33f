/*
 * Lists the user's KYC details and payout bank accounts in a two-group RecyclerView, and in
 * selection mode returns a chosen account to the caller as an activity result. Loading runs as a
 * chain: onResume calls fetchKycDetails, whose success or 404 leads on to fetchAccounts.
 * fetchAccounts rebuilds the DataTable and then shows the list, a status view with one action
 * button, or a PayoutAccountDialog. Each dialog sets isShowingDialog while it is open. Its
 * listener clears the flag and then reloads, returns an account, or appends to the table.
 * accountSelected, accountRemoved, removedKycDetails and showKycDetailsDialog are public entry
 * points for callers outside this class.
 */
package com.brivonor.letsplay.activity.bank;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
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
import com.brivonor.letsplay.activity.bank.dialog.PayoutAccountDialog;
import com.brivonor.letsplay.activity.user.adapter.PayoutAccountsAdapter;
import com.brivonor.letsplay.core.payment.KycDetails;
import com.brivonor.letsplay.core.payment.PayoutAccount;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.parcels.PayoutAccountParcel;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.JSON;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import okhttp3.Headers;

public class PayoutAccountsActivity extends BaseActivity {
    /**
     * Intent extra key for the id of the account the caller currently has selected; accountRemoved
     * compares against it, and it defaults to 0 when absent.
     */
    public static final String ACCOUNT_NUMBER = "accountnumber";
    /**
     * Group keys in the DataTable: KYC details go in group 0 and payout accounts in group 1.
     */
    public static final int SECTION_KYC = 0;
    public static final int SECTION_PAYOUT = 1;
    /**
     * Boolean intent extra; when true the screen picks an account and returns it instead of only
     * managing the list.
     */
    public static final String ACCOUNT_SELECTION = "account_selection";
    /**
     * Result extra key holding a PayoutAccountParcel; the wrapped account is null when the
     * caller's selected account was removed here.
     */
    public static final String ACCOUNT = "account";

    @BindView(R.id.payoutAccountsToolbar)
    Toolbar toolbar;

    @BindView(R.id.payoutAccountsSwipeRefreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.payoutAccountsRecyclerView)
    RecyclerView accountsRecyclerView;

    @BindView(R.id.payoutAccountsStatusView)
    View statusView;
    @BindView(R.id.payoutAccountsStatusTextView)
    TextView statusTextView;
    @BindView(R.id.payoutAccountsStatusFancyButton)
    FancyButton statusButton;

    @BindView(R.id.payoutAccountsProgressBar)
    ProgressBar progressBar;

    @BindView(R.id.payoutAccountsAddButton)
    FancyButton addAccountButton;

    private PayoutAccountsAdapter adapter;
    /**
     * Set while a PayoutAccountDialog is open so that onResume does not start a reload behind it;
     * every dialog listener clears it first.
     */
    private boolean isShowingDialog = false;
    private boolean isAccountSelection;
    /**
     * Id of the caller's selected account, or 0 when the extra was not given.
     */
    private Long accountNumber;
    /**
     * Becomes true once the caller's selected account is deleted and then stays true; backPressed
     * uses it to return a null account instead of cancelling.
     */
    private boolean selectedAccountRemoved = false;

    /**
     * Replaced with a fresh table on every successful account fetch; getDefaultNickName and
     * accountRemoved read its payout row count.
     */
    private DataTable<Integer, Object> table;
    /**
     * Null both before loading and after a 404 for KYC; fetchAccounts uses it to choose between
     * the list and the KYC setup paths.
     */
    private KycDetails kycDetails;
    /**
     * Null until the first successful account fetch, so backPressed can tell whether anything has
     * loaded.
     */
    private List<PayoutAccount> accounts;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payout_accounts);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        isAccountSelection = intent.getBooleanExtra(ACCOUNT_SELECTION, false);
        accountNumber = intent.getLongExtra(ACCOUNT_NUMBER, 0L);

        if (isAccountSelection) {
            getSupportActionBar().setTitle(getString(R.string.title_activity_payout_accounts_select));
        } else {
            getSupportActionBar().setTitle(getString(R.string.title_activity_payout_accounts));
        }

        // The adapter starts with this empty two-group table until fetchAccounts supplies data.
        table = new DataTable<>();
        table.addGroup(SECTION_KYC);
        table.addGroup(SECTION_PAYOUT);

        adapter = new PayoutAccountsAdapter(this, table);

        accountsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Add item divider
        accountsRecyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .color(getResources().getColor(android.R.color.transparent))
                        .build()
        );

        accountsRecyclerView.setAdapter(adapter);

        // A swipe reloads with isRefresh true, so the current list stays visible under the refresh
        // spinner instead of being swapped for the progress bar.
        refreshLayout.setOnRefreshListener(() -> {
            fetchKycDetails(true);
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when nothing is loaded yet and no dialog is open; once KYC details are
        // present, coming back to the screen does not refetch.
        if (!isShowingDialog && kycDetails == null) {
            fetchKycDetails(false);
        }
    }

    @Override
    public void onBackPressed() {
        // In selection mode both back paths go through backPressed, so a removed selection is
        // reported to the caller.
        if (!isAccountSelection) {
            super.onBackPressed();
        } else {
            backPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            backPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void backPressed() {
        // Before accounts have loaded, or while the selected account still exists, the activity
        // finishes without setting a result, which Android reports to the caller as
        // RESULT_CANCELED.
        if (isAccountSelection && accounts != null) {
            if (selectedAccountRemoved) {
                finishWithAccount(null);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Used for non-refresh loads; it hides the list, the status view and the add button so only
     * the spinner shows.
     */
    private void showProgressBarOnly() {
        statusView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        addAccountButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces every other view with a message and a single action button, and also stops any
     * running swipe refresh.
     */
    private void showStatus(String text, String buttonText, View.OnClickListener listener) {
        refreshLayout.setRefreshing(false);

        refreshLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        addAccountButton.setVisibility(View.GONE);

        statusView.setVisibility(View.VISIBLE);
        statusTextView.setText(text);
        statusButton.setText(buttonText);
        statusButton.setOnClickListener(listener);
    }

    /**
     * Used after adding an account from the empty state so that the new row becomes visible.
     */
    private void showTable() {
        refreshLayout.setRefreshing(false);

        statusView.setVisibility(View.GONE);
        addAccountButton.setVisibility(View.VISIBLE);

        refreshLayout.setVisibility(View.VISIBLE);
    }

    private void showNoAccountsView() {
        showStatus("No accounts found", "Add Account", v -> {
            addAccountClicked();
        });
    }


    private void showNoKycView() {
        showStatus(getString(R.string.activity_payout_accounts_kyc_required),
                getString(R.string.activity_payout_accounts_kyc_enter_details),
                v -> {
                    showKycDetailsDialog(null);
                });
    }


    /**
     * Starts the load chain; isRefresh is passed on to fetchAccounts so both steps keep the list
     * visible during a swipe refresh.
     */
    private void fetchKycDetails(boolean isRefresh) {
        if (!isRefresh) {
            showProgressBarOnly();
        }

        Api.Payout.getKycDetails(new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                // Stores the parsed details before fetchAccounts runs, because that request's
                // callback reads the field to build the table and pick the view.
                PayoutAccountsActivity.this.kycDetails = KycDetails.parse(json);
                adapter.setKycDetails(kycDetails);
                fetchAccounts(isRefresh);
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                if (!isRunning()) return;
                if (isRefresh)
                    refreshLayout.setRefreshing(false);
                kycDetails = null;
                // A 404 is treated as no KYC record, so accounts are still loaded with kycDetails
                // null; any other failure offers a retry that restarts the whole chain.
                if (statusCode == 404) {
                    fetchAccounts(isRefresh);
                } else {
                    showStatus(getString(R.string.activity_payout_accounts_error_kyc), getString(R.string.txt_retry), v -> {
                        fetchKycDetails(false);
                    });
                }
            }
        });


    }


    /**
     * Fetches the accounts and combines them with kycDetails, which fetchKycDetails must already
     * have set or cleared.
     */
    private void fetchAccounts(boolean isRefresh) {
        if (!isRefresh)
            showProgressBarOnly();

        Api.Payout.getAccounts(new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                if (!isRunning()) return;
                accounts = PayoutAccount.parseArray(json);
                // A new table is built on every success, so rows from an earlier load never
                // remain.
                table = new DataTable<>();
                table.add(SECTION_KYC, kycDetails);
                table.addAll(SECTION_PAYOUT, accounts);

                // In selection mode with KYC on file but no accounts, the empty state is shown
                // behind the add-account dialog, so cancelling the dialog leaves a usable screen.
                if (kycDetails != null && accounts.size() == 0 && isAccountSelection) {
                    showNoAccountsView();
                    addAccountClicked();
                    return;
                }

                if (kycDetails == null) {
                    // With no KYC and no accounts, the combined KYC-and-bank setup opens; existing
                    // accounts without KYC only prompt for KYC details.
                    if (accounts.size() == 0) {
                        createKycAndBankAccount();
                    } else {
                        showNoKycView();
                    }

                } else {

                    // Copy the account holder's name from KYC to account details
                    for (PayoutAccount account : accounts) {
                        // Account rows take the holder's name from KYC, overwriting any name
                        // parsed with the account.
                        account.setFirstName(kycDetails.getFirstName());
                        account.setLastName(kycDetails.getLastName());
                    }

                    statusView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    addAccountButton.setVisibility(View.VISIBLE);
                    // Only this branch hands the new table to the adapter.
                    adapter.setData(table);
                    refreshLayout.setRefreshing(false);
                    refreshLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                if (!isRunning()) return;
                // A failed swipe refresh keeps the current list and only shows a toast. A first
                // load shows the error with a retry that repeats only the account request and
                // keeps kycDetails.
                if (isRefresh) {
                    Toasty.show(PayoutAccountsActivity.this, "Failed to fetch accounts");
                    refreshLayout.setRefreshing(false);
                } else {
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    statusTextView.setText(getString(R.string.activity_payout_accounts_error_accounts));
                    statusButton.setText(getString(R.string.txt_retry));
                    statusButton.setOnClickListener(v -> {
                        fetchAccounts(false);
                    });
                }
            }
        });


    }


    /**
     * Opens the dialog in combined mode with its opening screen, used when neither KYC details nor
     * accounts exist. The listener's kycDetails parameter shadows the field, so the results are
     * not stored; a success triggers a reload instead.
     */
    private void createKycAndBankAccount() {
        isShowingDialog = true;
        PayoutAccountDialog dialog = PayoutAccountDialog.newInstance();

        dialog.setMode(PayoutAccountDialog.MODE_BANK_AND_KYC);

        dialog.setShowOpeningScreen(true);

        dialog.setListener(((kycDetails, account) -> {
            isShowingDialog = false;

            // Either value being null counts as failure; in selection mode the activity then just
            // finishes without a result.
            if (kycDetails == null || account == null) {
                if (isAccountSelection) {
                    finish();
                } else {
                    // Account creation failed
                    showStatus("Account setup failed", getString(R.string.txt_retry), v -> {
                        fetchKycDetails(false);
                    });
                }
            } else {
                if (isAccountSelection) {
                    finishWithAccount(account);
                } else {
                    fetchKycDetails(false);
                }
            }
        })).show(this);

    }


    /**
     * Passing null, as the no-KYC view does, gives the dialog no existing details. Whatever the
     * dialog reports, the chain reloads starting from KYC.
     */
    public void showKycDetailsDialog(KycDetails details) {
        isShowingDialog = true;
        PayoutAccountDialog dialog = PayoutAccountDialog.newInstance();
        dialog.setKycDetails(details);

        dialog.setShowOpeningScreen(false);
        dialog.setMode(PayoutAccountDialog.MODE_KYC_ONLY);

        dialog.setListener(((kycDetails, account) -> {
            isShowingDialog = false;
            fetchKycDetails(false);
        }));

        dialog.show(this);
    }


    /**
     * Numbers the nickname by the current payout row count: no rows gives "Payout Account", and
     * two rows give "Payout Account 2".
     */
    private String getDefaultNickName() {
        final DataTable<Integer, Object> table = this.table;
        int rowSize = table.getRowSize(SECTION_PAYOUT);
        String defaultNick;

        if (table.getRowSize(SECTION_PAYOUT) == 0) {
            defaultNick = "Payout Account";
        } else {
            defaultNick = "Payout Account " + rowSize;
        }
        return defaultNick;
    }


    /**
     * Bound to the add button, and also called directly from the empty state and from
     * fetchAccounts in selection mode.
     */
    @OnClick(R.id.payoutAccountsAddButton)
    public void addAccountClicked() {
        isShowingDialog = true;
        PayoutAccountDialog dialog = PayoutAccountDialog.newInstance();

        dialog.setKycDetails(kycDetails);
        dialog.setShowOpeningScreen(false);
        dialog.setMode(PayoutAccountDialog.MODE_BANK_ACC_ONLY);

        dialog.setListener(((kycDetails, account) -> {
            isShowingDialog = false;

            // A null account means the dialog closed without a saved account, and the screen is
            // left as it is.
            if (account == null) {
                return;
            }


            // In selection mode the new account is returned at once; otherwise it is appended
            // locally and the list is redrawn without a network reload.
            if (isAccountSelection) {
                finishWithAccount(account);
            } else {
                showTable();
                table.add(SECTION_PAYOUT, account);
                adapter.notifyDataSetChanged();
                Toasty.show(this, "Account saved");
            }


        }));

        dialog.show(this);

    }


    public boolean isAccountSelection() {
        return isAccountSelection;
    }

    /**
     * Sends RESULT_OK with the account wrapped in a parcel even when the account is null, which
     * tells the caller its selection is gone.
     */
    private void finishWithAccount(PayoutAccount account) {
        Intent intent = new Intent();
        PayoutAccountParcel parcel = new PayoutAccountParcel(account);
        intent.putExtra(ACCOUNT, parcel);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Returns the given account to the caller of this activity and closes it.
     */
    public void accountSelected(PayoutAccount account) {
        finishWithAccount(account);
    }

    /**
     * Removals need no tracking outside selection mode. The flag is OR-ed, so once the selected
     * account is removed it stays set even if other removals follow. When the payout group is
     * empty, the activity finishes at once with a null account.
     */
    public void accountRemoved(PayoutAccount account) {
        if (!isAccountSelection) return;
        selectedAccountRemoved |= accountNumber == account.getId();
        if (table.getRowSize(SECTION_PAYOUT) == 0) {
            finishWithAccount(null);
        }
    }

    /**
     * Clears the cached details first so that the reload does not start from stale KYC data.
     */
    public void removedKycDetails() {
        kycDetails = null;
        fetchKycDetails(false);
    }
}
