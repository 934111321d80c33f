/*
 * Hosts the app's main tabbed screen. It refuses to open without a valid user, binds the toolbar
 * and tab bar, and shows one fragment per tab in a single container, tagging each fragment with
 * its tab id so it can be found again after recreation. On a fresh start it runs one-time setup:
 * Branch and affiliate handling, background sync tasks, reverse geocoding, Facebook push
 * registration and the messenger connection. EventBus subscribers handle network, refresh,
 * feature, drawer and app-update signals by re-running syncs, updating badges, adding or removing
 * the rewards tab and switching tabs. As MainCallback it holds search and feed state that
 * fragments store and read back across tab switches, while a handler loop alternates the toolbar
 * subtitle between the search radius and the selected sports.
 */
package com.brivonor.letsplay.activity.main;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.appevents.AppEventsLogger;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.debug.DebugActivity;
import com.brivonor.letsplay.activity.debug.TraceActivity;
import com.brivonor.letsplay.activity.friends.FriendsActivity;
import com.brivonor.letsplay.activity.main.fragment.ChatMessagesFragment;
import com.brivonor.letsplay.activity.main.fragment.FindFragment;
import com.brivonor.letsplay.activity.main.fragment.HomeFragment;
import com.brivonor.letsplay.activity.main.fragment.LiveFeedFragment;
import com.brivonor.letsplay.activity.main.fragment.MyEventsFragment;
import com.brivonor.letsplay.activity.main.model.LiveFeed;
import com.brivonor.letsplay.activity.registration.RegistrationActivity;
import com.brivonor.letsplay.activity.registration.RegistrationConstants;
import com.brivonor.letsplay.activity.registration.SignUpActivity;
import com.brivonor.letsplay.activity.rewards.RewardsActivity;
import com.brivonor.letsplay.activity.user.ProfileSettingsActivity;
import com.brivonor.letsplay.affiliate.Affiliates;
import com.brivonor.letsplay.core.Device;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.core.messaging.ChatMessage;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.search.EventQuery;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.user.SessionPrefItem;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserCoordinate;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.location.LocationManager;
import com.brivonor.letsplay.messaging.Messenger;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.signal.AdSyncSignal;
import com.brivonor.letsplay.signal.AppUpdateSignal;
import com.brivonor.letsplay.signal.DrawerSignal;
import com.brivonor.letsplay.signal.FeatureSignal;
import com.brivonor.letsplay.signal.NetSignal;
import com.brivonor.letsplay.signal.RefreshSignal;
import com.brivonor.letsplay.task.AdSyncTask;
import com.brivonor.letsplay.task.AppVersionTask;
import com.brivonor.letsplay.task.ContactSyncTask;
import com.brivonor.letsplay.task.EventSyncTask;
import com.brivonor.letsplay.task.FeaturesSyncTask;
import com.brivonor.letsplay.task.GroupSyncTask;
import com.brivonor.letsplay.task.NotificationSyncTask;
import com.brivonor.letsplay.task.OrganisationSyncTask;
import com.brivonor.letsplay.task.SportSyncTask;
import com.brivonor.letsplay.task.UserSyncTask;
import com.brivonor.letsplay.ui.dialog.AnimationDialog;
import com.brivonor.letsplay.ui.dialog.AppUpdateDialog;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.CircleView;
import com.brivonor.letsplay.uri.FapUri;
import com.brivonor.letsplay.util.ImageSelector;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.SyncTime;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.brivonor.letsplay.util.prefs.FeaturePrefs;
import com.brivonor.letsplay.worker.DeviceRegistrationWorker;
import com.brivonor.letsplay.worker.PostcodeIOWorker;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;

import io.branch.referral.Branch;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity outlives the fragments it swaps, so state kept in its fields survives tab changes;
 * only currentTabId is written to the saved instance state.
 */
public class MainActivity extends BaseActivity implements MainCallback {

  public static final int ITEM_HOME = 1;
  public static final int ITEM_FRIENDS = 2;
  public static final int ITEM_MESSAGES = 3;
  public static final int ITEM_EVENTS = 4;
  public static final int ITEM_SETTINGS = 5;

  /**
   * Tab ids, not positions: they are stored as each tab's tag, turned into fragment tags with
   * Integer.toString and saved across recreation. The rewards tab is inserted at position 0 only
   * when its feature is enabled, so TAB_MAP sits at position 0 or 1 depending on that flag.
   */
  public static final int TAB_REWARDS = 0;
  public static final int TAB_MAP = 1;
  public static final int TAB_HOME = 2;
  public static final int TAB_CHATS = 3;
  public static final int TAB_EVENTS = 4;

  /**
   * ButterKnife fills these views in onCreate after setContentView. Before that they are null,
   * which is why the sticky signal handlers check tabLayout for null.
   */
  @BindView(R.id.mainToolbar)
  Toolbar toolbar;
  @BindView(R.id.toolbarAvailabilityDotView)
  CircleView availabilityDotView;
  @BindView(R.id.tabLayout)
  TabLayout tabLayout;
  @BindView(R.id.toolbarProfileCircleImageView)
  CircleImageView profileImageView;
  @BindView((R.id.toolbarSubtitleTextView))
  TextView subtitleTextView;

  private FragmentManager fragmentManager;
  /**
   * The fragment currently in the container. replaceFragment sets it, and onCreate restores it by
   * tag. It is used to forward event syncs and to decide whether the subtitle loop may run.
   */
  private BaseFragment currentFragment;
  private UserWrapper currentUser;
  /**
   * True while a batch of sync tasks is inside its 10-second cooldown. It is reset at once when
   * there is no connection.
   */
  private boolean didRunSyncTasks = false;
  /**
   * Restored from the "currentTabId" key on recreation. selectTab compares it with the tapped tab
   * so a reselect does not rebuild the fragment.
   */
  private int currentTabId = TAB_HOME;

