/*
 * Looks up the profile settings screen's views inside a root view, stores them in fields of a
 * ProfileSettingsActivity, and connects click handlers on many of those views to methods of that
 * activity. The constructor does all lookups and listener setup in one pass, and any id missing
 * from the layout stops binding with an exception. Each view that gets a listener is also kept in
 * its own field here, so that unbind can later detach the listener. unbind reverses both steps and
 * may run only once per instance.
 */
package com.brivonor.letsplay.activity.user;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.DataView;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * Implements Unbinder, so the activity can hold this object and call unbind when its views go
 * away, typically on destroy.
 */
public class ProfileSettingsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound, or null once unbind has run; the null value marks this binding as
     * already cleared.
     */
    private ProfileSettingsActivity target;

    /**
     * Each of these View fields keeps one view that got a click listener, so unbind can call
     * setOnClickListener(null) on it; views that only fill a target field are not kept here.
     */
    private View view7f0a089d;

    private View view7f0a08b4;

    private View view7f0a08ae;

    private View view7f0a08af;

    private View view7f0a08a8;

    private View view7f0a08b3;

    private View view7f0a08b9;

    private View view7f0a08ad;

    private View view7f0a089f;

    private View view7f0a089a;

    private View view7f0a08a2;

    private View view7f0a08b6;

    private View view7f0a08b7;

    private View view7f0a08b0;

    private View view7f0a08a7;

    private View view7f0a08a4;

    private View view7f0a08b1;

    private View view7f0a089b;

    private View view7f0a08a3;

    private View view7f0a08b8;

    private View view7f0a08a6;

    private View view7f0a089e;

    private View view7f0a08ba;

    /**
     * Uses the window's decor view as the search root, so ids anywhere in the activity's content
     * are found; the content view must already be set, or the required lookups fail.
     */
    public ProfileSettingsActivity_ViewBinding(ProfileSettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binding order follows the layout's fields and handlers one by one; a missing or wrongly
     * typed view throws partway through, leaving the earlier fields set and the later ones
     * untouched.
     */
    public ProfileSettingsActivity_ViewBinding(final ProfileSettingsActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener, so the same found instance
        // is cast, stored and wired without a second lookup.
        View view;
        // findRequiredViewAsType finds the view and checks its class in one call; the quoted text
        // names the field so an exception points to which binding failed.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.profileSettingsMapView, "field 'mapView'", MapView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.profileSettingsNameTextView, "field 'nameTextView'", TextView.class);
        // The description names both the field and the click method, because one lookup serves
        // both, and an error message then shows each use of the missing id.
        view = Utils.findRequiredView(source, R.id.profileSettingsAvailabilityDataView, "field 'availabilityDataView' and method 'availabilityViewClicked'");
        // castView checks that the found view really is a DataView; if the layout uses another
        // class at this id, binding stops here with an exception instead of failing later on use.
        target.availabilityDataView = Utils.castView(view, R.id.profileSettingsAvailabilityDataView, "field 'availabilityDataView'", DataView.class);
        view7f0a089d = view;
        // DebouncingOnClickListener drops a click that arrives before an earlier debounced click
        // has been re-enabled on the main thread, so a fast double tap runs the handler only once.
        // The anonymous class captures target, which keeps the activity reachable from the view
        // until unbind clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.availabilityViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.profileSettingsSportsDataView, "field 'sportDataView' and method 'sportsViewClicked'");
        target.sportDataView = Utils.castView(view, R.id.profileSettingsSportsDataView, "field 'sportDataView'", DataView.class);
        view7f0a08b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sportsViewClicked();
            }
        });
        // No listener and no cast: this field is filled with the view as a plain View, so nothing
        // here constrains its class.
        target.availabilityIndicatorView = Utils.findRequiredView(source, R.id.profileSettingsIndicatorView, "field 'availabilityIndicatorView'");
        // The payments and payouts views are stored without castView, so their target fields take
        // any View type; only the click handler relies on them.
        view = Utils.findRequiredView(source, R.id.profileSettingsPaymentsDataView, "field 'paymentsDataView' and method 'paymentsClicked'");
        target.paymentsDataView = view;
        view7f0a08ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.paymentsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.profileSettingsPayoutDataView, "field 'payoutsDataView' and method 'payoutClicked'");
        target.payoutsDataView = view;
        view7f0a08af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.payoutClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.profileSettingsLocationDataView, "field 'locationDataView' and method 'onLocationClicked'");
        target.locationDataView = Utils.castView(view, R.id.profileSettingsLocationDataView, "field 'locationDataView'", DataView.class);
        view7f0a08a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLocationClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.profileSettingsRatingsDataView, "field 'ratingsDataView' and method 'ratingsViewClicked'");
        target.ratingsDataView = Utils.castView(view, R.id.profileSettingsRatingsDataView, "field 'ratingsDataView'", DataView.class);
        view7f0a08b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ratingsViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.profileSettingsUpdateDataView, "field 'updateDataView' and method 'updateAppClicked'");
        target.updateDataView = Utils.castView(view, R.id.profileSettingsUpdateDataView, "field 'updateDataView'", DataView.class);
        view7f0a08b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updateAppClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.profileSettingsOrganisationsDataView, "field 'organisationDataView' and method 'organisationViewClicked'");
        target.organisationDataView = Utils.castView(view, R.id.profileSettingsOrganisationsDataView, "field 'organisationDataView'", DataView.class);
        view7f0a08ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.organisationViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.profileSettingsCurrencyDataView, "field 'currencyDataView' and method 'currencyClicked'");
        target.currencyDataView = Utils.castView(view, R.id.profileSettingsCurrencyDataView, "field 'currencyDataView'", DataView.class);
        view7f0a089f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.currencyClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.profileSettingsAboutDataView, "field 'aboutDataView' and method 'aboutClicked'");
        target.aboutDataView = Utils.castView(view, R.id.profileSettingsAboutDataView, "field 'aboutDataView'", DataView.class);
        view7f0a089a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.aboutClicked();
            }
        });
        // The next few lookups only fill fields for display and state, such as the version text
        // and the email row; their clicks, if any, are handled elsewhere.
        target.appVersionTextView = Utils.findRequiredViewAsType(source, R.id.profileSettingsAppVersionTextView, "field 'appVersionTextView'", TextView.class);
        target.eventEmailDataView = Utils.findRequiredViewAsType(source, R.id.profileSettingsEventEmailDataView, "field 'eventEmailDataView'", DataView.class);
        // The switch gets an OnClickListener, not a checked-change listener, so emailSwitchClicked
        // runs on user taps only and not when code calls setChecked.
        view = Utils.findRequiredView(source, R.id.profileSettingsEventEmailSwitch, "field 'eventEmailSwitch' and method 'emailSwitchClicked'");
        target.eventEmailSwitch = Utils.castView(view, R.id.profileSettingsEventEmailSwitch, "field 'eventEmailSwitch'", SwitchCompat.class);
        view7f0a08a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.emailSwitchClicked();
            }
        });
        // The progress bar sits beside the email switch in the layout; the activity reads it
        // through this field, while nothing here changes its visibility.
        target.eventEmailProgressBar = Utils.findRequiredViewAsType(source, R.id.profileSettingsEventEmailProgressBar, "field 'eventEmailProgressBar'", ProgressBar.class);
        target.privacyDataView = Utils.findRequiredViewAsType(source, R.id.profileSettingsProfileStatusDataView, "field 'privacyDataView'", DataView.class);
        // Same pattern as the email switch: the privacy switch is cast to SwitchCompat and its
        // taps go to statusSwitchClicked, with its own progress bar bound just after.
        view = Utils.findRequiredView(source, R.id.profileSettingsStatusSwitch, "field 'privacySwitch' and method 'statusSwitchClicked'");
        target.privacySwitch = Utils.castView(view, R.id.profileSettingsStatusSwitch, "field 'privacySwitch'", SwitchCompat.class);
        view7f0a08b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.statusSwitchClicked();
            }
        });
        target.privacyProgressBar = Utils.findRequiredViewAsType(source, R.id.profileSettingsStatusProgressBar, "field 'privacyProgressBar'", ProgressBar.class);
        // From here on, views are bound only for their click handler: the activity gets no field
        // for them, so this class's own View fields hold the only references that unbind uses.
        view = Utils.findRequiredView(source, R.id.profileSettingsTermsDataView, "method 'onTermsClicked'");
        view7f0a08b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTermsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.profileSettingsPrivacyPolicyDataView, "method 'onPrivacyPolicyClicked'");
        view7f0a08b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPrivacyPolicyClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.profileSettingsKidsDataView, "method 'kidsClicked'");
        view7f0a08a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.kidsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.profileSettingsHappyDataView, "method 'onHappyClicked'");
        view7f0a08a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHappyClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.profileSettingsProblemDataView, "method 'onProblemClicked'");
        view7f0a08b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProblemClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.profileSettingsAccountDataView, "method 'onAccountClicked'");
        view7f0a089b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAccountClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.profileSettingsFacebookDataView, "method 'facebookClicked'");
        view7f0a08a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.facebookClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.profileSettingsTwitterDataView, "method 'twitterClicked'");
        view7f0a08b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.twitterClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.profileSettingsInstagramDataView, "method 'instagramClicked'");
        view7f0a08a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.instagramClicked();
            }
        });
        // The back button is looked up as a plain View; only its click matters, so its real widget
        // class is not checked.
        view = Utils.findRequiredView(source, R.id.profileSettingsBackFancyButton, "method 'backClicked'");
        view7f0a089e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClicked();
            }
        });
        // The last binding wires the view profile text. Any lookup above that throws leaves this
        // listener unset, since every step runs in one constructor.
        view = Utils.findRequiredView(source, R.id.profileSettingsViewProfileTextView, "method 'viewProfileClicked'");
        view7f0a08ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewProfileClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local first so the field can be nulled before the clearing work,
        // making any later call fail the check below.
        ProfileSettingsActivity target = this.target;
        // A second call to unbind finds target already null and throws; for example, calling
        // unbind twice on the same instance raises this IllegalStateException on the second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field that the constructor set on the activity, so the activity stops
        // holding views of the layout it no longer shows.
        target.mapView = null;
        target.nameTextView = null;
        target.availabilityDataView = null;
        target.sportDataView = null;
        target.availabilityIndicatorView = null;
        target.paymentsDataView = null;
        target.payoutsDataView = null;
        target.locationDataView = null;
        target.ratingsDataView = null;
        target.updateDataView = null;
        target.organisationDataView = null;
        target.currencyDataView = null;
        target.aboutDataView = null;
        target.appVersionTextView = null;
        target.eventEmailDataView = null;
        target.eventEmailSwitch = null;
        target.eventEmailProgressBar = null;
        target.privacyDataView = null;
        target.privacySwitch = null;
        target.privacyProgressBar = null;

        // Clearing each listener drops the anonymous listener and its captured reference to the
        // activity; without this, a view kept alive elsewhere would keep the activity reachable.
        // Each field is then nulled so this binding holds no views either.
        view7f0a089d.setOnClickListener(null);
        view7f0a089d = null;
        view7f0a08b4.setOnClickListener(null);
        view7f0a08b4 = null;
        view7f0a08ae.setOnClickListener(null);
        view7f0a08ae = null;
        view7f0a08af.setOnClickListener(null);
        view7f0a08af = null;
        view7f0a08a8.setOnClickListener(null);
        view7f0a08a8 = null;
        view7f0a08b3.setOnClickListener(null);
        view7f0a08b3 = null;
        view7f0a08b9.setOnClickListener(null);
        view7f0a08b9 = null;
        view7f0a08ad.setOnClickListener(null);
        view7f0a08ad = null;
        view7f0a089f.setOnClickListener(null);
        view7f0a089f = null;
        view7f0a089a.setOnClickListener(null);
        view7f0a089a = null;
        view7f0a08a2.setOnClickListener(null);
        view7f0a08a2 = null;
        view7f0a08b6.setOnClickListener(null);
        view7f0a08b6 = null;
        view7f0a08b7.setOnClickListener(null);
        view7f0a08b7 = null;
        view7f0a08b0.setOnClickListener(null);
        view7f0a08b0 = null;
        view7f0a08a7.setOnClickListener(null);
        view7f0a08a7 = null;
        view7f0a08a4.setOnClickListener(null);
        view7f0a08a4 = null;
        view7f0a08b1.setOnClickListener(null);
        view7f0a08b1 = null;
        view7f0a089b.setOnClickListener(null);
        view7f0a089b = null;
        view7f0a08a3.setOnClickListener(null);
        view7f0a08a3 = null;
        view7f0a08b8.setOnClickListener(null);
        view7f0a08b8 = null;
        view7f0a08a6.setOnClickListener(null);
        view7f0a08a6 = null;
        view7f0a089e.setOnClickListener(null);
        view7f0a089e = null;
        // This is the last of the views that got a listener, so after this line neither this
        // object nor the views keep any reference to the activity.
        view7f0a08ba.setOnClickListener(null);
        view7f0a08ba = null;
    }
}
