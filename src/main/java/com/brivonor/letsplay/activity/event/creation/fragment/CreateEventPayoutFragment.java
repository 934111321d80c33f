/*
 * Lets the organiser set an event's price and choose between collecting payment in the app
 * ("pay_later") or handling it manually or for free ("no_payments"), writing each choice straight
 * into the EventWrapper supplied by the host activity. The host must implement EventCallback and
 * PayoutCallback, and also CreateEventCallback when it is a CreateEventActivity. onViewCreated
 * reads the event and seeds the views, then setupPaymentTypeAndViews picks which of the two
 * layouts to show. Typing in the cost field goes through a text watcher into updateCost, which
 * clamps the price, flips the switch and re-runs that choice. A payout account is picked in
 * PayoutAccountsActivity and comes back through onActivityResult, and finishing by the next
 * button, the skip item or the dialog's later option goes through onSetClicked to
 * PayoutCallback.onPayoutDetailsSet.
 */
package com.brivonor.letsplay.activity.event.creation.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.bank.PayoutAccountsActivity;
import com.brivonor.letsplay.activity.event.callback.CreateEventCallback;
import com.brivonor.letsplay.activity.event.callback.EventCallback;
import com.brivonor.letsplay.activity.event.callback.PayoutCallback;
import com.brivonor.letsplay.activity.event.creation.CreateEventActivity;
import com.brivonor.letsplay.activity.event.management.EnablePaymentsActivity;
import com.brivonor.letsplay.core.event.wrapper.EventWrapper;
import com.brivonor.letsplay.core.payment.PayoutAccount;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.ui.dialog.ListDialog;
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem;
import com.brivonor.letsplay.ui.views.CustomEditText;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.System;
import com.brivonor.letsplay.util.TextWatcherAdapter;
import com.brivonor.letsplay.util.Utils;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.text.DecimalFormat;

public class CreateEventPayoutFragment extends BaseFragment {
    /**
     * Request code that matches the payout-account picker launch to its result in
     * onActivityResult.
     */
    public static final int REQUEST_PAYOUT = 100;
    /**
     * Flat fee added to the price when showing what a player pays in the in-app mode; with a price
     * of 5 the player cost reads 5.45.
     */
    public static final float ADMIN_FEE = 0.45f;
    /**
     * Bounds checked by isValidPrice; a typed price above MAX_PRICE is clamped to it, and any
     * other invalid value falls back to 0.
     */
    public static final int MIN_PRICE = 1;
    public static final int MAX_PRICE = 100;

    @BindView(R.id.createEventPayoutCostInfoGroup)
    Group costInfoGroup;
    @BindView(R.id.createEventPayoutCostEditText)
    CustomEditText costEditText;
    @BindView(R.id.createEventStripeImageView)
    ImageView stripeImageView;
    @BindView(R.id.createEventPayoutAccountImageView)
    ImageView accountImageView;
    @BindView(R.id.createEventPayoutAccountView)
    View payoutAccountView;
    @BindView(R.id.createEventPayoutAllowPaymentsView)
    View allowPaymentsView;
    @BindView(R.id.createEventNextFancyButton)
    FancyButton nextButton;
    @BindView(R.id.createEventPayoutCostInfoTextView)
    TextView costInfoTextView;
    @BindView(R.id.createEventPayoutAccountNameTextView)
    TextView accountNameTextView;
    @BindView(R.id.createEventPayoutCurrencySymbolTextView)
    TextView currencySymbolTextView;
    @BindView(R.id.createEventPayoutCurrencyTextView)
    TextView currencyTextView;
    @BindView(R.id.createEventPayoutSwitch)
    SwitchMaterial paymentsSwitch;
    @BindView(R.id.createEventPayoutInfoTextView)
    TextView infoTextView;

