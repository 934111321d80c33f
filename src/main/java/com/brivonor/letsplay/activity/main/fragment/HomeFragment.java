/*
 * Runs the home screen. When the view is created it binds three live Realm lists from the base
 * fragment's db to their adapters: the user's organisations, up to PLAY_LIMIT upcoming plays and
 * up to NOTIFICATION_LIMIT notifications. It also wires each button to an analytics event and a
 * navigation target. Nearby events come from the activity-scoped MainViewModel and are shown in a
 * pager; the location for the search is the last known fix, then the profile coordinate, then a
 * fresh fix. onResume refreshes the header, counts and avatar each time and starts the spotlight
 * tutorial once. An avatar change goes from the ImageSelector to an S3 upload, then an API user
 * update, then an uncached reload.
 */
package com.brivonor.letsplay.activity.main.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.event.EventActivity;
import com.brivonor.letsplay.activity.event.creation.CreateEventActivity;
import com.brivonor.letsplay.activity.main.MainActivity;
import com.brivonor.letsplay.activity.main.NotificationActivity;
import com.brivonor.letsplay.activity.main.model.MainViewModel;
import com.brivonor.letsplay.activity.organisation.OrganisationActivity;
import com.brivonor.letsplay.activity.user.ProfileSettingsActivity;
import com.brivonor.letsplay.adapter.OrgsRealmAdapter;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.notification.Notification;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserCoordinate;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.location.LocationManager;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.signal.DrawerSignal;
import com.brivonor.letsplay.signal.EventSyncSignal;
import com.brivonor.letsplay.signal.RefreshSignal;
import com.brivonor.letsplay.ui.LoadingView;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.controller.NotificationsProvider;
import com.brivonor.letsplay.ui.controller.PlayCountProvider;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.AdapterUtils;
import com.brivonor.letsplay.util.ImageSelector;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.ListDecoration;
import com.brivonor.letsplay.util.Permissions2;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.S3;
import com.brivonor.letsplay.util.TargetAdapter;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.adapter.SimpleRealmListAdapter;
import com.brivonor.letsplay.util.db.DB;
import com.brivonor.letsplay.util.spotlight.SpotlightHelper;
import com.brivonor.letsplay.util.spotlight.SpotlightTarget;
import com.google.android.gms.common.api.ResolvableApiException;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.realm.RealmResults;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements LocationManager.LocationListener so that getCurrentLocation, called from
 * fetchNearbyEvents, can report back through onLocationReceived, onLocationNotAvailable,
 * onLocating, onEnableLocationServices and onLocationEnabled.
 */
public class HomeFragment extends BaseFragment implements LocationManager.LocationListener  {

    /**
     * Maximum number of notifications queried for the home list; passed to db.getNotifications in
     * onViewCreated.
     */
    public static final int NOTIFICATION_LIMIT = 3;

    /**
     * Maximum number of upcoming plays queried for the home list.
     */
    public static final int PLAY_LIMIT = 3;

    /**
     * Preferences key for the home tutorial. onResume sets it before posting the tutorial, so the
     * tutorial starts by itself only once, while the help menu item can still replay it.
     */
    private static final String TUTORIAL_HOME = "home.tutorial";

    @BindView(R.id.homeScrollView)
    NestedScrollView vScrollView;

    @BindView(R.id.homeProfileCircleImageView)
    CircleImageView vProfileCircleImageView;

    @BindView(R.id.homeProfileCircleProgressView)
    CircleProgressView vAvatarProgressView;

    @BindView(R.id.homeNameTextView)
    TextView vNameTextView;

    @BindView(R.id.homeNotificationsImageView)
    AppCompatImageView vNotificationsImageView;

    @BindView(R.id.homeLocationTextView)
    TextView vLocationTextView;

    @BindView(R.id.homePrivacyFancyButton)
    FancyButton vPrivacyFancyButton;

    @BindView(R.id.homeCreateEventFancyButton)
    FancyButton vCreateEventFancyButton;

    /**
     * The three count badges are CircleImageViews whose text is set by updateEventNumbers, not
     * TextViews.
     */
    @BindView(R.id.homeUpcomingCountTextView)
    CircleImageView vUpcomingCountTextView;

