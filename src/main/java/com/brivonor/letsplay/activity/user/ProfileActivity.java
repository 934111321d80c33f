/*
 * Shows one user's profile and lets the viewer act on it. onCreate takes the user from a parcel,
 * from the local database or from the network through fetchProfile, and showProfile then fills
 * every section and starts follow-up loads for the friend request state and the user's clubs.
 * Friend, block, sport and avatar actions each call an Api method, write the result to storage
 * through DB.executeTask, and touch views only while isRunning() is true. The fields user,
 * userProfile, userSports and orgsList hold the shared state, and isRefreshing and isFetchingOrgs
 * stop a second fetch while one is in flight. When the profile id equals myId, the screen also
 * allows avatar changes and editing sport positions and experience.
 */
package com.brivonor.letsplay.activity.user;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.debug.JsonActivity;
import com.brivonor.letsplay.activity.messaging.MessengerActivity;
import com.brivonor.letsplay.activity.organisation.OrganisationActivity;
import com.brivonor.letsplay.activity.user.adapter.ProfileSportsAdapter;
import com.brivonor.letsplay.activity.user.callback.ProfileCallback;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.core.group.GroupRequest;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.tag.Tag;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserCoordinate;
import com.brivonor.letsplay.core.user.UserSport;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.deserializer.Deserializer;
import com.brivonor.letsplay.deserializer.GroupMemberDeserializer;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.location.LocationManager;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.signal.FriendsSyncSignal;
import com.brivonor.letsplay.task.GroupSyncTask;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.controller.OrganisationProvider;
import com.brivonor.letsplay.ui.controller.SimpleAdapterProvider;
import com.brivonor.letsplay.ui.dialog.AnimationDialog;
import com.brivonor.letsplay.ui.dialog.EventInviteDialog;
import com.brivonor.letsplay.ui.dialog.ListDialog;
import com.brivonor.letsplay.ui.dialog.OrgInviteDialog;
import com.brivonor.letsplay.ui.dialog.ShareBottomSheetDialog;
import com.brivonor.letsplay.ui.dialog.SportBottomSheetDialog;
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.HorizontalProgressBar;
import com.brivonor.letsplay.uri.FapUri;
import com.brivonor.letsplay.uri.UserProfileUri;
import com.brivonor.letsplay.util.AdapterUtils;
import com.brivonor.letsplay.util.ImageSelector;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.S3;
import com.brivonor.letsplay.util.SyncTime;
import com.brivonor.letsplay.util.TagType;
import com.brivonor.letsplay.util.TargetAdapter;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.ZoomCenterLayoutManager;
import com.brivonor.letsplay.util.adapter.SimpleListAdapter;
import com.brivonor.letsplay.util.db.DB;
import com.brivonor.letsplay.util.intercom.Intercom;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * Serves ProfileCallback through getProfileUser, which reads userProfile. That field is only set
 * inside showProfile, so this callback and most click handlers below need showProfile to have run
 * first.
 */
public class ProfileActivity extends BaseActivity implements ProfileCallback {
    /**
     * Length of the trimmed about text above which it starts collapsed and the more/less button
     * stays visible. For example, a 150-character text is cut back at 100, while a text of exactly
     * 100 characters is shown whole with the button hidden.
     */
    private static final int ABOUT_ME_CUTOFF = 100;
    private static final int MAX_AVATAR_WIDTH = 256;

