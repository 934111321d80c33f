/*
 * Shows one event and one of its plays: a map pinned at the venue, the name, date and time, and
 * join, payment, chat, share and favourite buttons whose look and actions depend on the signed-in
 * user's player state. An EventViewModel loads the event and play, and its live data drives init.
 * init builds the pager (admin and public pages for managers, a single public page otherwise) and
 * sets every button again. Actions open a blocking progress dialog before calling the view model;
 * the refresh observer closes it once refreshing stops, while success and error observers show
 * dialogs or toasts. setupMap reposts itself until the map style has loaded and the views are
 * measured. Payment goes through a cost sheet and a Checkout callback, allowed only inside a day
 * window before the start time.
 */
package com.brivonor.letsplay.activity.event;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.BaseFragmentContainerActivity;
import com.brivonor.letsplay.activity.debug.JsonActivity;
import com.brivonor.letsplay.activity.event.creation.EditEventActivity;
import com.brivonor.letsplay.activity.event.dialog.EventCostBottomSheetDialog;
import com.brivonor.letsplay.activity.event.dialog.InvitedDialog;
import com.brivonor.letsplay.activity.event.dialog.U18SelectorDialog;
import com.brivonor.letsplay.activity.event.fragment.EventAdminFragment;
import com.brivonor.letsplay.activity.event.fragment.EventPublicFragment;
import com.brivonor.letsplay.activity.event.management.TeamManagementActivity;
import com.brivonor.letsplay.activity.group.TeamSheetActivity;
import com.brivonor.letsplay.activity.messaging.GroupMessengerActivity;
import com.brivonor.letsplay.activity.messaging.MessengerActivity;
import com.brivonor.letsplay.checkout.Checkout;
import com.brivonor.letsplay.checkout.CheckoutItem;
import com.brivonor.letsplay.core.Person;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.event.MarkedEvent;
import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.location.Venue;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.PlayWrapper;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserChild;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.mapbox.EventMapMarker;
import com.brivonor.letsplay.mapbox.MarkerLayer;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.dialog.AnimationDialog;
import com.brivonor.letsplay.ui.dialog.ShareBottomSheetDialog;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Palette;
import com.brivonor.letsplay.util.Share;
import com.brivonor.letsplay.util.StringJoiner;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.intercom.Intercom;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.UiSettings;

import io.realm.RealmResults;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.brivonor.letsplay.activity.event.EventConstants.EVENT_ID;
import static com.brivonor.letsplay.activity.event.EventConstants.FIND_PLAYERS_ONLY;
import static com.brivonor.letsplay.activity.event.EventConstants.FROM_SEARCH;
import static com.brivonor.letsplay.activity.event.EventConstants.NEW_EVENT;
import static com.brivonor.letsplay.activity.event.EventConstants.PLAY_ID;

/**
 * Implements the map callback so onMapReady receives the map requested in onCreate. myId, db,
 * handler, showDialog, closeDialog, toast and isRunning are not declared in this class and come
 * from its superclass chain.
 */
public class EventActivity extends BaseFragmentContainerActivity implements OnMapReadyCallback {

    /**
     * Request codes for activities started for a result; onActivityResult in this class matches
     * REQUEST_EDIT.
     */
    private static final int REQUEST_ORGANISER = 13;
    private static final int REQUEST_PLAYER_MANAGEMENT = 12;
    private static final int REQUEST_UPDATE = 11;
    private static final int REQUEST_EDIT = 16;
    private static final int REQUEST_INVITE = 15;
    private static final int CHECKOUT_DAY_LIMIT = 6;//maximum number of days in advance to pay
    public static final int NOT_AN_ORGANISER = 14;

    /**
     * Bound by ButterKnife.bind in onCreate, so none of these views can be touched before that
     * call.
     */
    @BindView(R.id.eventViewPager2) ViewPager2 vViewPager;
    @BindView(R.id.eventSwipeRefreshLayout) SwipeRefreshLayout vRefreshLayout;
    @BindView(R.id.eventNestedScrollView) NestedScrollView vScrollView;
    @BindView(R.id.eventShareFancyButton) FancyButton vShareFancyButton;
    @BindView(R.id.eventFavouriteFancyButton) FancyButton vFavouriteFancyButton;
    @BindView(R.id.eventNameTextView) TextView vNameTextView;
    @BindView(R.id.eventDateTextView) TextView vDateTextView;
    @BindView(R.id.eventTimeTextView) TextView vTimeTextView;
    @BindView(R.id.eventEditImageView) ImageView vEditImageView;
    @BindView(R.id.eventInfoView) View vInfoView;
    @BindView(R.id.eventActionFancyButton) FancyButton vActionFancyButton;
    @BindView(R.id.eventJoinFancyButton) FancyButton vJoinFancyButton;
    @BindView(R.id.eventPayFancyButton) FancyButton vPayFancyButton;
    @BindView(R.id.eventRequestedFancyButton) FancyButton vJoinRequestedFancyButton;
    @BindView(R.id.eventMoreOptionsFancyButton) FancyButton vMoreOptionsFancyButton;
    @BindView(R.id.eventAdminSwitch) SwitchCompat vAdminSwitch;
    @BindView(R.id.eventAdminTextView) TextView vAdminTextView;
    @BindView(R.id.eventAdminSwitchView) View vAdminSwitchView;
    /**
     * The map view needs the activity lifecycle forwarded to it; each forwarding method checks it
     * for null first.
     */
    @BindView(R.id.eventMapView) MapView vMapView;

    private BaseFragment mAdminFragment;
    private BaseFragment mPublicFragment;

    private EventViewModel mViewModel;
    /**
     * Created in setupGooglePay and used once for the readiness check.
     */
    private PaymentsClient mGooglePayClient;

    /**
     * Stays null until the map style finishes loading in onMapReady; setupMap treats null as not
     * ready and reposts itself.
     */
    private MapboxMap mMap;
    /**
     * Assigned in the same style callback as mMap, so it is set whenever setupMap gets past its
     * null check.
     */
    private MarkerLayer mMarkerLayer;
    private Palette mPalette;
    /**
     * Holds the one blocking progress dialog; each action that starts a view-model request
     * replaces it, and the refresh observer closes whichever one is current when refreshing stops.
     * It is null until the first such action.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Written asynchronously by isReadyToPay; it stays false if the check throws or has not
     * completed.
     */
    private boolean mIsGooglePayAvailable = false;
    private boolean mIsFromSearch;
    private boolean mIsNewEvent = false;
    /**
     * Set by respondToInvite before the request goes out; the refresh observer clears it when it
     * shows the pay-now popup.
     */
    private boolean mDidAcceptInvite = false;
    /**
     * Set in init from event.isManager(myId). The pager adapter reads it when it creates and
     * counts pages, so it must be set before the adapter is attached.
     */
    private boolean mIsManager;

    /**
     * Payment runner used by payNow; created once in onCreate with this activity.
     */
    private Checkout checkout;

    /**
     * Opens the screen for a given play of the event.
     */
    public static void launch(Context context, long eventId, long playId){
        Intent intent = new Intent(context, EventActivity.class);
        intent.putExtra(EVENT_ID, eventId);
        intent.putExtra(PLAY_ID, playId);
        context.startActivity(intent);
    }