    @BindView(R.id.homeInviteCountTextView)
    CircleImageView vInviteCountTextView;

    @BindView(R.id.homeRequestedCountTextView)
    CircleImageView vRequestedCountTextView;

    @BindView(R.id.homeOrgRecyclerView)
    RecyclerView vOrgRecyclerView;

    @BindView(R.id.homeOrgSearchImageView)
    AppCompatImageView vOrgSearchImageView;

    @BindView(R.id.homeEventSearchLoadingView)
    LoadingView vEventsLoadingView;

    @BindView(R.id.homeEventsViewPager)
    ViewPager2 vEventsViewPager;

    /**
     * Shown and hidden together with vEventRecyclerView by updateEventsView.
     */
    @BindView(R.id.homeEventColumnsGroup)
    Group vEventColumnsGroup;

    @BindView(R.id.homeEventRecylerView)
    RecyclerView vEventRecyclerView;

    @BindView(R.id.homeSwitchShowMoreFancyButton)
    FancyButton vSwitchShowMoreFancyButton;

    @BindView(R.id.homeSwitchNoDataTextView)
    TextView vSwitchNoDataTextView;

    @BindView(R.id.homeNotificationsRecyclerView)
    RecyclerView vNotificationsRecyclerView;

    private OrgsRealmAdapter mOrgAdapter;

    /**
     * Live list of at most PLAY_LIMIT upcoming plays. updateEventsView reads its item count to
     * choose between the list and the empty message.
     */
    private SimpleRealmListAdapter<Play> mPlaysAdapter;

    private SimpleRealmListAdapter<Notification> mNotificationsAdapter;

    /**
     * Pager adapter whose item count is read from mViewModel.getEvents() on every call, so it must
     * be notified whenever the events LiveData changes.
     */
    private FragmentStateAdapter mViewPagerAdapter;

    private LocationManager mLocationManager;

    private MainViewModel mViewModel;