    /**
     * Passes only the "userId" extra, so onCreate reads the user from the local database or
     * fetches it. A null id shows a toast and starts no activity.
     */
    public static void launch(Context context, Long userId) {
        if (userId == null) {
            Toasty.show(context, "Invalid user id", 0);
            return;
        }

        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @BindView(R.id.profileLastActiveGroup) Group lastActiveGroup;
    @BindView(R.id.profilePlayerOptionsView) View optionsView;
    @BindView(R.id.profilePositionsGroup) Group positionsGroup;
    @BindView(R.id.profileExperienceGroup) Group experienceGroup;
    @BindView(R.id.profileNameTextView) TextView nameTextView;
    @BindView(R.id.profileLastActiveTextView) TextView lastActiveTextView;
    @BindView(R.id.profileBlockedTextView) TextView blockedTextView;
    @BindView(R.id.profileLocationTextView) TextView locationTextView;
    @BindView(R.id.profileImageView) CircleImageView profileImageView;
    @BindView(R.id.profileAddAvatarImageView) CircleImageView addAvatarImageView;
    @BindView(R.id.profileCircleProgressView) CircleProgressView progressView;
    @BindView(R.id.profileRefreshLayout) SwipeRefreshLayout refreshLayout;
    @BindView(R.id.profileAddFriendButton) FancyButton addFriendButton;
    @BindView(R.id.profileEditPositionsFancyButton) FancyButton editPositionsFancyButton;
    @BindView(R.id.profileEditExperienceFancyButton) FancyButton editExperienceFancyButton;
    @BindView(R.id.profileAddFriendTextView) TextView addFriendTextView;
    @BindView(R.id.profileInviteButton) FancyButton inviteButton;
    @BindView(R.id.profileMessageButton) FancyButton messageButton;
    @BindView(R.id.profileFitnessHorizontalProgressBar) HorizontalProgressBar fitnessProgressBar;
    @BindView(R.id.profileReliabilityHorizontalProgressBar) HorizontalProgressBar reliabilityProgressBar;
    @BindView(R.id.profileStatsMvpCountTextView) TextView mvpCountTextView;
    @BindView(R.id.profileGamesPlayedCountTextView) TextView gamesPlayedTextView;
    @BindView(R.id.profileStatsOrganisingCountTextView) TextView organisingCountTextView;
    @BindView(R.id.profileExperienceLevelsRecyclerView) RecyclerView experienceRecyclerView;
    @BindView(R.id.profilePositionsRecyclerView) RecyclerView positionsRecyclerView;
    @BindView(R.id.profileSportsRecyclerView) RecyclerView sportsRecyclerView;
    @BindView(R.id.profileRatingsView) ViewGroup ratingsView;
    @BindView(R.id.profileVolunteerImageView) ImageView volunteerImageView;
    @BindView(R.id.profileLookingForClubImageView) ImageView lookingForClubImageView;
    @BindView(R.id.profileAboutGroup) Group aboutGroup;
    @BindView(R.id.profileAboutTitleTextView) TextView aboutTitleTextView;
    @BindView(R.id.profileAboutTextView) TextView aboutTextView;
    @BindView(R.id.profileOrgsView) View orgsView;
    @BindView(R.id.profileOrgsRecyclerView) RecyclerView orgsRecyclerView;
    @BindView(R.id.profileAboutMoreFancyButton) FancyButton aboutMoreFancyButton;

    /**
     * Set when fetchProfile starts and cleared in both of its callbacks, so a pull-to-refresh or
     * signal that arrives during a fetch is dropped rather than doubled.
     */
    private boolean isRefreshing = false;
    /**
     * Computed once in onCreate and read by the positions and experience views to decide whether
     * empty sections show an edit button.
     */
    private boolean isMe = false;
    /**
     * True only when the user already existed in the local database at creation, so fetchProfile
     * writes fetched data back only for users that are already stored.
     */
    private boolean updateDb;
    /**
     * Toggled by the more/less button in setAbout; it decides whether the full or the collapsed
     * about text is shown.
     */
    private boolean isDescriptionExpanded = false;
    /**
     * Guard for fetchOrgs, cleared in both callbacks whether or not the screen is still running.
     */
    private boolean isFetchingOrgs = false;
    private ImageSelector imageSelector;
    private ProgressDialog dialog;
    /**
     * Zero means no id was supplied; onCreate closes the screen when both this and the parcelled
     * user are missing.
     */
    private long userId;
    private ProfileSportsAdapter sportsAdapter;
    private SimpleListAdapter<String> experienceAdapter;
    private SimpleListAdapter<String> positionsAdapter;
    private SimpleListAdapter<Organisation> orgsAdapter;
    private User currentUser;
    private Intercom intercom;
    /**
     * Id of the local friends group, or 0 when none exists; together with the profile id it keys
     * the friend request stored in the database.
     */
    private long friendsGroupId;
    /**
     * For the own profile this is preloaded from the database in onCreate. Otherwise it is filled
     * only by fetchProfile or by a sports update, and setupSports hides both chip sections while
     * it is empty.
     */
    private List<UserSport> userSports;
    /**
     * Null until fetchOrgs succeeds; setupOrgs treats null and empty alike and hides the clubs
     * section.
     */
    private List<Organisation> orgsList;
    /**
     * Rebuilt from the shown user on every showProfile call; handlers such as share, message and
     * invite dereference it.
     */
    private UserWrapper userProfile;
    private User user;
    /**
     * Set when the user arrived as a "user" parcel; onCreate then skips the database lookup, and
     * fetchProfile copies results into getMemDb().
     */
    private boolean isSearch;
    /**
     * When true, the message button finishes this screen instead of opening a new
     * MessengerActivity.
     */
    private boolean fromMessenger;

    /**
     * Picasso holds its targets weakly, so this one is kept in a final field to stay reachable
     * until the load ends. Both callbacks hide the spinner that setProfileImage showed, but only
     * while the activity is running.
     */
    private final Target showImageTarget = new TargetAdapter() {
        @Override public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            if (isRunning()) {
                profileImageView.setImageBitmap(bitmap);
                progressView.setVisibility(View.GONE);
            }
        }

        @Override public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            if (isRunning()) {
                progressView.setVisibility(View.GONE);
                toast("Failed to load profile image");
            }
        }
    };

    /**
     * Installed by setAddFriendButton; asks for confirmation with the user's name before calling
     * sendFriendRequest.
     */
    private final View.OnClickListener addFriendClickListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            String message = getString(R.string.activity_profile_request_friend_dialog_text, userProfile.getName());
            showDialog("", message, (dialog, which) -> sendFriendRequest(), null);
        }
    };

    /**
     * Installed by setFriendAddedButton; asks for confirmation before removeFriend, which needs
     * the friend's local GroupMember.
     */
    private final View.OnClickListener removeFriendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String message = getString(R.string.activity_profile_remove_friend_dialog_text, userProfile.getName());
            showDialog("", message, (dialog, which) -> removeFriend(), null);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logScreen("screen_player_profile");
        // Sends the viewer to login before the layout is inflated, so no views are bound on this
        // path.
        if (!checkIfUserValid()) {
            showLogin();
            finish();
            return;
        }

        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);

        imageSelector = new ImageSelector(this);
        currentUser = db.getCurrentUser();
        Intent intent = getIntent();
        // A parcelled "user" takes precedence over the "userId" extra. With neither, userId stays
        // 0 and the check below closes the screen.
        user = ParcelUtils.unwrap(intent, "user");
        userId = user == null ? intent.getLongExtra("userId", 0L) : user.getId();
        fromMessenger = intent.getBooleanExtra("fromMessenger", false);
        isSearch = intent.getBooleanExtra("isSearch", false);

        if (userId == 0 && user == null) {
            toast("Invalid user");
            finish();
            return;
        }

        isMe = userId == myId;

        if (isMe) {
            // The own sports are read from the local database, so the sport sections can render
            // before any fetch finishes.
            userSports = db.dettach(db.getMySports());
        }

        // Pull-to-refresh simply refetches; fetchProfile ignores the gesture while another fetch
        // is running.
        refreshLayout.setOnRefreshListener(this::fetchProfile);

        // The friends group is read once here, so showProfile and getRequests have an id for
        // looking up the stored friend request.
        com.brivonor.letsplay.core.group.Group friendsGroup = db.getFriendsGroup(myId);

        friendsGroupId = friendsGroup == null ? 0 : friendsGroup.getId();

        // A search result is shown from its parcel alone, and onResume fetches it only if SyncTime
        // reports it stale. Otherwise a stored copy is used and updateDb is set, or, when there is
        // none, a blocking fetch starts whose result is not written to the database.
        if (isSearch) {
            userId = user.getId();
        } else {
            user = db.dettach(db.getUser(userId));
            if (user != null) {
                updateDb = true;
            } else {
                fetchProfile();
                updateDb = false;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the cached user at once and also refetches when its last sync is too old; the
        // fetch then calls showProfile a second time. With no user yet, the fetch started in
        // onCreate handles display.
        if (user != null) {
            if (SyncTime.shouldSyncUser(user.getLastSyncTime())) {
                fetchProfile();
            }
            showProfile(user);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the location settings request is handled here; if the user did not enable location,
        // a hint toast is shown.
        if (requestCode == LocationManager.REQUEST_SETTINGS && resultCode != RESULT_OK) {
            Toasty.show(this, getString(R.string.activity_settings_enable_location));
        }
    }

    /**
     * Only a TYPE_USER_PROFILE notification about this same user is handled here, and it only
     * refreshes the friend request state. Everything else goes to the base class.
     */
    @Override protected void onNotification(FapUri uri) {
        Logger.e("Profile", "Got uri " + uri.toString());
        if (uri.getType() == FapUri.TYPE_USER_PROFILE) {
            // The cast relies on notifications of type TYPE_USER_PROFILE carrying a
            // UserProfileUri.
            long id = ((UserProfileUri) uri.getExeUri()).getId();
            if (userId == id) {
                getRequests();
            }
        } else {
            super.onNotification(uri);
        }
    }

    private void uploadToS3(final Bitmap bitmap) {
        // Builds a unique key from myId and the current time in milliseconds, for example
        // "avatar_42_123456.jpg" when myId is 42. The spinner stays up until updateAvatar
        // finishes.
        String key = String.format(Locale.ENGLISH, "avatar_%d_%d.jpg", myId, new Date().getTime());
        progressView.setVisibility(View.VISIBLE);
        S3.uploadImageToS3(key, bitmap, new S3.S3UploadListener() {
            @Override public void onUploadComplete(String s3Key, String imageUrl) {
                // The upload has finished with the bitmap, so its memory is freed here whether or
                // not the screen is still open.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                if (isRunning()) {
                    // The returned path is appended to a fixed static host and then saved as the
                    // new avatar, which hides the spinner when it completes.
                    updateAvatar("https://static.example/" + imageUrl);
                }
            }

            @Override public void onUploadFailed() {
                if (isRunning()) {
                    progressView.setVisibility(View.GONE);
                }
                toast("Failed to upload profile image");
            }
        });
    }

    private void fetchProfile() {
        // Only one profile fetch runs at a time; the flag is cleared in both callbacks before any
        // view work.
        if (this.isRefreshing) {
            return;
        }

        this.isRefreshing = true;

        // A blocking dialog is shown only when there is no user to display yet. Cancelling it
        // closes the screen, because nothing could be shown in its place.
        if (user == null) {
            dialog = ProgressDialog.show(this, "", "Fetching profile, please wait...");
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(dialog -> finish());
        }

        Api.Users.getUser(userId, new ServerResponse() {
            @Override public void onSuccess(int statusCode, JSON json, Headers headers) {
                if (!isRunning()) {
                    return;
                }

                // This local user shadows the field, so the field is pointed at it here. The
                // fetched one is stamped, stored and shown from here.
                User user = User.parseJson(json);
                // This local variable shadows the field, so the field is set explicitly to the
                // fetched user. From then on onResume and the click handlers see it.
                ProfileActivity.this.user = user;
                // The sports are parsed from the same response, so showProfile renders sports that
                // match the fetched user.
                userSports = UserSport.parseUserSports(json);

                DB.executeTask(db -> {
                    // Stamps the sync time that onResume later checks. The object is written to
                    // the database only when it was stored already, and to the memory database
                    // only for search results.
                    user.setLastSyncTime(Time.getSystemTime());

                    if (updateDb) {
                        db.updateUser(user);
                    }

                    if (isSearch) {
                        getMemDb().updateUser(user);
                    }
                });

                closeDialog(dialog);

                refreshLayout.setRefreshing(false);

                // The flag is cleared before showProfile, so anything showProfile triggers can
                // start a new fetch.
                isRefreshing = false;

                showProfile(user);
            }

            @Override public void onFailure(int statusCode, JSON resultObject, Headers headers) {
                if (!isRunning()) {
                    return;
                }

                closeDialog(dialog);

                isRefreshing = false;

                refreshLayout.setRefreshing(false);

                // This callback has no shadowing local, so user is the field. With nothing shown
                // yet the screen closes; otherwise the stale profile stays and only a toast
                // reports the failed sync.
                if (user == null) {
                    toast("Failed to fetch user profile");
                    finish();
                } else {
                    toast("Failed to sync user profile");
                }
            }
        });
    }

    @OnClick(R.id.headerBackFancyButton)
    public void onBackClicked() {
        finish();
    }

    @OnClick(R.id.headerShareFancyButton)
    public void shareClicked() {
        // The share link is the wrapped user's branch URI. A missing user or an empty link stops
        // with a toast instead of opening the share sheet.
        String branchUrl = userProfile.user != null ? userProfile.user.getBranchUri() : null;

        if (Utils.isEmpty(branchUrl)) {
            Toasty.show(this, "Failed to get share link");
            return;
        }

        ShareBottomSheetDialog bottomSheetDialog = ShareBottomSheetDialog.newInstance("user", userProfile.getName(), "", branchUrl);
        bottomSheetDialog.show(getSupportFragmentManager(), null);
    }


    @OnClick(R.id.headerMenuFancyButton)
    public void onMenuClicked() {
        // The popup is anchored to profileMenuFancyButton, although the click comes from the
        // header menu button.
        PopupMenu menu = new PopupMenu(this, findViewById(R.id.profileMenuFancyButton));
        menu.inflate(R.menu.menu_profile);

        Menu menuItems = menu.getMenu();

        boolean isMe = userId == myId;

        // The JSON item is always hidden and Edit shows only on the own profile. On the own
        // profile block, unblock and report are hidden; for other users exactly one of block or
        // unblock shows, chosen by the local blocked state each time the menu opens.
        menuItems.findItem(R.id.actionJsonProfile).setVisible(false);
        menuItems.findItem(R.id.actionEditProfile).setVisible(isMe);

        if (isMe) {
            menuItems.findItem(R.id.actionBlockUser).setVisible(false);
            menuItems.findItem(R.id.actionUnblockUser).setVisible(false);
            menuItems.findItem(R.id.actionReportUser).setVisible(false);
        } else {
            if (db.isBlocked(userId)) {
                menuItems.findItem(R.id.actionBlockUser).setVisible(false);
                menuItems.findItem(R.id.actionUnblockUser).setVisible(true);
            } else {
                menuItems.findItem(R.id.actionBlockUser).setVisible(true);
                menuItems.findItem(R.id.actionUnblockUser).setVisible(false);
            }
        }

        menu.setOnMenuItemClickListener((item) -> {
            int id = item.getItemId();

            if (id == R.id.actionReportUser) {
                reportUser();
            } else if (id == R.id.actionJsonProfile) {
                Utils.showJson(this, userProfile.user.getId(), JsonActivity.MODE_PROFILE);
            } else if (id == R.id.actionBlockUser) {
                confirmBlockUser();
            } else if (id == R.id.actionUnblockUser) {
                confirmUnblockUser();
            } else if (id == R.id.actionEditProfile) {
                startActivity(new Intent(this, EditProfileActivity.class));
            }

            // Returning true reports every item as handled, including ids that no branch matches.
            return true;
        });

        menu.show();
    }

    public void editPositionsClicked() {
        // Editing works only on the viewer's own, loaded profile with a sport selected in the
        // carousel; every other case returns silently.
        if (userProfile == null || userProfile.user == null || userId != myId) {
            return;
        }

        Sport sport = sportsAdapter.getSelectedSport();

        if (sport == null) {
            return;
        }

        SportBottomSheetDialog dialog = SportBottomSheetDialog.newInstance(sport.getId(), sport.getSelectedPositions(), sport.getExperienceLevels());

        dialog.setCallback((positions, experienceLevels) -> {
            // The previous selections are kept so the failure callback can roll the sport back to
            // them.
            List<String> oldPositions = sport.getSelectedPositions();
            List<String> oldExp = sport.getExperienceLevels();

            RealmList<String> selectedPositions = new RealmList<>();
            RealmList<String> selectedExperienceLevel = new RealmList<>();

            selectedPositions.addAll(positions);
            selectedExperienceLevel.addAll(experienceLevels);

            // The sport is changed before the request succeeds, and then the whole adapter sport
            // list is sent, not only this one sport.
            sport.setSelectedPositions(selectedPositions);
            sport.setExperienceLevels(selectedExperienceLevel);

            Api.Sports.setMySports(sportsAdapter.getSports(), new ServerResponse() {
                @Override public void onSuccess(int statusCode, JSON json, Headers headers) {
                    // On success the server's list replaces userSports and is stored, but the
                    // chips are redrawn from the sport already edited locally.
                    userSports = UserSport.parseJsonArray(json);
                    DB.executeTask(db -> db.updateUserSports(userSports));
                    if (isRunning()) {
                        updatePositionAndExperienceView(sport);
                        toast("Update complete");
                    }
                }

                @Override public void onFailure(int statusCode, JSON resultObject, Headers headers) {
                    if (isRunning()) {
                        // On failure the kept lists are restored and the chips redrawn, so the
                        // view again matches the server state.
                        sport.setSelectedPositions(oldPositions);
                        sport.setExperienceLevels(oldExp);
                        updatePositionAndExperienceView(sport);
                        toast("Update failed");
                    }
                }
            });
        });

        dialog.show(getSupportFragmentManager(), null);
    }


    @OnClick(R.id.profileImageView)
    public void onProfileImageClicked() {
        showImageOptions();
    }

    @OnClick(R.id.profileInviteButton)
    public void inviteButtonClicked() {
        // With no clubs of their own, the viewer goes straight to the event invite. Otherwise item
        // 0 invites to an event and any other item to a club, while cancel does nothing.
        if (Utils.isEmpty(db.getMyOrganisations())) {
            inviteToEvent();
        } else {
            ListDialog.newInstance()
                    .setTitle("Invite to...")
                    .setItems(new String[]{"Event", "Club"})
                    .setListener(new ListDialog.Listener() {
                        @Override public void onListItemSelected(int index, ListDialogItem item) {
                            if (index == 0) {
                                inviteToEvent();
                            } else {
                                inviteToClub();
                            }
                        }

                        @Override public void onCancel() {

                        }
                    }).show(this);
        }
    }

    private void inviteToEvent() {
        // Requires userProfile to be set, because the dialog receives the loaded user object.
        EventInviteDialog.newInstance(userProfile.user).show(this);
    }

    private void inviteToClub() {
        OrgInviteDialog.newInstance(userId).show(this, null);
    }

    @OnClick(R.id.profileMessageButton)
    public void messageClicked() {
        // If this screen was opened from a conversation, finishing returns to it instead of
        // stacking a new messenger.
        if (fromMessenger) {
            finish();
            return;
        }
        Intent intent = new Intent(this, MessengerActivity.class);
        intent.putExtra("userId", userProfile.user.getId());
        intent.putExtra("userName", userProfile.getName());
        Analytics.logEvent("user", "user_send_message_clicked", userProfile.user.getId());
        startActivity(intent);
    }

    private void getRequests() {
        // Without a local friends group there is no request to look up, so the friend button keeps
        // its current state.
        com.brivonor.letsplay.core.group.Group friendsGroup = db.getFriendsGroup(myId);

        if (friendsGroup == null) {
            return;
        }

        Api.Groups.getRequestsFor(friendsGroup.getId(), userId, new ServerResponse() {
            @Override public void onSuccess(int statusCode, JSON json, Headers headers) {
                if (!isRunning()) {
                    return;
                }

                List<GroupRequest> requests = GroupRequest.parseJsonArray(json);
                // Only the first returned request is used; it is stored under this user and the
                // friends group id, or cleared when the list is empty.
                GroupRequest request = Utils.isEmpty(requests) ? null : requests.get(0);

                DB.executeTask(db -> db.updateRequestFor(userId, friendsGroupId, request));

                setupFriendButton(request);
            }

            @Override public void onFailure(int statusCode, JSON resultObject, Headers headers) {
                // A 404 means no pending request exists. The stored one is deleted even if the
                // screen has closed, and a running screen resets to the add-friend button; any
                // other failure only shows a toast.
                if (statusCode == 404) {
                    DB.executeTask(db -> {
                        GroupRequest request = db.getRequestFor(userId, friendsGroupId);
                        if (request != null) {
                            db.remove(request);
                        }
                    });
                }

                if (isRunning()) {
                    if (statusCode == 404) {
                        setupFriendButton(null);
                    } else {
                        Toasty.show("Failed to get requests");
                    }
                }
            }
        });
    }

    /**
     * Linear search for the request whose session id matches the given id; returns null when none
     * matches. The parameter shadows the userId field.
     */
    private GroupRequest getRequestFor(long userId, List<GroupRequest> requests) {
        for (GroupRequest request : requests) {
            if (request.getSessionId() == userId) {
                return request;
            }
        }
        return null;
    }

    private void sendFriendRequest() {
        String message = getString(R.string.activity_profile_sending_request_dialog_text, userProfile.getName());
        ProgressDialog dialog = ProgressDialog.show(this, "", message);

        Api.Friends.requests(userProfile.user.getId(), new ServerResponse() {
            @Override public void onSuccess(int statusCode, JSON json, Headers headers) {
                closeDialog(dialog);

                // The response carries the viewer's own requests under "inviter_requests" and any
                // memberships that were created under "new_group_members".
                JSON inviterRequestsJson = json.getJSONObject("inviter_requests");
                JSONArray membersArray = json.getArray("new_group_members");
                List<GroupMember> members = membersArray != null && membersArray.length() > 0 ?
                        GroupMemberDeserializer.parse(membersArray) :
                        Collections.emptyList();

                List<GroupRequest> requests = inviterRequestsJson != null ? GroupRequest.parseJsonArray(inviterRequestsJson) : null;
                GroupRequest request = Utils.isEmpty(requests) ? null : requests.get(0);

                DB.executeTask(db -> {
                    db.updateOrSave(request);
                    db.addFriends(members);
                });

                if (isRunning()) {
                    // Non-empty memberships are treated as an accepted request and switch to the
                    // friend-added button. Otherwise a returned request means one is pending, and
                    // with neither a friends sync runs, whose signal makes onFriendsSync refetch
                    // the profile.
                    if (!members.isEmpty()) {
                        ProfileActivity.this.toast("Friend request accepted");
                        setFriendAddedButton();
                    } else if (request != null) {
                        showRequestSentDialog();
                        setupFriendButton(request);
                    } else {
                        ProfileActivity.this.sync(new GroupSyncTask(GroupSyncTask.MODE_FRIENDS));
                    }
                }
            }

            @Override public void onFailure(int statusCode, JSON resultObject, Headers headers) {
                closeDialog(dialog);
                ProfileActivity.this.toast(ProfileActivity.this.getString(R.string.activity_profile_add_friend_failed));
            }
        });
    }

    private void showRequestSentDialog() {
        // The same 32dp offset is applied above and below the animation.
        int offset = Units.dpToPx(32);

        new AnimationDialog.Builder()
                .setAnimation("friends.json")
                .setAnimationLoop(true)
                .setAnimationScale(1.2f)
                .setVerticalOffsets(offset, offset)
                .setTitle("Request Sent")
                .setBottomText("We'll let you know when they accept")
                .setPrimaryButtonText(getString(R.string.txt_done))
                .setPrimaryButtonColor(Utils.getColor(R.color.milwalkee_blue))
                .build()
                .show(this, null);
    }

    private void removeFriend() {
        String message = getString(R.string.activity_profile_removing_friend_dialog_text, userProfile.getName());
        // Removal is keyed by the friend's GroupMember id rather than the user id, so a friend
        // missing from the local database cannot be removed here.
        GroupMember member = db.getFriend(userProfile.user.getId());
        if (member == null) {
            toast(getString(R.string.activity_profile_remove_friend_failed));
            return;
        }
        ProgressDialog dialog = ProgressDialog.show(this, "", message);

        Api.Friends.removeFriend(member.getId(), new ServerResponse() {
            @Override public void onSuccess(int statusCode, JSON json, Headers headers) {
                // The local membership is deleted even if the screen has closed; the button and
                // dialog are updated only while it is running.
                DB.executeTask(db -> db.removeGroupMember(member.getId()));
                if (isRunning()) {
                    setAddFriendButton();
                    closeDialog(dialog);
                    toast(getString(R.string.txt_done));
                }
            }

            @Override public void onFailure(int statusCode, JSON resultObject, Headers headers) {
                closeDialog(dialog);
                toast(getString(R.string.activity_profile_remove_friend_failed));
            }
        });
    }

    private void confirmBlockUser() {
        showDialog("", "Block user?", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                blockUser();
            }
        }, null);
    }

    private void confirmUnblockUser() {
        showDialog("", "Unblock user?", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                unblockUser();
            }
        }, null);
    }

    private void blockUser() {
        // The server answers with the blocked-user list, which is saved whole. setupBlockedView
        // and the menu then read the blocked flag from that stored data.
        ProgressDialog dialog = ProgressDialog.show(this, "", "Blocking user, please wait...");
        Api.Users.block(userId, new ServerResponse() {
            @Override public void onSuccess(int statusCode, JSON json, Headers headers) {
                closeDialog(dialog);
                DB.executeTask(db -> db.updateOrSave(Deserializer.parseBlockedUsers(json)));
                if (isRunning()) {
                    toast("User blocked");
                    setupBlockedView();
                    invalidateOptionsMenu();
                }
            }

            @Override public void onFailure(int statusCode, JSON resultObject, Headers headers) {
                closeDialog(dialog);
                if (isRunning()) {
                    toast("Failed to block user, please try again");
                }
                // Failures are logged with the server response body in addition to the toast.
                Logger.ec("ProfileActivity", resultObject.toString());
            }
        });
    }

    private void unblockUser() {
        ProgressDialog dialog = ProgressDialog.show(this, "", "Unblocking user, please wait...");
        Api.Users.unblock(userId, new ServerResponse() {
            @Override public void onSuccess(int statusCode, JSON json, Headers headers) {
                closeDialog(dialog);
                DB.executeTask(db -> db.updateOrSave(Deserializer.parseBlockedUsers(json)));
                if (isRunning()) {
                    toast("User unblocked");
                    setupBlockedView();
                    invalidateOptionsMenu();
                }
            }

            @Override public void onFailure(int statusCode, JSON resultObject, Headers headers) {
                closeDialog(dialog);
                if (isRunning()) {
                    toast("Failed to unblock user, please try again");
                }
                Logger.ec("ProfileActivity", resultObject.toString());
            }
        });
    }

    private void reportUser() {
        // The report helper is created on first use and reused for later reports.
        if (intercom == null) {
            intercom = new Intercom(this);
        }

        intercom.reportUser(userProfile.user);
    }

    private void showProfile(User user) {
        // A null user, from the database or the network, closes the screen because there is
        // nothing to render.
        if (user == null) {
            toast("User not found");
            finish();
            return;
        }
        userProfile = new UserWrapper(user);

        // The own profile hides last-active and the player options and shows the add-avatar badge
        // and image picker. Other profiles show those views instead and clear the image listener.
        if (user.getId() == myId) {
            lastActiveGroup.setVisibility(View.GONE);
            optionsView.setVisibility(View.GONE);
            addAvatarImageView.setVisibility(View.VISIBLE);
            profileImageView.setOnClickListener((v) -> onProfileImageClicked());
        } else {
            lastActiveGroup.setVisibility(View.VISIBLE);
            optionsView.setVisibility(View.VISIBLE);
            addAvatarImageView.setVisibility(View.GONE);
            profileImageView.setOnClickListener(null);
            setupLastActiveView();
        }

        nameTextView.setText(userProfile.getName());
        fitnessProgressBar.setProgressAnimated((int) userProfile.getFitnessLevel());
        reliabilityProgressBar.setProgressAnimated(userProfile.getReliability());

        setupBlockedView();
        setupLocationView();
        setAbout(user);
        setProfileImage(user);
        setupStats(user);
        setupSports(user);
        // Passing false lets setupOrgs start a club fetch when none are loaded yet.
        setupOrgs(false);

        lookingForClubImageView
                .setImageResource(Boolean.TRUE.equals(user.isLookingForClub()) ? R.drawable.ic_checked : R.drawable.ic_unchecked);

        // A local friend record wins. Otherwise any stored request is shown at once and then
        // refreshed from the server through getRequests.
        if (db.getFriend(userProfile.user.getId()) != null) {
            setFriendAddedButton();
        } else {
            GroupRequest request = db.getRequestFor(user.getId(), this.friendsGroupId);
            if (request != null) {
                setupFriendButton(request);
            }
            getRequests();
        }

        // With no location text, the coordinates are reverse-geocoded, and the result later
        // overwrites what setupLocationView wrote.
        if (TextUtils.isEmpty(userProfile.getLocation())) {
            UserCoordinate coordinates = userProfile.user.getCoordinates();
            if (coordinates != null) {
                LocationManager.reverseGeocode(this, coordinates.getLocation(), address -> locationTextView.setText(Utils.getLocation(address)));
            }
        }
    }

    private void setupBlockedView() {
        blockedTextView.setVisibility(db.isBlocked(userId) ? View.VISIBLE : View.GONE);
    }

    private void setupOrgs(boolean isError) {
        // The flag means no refetch: fetchOrgs calls back with true so an empty result hides the
        // section without looping. For example, a user with no clubs goes showProfile,
        // setupOrgs(false), fetchOrgs, empty list, setupOrgs(true), hidden.
        if (Utils.isEmpty(orgsList)) {
            orgsView.setVisibility(View.GONE);
            if (!isError) {
                fetchOrgs();
            }
            return;
        }

        orgsView.setVisibility(View.VISIBLE);

        // The adapter and its horizontal layout are created once; later calls only swap in the new
        // list.
        if (orgsAdapter != null) {
            orgsAdapter.setItems(orgsList);
            return;
        }

        orgsAdapter = new SimpleListAdapter<>(orgsList, new OrganisationProvider());
        orgsAdapter.setClickListener((it) -> OrganisationActivity.Companion.launch(this, it.getId()));
        orgsRecyclerView.setLayoutManager(AdapterUtils.getHorizontalLayoutManager(this));
        orgsRecyclerView.setAdapter(orgsAdapter);
    }

    public void fetchOrgs() {
        if (isFetchingOrgs) {
            return;
        }
        isFetchingOrgs = true;
        // Each showProfile on a user with no loaded clubs reaches here, and the flag collapses
        // overlapping calls into one request.
        Api.Organisations.getForUser(userId, new ServerResponse() {
            @Override public void onSuccess(int statusCode, JSON json, Headers headers) {
                isFetchingOrgs = false;
                if (isRunning()) {
                    orgsList = Organisation.parseJsonArray(json);
                    setupOrgs(true);
                }
            }

            @Override public void onFailure(int statusCode, JSON resultObject, Headers headers) {
                isFetchingOrgs = false;
                if (isRunning()) {
                    toast("Failed to get clubs");
                }
            }
        });
    }

    private void setupSports(User user) {
        if (Utils.isEmpty(userSports)) {
            positionsGroup.setVisibility(View.GONE);
            experienceGroup.setVisibility(View.GONE);
            return;
        }

        // Each UserSport is converted to a Sport, and entries whose conversion returns null are
        // left out.
        List<Sport> sports = new ArrayList<>();

        for (UserSport userSport : userSports) {
            Sport sport = userSport.toSport();
            if (sport != null) {
                sports.add(sport);
            }
        }

        Sport selectedSport;

        // On a refresh the previous selection is kept by sport id, otherwise the first sport is
        // used. For example, with previous id 3 and new ids [1, 3, 5] the sport with id 3 is
        // selected; if 3 is gone, id 1 is.
        if (sportsAdapter != null) {
            Sport previous = sportsAdapter.getSelectedSport();
            selectedSport = sports.get(0);
            for (Sport sport : sports) {
                if (previous != null && sport.getId() == previous.getId()) {
                    selectedSport = sport;
                }
            }
            // A fresh sports adapter is installed on each refresh, while the layout managers and
            // chip adapters from the first call are reused.
            sportsAdapter = new ProfileSportsAdapter(sports);
            sportsRecyclerView.setAdapter(sportsAdapter);
            sportsAdapter.setSelected(selectedSport);
        } else {
            selectedSport = sports.get(0);

            sportsAdapter = new ProfileSportsAdapter(sports);
            experienceAdapter = getNewChipsAdapter();
            positionsAdapter = getNewChipsAdapter();

            // The first call builds both chip adapters and the layout managers, including a
            // carousel that zooms the centred sport.
            ZoomCenterLayoutManager layoutManager = new ZoomCenterLayoutManager(this, Units.dpToPx(100), false);

            sportsRecyclerView.setLayoutManager(layoutManager);
            sportsRecyclerView.setAdapter(sportsAdapter);
            positionsRecyclerView.setLayoutManager(AdapterUtils.getFlexLayoutManager(this, 0));
            positionsRecyclerView.setAdapter(positionsAdapter);
            experienceRecyclerView.setLayoutManager(AdapterUtils.getFlexLayoutManager(this, 0));
            experienceRecyclerView.setAdapter(experienceAdapter);

            sportsAdapter.setSelected(selectedSport);
            positionsAdapter.setItems(selectedSport.getSelectedPositions());
        }

        updatePositionAndExperienceView(selectedSport);

        // Tapping a sport in the carousel redraws the positions and experience chips for it.
        sportsAdapter.setClickListener(this::updatePositionAndExperienceView);
    }

    @OnClick(R.id.profileEditPositionsFancyButton)
    public void onEditPositionsClicked() {
        editPositionsClicked();
    }

    @OnClick(R.id.profileEditExperienceFancyButton)
    public void onEditExperienceClicked() {
        editPositionsClicked();
    }

    private void updatePositionAndExperienceView(Sport sport) {
        // The transition starts before the visibility changes so that the ratings area animates
        // them.
        Utils.beginDelayedTransition(ratingsView, null);
        setupPositionsView(sport);
        setupExperienceView(sport);
    }

    /**
     * With positions selected, the chips show without an edit button. With none selected, the own
     * profile shows an edit button if the sport has positions, and the section is hidden
     * otherwise.
     */
    private void setupPositionsView(Sport sport) {
        positionsAdapter.setItems(sport.getSelectedPositions());
        if (sport.hasSelectedPositions()) {
            positionsGroup.setVisibility(View.VISIBLE);
            editPositionsFancyButton.setVisibility(View.GONE);
        } else if (sport.hasPositions() && isMe) {
            positionsGroup.setVisibility(View.VISIBLE);
            editPositionsFancyButton.setVisibility(View.VISIBLE);
        } else {
            editPositionsFancyButton.setVisibility(View.GONE);
            positionsGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Same rules as positions, except that on the own profile the edit button shows even when the
     * sport defines no experience levels.
     */
    private void setupExperienceView(Sport sport) {
        setExperienceLevels(sport.getExperienceLevels());
        if (sport.hasExperience()) {
            experienceGroup.setVisibility(View.VISIBLE);
            editExperienceFancyButton.setVisibility(View.GONE);
        } else if (isMe) {
            experienceGroup.setVisibility(View.VISIBLE);
            editExperienceFancyButton.setVisibility(View.VISIBLE);
        } else {
            editExperienceFancyButton.setVisibility(View.GONE);
            experienceGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Experience levels are stored as slugs; the chips show the matching tag names from the
     * database.
     */
    private void setExperienceLevels(List<String> experienceLevels) {
        List<Tag> tags = db.getTagsBySlugs(TagType.EXPERIENCE_LEVEL, experienceLevels);

        experienceAdapter.setItems(Stream.of(tags)
                .map(Tag::getName)
                .toList());
    }

    /**
     * Styling is applied once per view holder in the binder, and the renderer only sets text. On
     * the own profile any chip opens the editor. The adapter starts with an empty list.
     */
    private SimpleListAdapter<String> getNewChipsAdapter() {
        int backgroundColor = Utils.getColor(R.color.bud_light_grey);
        int colorPrimary = Utils.getColor(R.color.matte_black);

        SimpleAdapterProvider<String> provider = new SimpleAdapterProvider<>();

        provider.setViewId(R.layout.simple_chip);
        provider.setViewBinder((holder) -> {
            holder.set("chip", R.id.simpleChipFancyButton);
            FancyButton button = (FancyButton) holder.get("chip");
            button.setBackgroundColor(backgroundColor);
            button.setTextColor(colorPrimary);
            button.setBorderWidth(0);
            button.showShadow(false);
        });
        provider.setViewRenderer((item, holder, position) -> {
            FancyButton button = (FancyButton) holder.get("chip");
            button.setText(item);
            if (myId == userId) {
                button.setOnClickListener((v) -> editPositionsClicked());
            }
        });

        return new SimpleListAdapter<>(new ArrayList<>(0), provider);
    }

    private void setupStats(User user) {
        gamesPlayedTextView.setText(Utils.toString(user.getGamesPlayedCount()));
        mvpCountTextView.setText(Utils.toString(user.getMvpCount()));
        organisingCountTextView.setText(Utils.toString(user.getEventsOrganisingCount()));
    }

    /**
     * Initials are always set as the fallback. A non-default avatar shows the spinner and loads
     * through showImageTarget, which hides it again.
     */
    private void setProfileImage(User user) {
        UserWrapper wrapper = user.wrap();

        profileImageView.setText(Utils.getInitials(wrapper.getName()));

        if (Utils.isNonDefaultAvatar(wrapper.getAvatar())) {
            progressView.setVisibility(View.VISIBLE);
            Picasso.get().load(wrapper.getAvatar()).noPlaceholder().into(showImageTarget);
        }
    }

    private void setAbout(User user) {
        UserWrapper wrapper = user.wrap();

        // The text is trimmed before any length check, so surrounding whitespace does not count
        // towards the cutoff.
        final String about = wrapper.getAboutMe() != null ? wrapper.getAboutMe().trim() : null;

        // Each tap flips between the full text with "less" and the text collapsed at the cutoff
        // with "more". For example, 250 characters start collapsed, and one tap shows all 250.
        aboutMoreFancyButton.setOnClickListener((v) -> {
            Utils.beginDelayedTransition((ViewGroup) aboutTextView.getParent(), null);
            isDescriptionExpanded = !isDescriptionExpanded;
            aboutMoreFancyButton
                    .setText(isDescriptionExpanded ? getString(R.string.txt_less).toLowerCase() : getString(R.string.txt_more).toLowerCase());

            if (isDescriptionExpanded) {
                aboutTextView.setText(about);
            } else {
                aboutTextView.setText(Utils.collapseText(about, ABOUT_ME_CUTOFF, null));
            }
        });

        if (Utils.isEmpty(about)) {
            aboutGroup.setVisibility(View.GONE);
            aboutMoreFancyButton.setVisibility(View.GONE);
        } else {
            aboutGroup.setVisibility(View.VISIBLE);
            if (about.length() > ABOUT_ME_CUTOFF) {
                aboutTextView.setText(Utils.collapseText(about, ABOUT_ME_CUTOFF, null));
            } else {
                aboutMoreFancyButton.setVisibility(View.GONE);
                aboutTextView.setText(about);
            }
        }
    }

    private void setupLocationView() {
        UserCoordinate myCoordinates = getCurrentUser().user.getCoordinates();
        UserCoordinate profileCoordinates = userProfile.user.getCoordinates();

        // The own profile shows its location text or "Location not set". Other profiles with both
        // coordinate sets show a distance: 0.4 becomes "< 1.0km away", 12.34 becomes "~12.3km
        // away", and 80 shows the location name if one exists, otherwise "~80.0km away".
        if (userProfile.user.getId() == myId) {
            if (Utils.isEmpty(userProfile.getLocation())) {
                locationTextView.setText("Location not set");
            } else {
                locationTextView.setText(userProfile.getLocation());
            }
        } else if (profileCoordinates != null && myCoordinates != null) {
            float distance = Utils.distanceInKm(myCoordinates.getLocation(), profileCoordinates.getLocation());
            String location = userProfile.getLocation();
            if (distance < 1) {
                locationTextView.setText("< 1.0km away");
            } else if (!Utils.isEmpty(location) && distance > 50) {
                locationTextView.setText(location);
            } else {
                locationTextView.setText(String.format(Locale.getDefault(), "~%.1fkm away", distance));
            }
        } else if (!TextUtils.isEmpty(userProfile.getLocation())) {
            locationTextView.setText(userProfile.getLocation());
        } else {
            locationTextView.setText("Location not available");
        }
    }

    private void setupLastActiveView() {
        Date date = userProfile.user.getLastActive();
        // The stored time is converted from UTC to local time before it is formatted relative to
        // now.
        String timestamp = date == null ? "Last active unknown" : getString(R.string.last_active, Utils.getLastActive(Time.utcToLocal(date)));

        lastActiveTextView.setText(timestamp);
    }

    private void setAddFriendButton() {
        addFriendButton.setIconResource(R.drawable.ico_profile_add_friend);
        addFriendTextView.setText(getString(R.string.activity_profile_add_friend));
        // Resets the button to its add-friend state, with the confirm-and-send listener.
        addFriendButton.setOnClickListener(addFriendClickListener);
    }

    private void setFriendAddedButton() {
        addFriendTextView.setText(getString(R.string.activity_profile_friend_added));
        addFriendButton.setIconResource(R.drawable.ico_profile_friend_added);
        // Marks the user as a friend; the click now confirms removal.
        addFriendButton.setOnClickListener(removeFriendClickListener);

    }

    private void setupFriendButton(GroupRequest request) {
        String requestState = request != null ? request.getState() : null;

        // "requested_to_join" is treated as an incoming request to accept, decline or ignore, and
        // "invited" as one the viewer sent and can cancel. Any other state, or no request, shows
        // the plain add-friend button.
        if ("requested_to_join".equals(requestState)) {
            addFriendTextView.setText("Accept Friend\nRequest?");
            addFriendButton.setIconResource(R.drawable.ico_profile_friend_added);
            addFriendButton.setOnClickListener((v) -> {

                new AlertDialog.Builder(this)
                        .setTitle("Accept Friend Request?")
                        .setMessage("Don't worry, we won't tell if you decline 🤐")
                        .setPositiveButton("Accept", (dialog, which) -> acceptFriendRequest(request))
                        .setNeutralButton("Decline", (dialog, which) -> declineFriendRequest(request, true))
                        .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                        .create().show();
            });
        } else if ("invited".equals(requestState)) {
            addFriendTextView.setText("Request\nSent");
            addFriendButton.setIconResource(R.drawable.ico_profile_friend_added);
            addFriendButton.setOnClickListener((v) -> {
                showDialog("", "Remove friend quest?", (dialog, which) -> declineFriendRequest(request, false), null);
            });
        } else {
            setAddFriendButton();
        }
    }

    private void acceptFriendRequest(GroupRequest request) {
        Api.Friends.accept(request, new ServerResponse() {
            @Override public void onSuccess(int statusCode, JSON json, Headers headers) {
                // The new membership comes from "group_member". When it is missing, a friends sync
                // fetches the list instead, and its signal then refetches the profile.
                GroupMember member = GroupMemberDeserializer.parse(json.optJSONObject("group_member"));

                // The membership is added and the handled request removed even if the screen has
                // closed.
                DB.executeTask(db -> {
                    db.addFriend(member);
                    db.removeRequest(request);
                });

                if (isRunning()) {
                    setFriendAddedButton();
                    if (member == null) {
                        sync(new GroupSyncTask(GroupSyncTask.MODE_FRIENDS));
                    }
                }
            }

            @Override public void onFailure(int statusCode, JSON resultObject, Headers headers) {
                if (isRunning()) {
                    Toasty.show("Accept failed");
                }
            }
        });
    }

    private void declineFriendRequest(GroupRequest request, boolean fromAccept) {
        // Declining an incoming request and cancelling one's own request both use the request's
        // session id. The flag only chooses the dialog and failure texts.
        Api.Friends.decline(request.getSessionId(), new ServerResponse() {
            @Override public void onSuccess(int statusCode, JSON json, Headers headers) {
                DB.executeTask(db -> db.removeRequest(request));

                if (isRunning()) {
                    setAddFriendButton();
                    showCancelRequestDialog(fromAccept);
                }
            }

            @Override public void onFailure(int statusCode, JSON resultObject, Headers headers) {
                if (isRunning()) {
                    toast(fromAccept ? "Failed to decline friend request" : "Failed to remove friend request");
                }
            }
        });
    }

    private void showCancelRequestDialog(boolean isDecline) {
        // Declining gets the success wording, while cancelling one's own request gets the relief
        // wording, each with the user's name.
        String title = isDecline ? "Success!" : "Crisis Averted!";
        String buttonText = isDecline ? "Done" : "Phew!";
        String body = isDecline
                ? "You've declined a friend request from " + userProfile.getName()
                : "We've cancelled the friend request you sent to " + userProfile.getName();

        // Negative offsets pull the animation closer to the title and the button, and the top clip
        // trims 16dp from the animation.
        int topOffset = -Units.dpToPx(16);
        int bottomOffset = -Units.dpToPx(24);
        int paddingTop = Units.dpToPx(16);

        new AnimationDialog.Builder()
                .setAnimation("red_card.json")
                .setTitle(title)
                .setBottomText(body)
                .setPrimaryButtonText(buttonText)
                .setAnimationClip(0, paddingTop, 0, 0)
                .setVerticalOffsets(topOffset, bottomOffset)
                .setPrimaryButtonColor(Utils.getColor(R.color.milwalkee_blue))
                .build()
                .show(this, null);
    }

    /**
     * EventBus delivers this on the main thread. A successful friends sync refetches the profile
     * so the friend state is redrawn; a failed one shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendsSync(FriendsSyncSignal signal) {
        if (signal.success()) {
            fetchProfile();
        } else {
            Toasty.show("Failed to sync friends list");
        }
    }

    /**
     * Linear lookup by sport id; returns null for an empty list or when no entry matches.
     */
    private UserSport getUserSport(int sportId) {
        if (Utils.isEmpty(userSports)) {
            return null;
        }

        for (UserSport userSport : userSports) {
            if (userSport.getSportId() == sportId) {
                return userSport;
            }
        }

        return null;
    }

    @Override
    public User getProfileUser() {
        // Returns the user wrapped by the last showProfile call.
        return userProfile.user;
    }

    private void showImageOptions() {
        // A picked image is uploaded and becomes the avatar. Remove sets an empty avatar URL, and
        // load errors without a message are not shown.
        imageSelector.setCallback(new ImageSelector.Callback() {
            @Override public void onImageLoaded(Bitmap bitmap) {
                uploadToS3(bitmap);
            }

            @Override public void onImageLoadFailed(String error) {
                if (error != null) {
                    toast(error);
                }
            }
        }).setRemoveCallback(() -> updateAvatar("")).show();
    }

    private void updateAvatar(String imageUrl) {
        progressView.setVisibility(View.VISIBLE);

        // Sends a new User that carries only the avatar value. An empty value is logged as removal
        // and any other value as an update.
        UserWrapper wrapper = new UserWrapper(new User());
        wrapper.setAvatar(imageUrl);

        Api.Users.updateUser(wrapper.user, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                // The response is parsed as the updated user, stored, and used to redraw the
                // image, so the view follows the server's avatar.
                User user = User.parseJson(json);
                if (TextUtils.isEmpty(imageUrl)) {
                    Analytics.logEvent("user", "user_removed_image", user.getId());
                } else {
                    Analytics.logEvent("user", "user_updated_image", user.getId());
                }
                DB.executeTask((db) -> db.updateUser(user));
                if (isRunning()) {
                    progressView.setVisibility(View.GONE);
                    setProfileImage(user);
                }
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                if (isRunning()) {
                    toast("Could not update profile picture");
                    progressView.setVisibility(View.GONE);
                }
            }
        });
    }
}
