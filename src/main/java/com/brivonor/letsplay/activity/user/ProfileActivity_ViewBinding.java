/*
 * Connects ProfileActivity to its layout: it finds thirty-five required views by id and stores
 * them in the activity's fields. It also attaches click listeners to eight views that call the
 * activity's handlers. Five of those eight are both a stored field and a click source, and three
 * are click sources only. unbind nulls every field, then detaches the eight listeners, and it can
 * run only once.
 */
package com.brivonor.letsplay.activity.user;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.HorizontalProgressBar;

public class ProfileActivity_ViewBinding implements Unbinder {
    private ProfileActivity target;

    /**
     * Each of these eight fields holds a view that got a click listener, kept so unbind can detach
     * it; fields holding plain views are not tracked here.
     */
    private View view7f0a087e;
    private View view7f0a0886;
    private View view7f0a087f;
    private View view7f0a0877;
    private View view7f0a0876;
    private View view7f0a0872;
    private View view7f0a0885;
    private View view7f0a0884;

    public ProfileActivity_ViewBinding(ProfileActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
        this.target = target;

        View view;
        // For a view that is both a field and a click source, the view is found once, cast to its
        // declared type for the field, then given its listener.
        view = Utils.findRequiredView(source, R.id.profileImageView, "field 'profileImageView' and method 'onProfileImageClicked'");
        // The cast is checked, so a layout view of another class fails here with the field's name
        // in the message.
        target.profileImageView = Utils.castView(view, R.id.profileImageView, "field 'profileImageView'", CircleImageView.class);
        view7f0a087e = view;
        // The debouncing listener collapses rapid repeat taps, so one tap reaches
        // onProfileImageClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProfileImageClicked();
            }
        });
        target.addAvatarImageView = Utils.findRequiredViewAsType(source, R.id.profileAddAvatarImageView, "field 'addAvatarImageView'", CircleImageView.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.profileCircleProgressView, "field 'progressView'", CircleProgressView.class);
        // This button is bound as a field only; any click behaviour for it must be set by the
        // activity itself.
        target.addFriendButton = Utils.findRequiredViewAsType(source, R.id.profileAddFriendButton, "field 'addFriendButton'", FancyButton.class);
        view = Utils.findRequiredView(source, R.id.profileMessageButton, "field 'messageButton' and method 'messageClicked'");
        target.messageButton = Utils.castView(view, R.id.profileMessageButton, "field 'messageButton'", FancyButton.class);
        view7f0a0886 = view;
        // Sends taps to messageClicked; the same view is also stored in messageButton.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.messageClicked();
            }
        });
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.profileNameTextView, "field 'nameTextView'", TextView.class);
        target.blockedTextView = Utils.findRequiredViewAsType(source, R.id.profileBlockedTextView, "field 'blockedTextView'", TextView.class);
        target.addFriendTextView = Utils.findRequiredViewAsType(source, R.id.profileAddFriendTextView, "field 'addFriendTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.profileInviteButton, "field 'inviteButton' and method 'inviteButtonClicked'");
        target.inviteButton = Utils.castView(view, R.id.profileInviteButton, "field 'inviteButton'", FancyButton.class);
        view7f0a087f = view;
        // Sends taps to inviteButtonClicked, with the same debounce as the other handlers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inviteButtonClicked();
            }
        });
        target.aboutTitleTextView = Utils.findRequiredViewAsType(source, R.id.profileAboutTitleTextView, "field 'aboutTitleTextView'", TextView.class);
        target.aboutTextView = Utils.findRequiredViewAsType(source, R.id.profileAboutTextView, "field 'aboutTextView'", TextView.class);
        target.fitnessProgressBar = Utils.findRequiredViewAsType(source, R.id.profileFitnessHorizontalProgressBar, "field 'fitnessProgressBar'", HorizontalProgressBar.class);
        target.reliabilityProgressBar = Utils.findRequiredViewAsType(source, R.id.profileReliabilityHorizontalProgressBar, "field 'reliabilityProgressBar'", HorizontalProgressBar.class);
        // Bound as a plain View with no type check, so any widget class under this id is accepted.
        target.optionsView = Utils.findRequiredView(source, R.id.profilePlayerOptionsView, "field 'optionsView'");
        target.aboutMoreFancyButton = Utils.findRequiredViewAsType(source, R.id.profileAboutMoreFancyButton, "field 'aboutMoreFancyButton'", FancyButton.class);
        // These four are constraint-layout Groups, which show or hide a set of views together
        // rather than holding children.
        target.aboutGroup = Utils.findRequiredViewAsType(source, R.id.profileAboutGroup, "field 'aboutGroup'", Group.class);
        target.lastActiveGroup = Utils.findRequiredViewAsType(source, R.id.profileLastActiveGroup, "field 'lastActiveGroup'", Group.class);
        target.positionsGroup = Utils.findRequiredViewAsType(source, R.id.profilePositionsGroup, "field 'positionsGroup'", Group.class);
        target.experienceGroup = Utils.findRequiredViewAsType(source, R.id.profileExperienceGroup, "field 'experienceGroup'", Group.class);
        target.locationTextView = Utils.findRequiredViewAsType(source, R.id.profileLocationTextView, "field 'locationTextView'", TextView.class);
        target.lastActiveTextView = Utils.findRequiredViewAsType(source, R.id.profileLastActiveTextView, "field 'lastActiveTextView'", TextView.class);
        // The profile's refresh layout; any refresh listener is attached by the activity, not by
        // this binding.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.profileRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.lookingForClubImageView = Utils.findRequiredViewAsType(source, R.id.profileLookingForClubImageView, "field 'lookingForClubImageView'", ImageView.class);
        target.volunteerImageView = Utils.findRequiredViewAsType(source, R.id.profileVolunteerImageView, "field 'volunteerImageView'", ImageView.class);
        target.gamesPlayedTextView = Utils.findRequiredViewAsType(source, R.id.profileGamesPlayedCountTextView, "field 'gamesPlayedTextView'", TextView.class);
        target.mvpCountTextView = Utils.findRequiredViewAsType(source, R.id.profileStatsMvpCountTextView, "field 'mvpCountTextView'", TextView.class);
        target.organisingCountTextView = Utils.findRequiredViewAsType(source, R.id.profileStatsOrganisingCountTextView, "field 'organisingCountTextView'", TextView.class);
        // Four list views for sports, positions, experience levels and organisations; adapters and
        // layout managers are set by the activity.
        target.sportsRecyclerView = Utils.findRequiredViewAsType(source, R.id.profileSportsRecyclerView, "field 'sportsRecyclerView'", RecyclerView.class);
        target.positionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.profilePositionsRecyclerView, "field 'positionsRecyclerView'", RecyclerView.class);
        target.experienceRecyclerView = Utils.findRequiredViewAsType(source, R.id.profileExperienceLevelsRecyclerView, "field 'experienceRecyclerView'", RecyclerView.class);
        target.orgsView = Utils.findRequiredView(source, R.id.profileOrgsView, "field 'orgsView'");
        target.orgsRecyclerView = Utils.findRequiredViewAsType(source, R.id.profileOrgsRecyclerView, "field 'orgsRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.profileEditPositionsFancyButton, "field 'editPositionsFancyButton' and method 'onEditPositionsClicked'");
        target.editPositionsFancyButton = Utils.castView(view, R.id.profileEditPositionsFancyButton, "field 'editPositionsFancyButton'", FancyButton.class);
        view7f0a0877 = view;
        // Sends taps on the positions edit button to onEditPositionsClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditPositionsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.profileEditExperienceFancyButton, "field 'editExperienceFancyButton' and method 'onEditExperienceClicked'");
        target.editExperienceFancyButton = Utils.castView(view, R.id.profileEditExperienceFancyButton, "field 'editExperienceFancyButton'", FancyButton.class);
        view7f0a0876 = view;
        // Sends taps on the experience edit button to onEditExperienceClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditExperienceClicked();
            }
        });
        // Typed as ViewGroup, so any container class under this id passes the check.
        target.ratingsView = Utils.findRequiredViewAsType(source, R.id.profileRatingsView, "field 'ratingsView'", ViewGroup.class);
        // The back, share and menu buttons have no field in the activity; the listener alone ties
        // them to it.
        view = Utils.findRequiredView(source, R.id.profileBackFancyButton, "method 'onBackClicked'");
        view7f0a0872 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.profileMenuShareFancyButton, "method 'shareClicked'");
        view7f0a0885 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareClicked();
            }
        });
        // The last of the eight listeners; it routes taps to onMenuClicked.
        view = Utils.findRequiredView(source, R.id.profileMenuFancyButton, "method 'onMenuClicked'");
        view7f0a0884 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMenuClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ProfileActivity target = this.target;
        // A second call throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree, so the views are
        // not held by the activity after unbinding.
        target.profileImageView = null;
        target.addAvatarImageView = null;
        target.progressView = null;
        target.addFriendButton = null;
        target.messageButton = null;
        target.nameTextView = null;
        target.blockedTextView = null;
        target.addFriendTextView = null;
        target.inviteButton = null;
        target.aboutTitleTextView = null;
        target.aboutTextView = null;
        target.fitnessProgressBar = null;
        target.reliabilityProgressBar = null;
        target.optionsView = null;
        target.aboutMoreFancyButton = null;
        target.aboutGroup = null;
        target.lastActiveGroup = null;
        target.positionsGroup = null;
        target.experienceGroup = null;
        target.locationTextView = null;
        target.lastActiveTextView = null;
        target.refreshLayout = null;
        target.lookingForClubImageView = null;
        target.volunteerImageView = null;
        target.gamesPlayedTextView = null;
        target.mvpCountTextView = null;
        target.organisingCountTextView = null;
        target.sportsRecyclerView = null;
        target.positionsRecyclerView = null;
        target.experienceRecyclerView = null;
        target.orgsView = null;
        target.orgsRecyclerView = null;
        target.editPositionsFancyButton = null;
        target.editExperienceFancyButton = null;
        target.ratingsView = null;

        // Listeners are detached after the fields are cleared; each tracked view is nulled only
        // after its listener is removed.
        view7f0a087e.setOnClickListener(null);
        view7f0a087e = null;
        view7f0a0886.setOnClickListener(null);
        view7f0a0886 = null;
        view7f0a087f.setOnClickListener(null);
        view7f0a087f = null;
        view7f0a0877.setOnClickListener(null);
        view7f0a0877 = null;
        view7f0a0876.setOnClickListener(null);
        view7f0a0876 = null;
        view7f0a0872.setOnClickListener(null);
        view7f0a0872 = null;
        view7f0a0885.setOnClickListener(null);
        view7f0a0885 = null;
        // The final detach; after it this binding holds no views and no activity.
        view7f0a0884.setOnClickListener(null);
        view7f0a0884 = null;
    }
}