  // Data for updating main fragment
  private List<Event> liveEvents = new ArrayList<>(0);
  /**
   * The fields below back the MainCallback getters and setters. Fragments created fresh on each
   * tab switch use them to restore their query, filters, location and scroll position.
   */
  private List<Sport> selectedSports = new ArrayList<>(0);
  private EventQuery eventQuery;
  private Location location;
  private int eventTabPosition = 2;
  private ImageSelector mImageSelector;
  private int liveFeedScrollPosition = 0;
  private boolean isHomeLocation = false;
  private LiveFeed liveFeed;
  /**
   * Chooses what the next subtitle-loop run shows: true shows the radius and false shows the
   * sports. stopAlternateSubtitleTask resets it to false, so a restarted loop shows the sports
   * first and the radius five seconds later.
   */
  private boolean isShowingSearchRadius = false;

  // Alternate subtitle task
  private final Runnable alternateSubtitleTask = new Runnable() {
    @Override
    public void run() {
      // Returning without reposting ends the chain once isRunning() is false.
      if (!isRunning()) {
        return;
      }

      // The radius is shown only when a query exists. Otherwise the sports text is shown, and the
      // flag still flips.
      if (isShowingSearchRadius && eventQuery != null) {
        String location = isHomeLocation ? " from home" : " from here";
        String radius = "~ " + eventQuery.getProximityThreshold() / 1000 + "km " + location;
        setSubtitle(radius);
      } else {
        setSportsSubtitle();
      }
      isShowingSearchRadius = !isShowingSearchRadius;
      handler.postDelayed(alternateSubtitleTask, 5000);
    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    // This is the user held by BaseActivity. Every later setup step reads its id, name and
    // affiliate data.
    currentUser = getCurrentUser();

    // Do not allow access to this activity without a user
    if (!currentUser.isValid()) {
      startActivity(new Intent(this, currentUser.isVerified() ? RegistrationActivity.class : SignUpActivity.class));
      finish();
      return;
    } else {
      Preferences.setCurrentUser(currentUser.user);
    }

    // Binding must follow setContentView and come before setupToolbar and setupTabs, which use the
    // bound views.
    ButterKnife.bind(this);

    initCrashlytics();
    initAnalytics();

    Preferences.remove("referring_params");
    fragmentManager = getSupportFragmentManager();
    mImageSelector = new ImageSelector(this);
    setupToolbar();
    setupTabs();

    // On recreation the FragmentManager restores previously added fragments itself. The code only
    // looks the current one up by its tag instead of adding another, and it skips setup() so the
    // one-time work is not repeated.
    if (savedInstanceState != null) {
      currentTabId = savedInstanceState.getInt("currentTabId");
      currentFragment = (BaseFragment) fragmentManager.findFragmentByTag(Integer.toString(currentTabId));
      TabLayout.Tab selectedTab = getTabWithTag(currentTabId);
      if (selectedTab != null) {
        // Selecting the restored tab fires the listener added in setupTabs. Because currentTabId
        // already matches, selectTab only tints the tab and does not replace the restored
        // fragment.
        forceSelectTab(selectedTab);
      }
    }else {
      currentTabId = TAB_HOME;
      currentFragment = getFragment(currentTabId);
      // commitNow attaches the home fragment synchronously, so it is in place before the tab is
      // selected and before setup() runs.
      fragmentManager.beginTransaction()
              .add(R.id.fragmentContainer, currentFragment, Integer.toString(currentTabId))
              .commitNow();
      TabLayout.Tab selectedTab = getTabWithTag(currentTabId);
      if (selectedTab != null) {
        forceSelectTab(selectedTab);
      }
      // The one-time start-up work runs only on a fresh launch, not on a configuration change.
      setup();
    }

    uploadNutsCode();

    // true asks processIntent to start a notification sync when the launch extras form a
    // recognised FapUri.
    processIntent(true);
  }

  /**
   * Scans the tabs linearly and compares tags with equals, because tags are boxed Integers. It
   * returns null for a null id or a missing tag, for example TAB_REWARDS while the rewards feature
   * is off.
   */
  private TabLayout.Tab getTabWithTag(Integer id) {
    if (id == null) {
      return null;
    }
    for (int i = 0, max = tabLayout.getTabCount(); i < max; i++) {
      TabLayout.Tab tab = tabLayout.getTabAt(i);
      if (tab != null && id.equals(tab.getTag())) {
        return tab;
      }
    }
    return null;
  }

  public ImageSelector getImageSelector() {
    return mImageSelector;
  }

  /**
   * Starts PostcodeIOWorker only if the preference flag says no code has been set yet and the
   * stored user has coordinates. A missing stored user counts the same as missing coordinates.
   */
  private void uploadNutsCode() {
    if (Preferences.hasSetNutsCode()) {
      return;
    }
    User user = db.getCurrentUser();
    UserCoordinate coordinate = user != null ? user.getCoordinates() : null;

    if (coordinate != null) {
      PostcodeIOWorker.run();
    }
  }

  /**
   * New registrations open Home if "organise" was among their join reasons, otherwise Rewards.
   * Other users open Events if they attend any play whose start lies between now and 24 hours
   * ahead. For example, an attended play starting in three hours gives TAB_EVENTS, and one
   * starting in 30 hours gives TAB_HOME.
   */
  private int getInitialTabId(boolean isNewRegistration) {
    if (isNewRegistration) {
      if (Preferences.getRegistrationInfo()
                     .getReasons()
                     .contains(RegistrationConstants.JOIN_REASON_ORGANISE)) {
        return TAB_HOME;
      }
      return TAB_REWARDS;
    }

    Date now = Time.now();
    Date tomorrow = new Date(now.getTime() + DateUtils.DAY_IN_MILLIS);
    RealmResults<Play> playRealmResults = db.getRealm()
                                            .where(Play.class)
                                            .between("timeStart", now, tomorrow)
                                            .findAll();
    if (playRealmResults.size() > 0) {
      for (Play play : playRealmResults) {
        if (play.wrap().isAttending(myId)) {
          return TAB_EVENTS;
        }
      }
    }

    return TAB_HOME;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Only the tab id is persisted; all other callback state is rebuilt.
    outState.putInt("currentTabId", currentTabId);
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Badges, avatar and the subtitle loop are refreshed on every resume. The loop starts only if
    // a find or live-feed fragment is current.
    updateBadges();
    setupProfileMenuItem();
    startAlternateSubtitleTask();

    // Lazy refresh of features
    if (SyncTime.shouldSyncFeatures()) {
      async(new FeaturesSyncTask());
    }
  }


  private void ad_test() {
    // The fragment-tag lookup stops the same dialog from being shown twice.
    if (getSupportFragmentManager().findFragmentByTag("ad_dialog") != null) {
      return;
    }
    AnimationDialog dialog = new AnimationDialog.Builder(

    ).setTitle(getString(R.string.txt_success)
        .toUpperCase()
        .concat("!"))
        .setAnimation("green_tick.json")
        .setBottomText("You're In!")
        .setAnimationStopTime(0.6f)
        .setAnimationScale(1.1f)
        .setPrimaryButtonText(getString(R.string.txt_got_it)
    ).setAdName("ad_event")
        .build();
    dialog.dismissOnStop(true);
    dialog.show(this, "ad_dialog");
  }
  
  public void test_showpopup() {
    if (getSupportFragmentManager().findFragmentByTag("test") != null) {
      return;
    }

    // The offsets are converted from dp to pixels so the animation's shift and clipping scale with
    // screen density.
    int yOffsetTop = -Units.dpToPx(16);
    int yOffsetBottom = -Units.dpToPx(24);
    int clipBottom = Units.dpToPx(16);

    AnimationDialog dialog = new AnimationDialog.Builder(
    ).setAnimation("red_card.json")
          .setTitle("Success!")
          .setBottomText("You've declined a friend request from Alex Sample")
          .setPrimaryButtonText("Done")
          .setPrimaryButtonText(getString(R.string.txt_done))
          .setAnimationClip(0, clipBottom, 0, 0)
          .setVerticalOffsets(yOffsetTop, yOffsetBottom)
          .setPrimaryButtonColor(Utils.getColor(R.color.milwalkee_blue))
          .build();
    dialog.dismissOnStop(true);
    // The primary button only closes the dialog.
    dialog.setActionButtonClickListener(v -> {
      dialog.dismiss();
    });
    dialog.show(this, "test");
  }

  @Override
  public void onPause() {
    super.onPause();
    // Pausing cancels pending subtitle posts so the loop does not run in the background. onResume
    // restarts it.
    stopAlternateSubtitleTask();
  }

  @Override
  public void onStart() {
    super.onStart();
    // User properties are recomputed from the local database on every start.
    updateUserAnalytics();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  /**
   * Each change is animated on the toolbar. An empty or null subtitle collapses the line with
   * GONE, and the next non-empty text makes it visible again.
   */
  private void setSubtitle(CharSequence subtitle) {
    Utils.beginDelayedTransition(toolbar, null);
    subtitleTextView.setText(subtitle);
    if (TextUtils.isEmpty(subtitle)) {
      subtitleTextView.setVisibility(View.GONE);
    } else if (subtitleTextView.getVisibility() == View.GONE) {
      subtitleTextView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Returns a new instance on every call, so a tab switch starts that fragment fresh. TAB_EVENTS,
   * TAB_REWARDS and any unknown id all map to MyEventsFragment, because selectTab opens the
   * rewards tab as an activity instead.
   */
  private BaseFragment getFragment(int currentTabId) {
    switch (currentTabId) {
      case TAB_MAP:
        return new FindFragment();
      case TAB_HOME:
        return new HomeFragment();
      case TAB_CHATS:
        return new ChatMessagesFragment();
      case TAB_EVENTS:
      default:
        return new MyEventsFragment();
    }
  }

  /**
   * Runs the affiliate step first. Until Branch has been checked, a Branch session is started.
   * After that, an affiliate id stored locally but still 0 on the user is pushed to the server, so
   * a failed push is retried on the next fresh start.
   */
  private void setup() {
    if (!Preferences.hasCheckedAffiliate()) {
      setupBranch();
    } else if (Preferences.getAffiliateId() > 0 && currentUser.getAffiliateId() == 0) {
      updateUserWithAffiliateId();
    }

    initAffiliates();
    runSyncTasks();
    setFacebookNotificationRegistration();
    setLocation();
    Messenger.getInstance().connect();

    // Stores the combined unseen-message and unseen-notification count for the app badge.
    Preferences.setBadgeCount(getBadgeCount());
  }

  @OnClick({R.id.toolbarProfileCircleImageView, R.id.toolbarAvailabilityDotView})
  public void profileClicked() {
    startActivity(new Intent(this, ProfileSettingsActivity.class));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onNetStatusChanged(NetSignal signal) {
    if (signal.isConnected()) {
      runSyncTasks();
    }
  }

  private void initAnalytics() {
    long id = currentUser.user.getId();
    Analytics.setId(id);
    Bundle properties = new Bundle();
    properties.putLong("id", id);
    properties.putString("environment", "environment");
    Analytics.logUserProperties(properties);
  }

  /**
   * Attaches the user's name, id and the Realm version to crash reports.
   */
  private void initCrashlytics() {
    FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
    if (firebaseCrashlytics != null) {
      firebaseCrashlytics.setCustomKey("isDebug", false);
      firebaseCrashlytics.setCustomKey("username", currentUser.getName());
      firebaseCrashlytics.setUserId(Long.toString(currentUser.user.getId()));
      firebaseCrashlytics.setCustomKey("dbVersion", db.getRealm().getVersion());
    }
  }

  /**
   * The guard flag is set before anything else, so a second call during the cooldown returns at
   * once. Offline, the flag is cleared immediately so the next NetSignal can retry.
   */
  private void runSyncTasks() {
    if (didRunSyncTasks) return;
    didRunSyncTasks = true;

    if (!hasInternetConnection()) {
      didRunSyncTasks = false;
      return;
    }

    DeviceRegistrationWorker.run();

    // Sports are fetched only when the table is empty. Groups and friends are fetched only if they
    // have never been synced (time 0). The other tasks follow their SyncTime schedules.
    if (db.getSportsCount() == 0) {
      sync(new SportSyncTask());
    }

    if (SyncTime.shouldSyncUser()) {
      sync(new UserSyncTask());
    }

    if (SyncTime.shouldSyncContacts()) {
      sync(new ContactSyncTask());
    }

    if (SyncTime.shouldSyncEvents()) {
      sync(new EventSyncTask(EventSyncTask.SYNC_UPCOMING));
    }

    if (SyncTime.shouldSyncOrganisations()) {
      sync(new OrganisationSyncTask());
    }

    if (SyncTime.lastGroupSyncTime() == 0) {
      sync(new GroupSyncTask(GroupSyncTask.MODE_GROUP));
    }

    if (SyncTime.lastFriendsSyncTime() == 0) {
      sync(new GroupSyncTask(GroupSyncTask.MODE_FRIENDS));
    }

    if (SyncTime.shouldSyncNotifications()) {
      async(new NotificationSyncTask());
    }

    Date lastAppUpdateCheck = Preferences.getLastAppUpdateCheck();
    // The app-version check runs when Time.diffInHours reports at least 2 hours since the last
    // recorded check.
    if (Time.diffInHours(lastAppUpdateCheck, Time.now()) >= 2) {
      async(new AppVersionTask());
    }

    // Allow the sync tasks to run again after a short cooldown
    handler.postDelayed(() -> {
      didRunSyncTasks = false;
    }, 10000);
  }

  /**
   * Reverse geocodes only when coordinates exist but no location text is stored. When no place
   * name can be derived, the literal "none" is sent instead of an empty value.
   */
  private void setLocation() {
    UserCoordinate coordinate = currentUser.user.getCoordinates();
    if (coordinate != null && TextUtils.isEmpty(currentUser.getLocation())) {
      LocationManager.reverseGeocode(this, coordinate.getLocation(), address -> {
        String location = Utils.getLocation(address);
        updateLocation(TextUtils.isEmpty(location) ? "none" : location);
      });
    }
  }

  /**
   * Sends a fresh User holding only the location as an update. The server's user from the response
   * is parsed and written to the database inside DB.executeTask. On failure a toast is shown and
   * the response is logged.
   */
  private void updateLocation(String location) {
    UserWrapper userWrapper = new UserWrapper(new User());
    userWrapper.setLocation(location);
    Api.Users.updateUser(userWrapper.user, new ServerResponse() {
      @Override
      public void onSuccess(int statusCode, JSON response, Headers headers) {
        User user = User.parseJson(response);
        DB.executeTask(db -> {
          db.updateUser(user);
        });
      }

      @Override
      public void onFailure(int statusCode, JSON response, Headers headers) {
        toast(getString(R.string.activity_main_location_update_failed));
        Logger.e(MainActivity.class, response);
      }
    });
  }

  /**
   * Registers the device token with Facebook only once. The flag is set only after a non-empty
   * token exists, so a missing token means the step is tried again on a later setup.
   */
  private void setFacebookNotificationRegistration() {
    if (!Preferences.hasRegisteredFacebookNotification()) {
      Device device = db.getDevice();
      if (device != null && !TextUtils.isEmpty(device.getToken())) {
        Logger.e("Facebook Notifications", "Registered");
        AppEventsLogger.setPushNotificationsRegistrationId(device.getToken());
        Preferences.setRegisteredFacebookNotification();
      }
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_main, menu);
    // The debug, traces and sign-up items are hidden from the menu.
    menu.findItem(R.id.menuLaunchDebugPage).setVisible(false);
    menu.findItem(R.id.menuLaunchTracesPage).setVisible(false);
    menu.findItem(R.id.menuSignUp).setVisible(false);

    MenuItem itemMenuNotification = menu.findItem(R.id.menuItemNotification);
    // A menu item with a custom action view does not route clicks to onOptionsItemSelected, so the
    // click is wired on the view here.
    itemMenuNotification.getActionView().setOnClickListener(v -> {
      Intent intent = new Intent(this, NotificationActivity.class);
      startActivity(intent);
    });
    return true;
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    MenuItem itemMenuNotification = menu.findItem(R.id.menuItemNotification);
    View view = itemMenuNotification.getActionView();
    View hasNotificationsView = view.findViewById(R.id.menuItemNotificationDotImageView);
    int unseenMessagesCount = db.getUnseenNotificationCount();
    hasNotificationsView.setVisibility(unseenMessagesCount > 0 ? View.VISIBLE : View.INVISIBLE);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.actionFeedback:
        sendFeedback();
        break;
      case R.id.menuLaunchDebugPage:
        startActivity(new Intent(this, DebugActivity.class));
        break;
      case R.id.menuLaunchTracesPage:
        startActivity(new Intent(this, TraceActivity.class));
        break;
      case R.id.menuSignUp:

        Intent intent = new Intent(this, SignUpActivity.class);
        intent.putExtra("isDebug", true);
        startActivity(intent);
        break;
      case R.id.menuItemFriends:
        startActivity(new Intent(this, FriendsActivity.class));
        break;
      default:
        // Returning false for unhandled ids leaves them to the framework's default handling.
        return false;
    }

    return true;
  }

  private void setupToolbar() {
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(getString(R.string.app_name));
    }
  }

  private void sendFeedback() {
    // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps.
    Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@sportsapp.example"});
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
    // Checking resolveActivity avoids the exception startActivity would throw when no app can
    // handle the intent. A toast is shown instead.
    if (emailIntent.resolveActivity(getPackageManager()) != null) {
      startActivity(Intent.createChooser(emailIntent, "Send Feedback"));
    } else {
      toast("No email client found");
    }
  }

  /**
   * The rewards tab comes first when enabled, then map, home, chats and events. Clearing listeners
   * before adding one leaves exactly one selection listener.
   */
  private void setupTabs() {
    FeaturePrefs featurePrefs = new FeaturePrefs();
    if (featurePrefs.isEnabled("rewards")) {
      addRewardsTab();
    }

    tabLayout.addTab(newTab(TAB_MAP, getString(R.string.activity_main_tab_map), R.drawable.ic_tab_map_pin));
    tabLayout.addTab(
        newTab(TAB_HOME, getString(R.string.txt_home), R.drawable.ic_tab_home));
    tabLayout.addTab(newTab(TAB_CHATS, getString(R.string.activity_main_tab_chats), R.drawable.ic_tab_chat));
    tabLayout.addTab(
        newTab(TAB_EVENTS, getString(R.string.activity_main_tab_events), R.drawable.ic_calendar));
    tabLayout.clearOnTabSelectedListeners();
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        selectTab(tab);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        tintTab(tab, R.color.pepsi);
      }

      // A reselect goes through selectTab as well. That only re-tints an already-current tab, but
      // it reopens RewardsActivity for the rewards tab.
      @Override
      public void onTabReselected(TabLayout.Tab tab) {
        selectTab(tab);
      }
    });
  }

