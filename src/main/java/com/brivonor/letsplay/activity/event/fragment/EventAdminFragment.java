/*
 * Shows the organiser's admin panel for one event: player counts, payment totals, the payout pot,
 * and buttons to find, invite and manage players or open payment status. It reads the event, play
 * and payout summary from an EventViewModel shared with the host activity, caches them in fields
 * when LiveData emits, and redraws the views through setupViews and setupPayoutSummary.
 * ButterKnife binds the views in onCreateView, so all view work has to come after that. A
 * spotlight tutorial walks through the admin controls. It starts when the view model asks for it,
 * or on resume of a new event whose tutorial has not yet been marked as seen.
 */
package com.brivonor.letsplay.activity.event.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.event.EventConstants;
import com.brivonor.letsplay.activity.event.EventViewModel;
import com.brivonor.letsplay.activity.event.management.PaymentStatusActivity;
import com.brivonor.letsplay.activity.event.management.PlayerManagementActivity;
import com.brivonor.letsplay.activity.invite.InviteActivity;
import com.brivonor.letsplay.activity.search.PlayerSearchResultsActivity;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.payment.PayoutAccount;
import com.brivonor.letsplay.core.payment.PayoutSummary;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.PlayWrapper;
import com.brivonor.letsplay.core.search.PlayerQuery;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.Palette;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.spotlight.SpotlightHelper;
import com.brivonor.letsplay.util.spotlight.SpotlightTarget;

import java.text.DecimalFormat;

public class EventAdminFragment extends BaseFragment
{
    /**
     * Preferences key recording that the admin tutorial was seen; it is written only from the
     * spotlight end callback.
     */
    private static String PREF_ADMIN_TUTORIAL = "event.admin.tutorial";

    /**
     * The latest event and play seen by the event observer; setupViews draws only while both are
     * non-null.
     */
    private Event mEvent;
    private Play mPlay;
    /**
     * The last non-null payout summary; it is reset to null when a refresh starts, so the pot
     * falls back to its empty state on the next redraw.
     */
    private PayoutSummary mPayoutSummary;

    private Palette mPalette;
    /**
     * Non-null only while a tutorial is running; showTutorial checks it so a second tutorial
     * cannot start on top of the first, and the end callback clears it.
     */
    private SpotlightHelper mSpotlightHelper;
    private EventViewModel mViewModel;

    @BindView(R.id.eventAdminFindPlayersFancyButton) FancyButton vFindPlayersFancyButton;
    @BindView(R.id.eventAdminPaymentView) View vPaymentView;
    @BindView(R.id.eventAdminPaidTextView) TextView vPaidTextView;
    @BindView(R.id.eventAdminUnpaidTextView) TextView vUnpaidTextView;
    @BindView(R.id.eventAdminInCountTextView) TextView vInCountTextView;
    @BindView(R.id.eventAdminRequestCountTextView) TextView vRequestCountTextView;
    @BindView(R.id.eventAdminInvitesCountTextView) TextView vInviteCountTextView;
    @BindView(R.id.eventAdminPayoutView) View vPayoutView;
    @BindView(R.id.eventAdminPayoutAmountTextView) TextView vPayoutAmountTextView;
    @BindView(R.id.eventAdminPayoutTextView) TextView vPayoutTextView;
    @BindView(R.id.eventAdminInviteFancyButton) FancyButton vInviteFancyButton;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mPalette = new Palette();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.activity_event_admin_fragment, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this fragment reads the same view model instance as its host
        // activity.
        mViewModel = new ViewModelProvider(requireActivity()).get(EventViewModel.class);