    /**
     * Omits PLAY_ID, so onCreate reads 0 as the play id and passes that to the view model.
     */
    public static void launch(Context context, long eventId){
        Intent intent = new Intent(context, EventActivity.class);
        intent.putExtra(EVENT_ID, eventId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event);
        // The content view must be set first so ButterKnife finds the views it binds.
        ButterKnife.bind(this);

        // 0 marks a missing id; an event id of 0 ends the screen below.
        long eventId = 0;
        long playId = 0;

        boolean findPlayersOnly = false;

        Intent intent = getIntent();
        mIsFromSearch = false;
        if(intent != null){
            eventId = intent.getLongExtra(EVENT_ID, 0);
            playId = intent.getLongExtra(PLAY_ID, 0);
            mIsFromSearch = intent.getBooleanExtra(FROM_SEARCH, false);
            mIsNewEvent = intent.getBooleanExtra(NEW_EVENT, false);
            findPlayersOnly = intent.getBooleanExtra(FIND_PLAYERS_ONLY, false);
        }

        // Without an event id nothing can load, so the screen toasts and finishes; the return
        // keeps the rest of onCreate from running with an unset view model.
        if(intent == null || eventId == 0){
            Toasty.show(this, "Invalid event");
            finish();
            return;
        }

        Logger.d("EventActivity", "Event ID: "+eventId+", Play ID: "+playId);

        // Checkout, palette and view model are created before the map and refresh listeners,
        // because the refresh callback and the map setup read them.
        checkout = new Checkout(this);
        mPalette = new Palette();
        setupViewModel(eventId, playId, mIsFromSearch);
        // MapView.onCreate gets the saved state before getMapAsync; onMapReady then loads the
        // style.
        vMapView.onCreate(savedInstanceState);
        vMapView.getMapAsync(this);
        // Pull-to-refresh fetches the event again; the isRefreshing observer turns the spinner on
        // and off.
        vRefreshLayout.setOnRefreshListener(() -> mViewModel.fetchEvent());
        setupGooglePay();

        // A new event opened only to find players goes straight to the share sheet; posting
        // through the handler runs shareClicked after onCreate has returned, not during it.
        if(mIsNewEvent && findPlayersOnly){
            handler.post(this::shareClicked);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(vMapView != null) vMapView.onResume();
        // Reloads on every resume, so changes made in screens opened from here show when the user
        // comes back.
        mViewModel.refresh(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(vMapView != null) vMapView.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        if(vMapView != null) vMapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if(vMapView != null) vMapView.onStop();
        // Clears the spinner whenever the screen leaves view.
        vRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(vMapView != null) vMapView.onDestroy();
    }

    @OnClick(R.id.eventMoreOptionsFancyButton)
    public void showMoreOptions(){
        PopupMenu popup = new PopupMenu(this, vMoreOptionsFancyButton);
        popup.inflate(R.menu.menu_event);//inflate menu

        Menu menu = popup.getMenu();
        menu.findItem(R.id.actionEventJson).setVisible(false);
        menu.findItem(R.id.actionEventReportAbuse).setVisible(!mIsManager);
        menu.findItem(R.id.actionEventCalendar).setVisible(mIsManager);
        menu.findItem(R.id.actionEditEvent).setVisible(mIsManager);
        menu.findItem(R.id.actionEventPickTeams).setVisible(mIsManager);
        menu.findItem(R.id.actionEventTutorial).setVisible(mIsManager && vAdminSwitch.isChecked());

        // Returning true marks every click as handled, including ids without a case.
        popup.setOnMenuItemClickListener(item -> {
            switch(item.getItemId()){
                case R.id.actionEventJson:
                    Utils.showJson(this, mViewModel.getEventId(), JsonActivity.MODE_EVENT);
                    break;
                case R.id.actionEventReportAbuse:
                    reportAbuse();
                    break;
                case R.id.actionEventCalendar:
                    launchAddToCalendar();
                    break;
                case R.id.actionEditEvent:
                    onEditClicked();
                    break;
                case R.id.actionEventPickTeams:
                    launchPickTeams();
                    break;
                case R.id.actionEventTutorial:
                    mViewModel.setShowAdminTutorial(true);//show tutorial
                    break;
            }
            return true;
        });
        popup.show();
    }

    @OnClick(R.id.eventAdminSwitch)
    public void adminSwitchClicked(SwitchCompat switchCompat){
        setAdminText(switchCompat.isChecked());
        // Page 0 is the admin fragment and page 1 the public one. No slide: a jump lays the pager out
        // again, so its wrap_content height takes the new page's; a slide kept the old page's height.
        vViewPager.setCurrentItem(switchCompat.isChecked() ? 0 : 1, false);
    }

    @OnClick(R.id.eventBackImageView)
    public void onBackClicked(){
        finish();
    }

    @OnClick(R.id.eventEditImageView)
    public void onEditClicked(){
        Intent intent = new Intent(this, EditEventActivity.class);
        intent.putExtra(EVENT_ID, mViewModel.getEventId());
        startActivityForResult(intent, REQUEST_EDIT);
    }

    @OnClick(R.id.eventShareFancyButton)
    public void shareClicked(){
        Event event = mViewModel.getEvent();
        ShareBottomSheetDialog dialog = ShareBottomSheetDialog.newInstance(
                "event",
                event.getName(),
                Share.getEventShareText(this, event),
                event.getShareUrl()
        );
        dialog.show(getSupportFragmentManager(), null);
    }

    private void setAdminText(boolean checked) {
        // Label for the admin switch: admin text when checked, public text otherwise.
        String text = checked ? getString(R.string.txt_admin) : getString(R.string.txt_public);
        vAdminTextView.setText(text);
    }

    private void setupViewModel(long eventId, long playId, boolean fromSearch) {
        // ViewModelProvider hands back the same view model across configuration changes, yet setup
        // runs again with the intent values on each onCreate.
        mViewModel = new ViewModelProvider(this).get(EventViewModel.class);
        mViewModel.setup(eventId, playId, fromSearch);
        mViewModel.setNewEvent(mIsNewEvent);
        mViewModel.getEventLiveData().observe(this, event -> {
            // An event alone does not render; init waits for the play too, so an event that
            // arrives before its play is only shown on a later update.
            if(mViewModel.getPlay() != null){
                init();//init if we have the event and play
            }
        });

        mViewModel.getIsRefreshing().observe(this, isRefreshing -> {
            vRefreshLayout.setRefreshing(isRefreshing);
            // When refreshing stops, the pending pay prompt is handled first, then the progress
            // dialog from the last action is closed.
            if(!isRefreshing){
                // Shows the prompt only when the user has just accepted an invite and the payment
                // window is open; clearing the flag first keeps it to one prompt per acceptance.
                if(mDidAcceptInvite && isPaymentEnabled()){
                    mDidAcceptInvite = false;
                    showPayNowPopup();//payments are open, show popup
                }
                closeDialog(mProgressDialog);
            }
        });

        mViewModel.getSuccessCode().observe(this, result -> {
            // Only a sent join request and an accepted invite show a dialog; null and other values
            // do nothing.
            if(result == null) return;
            else if(result == EventViewModel.SUCCESS_JOIN_REQUEST){
                showRequestSentDialog();
            } else if(result == EventViewModel.SUCCESS_INVITE_ACCEPTED){
                showInviteAcceptedDialog();
            }
        });

        // Maps each error code to a message; fetch failure uses a string resource and the other
        // known codes use fixed text.
        mViewModel.getErrorCode().observe(this, result -> {
           String errorMessage;
           // ERROR_EVENT_FETCH_404 shows the blocking not-found dialog instead of a toast. Every
           // other code ends in a long toast.
           switch (result){
               case EventViewModel.ERROR_EVENT_FETCH:
                   errorMessage = getString(R.string.activity_event_fetch_failed);
                   break;
               case EventViewModel.ERROR_ADD_ME:
                   errorMessage = "Failed to add you to event";
                   break;
               case EventViewModel.ERROR_EVENT_FETCH_404:
                   showErrorDialog();
                   return;
               case EventViewModel.ERROR_JOIN_REQUEST:
                   errorMessage = "Join request failed";
                   break;
               case EventViewModel.ERROR_PLAY_STATE_CHANGE:
                   errorMessage = "Failed to update status";
                   break;
               case EventViewModel.ERROR_REMOVE_JOIN_REQUEST:
                   errorMessage = "Failed to remove join request";
                   break;
               case EventViewModel.ERROR_GAME_FULL:
                   errorMessage = "Game full, added to waiting list.";
                   break;
               default:
                   errorMessage = "Error occurred";
                   break;
           }

           Toasty.showLong(this, errorMessage);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the edit result is handled. When the editor reports a cancelled event, the play id
        // is reset to 0 so the view model no longer targets the old play before it refreshes.
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_EDIT){
            if(resultCode == RESULT_OK && data != null){
                if(data.getBooleanExtra("cancelled", false)){
                    //event was cancelled
                    mViewModel.setPlayId(0);
                    mViewModel.refresh(false);
                }
            }
        }
    }

    private void showPayNowPopup() {
        // Looks for a dialog already shown under the class-name tag, for example after the
        // activity was recreated, and reuses it instead of stacking a second one. The pay action
        // is set on both paths, so a reused dialog gets it as well.
        AnimationDialog dialog;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(getClass().getSimpleName());
        if(fragment == null){
            dialog = new AnimationDialog.Builder()
                    .setTitle(getString(R.string.event_invite_accepted))
                    .setAnimation("green_tick.json")
                    .setVerticalOffsets(0, -Units.dpToPx(16))
                    .setPrimaryButtonText(getString(R.string.txt_pay_now))
                    .setSecondaryButtonText(getString(R.string.txt_dismiss))
                    .setBottomText(getString(R.string.activity_event_pay_now_prompt))
                    .build();
            dialog.show(this, getClass().getSimpleName());
        } else {
            dialog = (AnimationDialog) fragment;
        }

        // Pays for the signed-in user, wrapped as a Person; the listener is attached after the
        // dialog has been shown or found.
        dialog.setActionButtonClickListener(view -> payNow(Person.create(getCurrentUser().user)));
    }

    private void init() {
        // Runs on every event update that has a play, so it must cope with running again. The
        // adapter is created only once, and everything else overwrites view state.
        Event event = mViewModel.getEvent();
        Play play = mViewModel.getPlay();
        // A missing event or play ends in the blocking not-found dialog.
        if(event == null || play == null) {
            showErrorDialog();
            return;
        }

        mIsManager = event.isManager(myId);
        // Swiping is off, so only the admin switch changes the page.
        vViewPager.setUserInputEnabled(false);

        // Creating the adapter once keeps the existing pages. mIsManager is read when pages are
        // created and counted: a manager gets the admin page at 0 and the public page at 1, and
        // anyone else gets a single public page.
        if(vViewPager.getAdapter() == null) {
            FragmentStateAdapter adapter = new FragmentStateAdapter(EventActivity.this) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    if(!mIsManager) return new EventPublicFragment();
                    else if(position == 0) return new EventAdminFragment();
                    else return new EventPublicFragment();
                }

                @Override
                public int getItemCount() {
                    return mIsManager ? 2 : 1;
                }
            };
            vViewPager.setAdapter(adapter);
        }

        Utils.setVisibility(mIsManager ? VISIBLE : GONE, vEditImageView, vAdminSwitchView);
        // The switch follows the page actually shown. A manager on page 1 sees it off with the
        // public label; a non-manager, whose only page is 0, also sees it off because mIsManager
        // is false.
        boolean isAdmin = mIsManager && vViewPager.getCurrentItem() == 0;
        vAdminSwitch.setChecked(isAdmin);
        vAdminTextView.setText(isAdmin ? getString(R.string.txt_admin) : getString(R.string.txt_public));
        // The order matters: the buttons set up here are hidden or greyed just below when the game
        // is cancelled or over.
        setupMap();
        setupMapButtons();
        setDetails();
        setupStatusButton();
        setupPaymentButton();
        setupActionButton();
        // A cancelled event or finished play hides share, action, edit, favourite and more
        // options, and the join button shows a final state. Its label says cancelled only when the
        // play itself is cancelled.
        if(event.isCancelled() || play.isOver()){
            vShareFancyButton.setVisibility(GONE);
            vActionFancyButton.setVisibility(GONE);
            vEditImageView.setVisibility(GONE);
            vFavouriteFancyButton.setVisibility(GONE);
            vMoreOptionsFancyButton.setVisibility(GONE);
            disableViews(play.isCancelled());//disable click actions
        } else {
            vShareFancyButton.setVisibility(VISIBLE);
        }
    }

    private void showErrorDialog() {
        // A dialog already tagged dialog_error, for example after recreation or a second error,
        // only gets its finish action set again, so one error dialog shows at a time.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("dialog_error");
        if(fragment instanceof AnimationDialog){
            ((AnimationDialog) fragment).setActionButtonClickListener(view -> finish());
            return;
        }

        AnimationDialog dialog = new AnimationDialog.Builder()
                .setAnimation("error.json")
                .setTitle("Game not found")
                .setBottomText("This game is no longer available")
                .setPrimaryButtonColor(mPalette.get(R.color.blue))
                .setSecondaryButtonText(null)
                .build();
        dialog.setActionButtonClickListener(view -> finish());
        // Not cancelable, so back presses and outside taps leave it open and its button is how the
        // screen ends.
        dialog.setCancelable(false);
        dialog.show(this, "dialog_error");
    }

    private void disableViews(boolean isCancelled) {
        // Removes the join click and pull-to-refresh, so a cancelled or finished game stays fixed
        // on screen.
        vRefreshLayout.setEnabled(false);//disable pull to refresh
        vJoinFancyButton.setOnClickListener(null);
        vJoinFancyButton.setBackgroundColor(mPalette.get(R.color.medium_grey));
        vJoinFancyButton.setText(getString(isCancelled ? R.string.txt_cancelled : R.string.txt_finished));
        vJoinFancyButton.setBackgroundAndFocusColor(isCancelled ?
                mPalette.get(R.color.rat_jaw_red) :
                mPalette.get(R.color.medium_grey));
        vJoinFancyButton.setIconResource(0);
        // The pay button is greyed and loses its click only for a cancelled play; a finished play
        // keeps whatever payment action setupPaymentButton gave it.
        if(isCancelled){
            vPayFancyButton.setBackgroundAndFocusColor(mPalette.get(R.color.medium_grey));
            vPayFancyButton.setOnClickListener(null);
        }
        vInfoView.setBackgroundColor(mPalette.get(R.color.transparent_grey));
    }

    private void setupActionButton() {
        // Group members open the group chat; everyone else messages the event admin.
        if(mViewModel.getEvent().isGroupMember(myId)){
            vActionFancyButton.setText(getString(R.string.txt_squad_chat));
            vActionFancyButton.setOnClickListener(view -> messageGroup());
        } else {
            vActionFancyButton.setText(getString(R.string.txt_contact));
            vActionFancyButton.setOnClickListener(view -> messageOrganiser());
        }
        vActionFancyButton.setVisibility(VISIBLE);
    }

    private void setupU18StatusButton() {
        // Sums up the attendance of the user and their children on one button. Every outcome opens
        // the U18 selector except the U18 Only case, which has no click action.
        Play play = mViewModel.getPlay();
        Player player = play.getPlayerByUserId(myId);
        RealmResults<UserChild> children = mViewModel.getChildren();

        // With no children and no player entry of their own there is nothing to show, so the
        // button reads U18 Only and does nothing.
        if(Utils.isEmpty(children) && player == null){
            updateJoinButton("U18 Only", R.drawable.ic_person_cross, R.color.rat_jaw_red, null);
            return;
        }

        // The user's own entry adds at most 1 to each count. Each child adds 1 only to the first
        // state it matches, in the order in, out, unsure, waiting, requested.
        int inCount = player != null && player.isAttending() ? 1 : 0;
        int outCount = player != null && player.isOut() ? 1 : 0;
        int pendingCount = player != null && player.hasRequested() ? 1 : 0;
        int unsureCount = player != null && player.isUnsure() ? 1 : 0;
        int waitingCount = player != null && player.isWaiting() ? 1 : 0;

        for(UserChild child : children){
            Player childPlayer = play.getPlayerByUserId(child.getId());
            // Children without a player in this play are skipped.
            if(childPlayer == null) continue;//not in the game

            if(childPlayer.isAttending()) inCount++;
            else if(childPlayer.isOut()) outCount++;
            else if(childPlayer.isUnsure()) unsureCount++;
            else if(childPlayer.isWaiting()) waitingCount++;
            else if(childPlayer.hasRequested()) pendingCount++;
        }

        String joinText;
        int icon;
        int colour;
        View.OnClickListener clickListener = u18JoinClickListener;

        // Nobody in any state gives Join. Any unsure entry takes priority and asks the user to
        // respond.
        if (inCount == 0 && outCount == 0 && pendingCount == 0 && unsureCount == 0 && waitingCount == 0) {
            joinText = getString(R.string.activity_event_join);
            icon = R.drawable.ic_person_plus;
            colour = R.color.blue;
        } else if (unsureCount > 0) {
            joinText = getString(R.string.txt_respond);
            icon = R.drawable.ic_person_plus;
            colour = R.color.gate_yellow;
        } else {
            // Otherwise the parts are collected in the order IN, REQ, WAIT, OUT, and only the
            // first two are shown. Example: the parent in and two children waiting gives "1 IN, 2
            // WAIT" in yellow; one each of in, requested and out shows only "1 IN, 1 REQ".
            StringJoiner stringJoiner = new StringJoiner(", ");
            if (inCount > 0) stringJoiner.add(inCount + " IN");
            if (pendingCount > 0) stringJoiner.add(pendingCount + " REQ");
            if (waitingCount > 0) stringJoiner.add(waitingCount + " WAIT");
            if (outCount > 0) stringJoiner.add(outCount + " OUT");

            // Splitting on the same separator gets the parts back. At least one part exists here,
            // because some count is above zero and unsure is zero.
            String[] names = stringJoiner.toString().split(", ");
            if(names.length > 1) {
                joinText = names[0] + ", " + names[1];
                icon = R.drawable.ic_person_plus;
                colour = R.color.gate_yellow;
            } else {
                joinText = names[0];
                if (inCount > 0) {
                    icon = R.drawable.ic_person_tick;
                    colour = R.color.happy_green;
                } else if (waitingCount > 0) {
                    icon = R.drawable.ic_waiting_list;
                    colour = R.color.grey;
                } else if (pendingCount > 0){
                    //requested to join
                    icon = R.drawable.ic_stopwatch;
                    colour = R.color.grey;
                } else {
                    icon = R.drawable.ic_person_cross;
                    colour = R.color.rat_jaw_red;
                }
            }
        }

        updateJoinButton(joinText, icon, colour, clickListener);
    }

    private void setupDefaultStatusButton() {
        // Maps the user's own player state string to label, icon, colour and click action. No
        // player gives an empty state, which falls to Join just as any state not listed does.
        Play play = mViewModel.getPlay();
        Player player = play.getPlayerByUserId(myId);
        String status = player != null ? player.getState() : "";
        String joinText;
        int icon;
        int colour;
        boolean isAnimation = false;
        View.OnClickListener clickListener;
        switch (status) {
            case "accepted":
                joinText = getString(R.string.txt_in);
                icon = R.drawable.ic_person_tick;
                colour = R.color.happy_green;
                clickListener = acceptedClickListener;
                break;
            case "declined":
                joinText = getString(R.string.txt_out);
                icon = R.drawable.ic_person_cross;
                colour = R.color.rat_jaw_red;
                clickListener = declinedClickListener;
                break;
            case "waiting_list":
                joinText = "WAITING";
                icon = R.drawable.ic_waiting_list;
                colour = R.color.grey;
                clickListener = waitingClickListener;
                break;
            case "requested_to_join":
                // The requested state uses the animated button, so it has no text; the animation
                // takes its place.
                joinText = "";
                icon = R.raw.stopwatch_animation;
                colour = R.color.grey;
                isAnimation = true;//animate the request
                clickListener = requestedClickListener;
                break;
            case "unsure":
                joinText = "IN/OUT?";
                icon = R.drawable.ic_person_plus;
                colour = R.color.gate_yellow;
                clickListener = maybeClickListener;
                break;
            default:
                joinText = getString(R.string.activity_event_join);
                icon = R.drawable.ic_person_plus;
                colour = R.color.blue;
                clickListener = joinClickListener;
                break;
        }

        updateJoinButton(joinText, icon, colour, isAnimation, clickListener);
    }

    private void setupStatusButton() {
        // Under-18 events use the family summary; all others use the user's own state.
        if(mViewModel.getEvent().isU18()) setupU18StatusButton();
        else setupDefaultStatusButton();
    }

    private void updateJoinButton(String text, int icon, int buttonColour, View.OnClickListener clickListener) {
        // Overload for a static icon; only the requested state needs the animated one.
        updateJoinButton(text, icon, buttonColour, false, clickListener);
    }

    private void updateJoinButton(String text, int icon, int buttonColour, boolean isIconAnimation, View.OnClickListener clickListener) {
        // Two buttons share one slot. The animated one shows only when isIconAnimation is true and
        // the other shows in all other cases; whichever is not used is hidden. The pressed colour
        // is a darker shade of the background.
        int colour = mPalette.get(buttonColour);

        if(isIconAnimation) {
            vJoinFancyButton.setVisibility(GONE);
            vJoinRequestedFancyButton.setVisibility(VISIBLE);
            vJoinRequestedFancyButton.setIconAnimation(icon);
            vJoinRequestedFancyButton.playAnimation(1);
            vJoinRequestedFancyButton.setOnClickListener(clickListener);
        } else {
            vJoinRequestedFancyButton.setVisibility(GONE);
            vJoinFancyButton.setVisibility(VISIBLE);
            vJoinFancyButton.setIconVector(icon);
            vJoinFancyButton.setText(text);
            vJoinFancyButton.setOnClickListener(clickListener);
            vJoinFancyButton.setBackgroundColor(colour);
            vJoinFancyButton.setFocusBackgroundColor(Utils.darkenColor(colour));
        }
    }

    private void setupPaymentButton() {
        // Under-18 events count the family's payments; others show the user's own payment state.
        if(mViewModel.getEvent().isU18()) {
            setupU18sPaymentButton();
        } else {
            setupDefaultPaymentButton();
        }
    }

    private void setupDefaultPaymentButton(){
        // Checks run in order and the first match wins. Free or declined hides the button; not in
        // the play shows the price in grey; paid or marked paid shows Paid plus the price in
        // green; pending shows processing; refunded and not attending shows refunded; attending
        // goes to maybeEnablePayments; anything else shows the grey price.
        Play play = mViewModel.getPlay();
        Player player = play.getPlayerByUserId(myId);

        // The zero test uses getPrice, while the text below uses getFullPrice.
        if(play.getPrice() == 0 || (player != null && player.isOut())) {
            vPayFancyButton.setVisibility(GONE);
            return;
        }

        String priceText = getPriceString(play.getFullPrice());

        if(player == null){
            updatePaymentButton(priceText, R.color.grey, null);
        } else if(player.isMarkedPaid() || player.hasPaid()){
            String paidText = String.format("%s %s", getString(R.string.txt_paid), priceText);
            updatePaymentButton(paidText, R.color.happy_green, null);
        } else if(player.isPaymentPending()){
            updatePaymentButton(getString(R.string.txt_processing), R.color.gate_yellow, null);
        } else if(player.isRefunded() && !player.isAttending()){
            updatePaymentButton(getString(R.string.txt_refunded), R.color.grey, null);
        } else if(player.isAttending()) {
            maybeEnablePayments(player);
        } else {
            updatePaymentButton(priceText, R.color.grey, null);
        }

        // Reached on every path that did not return early, so the button appears only after its
        // content is set.
        vPayFancyButton.setVisibility(VISIBLE);
    }

    /**
     * Opens the selector in pay mode; the selector passes the chosen Person to payNow. A refresh
     * on dismiss updates the counts, and the dismiss callback returns Unit because the selector is
     * written in Kotlin.
     */
    private final View.OnClickListener u18PayClickListener = view -> {
        U18SelectorDialog dialog = U18SelectorDialog.Companion.newInstance(mViewModel.getEventId(), U18SelectorDialog.MODE_PAY);
        dialog.setOnDismissListener(() -> {
            mViewModel.refresh(false);
            return Unit.INSTANCE;
        });
        dialog.setPayClickListener(this::payNow);
        dialog.show(getSupportFragmentManager(), "u18");
    };

    private void setupU18sPaymentButton() {
        // Counts the attending entries among the user and their children and how many of them are
        // unpaid, then labels the button from those two numbers.
        Play play = mViewModel.getPlay();
        Player player = play.getPlayerByUserId(myId);
        float price = play.getPrice();

        RealmResults<UserChild> children = mViewModel.getChildren();
        List<Player> attending = new ArrayList<>();
        int attendingCount = player != null && player.isAttending() ? 1 : 0;
        int unpaidCount = player != null && player.isAttending() && !player.hasPaid() && !player.isMarkedPaid() ? 1 : 0;

        // Shown in every case here, unlike the default button, which hides for free plays.
        vPayFancyButton.setVisibility(VISIBLE);

        // Free plays say Free with no click action, before any counting.
        if(price == 0) {
            updatePaymentButton(getString(R.string.txt_free), R.color.happy_green, null);
            return;
        }

        // Only attending children count. Each adds 1 to the attending count and, unless paid or
        // marked paid, 1 to the unpaid count.
        for(UserChild child : children){
            Player childPlayer = play.getPlayerByUserId(child.getId());
            if(childPlayer == null || !childPlayer.isAttending()) continue;//not attending
            attendingCount++;
            attending.add(childPlayer);

            if(childPlayer.hasPaid() || childPlayer.isMarkedPaid())  continue;//has paid
            unpaidCount++;
        }

        String paymentText;
        int colour;
        View.OnClickListener clickListener = u18PayClickListener;
        // Example: the parent and two children attending with one child paid gives attending 3 and
        // unpaid 2, so the text is formatted with 1 and 3 in yellow. No one attending shows the
        // grey price with no click; all unpaid says Pay now in blue; none unpaid says All paid in
        // green.
        if(attendingCount == 0){
            paymentText = getPriceString(price);
            colour = R.color.grey;
            clickListener = null;
        } else if(unpaidCount == attendingCount) {
            paymentText = getString(R.string.txt_pay_now);
            colour = R.color.blue;
        } else if(unpaidCount == 0){//all paid
            paymentText = getString(R.string.txt_all_paid);
            colour = R.color.happy_green;
        } else {
            paymentText = getString(R.string.txt_n_paid, attendingCount - unpaidCount, attendingCount);
            colour = R.color.gate_yellow;
        }

        updatePaymentButton(paymentText, colour, clickListener);
    }

    private String getPriceString(float price) {
        // The fraction test decides the decimals: 10.0 gives the currency symbol followed by 10,
        // and 12.5 gives 12.50.
        String currency = Utils.getCurrencySymbol(mViewModel.getEvent().getCurrency());
        String pattern = (price - (int) price) > 0 ? "0.00" : "#";
        return currency + new DecimalFormat(pattern).format(price);
    }

    private void maybeEnablePayments(Player player) {
        // Handles an attending player. A no_payments play shows the grey price without a click
        // action.
        Play play = mViewModel.getPlay();
        boolean isRefunded = player.isRefunded();
        String priceText = getPriceString(play.getFullPrice());
        if("no_payments".equals(play.getPaymentType())){
            updatePaymentButton(priceText, R.color.grey, null);
            return;
        }

        // A refunded player sees refunded; anyone else sees Pay plus the price.
        String payText = isRefunded ?
                getString(R.string.txt_refunded) :
                String.format("%s %s", getString(R.string.txt_pay), priceText);

        boolean showEnabled = isPaymentEnabled();

        // Inside the window the button is yellow and opens payNow for the player found again at
        // click time. Outside it, the button is grey and a dialog says when payments open, filled
        // with CHECKOUT_DAY_LIMIT.
        updatePaymentButton(payText, showEnabled ? R.color.gate_yellow : R.color.grey,
                showEnabled ?
                        view -> payNow(Person.create(play.getPlayerByUserId(myId))) :
                        view -> showDialog(null, getString(R.string.activity_event_payment_start_time, CHECKOUT_DAY_LIMIT), null)
        );
    }

    private boolean isPaymentEnabled() {
        // True only when neither the event nor the play is cancelled and the play is either over
        // or less than CHECKOUT_DAY_LIMIT days from now by Time.diffInDays: a difference of 3
        // allows payment, 6 or more does not.
        Event event = mViewModel.getEvent();
        Play play = mViewModel.getPlay();

        return !event.isCancelled() && !play.isCancelled() && (
                play.wrap().isOver() ||
                        Time.diffInDays(new Date(), play.wrap().getStartTime()) < CHECKOUT_DAY_LIMIT
        );
    }

    public void payNow(Person player){
        // Shows the cost sheet for one Person. Checkout starts only when its checkout button is
        // pressed, and builds a play item from the event and play current at that moment, using
        // the full price and the event's currency.
        EventCostBottomSheetDialog dialog = EventCostBottomSheetDialog.newInstance(mViewModel.getEventId(), mViewModel.getPlayId(), player);
        dialog.setCheckoutClickListener(v -> {
            Event event = mViewModel.getEvent();
            Play play = mViewModel.getPlay();

            CheckoutItem item = new CheckoutItem.Builder()
                    .setType("play")
                    .setItemId(play.getId())
                    .setPrice(play.getFullPrice())
                    .setCurrency(event.getCurrency())
                    .setPayer(player)
                    .build();

            checkout.start(item, new Checkout.CheckoutCallback() {
                @Override
                public void onSuccess() {
                    // The callback can come after the screen has gone, so isRunning guards all UI
                    // work. If the sheet is still attached, its animation reports the outcome;
                    // otherwise a toast does.
                    if(!isRunning()) return;
                    if(dialog.isAdded()){
                        dialog.showSuccessAnimation();
                    } else {
                        toast("Payment complete");
                    }
                }

                @Override
                public void onFailure(String message) {
                    if(!isRunning()) return;
                    if(dialog.isAdded()){
                        dialog.showFailureAnimation(message);
                    } else {
                        toast(message);
                    }
                }
            });


        });
        dialog.setDismissOnClick(true);
        dialog.show(getSupportFragmentManager(), null);
        // Logged when the sheet opens, not when payment succeeds.
        logPaymentAction("payment_pay_clicked");
    }

    private void logPaymentAction(String action) {
        // Every payment analytics event is tagged with item type play and the play id.
        Bundle params = new Bundle();
        params.putString("Item", "play");
        Analytics.logEvent("payment", action, mViewModel.getPlayId(), params);
    }

    private void updatePaymentButton(String text, int buttonColour, View.OnClickListener clickListener) {
        // A null listener leaves the button with no click action.
        vPayFancyButton.setText(text);
        vPayFancyButton.setBackgroundAndFocusColor(mPalette.get(buttonColour));
        vPayFancyButton.setOnClickListener(clickListener);
    }

    private void setupMapButtons(){
        // Managers get only the more-options button. Others also get a favourite heart, filled
        // when a MarkedEvent with this event id is stored.
        long eventId = mViewModel.getEventId();
        Play play = mViewModel.getPlay();

        if(mIsManager){
            vFavouriteFancyButton.setVisibility(GONE);
            vMoreOptionsFancyButton.setVisibility(VISIBLE);
        } else {
            vFavouriteFancyButton.setVisibility(VISIBLE);
            vMoreOptionsFancyButton.setVisibility(VISIBLE);

            // isMarked is captured when the listener is built, so after each toggle the method
            // calls itself to read the database again and bind a listener with the new value.
            boolean isMarked = db.get(MarkedEvent.class, "id", eventId) != null;
            vFavouriteFancyButton.setVisibility(VISIBLE);
            vFavouriteFancyButton.setIconVector(isMarked ? R.drawable.ic_heart_red : R.drawable.ic_heart);
            vFavouriteFancyButton.setOnClickListener(view -> {
                if(isMarked){
                    //already marked, remove from favourites
                    db.remove(db.getMarkedEvent(eventId));
                    Analytics.logEvent("event", "event_unfavourited", eventId);
                    toast(getString(R.string.activity_event_unsaved));
                } else {
                    // Stores the snapshot built by createMarkedEvent, keyed by the event id used
                    // in the lookup above.
                    db.updateOrSave(createMarkedEvent());
                    Analytics.logEvent("event", "event_favourited", eventId);
                    toast(getString(R.string.activity_event_saved));
                }
                setupMapButtons();
            });
        }
    }

    public void launchPickTeams() {
        // Single-team plays open the team sheet and others open team management; both receive the
        // event and play ids.
        Event event = mViewModel.getEvent();
        Play play = mViewModel.getPlay();
        if(play == null) return;

        Intent intent = new Intent(this, play.isSingleTeam() ? TeamSheetActivity.class : TeamManagementActivity.class);
        intent.putExtra(EVENT_ID, event.getId());
        intent.putExtra(PLAY_ID, play.getId());
        startActivity(intent);
    }

    private void reportAbuse(){
        // Passes the whole event to the reporting helper.
        Intercom intercom = new Intercom(this);
        intercom.reportEvent(mViewModel.getEvent());
    }

    private void launchAddToCalendar() {
        // Opens a calendar insert screen prefilled with the event name, the venue name and address
        // on two lines (empty with no venue), the sport name as description, and the play's start
        // and end in epoch milliseconds.
        Event event = mViewModel.getEvent();
        Play play = mViewModel.getPlay();
        if(play == null) return;

        PlayWrapper wrapper = new PlayWrapper(play);

        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setType("vnd.android.cursor.item/event");

        Venue venue = play.getVenue();
        String where = venue != null ? venue.getName() + "\n" + venue.getAddress() : "";

        intent.putExtra(CalendarContract.Events.TITLE, event.getName())
                .putExtra(CalendarContract.Events.EVENT_LOCATION, where)
                .putExtra(CalendarContract.Events.DESCRIPTION, event.getSport().getName())
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, wrapper.getStartTime().getTime())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, wrapper.getEndTime().getTime());


