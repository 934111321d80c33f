/*
 * Binds HomeFragment's layout to the fragment's fields and click handlers for ButterKnife. The
 * constructor stores twenty views in the fragment and routes clicks from seven views to four
 * fragment methods. The three count badges share eventCountsClicked, the profile image and the
 * add-avatar view share profileImageClicked, and the notifications icon and the show-notifications
 * button each have their own handler. Each clicked view is also kept in a view7f0a field so that
 * unbind can detach its listener. unbind nulls every field and listener and throws if it is called
 * a second time.
 */
package com.brivonor.letsplay.activity.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.LoadingView;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.FancyButton;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Each holds one view that was given a click listener below, kept only so unbind can clear it.
     */
    private View view7f0a059a;
    private View view7f0a05b5;
    private View view7f0a05ae;
    private View view7f0a05ab;
    private View view7f0a05a5;
    private View view7f0a058b;
    private View view7f0a05b0;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // Plain field bindings: findRequiredViewAsType throws if the id is missing or the view has
        // another class, so the layout must keep every id named here.
        target.vScrollView = Utils.findRequiredViewAsType(source, R.id.homeScrollView, "field 'vScrollView'", NestedScrollView.class);
        target.vEventRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeEventRecylerView, "field 'vEventRecyclerView'", RecyclerView.class);
        target.vNotificationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeNotificationsRecyclerView, "field 'vNotificationsRecyclerView'", RecyclerView.class);

        View view;
        // A view that is both a field and a click target is found once. castView then checks its
        // type before storing it, and the same View gets the listener.
        view = Utils.findRequiredView(source, R.id.homeInviteCountTextView, "field 'vInviteCountTextView' and method 'eventCountsClicked'");
        target.vInviteCountTextView = Utils.castView(view, R.id.homeInviteCountTextView, "field 'vInviteCountTextView'", CircleImageView.class);
        view7f0a059a = view;
        // The debouncing listener ignores rapid repeat clicks. The handler takes no argument, so
        // the fragment cannot tell from this call which of the three badges was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.eventCountsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.homeUpcomingCountTextView, "field 'vUpcomingCountTextView' and method 'eventCountsClicked'");
        target.vUpcomingCountTextView = Utils.castView(view, R.id.homeUpcomingCountTextView, "field 'vUpcomingCountTextView'", CircleImageView.class);
        view7f0a05b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.eventCountsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.homeRequestedCountTextView, "field 'vRequestedCountTextView' and method 'eventCountsClicked'");
        target.vRequestedCountTextView = Utils.castView(view, R.id.homeRequestedCountTextView, "field 'vRequestedCountTextView'", CircleImageView.class);
        view7f0a05ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.eventCountsClicked();
            }
        });
        // The profile image is stored as a CircleImageView and shares profileImageClicked with the
        // add-avatar view bound below.
        view = Utils.findRequiredView(source, R.id.homeProfileCircleImageView, "field 'vProfileCircleImageView' and method 'profileImageClicked'");
        target.vProfileCircleImageView = Utils.castView(view, R.id.homeProfileCircleImageView, "field 'vProfileCircleImageView'", CircleImageView.class);
        view7f0a05ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.profileImageClicked();
            }
        });
        // These ten views are only stored, with no listener, so unbind only nulls them.
        target.vNameTextView = Utils.findRequiredViewAsType(source, R.id.homeNameTextView, "field 'vNameTextView'", TextView.class);
        target.vLocationTextView = Utils.findRequiredViewAsType(source, R.id.homeLocationTextView, "field 'vLocationTextView'", TextView.class);
        target.vEventColumnsGroup = Utils.findRequiredViewAsType(source, R.id.homeEventColumnsGroup, "field 'vEventColumnsGroup'", Group.class);
        target.vEventsViewPager = Utils.findRequiredViewAsType(source, R.id.homeEventsViewPager, "field 'vEventsViewPager'", ViewPager2.class);
        target.vEventsLoadingView = Utils.findRequiredViewAsType(source, R.id.homeEventSearchLoadingView, "field 'vEventsLoadingView'", LoadingView.class);
        target.vSwitchNoDataTextView = Utils.findRequiredViewAsType(source, R.id.homeSwitchNoDataTextView, "field 'vSwitchNoDataTextView'", TextView.class);
        target.vCreateEventFancyButton = Utils.findRequiredViewAsType(source, R.id.homeCreateEventFancyButton, "field 'vCreateEventFancyButton'", FancyButton.class);
        target.vPrivacyFancyButton = Utils.findRequiredViewAsType(source, R.id.homePrivacyFancyButton, "field 'vPrivacyFancyButton'", FancyButton.class);
        target.vAvatarProgressView = Utils.findRequiredViewAsType(source, R.id.homeProfileCircleProgressView, "field 'vAvatarProgressView'", CircleProgressView.class);
        target.vSwitchShowMoreFancyButton = Utils.findRequiredViewAsType(source, R.id.homeSwitchShowMoreFancyButton, "field 'vSwitchShowMoreFancyButton'", FancyButton.class);
        // The notifications icon is cast to AppCompatImageView; castView throws if the layout
        // gives it another class.
        view = Utils.findRequiredView(source, R.id.homeNotificationsImageView, "field 'vNotificationsImageView' and method 'notificationIconClicked'");
        target.vNotificationsImageView = Utils.castView(view, R.id.homeNotificationsImageView, "field 'vNotificationsImageView'", AppCompatImageView.class);
        view7f0a05a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.notificationIconClicked();
            }
        });
        target.vOrgRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeOrgRecyclerView, "field 'vOrgRecyclerView'", RecyclerView.class);
        target.vOrgSearchImageView = Utils.findRequiredViewAsType(source, R.id.homeOrgSearchImageView, "field 'vOrgSearchImageView'", AppCompatImageView.class);
        // The add-avatar view is a click target only, with no field in the fragment, so it is
        // found without a cast.
        View view6 = Utils.findRequiredView(source, R.id.homeAddAvatarImageView, "method 'profileImageClicked'");
        view7f0a058b = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.profileImageClicked();
            }
        });
        // The show-notifications button is likewise click-only and calls a handler separate from
        // the notifications icon's.
        View view7 = Utils.findRequiredView(source, R.id.homeShowNotificationsFancyButton, "method 'showNotificationsClicked'");
        view7f0a05b0 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showNotificationsClicked();
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind throws; this.target is cleared before the fields so the check holds on
        // any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these are nulled, the fragment no longer refers to views from the old hierarchy.
        target.vScrollView = null;
        target.vEventRecyclerView = null;
        target.vNotificationsRecyclerView = null;
        target.vInviteCountTextView = null;
        target.vUpcomingCountTextView = null;
        target.vRequestedCountTextView = null;
        target.vProfileCircleImageView = null;
        target.vNameTextView = null;
        target.vLocationTextView = null;
        target.vEventColumnsGroup = null;
        target.vEventsViewPager = null;
        target.vEventsLoadingView = null;
        target.vSwitchNoDataTextView = null;
        target.vCreateEventFancyButton = null;
        target.vPrivacyFancyButton = null;
        target.vAvatarProgressView = null;
        target.vSwitchShowMoreFancyButton = null;
        target.vNotificationsImageView = null;
        target.vOrgRecyclerView = null;
        target.vOrgSearchImageView = null;

        // Each anonymous listener captures the fragment as target, so listeners are removed from
        // the stored views before those references are dropped.
        view7f0a059a.setOnClickListener(null);
        view7f0a059a = null;
        view7f0a05b5.setOnClickListener(null);
        view7f0a05b5 = null;
        view7f0a05ae.setOnClickListener(null);
        view7f0a05ae = null;
        view7f0a05ab.setOnClickListener(null);
        view7f0a05ab = null;
        view7f0a05a5.setOnClickListener(null);
        view7f0a05a5 = null;
        view7f0a058b.setOnClickListener(null);
        view7f0a058b = null;
        view7f0a05b0.setOnClickListener(null);
        view7f0a05b0 = null;
    }
}