    /**
     * Handles the location and push-notification permission requests made from the retry callback,
     * fetchNearbyEvents and the bell icon.
     */
    private Permissions2 permissions;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logScreen("screen_home");
        // Created once per fragment instance in onCreate, so it outlives view recreation and is
        // ready before onViewCreated uses it.
        permissions = new Permissions2(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        // Without this flag onCreateOptionsMenu is not called and the help item that replays the
        // tutorial never appears.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main_home, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the help item is handled here. Returning false for anything else lets the standard
        // Android menu dispatch pass the item on.
        if (item.getItemId() == R.id.actionHomeHelp) {
            startTutorial();
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Connection follows the start/stop lifecycle. The null check covers a start before
        // onViewCreated has created the manager.
        if (mLocationManager != null) {
            mLocationManager.connect(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mLocationManager != null) {
            mLocationManager.disconnect();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLocationManager = new LocationManager();
        // Scoped to the hosting activity, so events already found survive recreation of this
        // fragment's view, and onResume's null check can skip a new search.
        mViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        // These are live Realm queries that update in place; the adapters are re-notified in
        // onResume.
        RealmResults<Notification> notifications = db.getNotifications(NOTIFICATION_LIMIT);
        RealmResults<Play> plays = db.getUpcomingPlays(PLAY_LIMIT);
        RealmResults<Organisation> orgs = db.getMyOrganisations();

        mOrgAdapter = new OrgsRealmAdapter(orgs, true);
        mOrgAdapter.setOnItemClickListener(organisation -> {
            // A null item is ignored, so neither analytics nor navigation runs for it.
            if (organisation == null) {
                return;
            }
            Analytics.logUserEvent("home_organisation_clicked", myId);
            OrganisationActivity.Companion.launch(requireContext(), organisation.getId());
        });

        vOrgRecyclerView.setLayoutManager(AdapterUtils.getHorizontalLayoutManager(getContext()));
        vOrgRecyclerView.setAdapter(mOrgAdapter);

        // -- Upcoming events. --
        mPlaysAdapter = new SimpleRealmListAdapter<>(plays, new PlayCountProvider());
        mPlaysAdapter.setClickListener(play -> {
            if (play == null) {
                return;
            }
            Analytics.logUserEvent("home_event_clicked", myId);
            EventActivity.launch(getContext(), play.getEventId(), play.getId());
        });

        vEventRecyclerView.addItemDecoration(ListDecoration.dashedLine(getContext()));
        vEventRecyclerView.setLayoutManager(AdapterUtils.getVerticalLayoutManager(getContext()));
        vEventRecyclerView.setAdapter(mPlaysAdapter);

        // Must run after mPlaysAdapter is assigned, because updateEventsView reads its item count.
        updateEventsView();

        boolean notificationsPermissionEnabled = permissions.hasNotificationsPermission();
        // The bell icon is shown only while push-notification permission is missing; tapping it
        // calls notificationIconClicked to request the permission.
        vNotificationsImageView.setVisibility(notificationsPermissionEnabled ? View.GONE : View.VISIBLE);

        vNotificationsRecyclerView.setLayoutManager(AdapterUtils.getVerticalLayoutManager(requireContext()));
        vNotificationsRecyclerView.addItemDecoration(ListDecoration.line(getActivity()));

        mNotificationsAdapter = new SimpleRealmListAdapter<>(notifications, new NotificationsProvider());
        mNotificationsAdapter.setClickListener(notification -> {
            if (notification == null) {
                return;
            }
            Analytics.logUserEvent("home_notification_clicked", myId);
            // Realm requires writes inside a transaction; the read flag is committed before the
            // RefreshSignal goes out, so subscribers see the notification already marked as
            // viewed.
            db.getRealm().beginTransaction();
            // Mark the notification as read.
            notification.setHasViewed(true);
            db.getRealm().commitTransaction();
            EventBus.getDefault().post(new RefreshSignal(RefreshSignal.TYPE_NOTIFICATION));
            // Each notification carries its own uri, which decides where the tap navigates.
            notification.getUri().execute(getContext());
        });

        vNotificationsRecyclerView.setAdapter(mNotificationsAdapter);

        vPrivacyFancyButton.setOnClickListener(view1 -> {
            Analytics.logUserEvent("home_availability_clicked", myId);
            ProfileSettingsActivity.launch(requireContext());
        });

        vCreateEventFancyButton.setOnClickListener(view1 -> {
            Analytics.logUserEvent("home_create_event_clicked", myId);
            startActivity(new Intent(requireContext(), CreateEventActivity.class));
        });

        vSwitchShowMoreFancyButton.setOnClickListener(v -> {
            Analytics.logUserEvent("home_more_events_clicked", myId);
            // The cast assumes the host activity is MainActivity; the same assumption is made in
            // eventCountsClicked, profileImageClicked and the avatar target.
            MainActivity activity = (MainActivity) getBaseActivity();
            activity.selectTabWithTag(MainActivity.TAB_EVENTS);
        });

        vOrgSearchImageView.setOnClickListener(view1 -> {
            // The category index is stored in the shared filter preferences before the
            // DrawerSignal asks for the map tab.
            Preferences.Filter.setCategoryIndex(2);
            EventBus.getDefault().post(new DrawerSignal(MainActivity.TAB_MAP));
        });

        // Each page is a HomeEventCardFragment that receives only its position. The page count
        // comes from the view model's current events list.
        mViewPagerAdapter = new FragmentStateAdapter(HomeFragment.this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return HomeEventCardFragment.newInstance(position);
            }

            @Override
            public int getItemCount() {
                List<Event> events = mViewModel.getEvents();
                // A null list means no search has finished yet, so the pager shows zero pages
                // instead of throwing.
                return events != null ? events.size() : 0;
            }
        };
        vEventsViewPager.setAdapter(mViewPagerAdapter);
        // Keeps up to two pages on each side of the current one alive, so nearby cards do not
        // rebuild on every swipe.
        vEventsViewPager.setOffscreenPageLimit(2);

        // Adds a 16 dp gap between pages while swiping.
        vEventsViewPager.setPageTransformer(new MarginPageTransformer(Units.dpToPx(16)));

        vEventsLoadingView.setSiblingViews(vEventsViewPager);
        vEventsLoadingView.setProgressBarSize(Units.dpToPx(32));
        // The retry text starts empty. fetchNearbyEvents, the error observer and
        // onLocationNotAvailable each set their own message and button text before showing the
        // retry view.
        vEventsLoadingView.setRetryText("");
        vEventsLoadingView.setLoading(true);
        // Retrying asks for location permission again. Granting runs the search again; refusing
        // leaves the retry view on screen.
        vEventsLoadingView.setRetryCallback(() -> {
            permissions.requestLocationPermission(granted -> {
                if (granted) {
                    // Searches events using user's last known location.
                    fetchNearbyEvents();
                } else {
                    vEventsLoadingView.showRetryView();
                }
            });
        });

        mViewModel.getErrorCodeLiveData().observe(getViewLifecycleOwner(), errorCode -> {
            // Only the event-search error code is handled here; any other code is ignored by this
            // fragment.
            if (errorCode == MainViewModel.ERROR_EVENT_SEARCH) {
                vEventsLoadingView.showRetryView();
                vEventsLoadingView.setButtonText(getString(R.string.txt_retry));
                vEventsLoadingView.setRetryText("Failed to search nearby");
            }
        });

        mViewModel.getEventsLiveData().observe(getViewLifecycleOwner(), events -> {
            // A null emission means no result yet, so the loading indicator is left as it is.
            if (events != null) {
                vEventsLoadingView.setLoading(false);
                if (mViewPagerAdapter != null) {
                    // notifyDataSetChanged makes the pager call getItemCount again, which re-reads
                    // the new list from the view model.
                    mViewPagerAdapter.notifyDataSetChanged();
                }
            }
        });

        mViewModel.getRefreshingEventsLiveData().observe(getViewLifecycleOwner(), refreshing -> {
            // Shows/hides progress indicator for re-searching nearby events.
            vEventsLoadingView.setLoading(refreshing);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is re-read on every resume, so profile changes made in other screens show up
        // when the user returns.
        UserWrapper user = getCurrentUser();
        vNameTextView.setText(user.getName());

        updateLocationView();

        updatePrivacyView();

        updateEventNumbers();

        showProfileImage();

        // Re-notifying the Realm-backed adapters picks up data that changed while the fragment was
        // paused.
        if (mOrgAdapter != null) {
            mOrgAdapter.notifyDataSetChanged();
        }

        if (mPlaysAdapter != null) {
            mPlaysAdapter.notifyDataSetChanged();
        }

        if (mNotificationsAdapter != null) {
            mNotificationsAdapter.notifyDataSetChanged();
        }

        // Searches nearby events if none have been loaded yet.
        if (mViewModel.getEvents() == null) {
            // Runs only while the activity-scoped view model holds no events, so returning to this
            // tab does not repeat a finished search.
            fetchNearbyEvents();
        }

        if (!Preferences.hasSeenTutorial(TUTORIAL_HOME)) {
            // The flag is saved before the tutorial starts, so it will not start on its own again
            // even if it is interrupted.
            Preferences.setHasSeenTutorial(TUTORIAL_HOME, true);
            View view = getView();
            if (view != null) {
                // Posting defers the tutorial until after the current frame's work, so the
                // spotlight targets have been laid out.
                view.post(this::startTutorial);
            }
        }
    }

    /**
     * MAIN thread mode delivers the signal on the UI thread, which updateEventsView needs to touch
     * views. A failed sync, where status() is false, changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSync(EventSyncSignal signal) {
        if (signal.status()) {
            updateEventsView();
        }
    }

    /**
     * Returns early when there is no view, because every anchored target is looked up from it.
     */
    private void startTutorial() {
        View view = getView();
        if (view == null) {
            return;
        }

        SpotlightHelper helper = new SpotlightHelper(requireActivity());
        // The string array must have at least seven entries, since indexes 0 to 6 are read below.
        String[] text = Utils.getArray(requireContext(), R.array.home_tutorial);

        helper.setTextGravity(Gravity.CENTER);
        helper.setScrollView(vScrollView);
        // Targets play in the order given. The first and last are built from a context instead of
        // a view, so they have no anchored view; the five in between highlight parts of the
        // screen, and the helper's scroll view can bring each into sight.
        helper.addTargets(new SpotlightTarget(requireContext(), Utils.fromHtml(text[0])),
                new SpotlightTarget(view.findViewById(R.id.homeTopContainer), Utils.fromHtml(text[1]), true),
                new SpotlightTarget(view.findViewById(R.id.homeSwitchContainer), Utils.fromHtml(text[2]), true),
                new SpotlightTarget(view.findViewById(R.id.homeNotificationsContainer), Utils.fromHtml(text[3]), true),
                new SpotlightTarget(view.findViewById(R.id.homeNearbyTextView), Utils.fromHtml(text[4]), true),
                new SpotlightTarget(vCreateEventFancyButton, Utils.fromHtml(text[5]), true),
                new SpotlightTarget(requireContext(), Utils.fromHtml(text[6])));

        helper.start();
    }

    private void updateEventsView() {
        // With no upcoming plays, the empty message replaces both the list and its column headers,
        // and the show-all button is hidden.
        if (mPlaysAdapter.getItemCount() == 0) {
            // Show no upcoming games message.
            vSwitchNoDataTextView.setText(getString(R.string.txt_no_events));
            vSwitchNoDataTextView.setVisibility(View.VISIBLE);
            vSwitchShowMoreFancyButton.setVisibility(View.GONE);
            vEventRecyclerView.setVisibility(View.GONE);
            vEventColumnsGroup.setVisibility(View.GONE);
        } else {
            int displayed = mPlaysAdapter.getItemCount();
            vSwitchShowMoreFancyButton.setText(getString(R.string.txt_show_all));
            // The show-all button appears only when the database holds more upcoming plays than
            // the limited list shows. For example, 3 shown out of 5 makes it visible, while 2
            // shown out of 2 hides it.
            Utils.setVisible(displayed < db.getUpcomingPlaysCount(), vSwitchShowMoreFancyButton);
            vSwitchNoDataTextView.setVisibility(View.GONE);
            vEventRecyclerView.setVisibility(View.VISIBLE);
            vEventColumnsGroup.setVisibility(View.VISIBLE);
        }
    }

    private void fetchNearbyEvents() {
        // Without location permission no lookup is tried; the retry view offers an allow button
        // instead, and its callback requests the permission.
        if (permissions.hasLocationPermission()) {
            vEventsLoadingView.setLoading(true);
            mLocationManager.getLastKnownLocation(location -> {
                // Find events using last known location if we have one.
                if (location == null) {
                    // Uses profile location.
                    UserCoordinate coordinate = getCurrentUser().user.getCoordinates();
                    if (coordinate != null) {
                        location = coordinate.getLocation();
                    }
                }
                if (location != null) {
                    mViewModel.findEventsAt(location);
                } else {
                    // With neither a fix nor a profile coordinate, a fresh location is requested.
                    // The result arrives through onLocationReceived or onLocationNotAvailable on
                    // this fragment.
                    mLocationManager.getCurrentLocation(HomeFragment.this);
                }
            });
        } else {
            vEventsLoadingView.setRetryText("Location permission required");
            vEventsLoadingView.setButtonText(getString(R.string.txt_allow));
            vEventsLoadingView.showRetryView();
        }
    }

    private void updatePrivacyView() {
        UserWrapper user = getCurrentUser();
        // The availability text is capitalised and coloured, then appended after the public or
        // private label, giving "label, status" as styled text.
        Spannable status = Utils.color(Utils.capitalise(user.getAvailability()), Utils.getColor(R.color.milwalkee_blue));
        String privacy = getString(user.isProfilePublic() ? R.string.fragment_home_public : R.string.fragment_home_private);
        vPrivacyFancyButton.setText(TextUtils.concat(privacy, ", ", status));
    }

    private void updateLocationView() {
        UserWrapper user = getCurrentUser();
        vLocationTextView.setText(user.getLocation());
    }

    private void showProfileImage() {
        UserWrapper user = getCurrentUser();
        // An invalid user leaves the avatar view as it is.
        if (!user.isValid()) {
            return;
        }

        // Initials are set first, so the circle shows something while an avatar loads or when
        // there is none.
        vProfileCircleImageView.setText(Utils.getInitials(user.getName()));

        if (user.hasAvatar()) {
            Picasso.get()
                    .load(user.getAvatar())
                    .fit()
                    .centerCrop()
                    .noPlaceholder()
                    .into(vProfileCircleImageView);
        } else {
            // Cancel any pending load when the user has no avatar.
            Picasso.get().cancelRequest(vProfileCircleImageView);
        }
    }

    /**
     * The counts are queried off the main thread through the task's own db. The results are posted
     * back, and the views are touched only if the fragment is still added. The upcoming count
     * is the full number of upcoming plays, not limited to PLAY_LIMIT.
     */
    private void updateEventNumbers() {
        DB.executeTaskAsync(getBaseActivity(), db -> {
            // Plays in the "unsure" state are counted as invites, and those in "requested_to_join"
            // as join requests.
            int invites = db.getPlaysWithState("unsure").size();
            int request = db.getPlaysWithState("requested_to_join").size();
            int upcoming = db.getUpcomingPlays(0).size();

            handler.post(() -> {
                if (!isAdded()) {
                    return;
                }

                Locale locale = Locale.getDefault();
                // Each count is formatted in the device locale before it goes into its badge.
                vRequestedCountTextView.setText(String.format(locale, "%s", request));
                vInviteCountTextView.setText(String.format(locale, "%s", invites));
                vUpcomingCountTextView.setText(String.format(locale, "%s", upcoming));
            });
        });
    }

    /**
     * Uploads the chosen bitmap. On success it recycles the bitmap and passes the public URL to
     * updateAvatar; on failure it hides the progress ring.
     */
    private void uploadToS3(Bitmap bitmap) {
        long now = new Date().getTime();
        // The key joins the user id and the current epoch milliseconds. For example, id 42 at time
        // 1000 gives "avatar_42_1000.jpg", so each upload gets its own key.
        String key = String.format(Locale.ENGLISH, "avatar_%d_%d.jpg", myId, now);
        S3.uploadImageToS3(key, bitmap, new S3.S3UploadListener() {
            @Override
            public void onUploadComplete(String bucket, String key) {
                // The bitmap is recycled once the upload finishes, whether or not the fragment is
                // still added, and only if it has not been recycled already.
                if (bitmap != null && !bitmap.isRecycled()) {
                    // We can recycle this bitmap now as we've uploaded it to S3.
                    bitmap.recycle();
                }
                if (isAdded()) {
                    // The URL is a fixed base followed by the key returned from the upload.
                    String url = "https://static.sportsapp.example/" + key;
                    updateAvatar(url);
                }
            }

            @Override
            public void onUploadFailed() {
                if (isAdded()) {
                    vAvatarProgressView.setVisibility(View.GONE);
                }
                // The failure toast is shown whether or not the fragment is still added; only the
                // view change is guarded.
                toast("Failed to upload profile image");
            }
        });
    }

    @OnClick(R.id.homeNotificationsImageView)
    public void notificationIconClicked() {
        // The bell is hidden only when permission is granted; a refusal leaves it visible so the
        // user can try again.
        permissions.requestNotificationsPermission(granted -> {
            if (granted) {
                Toasty.show(getBaseActivity(), "Push notifications enabled");
                vNotificationsImageView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * All three count containers lead to the same place, the events tab.
     */
    @OnClick({R.id.homeUpcomingContainer, R.id.homeInviteContainer, R.id.homeRequestedContainer})
    public void eventCountsClicked() {
        Analytics.logUserEvent("home_event_management_clicked", myId);
        ((MainActivity) getBaseActivity()).selectTabWithTag(MainActivity.TAB_EVENTS);
    }

    @OnClick({R.id.homeProfileCircleImageView, R.id.homeProfileCircleContainer})
    public void profileImageClicked() {
        // A visible progress ring means an upload or profile update is already running, so further
        // taps are ignored until it is hidden.
        if (vAvatarProgressView.getVisibility() == View.VISIBLE) {
            return;
        }
        Analytics.logUserEvent("home_avatar_clicked", myId);
        ImageSelector imageSelector = ((MainActivity) getBaseActivity()).getImageSelector();
        imageSelector.setCallback(new ImageSelector.Callback() {
            @Override
            public void onImageLoaded(Bitmap bitmap) {
                vAvatarProgressView.setVisibility(View.VISIBLE);
                uploadToS3(bitmap);
            }

            @Override
            public void onImageLoadFailed(String error) {
                if (error != null) {
                    toast(error);
                }
            }
        }).setRemoveCallback(() -> {
            // Removing the picture sends an empty URL, which updateAvatar logs as a removal, not
            // an update.
            updateAvatar("");
        }).show();
    }

    /**
     * Sends only the new avatar URL to the server. On success it stores the returned user and
     * reloads the avatar, or falls back to initials; on failure it hides the progress ring.
     */
    private void updateAvatar(String avatarUrl) {
        vAvatarProgressView.setVisibility(View.VISIBLE);
        // A new User with only the avatar set is the body of the update request.
        UserWrapper user = new UserWrapper(new User());
        user.setAvatar(avatarUrl);
        Api.Users.updateUser(user.user, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                // The server's copy of the user is parsed and written to the local database on a
                // background task, whether or not the fragment is still added.
                User user = User.parseJson(response);
                String event = TextUtils.isEmpty(avatarUrl) ? "user_removed_image" : "user_updated_image";
                Analytics.logUserEvent(event, user.getId());
                DB.executeTask(db -> db.updateUser(user));

                if (isAdded()) {
                    // Bust cache by invalidating url.
                    Picasso.get().invalidate(Uri.parse(Endpoint.avatar(user.getId())));
                    // If the server now holds a real avatar, it loads into mAvatarImageTarget,
                    // which hides the progress ring; otherwise the ring is hidden here and
                    // initials are shown.
                    if (Utils.isNonDefaultAvatar(user.wrap().getAvatar())) {
                        Picasso.get()
                                .load(Endpoint.avatar(user.getId()))
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .noPlaceholder()
                                .into(mAvatarImageTarget);
                    } else {
                        // Fall back to initials.
                        vAvatarProgressView.setVisibility(View.GONE);
                        vProfileCircleImageView.setText(Utils.getInitials(user.wrap().getName()));
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {
                // Without the fragment added, a failure shows nothing and leaves the views
                // untouched.
                if (isAdded()) {
                    toast("Could not update profile picture");
                    vAvatarProgressView.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.homeMoreNotificationsImageView)
    public void showNotificationsClicked() {
        Analytics.logUserEvent("home_more_notifications_clicked", myId);
        startActivity(new Intent(getContext(), NotificationActivity.class));
    }

    /**
     * Called when the fresh fix requested by fetchNearbyEvents arrives; the view model then runs
     * the nearby search.
     */
    @Override
    public void onLocationReceived(Location location) {
        // Searches events using user's current location.
        mViewModel.findEventsAt(location);
    }

    @Override
    public void onLocationNotAvailable() {
        // Shows a retry view whose button reruns the permission check and search.
        vEventsLoadingView.setRetryText("Location not found");
        vEventsLoadingView.setButtonText(getString(R.string.txt_retry));
        vEventsLoadingView.showRetryView();
    }

    @Override
    public void onLocating() {
        // Shows the loading indicator while a fresh fix is being obtained.
        vEventsLoadingView.setLoading(true);
    }

    @Override
    public void onEnableLocationServices(ResolvableApiException exception) {
        // Hands the location-settings prompt back to LocationManager to resolve.
        mLocationManager.resolve(exception);
    }

    @Override
    public void onLocationEnabled(boolean enabled) {
        // Only a refusal is handled here; it is treated the same as having no location.
        if (!enabled) {
            onLocationNotAvailable();
        }
    }

    /**
     * Kept in a field so a strong reference to the Picasso target exists for the whole load, since
     * Picasso holds targets weakly.
     */
    private final Target mAvatarImageTarget = new TargetAdapter() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            if (isAdded()) {
                // After showing the new bitmap, the activity is asked to rebuild its profile menu
                // item, so the new avatar appears there too.
                vProfileCircleImageView.setImageBitmap(bitmap);
                vAvatarProgressView.setVisibility(View.GONE);
                ((MainActivity) getBaseActivity()).setupProfileMenuItem();
            }
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            // A failed load hides the progress ring and shows a toast, but only while the fragment
            // is still added.
            if (isAdded()) {
                vAvatarProgressView.setVisibility(View.GONE);
                toast("Failed to load profile image");
            }
        }
    };
}