        // The schedule rule may start with RRULE:, which the calendar extra does not take:
        // RRULE:FREQ=WEEKLY becomes FREQ=WEEKLY. With no rule, the entry is a single event.
        String rRule = event.wrap().getSchedule().getRRule();
        if(rRule != null) rRule = rRule.replace("RRULE:", "");
        if(rRule != null) intent.putExtra(CalendarContract.Events.RRULE, rRule);

        startActivity(intent);
    }

    private MarkedEvent createMarkedEvent() {
        // Snapshot for the favourites list, keyed by the event id. A play without a venue stores
        // the text No venue set.
        Event event = mViewModel.getEvent();
        Play play = mViewModel.getPlay();
        MarkedEvent markedEvent = new MarkedEvent();

        Venue venue = play.getVenue();
        markedEvent.setId(event.getId());
        markedEvent.setName(event.getName());
        markedEvent.setSportIconUrl(event.getSport().getIconUrl());
        markedEvent.setVenue(venue != null ? venue.getName() : "No venue set");
        markedEvent.setStartTime(play.wrap().getStartTime());
        return markedEvent;
    }

    private void setDetails() {
        // Fills the name, the time line (start and duration) and the date line.
        Event event = mViewModel.getEvent();
        Play play = mViewModel.getPlay();
        vNameTextView.setText(event.getName());

        Date startTime = play.wrap().getStartTime();
        Date endTime = play.wrap().getEndTime();

        String startString = Time.format(startTime, "h:mm a");
        // Example: 18:00 to 19:30 gives 5,400,000 ms, so diffHour is 1 and diffMinute 30, and the
        // text reads 6:00 PM | 1h30m with the part before the bar in bold. Exactly two hours gives
        // 2h; a gap under a minute leaves nothing after the bar.
        long dur = endTime.getTime() - startTime.getTime();
        long diffHour = dur / (60 * 60 * 1000);
        long diffMinute = (dur - (diffHour * 60 * 60 * 1000)) / (60 * 1000);
        String hourString = diffHour > 0 ? String.format(Locale.getDefault(), "%dh", diffHour) : "";
        String minuteString = diffMinute > 0 ? String.format(Locale.getDefault(), "%dm", diffMinute) : "";

        String timeString = String.format("%s | %s", startString, hourString + minuteString);
        vTimeTextView.setText(Utils.bold(timeString,0, timeString.indexOf('|')));

        // A start before the first Time.addDayMidnight cutoff gets a today wording, one before the
        // second says tomorrow, and later or already-started plays show the date with its first
        // three characters in bold.
        if(Time.now().before(startTime)) {
            long startTimeInMillis = startTime.getTime();
            if (startTimeInMillis < Time.addDayMidnight(1).getTime()){
                //today
                vDateTextView.setText(Utils.bold(getStartTimeTextForToday(startTime)));
            } else if(startTimeInMillis < Time.addDayMidnight(2).getTime()) {
                //tomorrow
                vDateTextView.setText(Utils.bold(getString(R.string.txt_tomorrow)));
            } else {
                //future
                vDateTextView.setText(Utils.bold(Time.getFormattedTime(startTime, "EEE d MMM", 1), 0, 3));
            }
        } else {
            //started already
            vDateTextView.setText(Utils.bold(Time.getFormattedTime(startTime, "EEE d MMM", 1), 0, 3));
        }
    }

    private String getStartTimeTextForToday(Date time) {
        // Hour bands: 0 to 16 gives today, 17 to 19 this evening, 20 onward tonight, so hour 18
        // reads this evening.
        String string;
        int hour = Time.getHour(time);
        if(hour >= 0 && hour < 17) string = getString(R.string.txt_today);
        else if(hour >= 17 && hour < 20) string = getString(R.string.txt_this_evening);
        else string = getString(R.string.txt_tonight);
        return string;
    }

    private void setupMap(){
        // The camera padding is worked out from the measured heights, so the method reposts itself
        // to the map view's queue until the style has loaded and both views are measured. It then
        // rebuilds the single venue marker and centres the camera.
        Event event = mViewModel.getEvent();
        Play play = mViewModel.getPlay();
        if(mMap == null || vMapView.getMeasuredHeight() == 0 || vInfoView.getMeasuredHeight() == 0){
            vMapView.post(this::setupMap);//wait for the map and the measured view heights
            return;
        }

        // A reposted run can happen after the screen has stopped, so it gives up then, or when
        // there is no play.
        if(!isRunning() || play == null) return;

        // Zoom by role: manager 15.5; non-manager attending 15.5, pending 14.5, in the play with
        // any other state 13; not in the play 14.
        float organiserZoom = 15.5f;
        float playerZoom = mIsManager ? organiserZoom : 14f;
        float pendingPlayerZoom = 14.5f;
        float guestZoom = 13f;

        Player authedPlayer = play.getPlayerByUserId(myId);

        setMapMargins(mIsManager);
        float mapZoom = authedPlayer != null && !mIsManager ? (
                authedPlayer.isAttending() ? organiserZoom : (authedPlayer.isPending() ? pendingPlayerZoom : guestZoom)
        ) : playerZoom;//default zoom for organisers and users not in the game

        // The current zoom truncated to an int decides how the camera moves: 13.9 becomes 13,
        // which is below 14, so the camera jumps; 14 or more animates.
        int oldZoom = (int)mMap.getCameraPosition().zoom;
        Venue venue = play.getVenue();
        Coordinates coordinates = venue != null ? new Coordinates(venue.getLocation()) : null;

        // Clearing before adding keeps repeated init calls down to one pin.
        mMarkerLayer.clear(false);
        mMarkerLayer.add(new EventMapMarker(event, play.getVenue()));
        mMarkerLayer.create();

        // Bottom padding lifts the map centre above the info panel. A height of 600 px, a panel of
        // 200 px and a 24dp buffer of 72 px give a distance of 200 and padding of 300 + 72 - 200 =
        // 172.
        int distanceAboveInfoView = (vMapView.getMeasuredHeight() - vInfoView.getMeasuredHeight()) / 2;
        int buffer = Units.dpToPx(24);
        mMap.moveCamera(CameraUpdateFactory.paddingTo(0, 0, 0, vMapView.getMeasuredHeight() / 2f + buffer - distanceAboveInfoView));

        // No venue means no coordinates, and the camera target is left as it was.
        if(coordinates != null){
            if(oldZoom < 14){
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates.getLatLng(), mapZoom));
            } else {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(coordinates.getLatLng(), mapZoom));
            }
        }
    }

    private void setMapMargins(boolean isOrganiser) {
        // The logo gets an 8dp top margin. Managers get attribution margins of 4 px left and the
        // info height plus 4 px at the bottom; others get 8dp at the top and right.
        UiSettings settings = mMap.getUiSettings();
        settings.setLogoMargins(0, Units.dpToPx(8), 0, 0);
        if(isOrganiser){
            settings.setAttributionMargins(4, 0, 0, vInfoView.getMeasuredHeight() + 4);
        } else {
            settings.setAttributionMargins(0, Units.dpToPx(8), Units.dpToPx(8), 0);
        }
    }

    @Override
    public void onEventSync(@NonNull Event event) {
        // Sync pushes can arrive for any event; only one with this screen's id is passed to the
        // view model, and nothing runs once the screen has stopped.
        if(!isRunning()) return;
        if(mViewModel.getEventId() == event.getId()) mViewModel.setEvent(event);
    }

    private void setupGooglePay() {
        // Production wallet client; the readiness check runs once, right after creation.
        mGooglePayClient = Wallet.getPaymentsClient(
                this,
                new Wallet.WalletOptions.Builder()
                        .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                        .build()
        );
        isReadyToPay();
    }

    private void isReadyToPay() {
        IsReadyToPayRequest.Builder request =
                IsReadyToPayRequest.newBuilder().addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
                        .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD);

        Task<Boolean> task = mGooglePayClient.isReadyToPay(request.build());
        // The result arrives asynchronously; on ApiException the flag stays false and the error is
        // logged.
        task.addOnCompleteListener(task1 -> {
            try {
                mIsGooglePayAvailable = task1.getResult(ApiException.class);
            } catch (ApiException ae){
                Logger.ec(this, ae);
            }
        });
    }

    @Override
    public void onMapReady(@NonNull MapboxMap mapboxMap) {
        // Compass and all gestures are off, so the map is a fixed picture. mMap and the marker
        // layer are set only in the style callback, which keeps setupMap waiting until the style
        // has loaded.
        UiSettings settings = mapboxMap.getUiSettings();
        settings.setCompassEnabled(false);
        settings.setAllGesturesEnabled(false);
        mapboxMap.setStyle(getString(R.string.mapbox_style), style -> {
            this.mMap = mapboxMap;
            mMarkerLayer = new MarkerLayer("venue", mapboxMap);
            mMarkerLayer.setPinResId(R.drawable.ico_pin_event);
        });
    }

    private void messageOrganiser(){
        // An event without an admin gets a toast instead of a chat.
        User admin = mViewModel.getEvent().getAdmin();
        if(admin == null){
            toast("Organiser not found");
            return;
        }

        Intent intent = new Intent(EventActivity.this, MessengerActivity.class);
        intent.putExtra("userId", admin.getId());
        startActivity(intent);
    }

    private void messageGroup(){
        // Opens the chat for the event's group by its id.
        Event event = mViewModel.getEvent();
        Intent intent = new Intent(EventActivity.this, GroupMessengerActivity.class);
        intent.putExtra("groupId", event.getGroup().getId());
        startActivity(intent);
    }

    private void confirmJoinEvent(){
        // Managers confirm in a plain dialog and are added directly; others get an animated prompt
        // whose primary button sends a join request. Either path opens a progress dialog that the
        // refresh observer closes.
        if(mIsManager){
            showDialog("", getString(R.string.activity_event_confirm_add_request),
                    (dialog, which) -> addToEvent(), null);
        } else {
            AnimationDialog dialog = new AnimationDialog.Builder()
                    .setTitle(getString(R.string.txt_send_request).concat("?"))
                    .setAnimationLoop(false)
                    .setAnimation("hand_wave.json")
                    .setAnimationScale(1.1f)
                    .setBottomText("Let the organiser know you'd like to join.")
                    .setPrimaryButtonText(getString(R.string.txt_lets_do_it))
                    .setSecondaryButtonText(getString(R.string.txt_not_now))
                    .build();

            // Dismissed when the screen stops.
            dialog.dismissOnStop(true);
            dialog.setActionButtonClickListener(view -> requestJoinEvent());
            dialog.show(this, null);
        }
    }

    private void confirmJoinEvent(UserChild child){
        // The child's name fills the prompt text; the confirmed actions are the same addToEvent
        // and requestJoinEvent calls as in the other overload.
        if(mIsManager){
            showDialog("", getString(R.string.activity_event_confirm_add_request),
                    (dialog, which) -> addToEvent(), null);
        } else {
            AnimationDialog dialog = new AnimationDialog.Builder()
                    .setTitle(getString(R.string.txt_send_request).concat("?"))
                    .setAnimationLoop(false)
                    .setAnimation("hand_wave.json")
                    .setAnimationScale(1.1f)
                    .setBottomText(String.format("Send join request on behalf of %s?", child.getName()))
                    .setPrimaryButtonText(getString(R.string.txt_lets_do_it))
                    .setSecondaryButtonText(getString(R.string.txt_not_now))
                    .build();

            dialog.dismissOnStop(true);
            dialog.setActionButtonClickListener(view -> requestJoinEvent());
            dialog.show(this, null);
        }
    }

    private void addToEvent() {
        // The progress dialog opens before the request; the outcome arrives through the error-code
        // and refresh observers.
        mProgressDialog = ProgressDialog.show(this, "", getString(R.string.activity_event_adding_player));
        mViewModel.addMeToEvent();
    }

    private void requestJoinEvent() {
        // Same pattern for a join request; success shows the request-sent dialog through the
        // success-code observer.
        mProgressDialog = ProgressDialog.show(this, "", getString(R.string.activity_event_sending_join_request));
        mViewModel.requestToJoinEvent();
    }

    private void requestToJoinEvent(long userId){
        // Like requestJoinEvent, but passes a user id to the view model.
        mProgressDialog = ProgressDialog.show(this, "", getString(R.string.activity_event_sending_join_request));
        mViewModel.requestToJoinEvent(userId);
    }

    private void showRequestSentDialog() {
        // Shown for SUCCESS_JOIN_REQUEST and dismissed when the screen stops.
        AnimationDialog dialog = new AnimationDialog.Builder()
                .setTitle(getString(R.string.txt_success).toUpperCase().concat("!"))
                .setAnimation("sms_invite.json")
                .setAnimationLoop(true)
                .setVerticalOffsets(Units.dpToPx(16), Units.dpToPx(16))
                .setAnimationStopTime(0.7f)
                .setBottomText(getString(R.string.activity_event_request_sent))
                .setPrimaryButtonText(getString(R.string.txt_got_it))
                .setAdName("ad_event")
                .build();

        dialog.dismissOnStop(true);
        dialog.show(this, null);
    }

    private void showInviteAcceptedDialog() {
        // Shown for SUCCESS_INVITE_ACCEPTED and dismissed when the screen stops.
        AnimationDialog dialog = new AnimationDialog.Builder()
                .setTitle(getString(R.string.txt_success).toUpperCase().concat("!"))
                .setAnimation("green_tick.json")
                .setBottomText("You're In!")
                .setAnimationStopTime(0.6f)
                .setAnimationScale(1.1f)
                .setPrimaryButtonText(getString(R.string.txt_done))
                .setAdName("ad_event")
                .build();

        dialog.dismissOnStop(true);
        dialog.show(this, null);
    }

    private void respondToInvite(String state, String message) {
        // After confirmation, records whether the answer is accepted before sending it, so the
        // refresh that follows can prompt for payment; a decline sets the flag to false.
        showDialog("", message, (dialog, which) -> {
            mProgressDialog = ProgressDialog.show(this, "", "Updating state, please wait...");
            mDidAcceptInvite = "accepted".equals(state);
            mViewModel.respondToInvite(state);
        }, null);
    }

    private void confirmRemoveJoinRequest() {
        // Asks before removing the user's own join request.
        showDialog("", getString(R.string.activity_event_remove_player),(dialog, which) -> removeJoinRequest(), null);
    }

    private void removeJoinRequest() {
        // The user's own player entry is looked up when the removal is confirmed and passed to the
        // view model.
        Player player = mViewModel.getPlay().getPlayerByUserId(myId);
        mProgressDialog = ProgressDialog.show(this, "", getString(R.string.activity_event_removing_join_request));
        mViewModel.removeJoinRequest(player);
    }

    /**
     * Click listeners are final fields built with the object, but they read the view model only
     * when clicked, which comes after onCreate.
     */
    private final View.OnClickListener maybeClickListener = view -> {
        Play play = mViewModel.getPlay();
        if(play == null) return;
        InvitedDialog.newInstance().show(this, "invite");
    };

    /**
     * Used for the animated requested button; clicking it offers to withdraw the request.
     */
    private final View.OnClickListener requestedClickListener = view -> confirmRemoveJoinRequest();

    /**
     * Accepted players open the same invite dialog as unsure ones.
     */
    private final View.OnClickListener acceptedClickListener = view -> InvitedDialog.newInstance().show(this, "invite");

    /**
     * Declined players only get an information dialog.
     */
    private final View.OnClickListener declinedClickListener = view ->
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.activity_event_declined))
                    .setPositiveButton(getString(R.string.txt_ok), (dialogInterface, i) -> {})
                    .create().show();

    /**
     * For plays that require a card, the user continues only when their existing player entry has
     * paid; otherwise a toast explains. The entry is looked up through the play wrapper.
     */
    private final View.OnClickListener joinClickListener = view -> {
        Play play = mViewModel.getPlay();
        if(play == null) return;
        Player player = play.wrap().getPlayerFromUserId(myId);
        if(play.requiresCard()){
            if(player != null && player.hasPaid()) confirmJoinEvent();
            else toast(getString(R.string.activity_event_requires_card));
        } else {
            confirmJoinEvent();
        }
    };

    /**
     * OK only closes the dialog. Can't go asks for confirmation and then answers declined, taking
     * the user off the waiting list.
     */
    private final View.OnClickListener waitingClickListener = view -> new AlertDialog.Builder(this)
            .setMessage(getString(R.string.activity_event_waiting_list))
            .setNegativeButton(R.string.txt_cant_go, (dialogInterface, i) -> respondToInvite("declined", getString(R.string.activity_event_decline_waiting)))
            .setPositiveButton(R.string.txt_ok, (dialogInterface, i) -> { }).create().show();

    /**
     * Opens the selector in status mode; a refresh on dismiss updates the summary button.
     */
    private final View.OnClickListener u18JoinClickListener = view -> {
        U18SelectorDialog dialog = U18SelectorDialog.Companion.newInstance(mViewModel.getEventId(), U18SelectorDialog.MODE_STATUS);
        dialog.setOnDismissListener(() -> {
            mViewModel.refresh(false);
            return Unit.INSTANCE;
        });
        dialog.show(getSupportFragmentManager(), "u18");
    };

}