    /**
     * Event being edited, owned by the host activity; the setters on this wrapper are how this
     * screen's choices leave the fragment.
     */
    private EventWrapper eventWrapper;
    private EventCallback eventCallback;
    private PayoutCallback payoutCallback;
    private String currencySymbol;
    /**
     * Account chosen for in-app payment, kept apart from the wrapper's payout method because
     * setupManualPayment clears that one; switching back to in-app restores it from here.
     */
    private PayoutAccount currentAccount;
    private boolean isEventCreation = false;
    /**
     * Tracks whether costTextWatcher is attached, so addTextWatcher never registers it twice and
     * formatCostEditText knows whether to re-attach it.
     */
    private boolean isTextWatcherAdded = false;
    private DecimalFormat decimalFormat;

    // Detached while updating so that rewriting the text does not re-trigger this watcher.
    private TextWatcherAdapter costTextWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            // updateCost can rewrite the field through formatCostEditText; since the watcher is
            // already detached here, that method sees it absent and leaves re-attaching to the
            // line after.
            removeTextWatcher();
            updateCost();
            addTextWatcher();
        }
    };

    /**
     * buttonText is used only when the host is not a CreateEventActivity, and a null or empty
     * value falls back to the save label.
     */
    public static Fragment newInstance(String buttonText) {
        Bundle args = new Bundle();
        args.putString("buttonText", buttonText);

        CreateEventPayoutFragment fragment = new CreateEventPayoutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logScreen("screen_create_event_payout");
        // Symbol of the user's preferred currency, used for every price string built here, whereas
        // the symbol beside the field comes from the event's own currency.
        currencySymbol = Preferences.getCurrency().getSymbol();
        decimalFormat = new DecimalFormat("0.00");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_event_payout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Both casts throw ClassCastException unless the host activity implements EventCallback
        // and PayoutCallback.
        eventCallback = (EventCallback) getActivity();
        payoutCallback = (PayoutCallback) getActivity();
        isEventCreation = getActivity() instanceof CreateEventActivity;
        eventWrapper = eventCallback.getEvent();
        currentAccount = eventWrapper.event.getPayoutMethod();

        // An event with no payout method yet starts with the callback's default account, which may
        // itself be null.
        if (currentAccount == null) {
            currentAccount = payoutCallback.getDefaultAccountOnce();
        }

        if (isEventCreation) {
            nextButton.setText(getString(R.string.txt_next));
            ((CreateEventCallback)getActivity()).setTitle(getString(R.string.activity_create_event_payout_title));
        } else {
            String buttonText = getArguments().getString("buttonText");
            nextButton.setText(TextUtils.isEmpty(buttonText) ? getString(R.string.txt_save) : buttonText);
        }

        float price = eventWrapper.event.getPrice();
        String currency = eventWrapper.event.getCurrency();
        String symbol = Utils.getCurrencySymbol(currency);

        // The payments row stays hidden for a free event until updateCost accepts a typed price.
        allowPaymentsView.setVisibility(price > 0 ? View.VISIBLE : View.GONE);
        currencySymbolTextView.setText(symbol);
        // Set before onStart attaches the text watcher, so this initial text does not run
        // updateCost.
        costEditText.setText(decimalFormat.format(price));
        costEditText.setSelectAllOnFocus(true);
        // Both the done action and the back key (caught before the keyboard consumes it) rewrite
        // the field from the stored price with two decimals, so "5" becomes "5.00", then hide the
        // keyboard.
        costEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                formatCostEditText();
                System.hideKeyboard(v);
                return true;
            }

            return false;
        });
        costEditText.setKeyPreImeListener((keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                formatCostEditText();
                System.hideKeyboard(costEditText);
            }
        });
        currencyTextView.setText(currency);
        // The switch starts on only for a priced event already marked pay_later.
        paymentsSwitch.setChecked(price > 0 && "pay_later".equals(eventWrapper.event.getPaymentType()));
        setupPaymentTypeAndViews();

        // Clicking the switch re-evaluates the mode; at price 0 it cannot turn in-app payment on,
        // so the keyboard is raised to prompt for a price.
        paymentsSwitch.setOnClickListener(v -> {
            setupPaymentTypeAndViews();

            if (eventWrapper.event.getPrice() == 0) {
                System.showKeyboard(costEditText);
            }
        });

        // The skip item follows the view lifecycle and is shown while resumed; an
        // EnablePaymentsActivity host gets no skip item.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                boolean isEnablePayments = requireActivity() instanceof EnablePaymentsActivity;

                if (isEnablePayments) return;

                menuInflater.inflate(R.menu.menu_skip, menu);
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.actionSkip) {
                    // Skipping makes the event free with no payments before finishing.
                    eventWrapper.setPaymentType("no_payments");
                    eventWrapper.setPrice(0);
                    onSetClicked();
                    return true;
                }

                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Resize while this screen is started so the keyboard does not cover the field; onStop
        // switches to pan mode.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Paired with removeTextWatcher in onStop, so edits reach updateCost only while the
        // fragment is started.
        addTextWatcher();
    }

    @Override
    public void onStop() {
        super.onStop();

        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        removeTextWatcher();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A free event opens with the keyboard up on the cost field.
        if (eventWrapper.event.getPrice() == 0) {
            System.showKeyboard(costEditText);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned account replaces both the kept account and the wrapper's payout method,
        // then the views are rebuilt; a cancelled pick changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PAYOUT) {
            currentAccount = (PayoutAccount) ParcelUtils.unwrap(data, "account");
            eventWrapper.setPayoutMethod(currentAccount);
            setupPaymentTypeAndViews();
        }
    }

    private void setupPaymentTypeAndViews() {
        // In-app payment needs both a positive price and the switch on; price 0 always lands on
        // no_payments whatever the switch shows.
        boolean isPayLater =
                eventWrapper.event.getPrice() > 0 && paymentsSwitch.isChecked();
        eventWrapper.setPaymentType(isPayLater ? "pay_later" : "no_payments");

        if (isPayLater) {
            setupInAppPayment();
        } else {
            setupManualPayment();
        }
    }

    private void setupInAppPayment() {
        // Player cost is price plus ADMIN_FEE, so 10 becomes 10.45, formatted with the preferred
        // symbol.
        String adminPrice = Utils.getPriceString(currencySymbol, ADMIN_FEE 
                + eventWrapper.event.getPrice());
        infoTextView.setText(getString(R.string.create_event_payout_player_cost, adminPrice));
        // May store null when no account exists yet; the next button then routes through
        // showGoCashlessDialog.
        eventWrapper.setPayoutMethod(currentAccount);

        if (currentAccount == null) {
            accountImageView.setImageResource(R.drawable.ic_plus);
            accountNameTextView.setText("Add Bank Details");
        } else {
            accountImageView.setImageResource(R.drawable.ic_edit);
            accountNameTextView.setText(currentAccount.getFriendlyName());
        }

        stripeImageView.setVisibility(View.VISIBLE);
        payoutAccountView.setVisibility(View.VISIBLE);
        payoutAccountView.setOnClickListener(v -> showAccountOptions());
        showCostInfo();
        setupButton(R.color.happy_green, R.color.happy_green_shadow, getString(R.string.txt_set));
        // Without a payout method the organiser is asked to add one now or later, and choosing
        // later finishes anyway.
        nextButton.setOnClickListener(v -> {
            if (eventWrapper.event.getPayoutMethod() == null) {
                showGoCashlessDialog();
            } else {
                onSetClicked();
            }
        });
    }

    private void setupManualPayment() {
        float price = eventWrapper.event.getPrice();
        // Manual and free modes never carry a payout account.
        eventWrapper.setPayoutMethod(null);

        // Priced events get the green set button; free ones get a grey button with the free label.
        if (price > 0) {
            infoTextView.setText(getString(R.string.create_event_payout_manual));
            setupButton(R.color.happy_green, R.color.happy_green_shadow, getString(R.string.txt_set));
        } else {
            infoTextView.setText(getString(R.string.create_event_payout_free));
            setupButton(R.color.grey, R.color.transparent_grey, getString(R.string.txt_free));
        }

        nextButton.setOnClickListener(v -> onSetClicked());
        payoutAccountView.setVisibility(View.GONE);
        stripeImageView.setVisibility(View.GONE);
        costInfoGroup.setVisibility(View.GONE);
    }

    /**
     * Builds per-game totals from the player limits, treating a limit of 0 as unset.
     */
    private void showCostInfo() {
        int min = eventWrapper.event.getMinPlayers();
        int max = eventWrapper.event.getMaxPlayers();

        // Nothing is shown when neither limit is set.
        if (min == 0 && max == 0) {
            costInfoGroup.setVisibility(View.GONE);
            return;
        }

        String minimum = getString(R.string.txt_min);
        String maximum = getString(R.string.txt_max);
        String costInfo = "";

        // Equal limits share one entry, so 8 players at 5 gives a single "min/max" entry of 40;
        // otherwise min 4 and max 10 at 5 give entries of 20 and 50 separated by two spaces.
        if (min == max) {
            costInfo += getCostInfo(minimum + "/" + maximum, min);
        } else {
            if (min > 0) {
                costInfo += getCostInfo(minimum, min);
            }
            if (max > 0) {
                costInfo += (min > 0 ? "  " : "") + getCostInfo(maximum, max);
            }
        }

        costInfoTextView.setText(costInfo);
        costInfoGroup.setVisibility(View.VISIBLE);
    }

    private void showGoCashlessDialog() {
        String finalPrice = Utils.getPriceString(currencySymbol, eventWrapper.event.getPrice());
        // "Add Later" finishes without an account; "Add Now" opens the account picker.
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.create_event_payout_go_cashless))
                .setMessage(getString(R.string.create_event_payout_cashless, finalPrice))
                .setPositiveButton("Add Later", (initDialog, which) -> onSetClicked())
                .setNegativeButton("Add Now", (initDialog, which) -> launchPayoutAccounts())
                .create();
        // Colours are applied in the show listener, once the dialog's buttons are available.
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Utils.getColor(R.color.milwalkee_blue));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Utils.getColor(R.color.dark_grey));
        });
        dialog.show();
    }

    /**
     * Total collected for the given player count, numberOfPlayers times price, with the preferred
     * currency symbol.
     */
    private String getCostInfo(String type, int numberOfPlayers) {
        float price = eventWrapper.event.getPrice();
        String formattedPrice = Utils.getPriceString(currencySymbol, numberOfPlayers * price);
        return getString(R.string.create_event_payout_cost_info, type, numberOfPlayers, formattedPrice);
    }

    private void setupButton(@ColorRes int bgColor, @ColorRes int shadowColor, String text) {
        nextButton.setShadowColor(Utils.getColor(shadowColor));
        nextButton.setBackgroundColor(Utils.getColor(bgColor));
        nextButton.setText(text);
    }

    /**
     * Rewrites the field from the stored price rather than the typed text, so after clamping a
     * typed 250 shows as "100.00".
     */
    private void formatCostEditText() {
        // The watcher is re-attached only if it was attached on entry; when called from updateCost
        // it is already detached and stays so until afterTextChanged restores it.
        boolean hasTextWatcher = isTextWatcherAdded;
        if (hasTextWatcher) {
            removeTextWatcher();
        }

        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        costEditText.setText(decimalFormat.format(eventWrapper.event.getPrice()));

        if (hasTextWatcher) {
            addTextWatcher();
        }
    }

    private void addTextWatcher() {
        // Guard against registering the watcher twice, which would run updateCost twice per edit.
        if (isTextWatcherAdded) {
            return;
        }

        costEditText.addTextChangedListener(costTextWatcher);
        isTextWatcherAdded = true;
    }

    /**
     * Called whether or not the watcher is attached; the flag ends false either way.
     */
    private void removeTextWatcher() {
        costEditText.removeTextChangedListener(costTextWatcher);
        isTextWatcherAdded = false;
    }

    /**
     * Parses the field with a fallback of 0, clamps invalid input, stores the price and rebuilds
     * the mode views.
     */
    private void updateCost() {
        float price = Utils.getFloat(costEditText.getText().toString(), 0);
        boolean isValid = isValidPrice(price);

        if (!isValid) {
            // Above MAX_PRICE clamps to MAX_PRICE; anything else invalid, such as 0.5 or a
            // negative, becomes 0 with the minimum-price toast.
            price = price > MAX_PRICE ? MAX_PRICE : 0;

            if (price == 0) {
                toast("Min price is " + Utils.getPriceString(currencySymbol, MIN_PRICE));
            } else {
                toast("Max price is " + Utils.getPriceString(currencySymbol, MAX_PRICE));
            }
        }

        // The payments row is revealed with a transition the first time a valid price is entered.
        if (allowPaymentsView.getVisibility() != View.VISIBLE && isValid) {
            Utils.beginDelayedTransition((ViewGroup) allowPaymentsView.getParent(), null);
            allowPaymentsView.setVisibility(View.VISIBLE);
        }

        // Any positive price turns the switch on, so typing a price selects in-app payment by
        // default.
        paymentsSwitch.setChecked(price > 0);
        eventWrapper.setPrice(price);
        setupPaymentTypeAndViews();

        // After clamping or entering 0, the field is rewritten and selected so the next keystroke
        // replaces it.
        if (!isValid || price ==0) {
            formatCostEditText();
            costEditText.selectAll();
        }
    }

    public void onSetClicked() {
        // A field still being edited is reformatted so it shows the stored price before the host
        // is told the details are set.
        if (costEditText.hasFocus()) {
            formatCostEditText();
            System.hideKeyboard(costEditText);
        }

        payoutCallback.onPayoutDetailsSet();
    }

    @OnClick(R.id.createEventPayoutInfoImageView)
    public void infoClicked() {
        @SuppressLint("InflateParams")
        View infoView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_cost_info, null);
        TextView infoTextView = infoView.findViewById(R.id.dialogCostInfoTextView);
        infoTextView.setText(Utils.fromHtml(getString(R.string.dialog_cost_info)));
        // LinkMovementMethod makes the links in the HTML text tappable.
        infoTextView.setMovementMethod(LinkMovementMethod.getInstance());

        AlertDialog infoDialog = new AlertDialog.Builder(getActivity(), R.style.TransparentDialog).setView(infoView).create();
        Button cancelBtn = infoView.findViewById(R.id.button);
        cancelBtn.setOnClickListener(view -> infoDialog.dismiss());
        cancelBtn.setAllCaps(false);
        infoDialog.show();
    }

    private void showAccountOptions() {
        // With no account yet the picker opens directly; otherwise a list offers changing it (item
        // 0) or removing it (any other item).
        if (eventWrapper.event.getPayoutMethod() == null) {
            launchPayoutAccounts();
            return;
        }

        ListDialog.newInstance()
                .setItems(Utils.getArray(getActivity(), R.array.account_options))
                .setListener(new ListDialog.Listener() {
                    @Override
                    public void onListItemSelected(int position, ListDialogItem item) {
                        if (position == 0) {
                            launchPayoutAccounts();
                        } else {
                            currentAccount = null;
                            eventWrapper.setPayoutMethod(null);
                            setupPaymentTypeAndViews();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .show(getBaseActivity());
    }

    private void launchPayoutAccounts() {
        PayoutAccount account = eventWrapper.event.getPayoutMethod();
        Intent intent = new Intent(getActivity(), PayoutAccountsActivity.class);
        // Asks the picker for selection mode and passes the current account's id under
        // "accountnumber" when there is one; the chosen account returns in onActivityResult under
        // REQUEST_PAYOUT.
        intent.putExtra("account_selection", true);

        if (account != null) {
            intent.putExtra("accountnumber", account.getId());
        }

        startActivityForResult(intent, REQUEST_PAYOUT);
    }

    // Zero (free) is accepted; any other price must lie between MIN_PRICE and MAX_PRICE.
    private boolean isValidPrice(float price) {
        // For example 0.5 fails the middle test (above zero but under 1) and 100.01 fails the
        // last, while 0, 1 and 100 all pass.
        return !(price < 0) && ((price <= 0) || !(price < MIN_PRICE)) && !(price > MAX_PRICE);
    }
}
