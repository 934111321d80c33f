/*
 * Shows the user's KYC details and payout accounts as a sectioned list, and runs the network
 * actions offered by each row's popup menu. A row's menu button carries its item in the view tag;
 * the click listeners read that tag and call the make-default, remove, edit-nickname or update
 * actions. Every network action first adds an operation id to a shared set and redraws the list.
 * While the id is in the set, the row shows a spinner instead of its menu. The server callback
 * then updates the data table, clears the id and redraws. Callbacks do nothing further once the
 * hosting activity reports it is no longer running.
 */
package com.brivonor.letsplay.activity.user.adapter;

import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.bank.PayoutAccountsActivity;
import com.brivonor.letsplay.adapter.AbstractSectionedRecyclerAdapter;
import com.brivonor.letsplay.core.payment.KycDetails;
import com.brivonor.letsplay.core.payment.PayoutAccount;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.ui.dialog.InputDialog;
import com.brivonor.letsplay.util.JSON;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Headers;

// Section 0 holds the KYC details, section 1 the payout accounts.
public class PayoutAccountsAdapter extends AbstractSectionedRecyclerAdapter<Integer, Object> {

    private PayoutAccountsActivity context;
    /**
     * Ids of network actions still in flight, built as "p" plus an account id or "k" plus a KYC
     * id. The prefixes keep a KYC id and an account id with the same number from blocking each
     * other. The initial capacity of 2 is only a sizing hint.
     */
    private Set<String> operationSet;

    /**
     * Used only when a nickname update succeeds, to copy its first and last name onto the account
     * the server returns; it may be null.
     */
    private KycDetails kycDetails;

    private RecyclerView recyclerView;

    public PayoutAccountsAdapter(PayoutAccountsActivity context, DataTable<Integer, Object> dataTable) {
        super(context, dataTable, false);
        this.context = context;
        operationSet = new HashSet<>(2);
    }

    /**
     * The account goes to the end of the payout section, and the whole list is redrawn so the
     * payout header becomes visible if that section was empty before.
     */
    public void addAccount(PayoutAccount payoutAccount) {
        dataTable.add(PayoutAccountsActivity.SECTION_PAYOUT, payoutAccount);
        notifyDataSetChanged();
    }

    public void setKycDetails(KycDetails kycDetails) {
        this.kycDetails = kycDetails;
    }