        // The play is read from the view model in the same callback as the event, so both fields
        // come from one emission; nothing is drawn until both exist.
        mViewModel.getEventLiveData().observe(getViewLifecycleOwner(), e -> {
            mEvent = e;
            mPlay = mViewModel.getPlay();
            if(mEvent != null && mPlay != null)
            {
                setupViews();
            }
        });
        // A null summary is stored but leaves the pot views unchanged.
        mViewModel.getPayoutSummaryLiveData().observe(getViewLifecycleOwner(), payoutSummary -> {
            mPayoutSummary = payoutSummary;
            if(payoutSummary != null)
                setupPayoutSummary();
        });
        // This only clears the cached summary; the views change the next time an event or a new
        // summary arrives.
        mViewModel.getIsRefreshing().observe(getViewLifecycleOwner(), isRefreshing -> {
            if(isRefreshing)
                mPayoutSummary = null;
        });
        mViewModel.getAdminTutorial().observe(getViewLifecycleOwner(), showAdminTutorial -> {
            // The flag is cleared before the tutorial is shown, so the same request is not acted
            // on twice.
            if(showAdminTutorial)
            {
                mViewModel.setShowAdminTutorial(false);
                showTutorial();
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if(mViewModel.isNewEvent() && !Preferences.hasSeenTutorial(PREF_ADMIN_TUTORIAL))
        {
            // Posted rather than run directly, so the tutorial starts after this resume finishes;
            // the isAdded check skips it if the fragment was detached before the post ran.
            handler.post(() -> {
                if(isAdded())
                    showTutorial();
            });
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    /**
     * Builds six spotlight targets and starts them in order: a centred intro message, then the
     * activity's share button, the invite and find-players buttons, the admin switch, and the
     * more-options button. The tutorial string array must hold at least five entries (indexes 0 to
     * 4); the find-players text is a separate string with the sport name filled in.
     */
    private void showTutorial()
    {
        Event event = mViewModel.getEvent();
        // Does nothing while a tutorial is already running, which matters when both onResume and
        // the view model request one.
        if(event != null && mSpotlightHelper == null)
        {
            Activity activity = getActivity();
            if(activity != null && !activity.isFinishing())
            {
                String[] messages = Utils.getArray(activity, R.array.event_admin_tutorial);
                // The sport is read from the local database by id so that its name can go into the
                // find-players step.
                Sport sport = db.getSport(event.getSport().getId());
                mSpotlightHelper = new SpotlightHelper(activity);
                // The seen flag is written only here, and clearing the helper lets a later call
                // start a fresh tutorial.
                mSpotlightHelper.setOnEndCallback(() -> {
                    Preferences.setHasSeenTutorial(PREF_ADMIN_TUTORIAL, true);
                    mSpotlightHelper = null;
                });
                mSpotlightHelper.setTextGravity(Gravity.START);

                Spanned message = Utils.fromHtml(messages[0]);
                SpotlightTarget target = new SpotlightTarget(activity, message);
                target.setGravity(Gravity.CENTER);
                target.setGravityOverride(true);
                mSpotlightHelper.setScrollView((NestedScrollView) activity.findViewById(R.id.eventNestedScrollView));
                // The intro target is added on its own so it comes before the rest, which are
                // added together below.
                mSpotlightHelper.addTargets(target);

                message = Utils.fromHtml(messages[1]);
                SpotlightTarget target2 = new SpotlightTarget(activity.findViewById(R.id.eventShareFancyButton), message, 1);

                message = Utils.fromHtml(messages[2]);
                SpotlightTarget target3 = new SpotlightTarget(vInviteFancyButton, message, true);

                message = Utils.fromHtml(getString(R.string.event_tutorial_find_players, sport.getName()));
                SpotlightTarget target4 = new SpotlightTarget(vFindPlayersFancyButton, message, true);

                message = Utils.fromHtml(messages[3]);
                SpotlightTarget target5 = new SpotlightTarget(activity.findViewById(R.id.eventAdminSwitchView), message, true);
                target5.setPadding(0);

                message = Utils.fromHtml(messages[4]);
                SpotlightTarget target6 = new SpotlightTarget(activity.findViewById(R.id.eventMoreOptionsFancyButton), message, 1, true);

                mSpotlightHelper.addTargets(target2, target3, target4, target5, target6);

                mSpotlightHelper.start();
            }
        }
    }

    /**
     * Redraws all panels from the cached play and event. Payment stats run before the payout
     * summary, and the summary sets the payout amount text again, so the summary's value is the
     * one shown. When the play is cancelled or over, both the invite and find-players buttons turn
     * medium grey and are disabled.
     */
    private void setupViews()
    {
        if(mPlay != null && mEvent != null)
        {
            setupPlayerCounts();
            setupPaymentStats();
            setupPayoutSummary();
            if(mPlay.isCancelled() || mPlay.isOver())
            {
                int color = mPalette.get(R.color.medium_grey);
                vFindPlayersFancyButton.setBorderColor(color);
                vInviteFancyButton.setBorderColor(color);
                vFindPlayersFancyButton.setIconTint(color);
                vInviteFancyButton.setIconTint(color);
                vInviteFancyButton.setEnabled(false);
                vFindPlayersFancyButton.setEnabled(false);
            }
        }
    }

    /**
     * The requests count adds requested and waiting players: 2 requested and 3 waiting shows 5.
     * The invites count shows the unsure count.
     */
    private void setupPlayerCounts()
    {
        PlayWrapper wrapper = mViewModel.getPlay().wrap();
        vInCountTextView.setText(Utils.toString(wrapper.getAttendingCount()));
        vRequestCountTextView.setText(Utils.toString(wrapper.getRequestedCount() + wrapper.getWaitingCount()));
        vInviteCountTextView.setText(Utils.toString(wrapper.getUnsureCount()));
    }

    /**
     * With no summary the pot shows a zero amount, "in the pot", a red background and no click
     * action. With a summary, a positive payout amount turns it green with "collect". Otherwise it
     * shows the authorised amount as in the pot, grey if that is above zero and red if not. Both
     * summary cases open payment status on click.
     */
    private void setupPayoutSummary()
    {
        if(mPayoutSummary == null)
        {
            vPayoutAmountTextView.setText(getPriceString(0));
            vPayoutTextView.setText(getString(R.string.txt_in_the_pot));
            vPayoutView.setBackgroundColor(Utils.getColor(R.color.rat_jaw_red));
            vPayoutView.setOnClickListener(null);
        }
        else
        {
            float payoutAmount = mPayoutSummary.getPayoutAmount();
            if(payoutAmount > 0)
            {
                vPayoutView.setBackgroundColor(Utils.getColor(R.color.happy_green));
                vPayoutAmountTextView.setText(getPriceString(payoutAmount));
                vPayoutTextView.setText(getString(R.string.txt_collect));
            }
            else
            {
                vPayoutAmountTextView.setText(getPriceString(mPayoutSummary.authorised));
                vPayoutTextView.setText(getString(R.string.txt_in_the_pot));
                if(mPayoutSummary.authorised > 0)
                    vPayoutView.setBackgroundColor(Utils.getColor(R.color.grey));
                else
                    vPayoutView.setBackgroundColor(Utils.getColor(R.color.rat_jaw_red));
            }
            vPayoutView.setOnClickListener(v -> paymentStatusClicked());
        }
    }

    /**
     * Hides the payment block only when the price is exactly 0. A priced play with a payout
     * account and a payment type other than "no_payments" shows paid and unpaid counts; any other
     * priced play shows only a set-up prompt.
     */
    private void setupPaymentStats()
    {
        Event event = mViewModel.getEvent();
        Play play = mViewModel.getPlay();
        PayoutAccount payoutAccount = event.getPayoutMethod();
        if(play.getPrice() == 0)
        {
            vPaymentView.setVisibility(View.GONE);
        }
        else
        {
            vPaymentView.setVisibility(View.VISIBLE);
            if(payoutAccount != null && !"no_payments".equals(play.getPaymentType()))
            {
                vUnpaidTextView.setVisibility(View.VISIBLE);
                int in = play.wrap().getAttendingCount();
                int paid = play.getAttendingPaidPlayers().size();
                // Unpaid comes from the attending count: 8 attending with 3 paid gives 5 unpaid.
                int unpaid = in - paid;
                // Exactly one paid player uses its own singular string.
                if(paid == 1)
                    vPaidTextView.setText(getString(R.string.activity_event_paid_count_1));
                else
                    vPaidTextView.setText(getString(R.string.activity_event_paid_count, paid));
                vUnpaidTextView.setText(getString(R.string.activity_event_unpaid_count, unpaid));
            }
            else
            {
                vUnpaidTextView.setVisibility(View.GONE);
                vPayoutAmountTextView.setText(getPriceString(0));
                vPaidTextView.setText("Set-up cashless\npayments \uD83D\uDC4D");
            }
        }
    }

    /**
     * Formats an amount with the event's currency symbol and shows two decimals only when there is
     * a fractional part: 12.5 gives the symbol plus 12.50, and 12.0 gives the symbol plus 12.
     */
    private String getPriceString(float priceFloat)
    {
        String currencySymbol = Utils.getCurrencySymbol(mViewModel.getEvent().getCurrency());
        String format = "#";
        // The int cast truncates toward zero, so only a positive remainder selects the two-decimal
        // format.
        if((priceFloat - ((int) priceFloat)) > 0)
        {
            format = "0.00";
        }
        DecimalFormat df = new DecimalFormat(format);
        return currencySymbol + df.format(priceFloat);
    }

    /**
     * setupPayoutSummary also uses this as the payout view's click action, so the pot and the
     * payment status view open the same screen.
     */
    @OnClick(R.id.eventAdminPaymentStatusView)
    public void paymentStatusClicked()
    {
        Intent intent = new Intent(getActivity(), PaymentStatusActivity.class);
        // The ids go under plain string keys here, while managePlayersClicked uses EventConstants
        // keys.
        intent.putExtra("playId", mViewModel.getPlayId());
        intent.putExtra("eventId", mViewModel.getEventId());
        startActivity(intent);
    }

    /**
     * Opens a nearby player search for the event's sport within 10 miles, using the play's start
     * time; does nothing until both the event and the play are loaded.
     */
    @OnClick(R.id.eventAdminFindPlayersFancyButton)
    public void findPlayersClicked()
    {
        Event event = mViewModel.getEvent();
        Play play = mViewModel.getPlay();
        if(event != null && play != null)
        {
            PlayerQuery searchQuery = new PlayerQuery();
            searchQuery.addSportId(event.getSport().getId());
            searchQuery.setProximityThresholdInMiles(10);
            searchQuery.setStartTime(play.wrap().getStartTime());
            searchQuery.setNearbySearch(true);

            PlayerSearchResultsActivity.launch(requireContext(), searchQuery);
        }
    }

    @OnClick(R.id.eventAdminInviteFancyButton)
    public void invitePlayersClicked()
    {
        InviteActivity.launchForEvent(requireContext(), mViewModel.getEventId());
    }

    /**
     * This button has no field in this class, so setupViews never greys out or disables it.
     */
    @OnClick(R.id.eventManagePlayersFancyButton)
    public void managePlayersClicked()
    {
        Intent intent = new Intent(getActivity(), PlayerManagementActivity.class);
        intent.putExtra(EventConstants.EVENT_ID, mViewModel.getEventId());
        intent.putExtra(EventConstants.PLAY_ID, mViewModel.getPlayId());
        startActivity(intent);
    }
}