  /**
   * Selects the tab and tints it explicitly, in case the select call does not notify the listener.
   */
  private void forceSelectTab(TabLayout.Tab tab) {
    tabLayout.selectTab(tab);
    tintTab(tab, R.color.milwalkee_blue);
  }

  /**
   * The tag cast is valid because newTab stores Integer ids. Rewards opens an activity without
   * changing currentTabId or the fragment. For example, going from home (2) to chats (3) sets
   * currentTabId to 3 and replaces the fragment with a new ChatMessagesFragment tagged "3".
   */
  public void selectTab(TabLayout.Tab tab) {
    int tabId = (int) tab.getTag();
    if (tabId == TAB_REWARDS) {
      startActivity(new Intent(this, RewardsActivity.class));
      return;
    }

    // Executes tab logic, but not if on current tab
    if (currentTabId == tabId) {
      tintTab(tab, R.color.milwalkee_blue);
      return;
    }

    this.currentTabId = tabId;

    tintTab(tab, R.color.milwalkee_blue);
    replaceFragment(getFragment(currentTabId), Integer.toString(currentTabId));
  }

  /**
   * Selecting programmatically goes through the tab listener, so the same fragment-switching logic
   * runs.
   */
  public void selectTabAtIndex(int position) {
    tabLayout.selectTab(tabLayout.getTabAt(position));
  }