    /**
     * Section header row; its text and visibility are set in onBindSectionHeaderViewHolder.
     */
    public static class GroupViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public GroupViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.payoutAccountHeaderTextView);
        }
    }

    public static class PayoutViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.payoutAccountDefaultView)
        View defaultView;

        @BindView(R.id.payoutAccountNameTextView)
        TextView nameTextView;

        @BindView(R.id.payoutAccountNicknameTextView)
        TextView nicknameTextView;

        @BindView(R.id.payoutAccountNumberTextView)
        TextView accountNumberTextView;

        @BindView(R.id.payoutAccountSortCodeTextView)
        TextView sortCodeTextView;

        @BindView(R.id.payoutAccountMenuImageButton)
        ImageButton menuImageButton;

        @BindView(R.id.payoutAccountProgressBar)
        ProgressBar progressBar;

        public PayoutViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class KycViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.payoutAccountKycNameTextView)
        TextView nameTextView;
        @BindView(R.id.payoutAccountKycAddressTextView)
        TextView addressTextView;
        @BindView(R.id.payoutAccountKycEmailTextView)
        TextView emailTextView;
        @BindView(R.id.payoutAccountKycCompanyTextView)
        TextView companyTextView;
        @BindView(R.id.payoutAccountKycMenuImageButton)
        ImageButton menuImageButton;
        @BindView(R.id.payoutAccountKycProgressBar)
        ProgressBar progressBar;

        public KycViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Opens the KYC popup menu for the details stored in the clicked button's tag by
     * bindKycDetails. Update is passed to the activity's dialog, and remove goes through a
     * confirmation first.
     */
    private View.OnClickListener kycMenuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final KycDetails kycDetails = (KycDetails)v.getTag();
            PopupMenu popupMenu = new PopupMenu(v.getContext(), v);

            MenuInflater menuInflater = popupMenu.getMenuInflater();
            menuInflater.inflate(R.menu.popup_menu_kyc, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(item -> {
                int id = item.getItemId();
                if (id == R.id.kycPopupMenuUpdate) {
                    context.showKycDetailsDialog(kycDetails);
                } else if (id == R.id.kycPopupMenuRemove) {
                    confirmRemoveKycDetails(kycDetails);
                }
                return true;
            });

            popupMenu.show();
        }
    };

    /**
     * Opens the account popup menu for the account tagged on the clicked button by
     * onBindItemViewHolder, and routes each menu entry to its action method.
     */
    private View.OnClickListener menuButtonClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            final PayoutAccount account = (PayoutAccount)v.getTag();
            PopupMenu popupMenu = new PopupMenu(v.getContext(), v);

            MenuInflater menuInflater = popupMenu.getMenuInflater();
            menuInflater.inflate(R.menu.popup_menu_payout, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    int id = item.getItemId();
                    if (id == R.id.payoutPopupMenuMakeDefault) {
                        setDefaultAccount(account);
                    } else if (id == R.id.payoutPopupMenuRemove) {
                        confirmRemoveAccount(account);
                    } else if (id == R.id.payoutPopupMenuEditNickname) {
                        editNickname(account);
                    }
                    return true;
                }
            });

            popupMenu.show();
        }
    };

    /**
     * Attached only while the activity is in account selection mode; it hands the tapped row's
     * account to the activity.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PayoutAccount account = (PayoutAccount)v.getTag();
            context.accountSelected(account);
        }
    };

    /**
     * The view type is the section number itself: the KYC section gives type 0 and the payout
     * section gives type 1, and onCreateItemViewHolder chooses the layout from that value.
     */
    @Override
    protected int getSectionItemViewType(int section, int position) {
        return section;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_payout_accounts_group_item, null);
        return new GroupViewHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        GroupViewHolder viewHolder = (GroupViewHolder)holder;

        // The KYC header is always shown. The payout header is hidden with GONE when that section
        // has no items, so an empty list does not show a title with nothing under it.
        if (section == PayoutAccountsActivity.SECTION_KYC) {
            viewHolder.itemView.setVisibility(View.VISIBLE);
            viewHolder.textView.setText("Your Details");
        } else {
            int sectionCount = getItemCountForSection(section);
            if (sectionCount == 0) {
                viewHolder.itemView.setVisibility(View.GONE);
            } else {
                viewHolder.itemView.setVisibility(View.VISIBLE);
                viewHolder.textView.setText("Your Payout Accounts");
            }
        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Only type 1 gets the payout layout and holder; every other type gets the KYC layout and
        // holder.
        boolean isPayout = viewType == 1;
        int layout = isPayout ? R.layout.activity_payout_accounts_list_item : R.layout.activity_payout_accounts_kyc_list_item;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, null);
        return isPayout ? new PayoutViewHolder(view) : new KycViewHolder(view);
    }

    /**
     * The index is within the KYC section. While a KYC action is pending, the menu button is
     * hidden and its listener removed, so a second request cannot start until the callback clears
     * the id.
     */
    private void bindKycDetails(KycViewHolder viewHolder, int index) {
        KycDetails kycDetails = (KycDetails)getDataItem(PayoutAccountsActivity.SECTION_KYC, index);
        viewHolder.nameTextView.setText(kycDetails.getFullName());
        viewHolder.addressTextView.setText(kycDetails.getFormattedAddress());
        viewHolder.emailTextView.setText(kycDetails.getEmail());
        viewHolder.companyTextView.setText(kycDetails.getCompany());

        // kycMenuClickListener reads the details back from this tag, so the tag must be set on
        // every bind.
        viewHolder.menuImageButton.setTag(kycDetails);

        String opId = getKycOpId(kycDetails.getId());
        if (operationSet.contains(opId)) {
            viewHolder.menuImageButton.setOnClickListener(null);
            viewHolder.menuImageButton.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        } else {
            viewHolder.menuImageButton.setOnClickListener(kycMenuClickListener);
            viewHolder.menuImageButton.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * KYC rows are handed to bindKycDetails; everything below assumes a payout row. Recycled
     * holders may carry state from another account, so each visibility and listener is set on both
     * branches rather than only when it changes.
     */
    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int index) {
        if (section == PayoutAccountsActivity.SECTION_KYC) {
            bindKycDetails((KycViewHolder)holder, index);
            return;
        }

        PayoutViewHolder payoutViewHolder = (PayoutViewHolder)holder;
        PayoutAccount account = (PayoutAccount)getDataItem(section, index);

        if (account.isDefault()) {
            payoutViewHolder.defaultView.setVisibility(View.VISIBLE);
        } else {
            payoutViewHolder.defaultView.setVisibility(View.GONE);
        }

        payoutViewHolder.nameTextView.setText(account.getFriendlyName());
        payoutViewHolder.accountNumberTextView.setText(account.getAccountNumber());
        payoutViewHolder.sortCodeTextView.setText(account.getSortCode());
        // Both tags hold the account: the row tag feeds clickListener and the button tag feeds
        // menuButtonClickListener.
        payoutViewHolder.itemView.setTag(account);
        payoutViewHolder.menuImageButton.setTag(account);

        String opId = getAccountOpId(account.getId());
        if (operationSet.contains(opId)) {
            payoutViewHolder.menuImageButton.setOnClickListener(null);
            payoutViewHolder.menuImageButton.setVisibility(View.GONE);
            payoutViewHolder.progressBar.setVisibility(View.VISIBLE);
        } else {
            payoutViewHolder.menuImageButton.setOnClickListener(menuButtonClickListener);
            payoutViewHolder.menuImageButton.setVisibility(View.VISIBLE);
            payoutViewHolder.progressBar.setVisibility(View.GONE);
        }

        // A null listener in normal mode clears any selection listener left over from an earlier
        // bind of a recycled holder.
        if (context.isAccountSelection()) {
            payoutViewHolder.itemView.setOnClickListener(clickListener);
        } else {
            payoutViewHolder.itemView.setOnClickListener(null);
        }
    }

    private String getAccountOpId(long accountId) {
        return "p"+accountId;
    }

    private String getKycOpId(long id) {
        return "k"+id;
    }

    /**
     * Does nothing if an action on this account is already pending. The early redraw swaps the
     * menu for a spinner. On success every account in the payout section loses its default flag
     * and only this one gains it, so exactly one row shows the default marker. The raw double cast
     * reuses the section list as a list of accounts and relies on that section holding nothing
     * else.
     */
    private void setDefaultAccount(final PayoutAccount account) {
        final String opId = getAccountOpId(account.getId());
        if (operationSet.contains(opId)) return;

        operationSet.add(opId);
        notifyDataSetChanged();

        Api.Payout.setDefault(account.getId(), new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                if (!context.isRunning()) return;

                for (PayoutAccount sectionAccount : (ArrayList<PayoutAccount>) (ArrayList) getSection(PayoutAccountsActivity.SECTION_PAYOUT)) {
                    sectionAccount.setDefault(false);
                }

                account.setDefault(true);
                operationSet.remove(opId);
                notifyDataSetChanged();
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                networkOperationFailed("Failed to set account as default", account);
            }
        });
    }

    /**
     * The dialog offers the current friendly name as a starting point and allows at most 36
     * characters. Confirming passes the entered text to updateNickname.
     */
    private void editNickname(final PayoutAccount account) {
        InputDialog.newInstance()
                .setCurrentText(account.getFriendlyName())
                .setTitle("Account Nickname")
                .setHint("Account Nickname (Optional)")
                .setMaxCharacters(36)
                .showCharacterCount(true)
                .setListener(nickname -> updateNickname(nickname, account))
                .show(context);
    }

    /**
     * On success the server's JSON is parsed into a new account, which replaces the old one at the
     * same index, so the row keeps its position. The first and last names come from the stored KYC
     * details when they are set; otherwise the parsed values are left unchanged.
     */
    private void updateNickname(String nickname, final PayoutAccount account) {
        final String opId = getAccountOpId(account.getId());
        if (operationSet.contains(opId)) return;

        operationSet.add(opId);
        notifyDataSetChanged();

        Api.Payout.updateNickname(account.getId(), nickname, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                if (!context.isRunning()) return;

                PayoutAccount update = PayoutAccount.parseJson(json);
                if (kycDetails != null) {
                    update.setFirstName(kycDetails.getFirstName());
                    update.setLastName(kycDetails.getLastName());
                }

                // indexOf relies on the old account object still being in the table. The remove
                // and re-add pair performs the replacement in place.
                int index = dataTable.indexOf(PayoutAccountsActivity.SECTION_PAYOUT, account);
                dataTable.removeWithIndex(PayoutAccountsActivity.SECTION_PAYOUT, index);
                dataTable.add(PayoutAccountsActivity.SECTION_PAYOUT, update, index);

                operationSet.remove(opId);
                notifyDataSetChanged();

                Toasty.show(context, "Account updated");
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                networkOperationFailed("Failed to update account nickname", account);
            }
        });
    }

    /**
     * The action runs only from the dialog's positive button; null is passed as the other listener
     * argument.
     */
    public void confirmRemoveKycDetails(KycDetails kycDetails) {
        context.showDialog("", "Remove your details?",
                (dialog, which) -> {
                    removeKycDetails(kycDetails);
                }, null);
    }

    /**
     * The operation id comes from the details' own id, but the request itself carries no id, so it
     * removes the user's details on the server. Success drops the row and notifies the activity;
     * failure clears the pending id so the menu comes back.
     */
    private void removeKycDetails(final KycDetails kycDetails) {
        final String opId = getKycOpId(kycDetails.getId());
        if (operationSet.contains(opId)) return;
        if (kycDetails == null) return;

        operationSet.add(opId);
        notifyDataSetChanged();

        Api.Payout.removeKycDetails(new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                if (!context.isRunning()) return;

                Toasty.show(context, "Removed your details");
                operationSet.remove(opId);
                dataTable.remove(PayoutAccountsActivity.SECTION_KYC, kycDetails);
                context.removedKycDetails();
                notifyDataSetChanged();
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                if (!context.isRunning()) return;
                operationSet.remove(opId);
                notifyDataSetChanged();
                Toasty.show(context, "Failed to remove your details");
            }
        });
    }

    /**
     * Confirmation step before removeAccount; the account is captured by the lambda and used when
     * the positive button is pressed.
     */
    public void confirmRemoveAccount(PayoutAccount account) {
        context.showDialog("", "Remove selected account?",
                (dialog, which) -> {
                    removeAccount(account);
                }, null);
    }

    /**
     * After a successful response the account is taken out of the payout section before the
     * redraw. If that section is now empty, the redraw hides its header. The activity is also told
     * which account went.
     */
    private void removeAccount(final PayoutAccount account) {
        final String opId = getAccountOpId(account.getId());
        if (operationSet.contains(opId)) return;
        if (account == null) return;

        operationSet.add(opId);
        notifyDataSetChanged();

        Api.Payout.remove(account.getId(), new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                if (!context.isRunning()) return;

                Toasty.show(context, "Removed account");
                operationSet.remove(opId);
                dataTable.remove(PayoutAccountsActivity.SECTION_PAYOUT, account);
                context.accountRemoved(account);
                notifyDataSetChanged();
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                networkOperationFailed("Failed to remove account", account);
            }
        });
    }

    /**
     * Shared failure path for the three account actions. It shows the message, clears the
     * account's pending id and redraws so the menu button returns. It returns early without doing
     * any of this if the activity is no longer running.
     */
    private void networkOperationFailed(String message, PayoutAccount account) {
        if (!context.isRunning()) return;
        Toasty.show(context, message);
        operationSet.remove(getAccountOpId(account.getId()));
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Returns no search filter.
     */
    @Override
    public DataTable.SearchFilter<Object> getSearchFilter() {
        return null;
    }
}