  /**
   * Does nothing if no tab carries the id.
   */
  public void selectTabWithTag(Integer id) {
    for (int i = 0; i < tabLayout.getTabCount(); i++) {
      TabLayout.Tab tab = tabLayout.getTabAt(i);
      Object tag = tab != null ? tab.getTag() : null;
      if (tag != null && tag.equals(id)) {
        selectTabAtIndex(i);
        return;
      }
    }
  }

  /**
   * Every tab uses the main_tab_item custom view, which is what tintTab and updateBadges search.
   * The icon starts tinted black and is re-tinted on selection.
   */
  private TabLayout.Tab newTab(Integer id, String title, int iconId) {
    TabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.main_tab_item);
    tab.setTag(id);
    tab.setText(title);
    Drawable icon = Utils.getDrawable(iconId);
    tab.setIcon(Utils.tintWithColor(icon, Color.BLACK));
    return tab;
  }

  /**
   * Tabs without a custom view are skipped. The text is looked up under android.R.id.text1 inside
   * the custom view, and the icon drawable is tinted in place.
   */
  private void tintTab(TabLayout.Tab tab, int color) {
    if (tab == null || tab.getCustomView() == null) {
      return;
    }
    View tabContents = tab.getCustomView();
    int tintColor = Utils.getColor(color);
    TextView tabText = tabContents.findViewById(android.R.id.text1);
    tabText.setTextColor(tintColor);
    Utils.tintWithColor(tab.getIcon(), tintColor);
  }

  /**
   * Initials are set first so something shows when there is no avatar. Picasso then loads the
   * avatar into the same view.
   */
  public void setupProfileMenuItem() {
    profileImageView.setText(Utils.getInitials(currentUser.getName()));
    if (currentUser.hasAvatar()) {
      Picasso.get()
             .load(currentUser.getAvatar())
             .fit()
             .centerCrop()
             .noPlaceholder()
             .into(profileImageView);
    }
  }

  @Override
  public void onBackPressed() {
    if (tabLayout == null || tabLayout.getTabCount() == 0) {
      return;
    }

    TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
    Object tag = tab != null ? tab.getTag() : null;

    if (tag != null && (int) tag == TAB_HOME) {
      super.onBackPressed();
    } else {
      getTabWithTag(TAB_HOME).select();
    }
  }

  /**
   * Starts a Branch session with the launch URI. On success the affiliate check is marked done and
   * any stored Branch URI is dropped. On error only a log is written and the check stays unset, so
   * the next fresh start tries again.
   */
  private void setupBranch() {
    Branch.InitSessionBuilder branch = Branch.sessionBuilder(this);
    Intent intent = getIntent();
    branch.withData(intent != null ? intent.getData() : null);
    branch.withCallback((referringParams, error) -> {
      // referringParams is a JSONObject of the data attached to the link responsible for re/launching the app
      // error is a BranchError, if error == null, no errors occurred
      if (error == null) {
        Preferences.setAffiliateChecked(true);
        Preferences.remove("branch_uri");
        // optLong defaults to 0 when the link carries no affiliate, and 0 skips the affiliate
        // steps.
        long affiliateId = referringParams.optLong("affiliate_id", 0);
        if (affiliateId > 0) {
          Preferences.setAffiliateId(affiliateId);
          updateUserWithAffiliateId();
          initAffiliates();
          Affiliates.postEvent("user_registered", null, 1);
          Analytics.logEvent("user", "user_affiliate_signup", Preferences.getCurrentUserId());
        }
        String uri = referringParams.optString("uri");
        if (!TextUtils.isEmpty(uri)) {
          Bundle bundle = new Bundle();
          bundle.putString("uri", uri);
          // The link's "uri" is wrapped as an extra on a replacement intent so processIntent can
          // parse it like a normal launch. false avoids starting an extra notification sync.
          setIntent(new Intent().putExtras(bundle));
          processIntent(false);
        }
      } else {
        Logger.ec(this, Integer.toString(error.getErrorCode()) + "-" + error.getMessage());
      }
    });
    branch.init();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Sends the affiliate id as an "affiliate_id" session preference on an otherwise empty user.
   * Success stores the returned user. A failure is ignored, and setup() retries while the user's
   * affiliate id is still 0.
   */
  private void updateUserWithAffiliateId() {
    final long affiliateId = Preferences.getAffiliateId();
    if (affiliateId == 0) {
      return;
    }

    UserWrapper userWrapper = new UserWrapper(new User());
    SessionPrefItem sessionPref = new SessionPrefItem("affiliate_id", Long.toString(affiliateId));
    userWrapper.setSessionPref(sessionPref);
    Api.Users.updateUser(userWrapper.user, new ServerResponse() {
      @Override
      public void onSuccess(int statusCode, JSON response, Headers headers) {
        User user = User.parseJson(response);
        DB.executeTask(db -> {
          db.updateUser(user);
        });
      }

      @Override
      public void onFailure(int statusCode, JSON response, Headers headers) {

      }
    });
  }

  /**
   * Affiliate tracking starts only with a positive stored id, and queued affiliate events are
   * uploaded at that point.
   */
  private void initAffiliates() {
    long affiliateId = Preferences.getAffiliateId();
    if (affiliateId > 0) {
      Affiliates.init(currentUser.user.getId(), affiliateId);
      Affiliates.uploadAllEvents();
    }
  }

  /**
   * Builds a snapshot of user properties from the local database and logs it to analytics. It
   * re-reads the current user into a local variable, which shadows the field.
   */
  private void updateUserAnalytics() {
    final String EVENT_AVAILABILITY = "user_availability";
    final String EVENT_PRIVACY = "user_privacy";
    final String EVENT_NOTICE = "user_short_notice";
    final String EVENT_MESSAGES_SENT = "user_messages_sent";
    final String EVENT_MESSAGES_RECEIVED = "user_messages_received";
    final String EVENT_GAMES_ORGANISING = "user_games_organising";
    final String EVENT_GAMES_ATTENDING = "user_games_attending";
    final String EVENT_POTENTIAL_GAMES_INVITED_TO_JOIN = "games_invitedtojoin";
    final String EVENT_POTENTIAL_GAMES_REQUESTED_TO_JOIN = "games_requestedtojoin";
    final String EVENT_FRIENDS_COUNT = "user_friends_count";
    final String EVENT_FRIENDS_FAP_ONLY_COUNT = "friends_faponly_count";
    final String EVENT_FRIENDS_FAP_COUNT = "friends_fap_count";
    final String EVENT_USER_SEGMENT = "user_segment";
    final String EVENT_USER_REFERRER_TYPE = "user_referrer_type";
    final String EVENT_USER_CITY = "user_city";

    Bundle eventData = new Bundle();
    UserWrapper currentUser = getCurrentUser();
    if (currentUser.user == null) {
      return;
    }
    long currentUserId = currentUser.user.getId();
    String currentUserJabberId = currentUser.user.getJabberId();
    // Availability is encoded as 1 for available, 0 for busy and 2 for neither.
    int availability = 0;
    if (currentUser.isAvailable()) {
      availability = 1;
    } else if (currentUser.isBusy()) {
      availability = 0;
    } else {
      availability = 2;
    }

    eventData.putInt(EVENT_AVAILABILITY, availability);
    eventData.putInt(EVENT_PRIVACY, currentUser.isProfilePublic() ? 1 : 0);
    eventData.putInt(EVENT_NOTICE, currentUser.getShortNoticeAvailability() ? 1 : 0);
    // Sent and received counts are Realm count queries that match the user's jabber id against the
    // sender or recipient field.
    eventData.putLong(EVENT_MESSAGES_SENT, db.getRealm()
                                             .where(ChatMessage.class)
                                             .equalTo("fromJabberId", currentUserJabberId)
                                             .count());
    eventData.putLong(EVENT_MESSAGES_RECEIVED, db.getRealm()
                                                 .where(ChatMessage.class)
                                                 .equalTo("toJabberId", currentUserJabberId)
                                                 .count());

    List<Play> managedGames = db.getManagingPlays();
    List<Play> attendingGames = db.getAttendingPlays();
    eventData.putInt(EVENT_GAMES_ORGANISING, managedGames.size());
    eventData.putInt(EVENT_GAMES_ATTENDING, attendingGames.size());

    int gamesRequestedToJoin = 0;
    int gamesInvitedToJoin = 0;
    List<Event> pendingEvents = db.getPendingEvents(currentUserId);
    // Only the next play of each pending event is checked. The state "unsure" counts as an
    // invitation, "requested_to_join" counts as a join request, and other states are not counted.
    for (Event event : pendingEvents) {
      Play play = event.wrap().getNextPlay();
      if (play.getState().equals("unsure")) {
        gamesInvitedToJoin++;
      } else if (play.getState().equals("requested_to_join")) {
        gamesRequestedToJoin++;
      }
    }
    eventData.putInt(EVENT_POTENTIAL_GAMES_REQUESTED_TO_JOIN, gamesRequestedToJoin);
    eventData.putInt(EVENT_POTENTIAL_GAMES_INVITED_TO_JOIN, gamesInvitedToJoin);

    final Group friendsGroup = db.getFriendsGroup(currentUserId);
    eventData.putInt(EVENT_FRIENDS_COUNT, friendsGroup == null ? 0 : friendsGroup.getGroupMembers()
                                                                                 .size());
    int countFapFriends = 0;
    int countFapOnlyFriends = 0;
    if (friendsGroup != null) {
      // A member with a session id counts as an app user. If that member also has no contact-book
      // link, they count as app-only. For example, members A (session and contact), B (session, no
      // contact) and C (no session) give 2 and 1.
      for (GroupMember member : friendsGroup.getGroupMembers()) {
        if (member.getSessionId() != null) {
          countFapFriends++;
          if (member.getContactBookItemId() == null) {
            countFapOnlyFriends++;
          }
        }
      }
    }

    eventData.putInt(EVENT_FRIENDS_FAP_COUNT, countFapFriends);
    eventData.putInt(EVENT_FRIENDS_FAP_ONLY_COUNT, countFapOnlyFriends);

    // The city is added only when a location text exists.
    if (!TextUtils.isEmpty(currentUser.getLocation())) {
      eventData.putString(EVENT_USER_CITY, currentUser.getLocation());
    }
    eventData.putString(EVENT_USER_SEGMENT, currentUser.user.getUserSegment());
    eventData.putString(EVENT_USER_REFERRER_TYPE, currentUser.user.getReferrerType());

    Logger.e(this, eventData.toString());
    Analytics.logUserProperties(eventData);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(final RefreshSignal signal) {
    updateBadges();
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onEvent(final FeatureSignal signal) {
    EventBus.getDefault().removeStickyEvent(signal);
    if (tabLayout == null) {
      return;
    }
    TabLayout.Tab rewardsTab = getTabWithTag(TAB_REWARDS);
    FeaturePrefs featurePrefs = new FeaturePrefs();
    if (featurePrefs.isEnabled("rewards")) {
      if (rewardsTab == null) {
        addRewardsTab();
      }
    } else if (rewardsTab != null) {
      tabLayout.removeTab(rewardsTab);
    }
    if (featurePrefs.isEnabled("ads")) {
      sync(new AdSyncTask());
    } else {
      Preferences.setAds(null);
      EventBus.getDefault().post(new AdSyncSignal());
    }
  }

  /**
   * Inserting at index 0 keeps rewards as the leading tab whether it is added at start-up or
   * later.
   */
  private void addRewardsTab() {
    tabLayout.addTab(newTab(TAB_REWARDS, getString(R.string.activity_main_tab_rewards), R.drawable.ic_gift), 0);
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onEvent(final DrawerSignal signal) {
    if (tabLayout == null) {
      return;
    }
    EventBus.getDefault().removeStickyEvent(signal);
    TabLayout.Tab tab = getTabWithTag(signal.drawerItemId);
    if (tab != null) {
      tabLayout.selectTab(tab);
    }
  }

  /**
   * Refreshes the stored badge total, the chats tab's red dot and the availability dot, which is
   * red when busy and green otherwise. invalidateOptionsMenu triggers onPrepareOptionsMenu to
   * refresh the notification dot.
   */
  private void updateBadges() {
    Preferences.setBadgeCount(getBadgeCount());

    TabLayout.Tab tab = getTabWithTag(TAB_CHATS);
    if (tab == null) {
      return;
    }
    // Every tab built by newTab has a custom view, so the lookup of the dot inside it is expected
    // to succeed.
    View tabItem = tab.getCustomView();
    View redDotView = tabItem.findViewById(R.id.dot);
    int unseenMessagesCount = db.getUnseenMessagesCount();
    redDotView.setVisibility(unseenMessagesCount > 0 ? View.VISIBLE : View.GONE);
    availabilityDotView.setBackgroundColor(currentUser.isBusy() ? Utils.getColor(R.color.rat_jaw_red) : Utils.getColor(R.color.green));
    invalidateOptionsMenu();
  }

  private int getBadgeCount() {
    return db.getUnseenMessagesCount() + db.getUnseenNotificationCount();
  }

  /**
   * Skipped once hasStopped() reports true, because committing a transaction after the state is
   * saved throws. currentFragment is set before the commit, so later calls already see the new
   * fragment.
   */
  public void replaceFragment(Fragment fragment, String fragmentTag) {
    if (hasStopped()) {
      return;
    }

    FragmentTransaction transaction = fragmentManager.beginTransaction();
    currentFragment = (BaseFragment) fragment;
    transaction.setCustomAnimations(R.anim.abc_fade_in, R.anim.abc_fade_out);
    transaction.replace(R.id.fragmentContainer, fragment, fragmentTag);
    transaction.commit();

    // Only the find fragment keeps the alternating subtitle. For any other fragment the subtitle
    // is cleared and the loop is stopped.
    if (fragment instanceof FindFragment) {
      startAlternateSubtitleTask();
    } else {
      setSubtitle("");
      stopAlternateSubtitleTask();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAppUpdateEvent(final AppUpdateSignal signal) {
    if (signal.getVersion() == null) {
      return;
    }

    if (!signal.isNewerVersion()) {
      return;
    }

    AppUpdateDialog.show(this, signal.getVersion(), signal.getChanges(), new AppUpdateDialog.Listener() {
      @Override
      public void updateClicked() {
        launchPlayStore();
      }

      @Override
      public void cancelClicked() {
      }
    });
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent makes getIntent return the new intent, which processIntent reads.
    setIntent(intent);
    processIntent(false);
  }

  // Returns true if found an intent to process, otherwise false
  private boolean processIntent(boolean syncNotifications) {
    if (Preferences.getBranchUri() != null) {
      String intentUri = Preferences.getBranchUri();
      FapUri fapUri = new FapUri(intentUri, null);
      fapUri.execute(this);
      Preferences.setBranchUri(null);
      return true;
    } else if (getIntent() == null) {
      if (SyncTime.shouldSyncNotifications()) {
        async(new NotificationSyncTask());
      }
      return false;
    }
    Bundle bundle = getIntent().getExtras();
    if (bundle != null && !bundle.isEmpty()) {
      FapUri fapUri = new FapUri(bundle);
      if (fapUri.getType() != FapUri.TYPE_UNKNOWN) {
        if (syncNotifications) {
          async(new NotificationSyncTask());
        }
        fapUri.execute(this);
        setIntent(null);
        return true;
      }
    }
    return false;
  }

  /**
   * Joins the sport names with ", " and removes the trailing two characters. For example, Football
   * and Tennis become "Football, Tennis". An empty selection shows "Showing All".
   */
  private void setSportsSubtitle() {
    StringBuffer sportsText = new StringBuffer();
    for (Sport sport : selectedSports) {
      sportsText.append(sport.getName() + ", ");
    }

    if (sportsText.length() > 0) {
      setSubtitle(sportsText.substring(0, sportsText.length() - 2));
    } else {
      setSubtitle("Showing All");
    }
  }

  @Override
  protected void onEventSync(Event event) {
    // Syncs are forwarded only while the fragment is attached.
    if (currentFragment != null && currentFragment.isAdded()) {
      currentFragment.onEventSync(event);
    }
  }

  public void setLiveFeed(LiveFeed liveFeed) {
    this.liveFeed = liveFeed;
  }

  public LiveFeed getLiveFeed() {
    return liveFeed;
  }

  /**
   * Removes any pending run, so at most one post of the loop is queued after a restart.
   */
  private void stopAlternateSubtitleTask() {
    handler.removeCallbacks(alternateSubtitleTask);
    isShowingSearchRadius = false;
  }

  /**
   * Runs only for live-feed or find fragments. Stopping first prevents two self-posting chains,
   * which would double the rate at which the subtitle changes.
   */
  private void startAlternateSubtitleTask() {
    if (currentFragment instanceof LiveFeedFragment || currentFragment instanceof FindFragment) {
      stopAlternateSubtitleTask();
      handler.post(alternateSubtitleTask);
    }
  }

  @Override
  public List<Event> getLiveEvents() {
    return liveEvents;
  }

  @Override
  public void setLiveEvents(List<Event> events) {
    this.liveEvents = events;
  }

  @Override
  public void setQuery(EventQuery query) {
    this.eventQuery = query;
  }

  @Override
  public EventQuery getQuery() {
    return eventQuery;
  }

  @Override
  public void setEventTabPosition(int position) {
    this.eventTabPosition = position;
  }

  @Override
  public int getEventTabPosition() {
    return eventTabPosition;
  }

  @Override
  public void setSelectedSports(List<Sport> sports) {
    stopAlternateSubtitleTask();
    this.selectedSports = sports;
    startAlternateSubtitleTask();
  }

  @Override
  public List<Sport> getSelectedSports() {
    return selectedSports;
  }

  @Override
  public void setScrollPosition(int position) {
    this.liveFeedScrollPosition = position;
  }

  @Override
  public int getScrollPosition() {
    return this.liveFeedScrollPosition;
  }

  @Override
  public void setLocation(Location location, boolean isHome) {
    this.location = location;
    this.isHomeLocation = isHome;
  }

  @Override
  public Location getLocation() {
    return location;
  }

  @Override
  public boolean isHomeLocation() {
    return isHomeLocation;
  }

  @Override
  public void setupSearchActionButton() {
  }
}
