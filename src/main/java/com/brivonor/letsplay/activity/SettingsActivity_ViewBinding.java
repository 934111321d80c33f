/*
 * Connects the settings layout to SettingsActivity. The constructor looks up each required view by
 * id, fills the activity's five view fields and attaches debounced click listeners that call the
 * matching handlers, and unbind undoes all of this. The six clickable views are kept in fields
 * only so unbind can detach their listeners. A second call to unbind throws.
 */
package com.brivonor.letsplay.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.DataView;
import com.brivonor.letsplay.ui.views.FancyButton;

public class SettingsActivity_ViewBinding implements Unbinder {
    private SettingsActivity target;

    private View currencyView;
    private View appUpdateView;
    private View shareView;
    private View likeView;
    private View feedbackView;
    private View rateView;

    public SettingsActivity_ViewBinding(SettingsActivity target) {
        // Uses the window's decor view as the root, so the lookups cover the whole content set by
        // setContentView, which must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        // Throws with the quoted description when the id is missing or has the wrong type, so a
        // layout mismatch shows up at bind time.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.settingsToolbar, "field 'toolbar'", Toolbar.class);

        View view;
        // This view backs both a field and a click handler, so it is looked up once and then cast
        // for the field.
        view = Utils.findRequiredView(source, R.id.settingsCurrencyDataView, "field 'currencyDataView' and method 'currencyClicked'");
        target.currencyDataView = Utils.castView(view, R.id.settingsCurrencyDataView, "field 'currencyDataView'", DataView.class);
        currencyView = view;
        // The debouncing listener drops a click that comes too soon after another, so a double tap
        // does not open two dialogs or start two checks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.currencyClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.settingsUpdateAppDataView, "field 'appUpdateDataview' and method 'appUpdateClicked'");
        target.appUpdateDataview = Utils.castView(view, R.id.settingsUpdateAppDataView, "field 'appUpdateDataview'", DataView.class);
        appUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.appUpdateClicked();
            }
        });

        target.versionTextView = Utils.findRequiredViewAsType(source, R.id.settingsVersionTextView, "field 'versionTextView'", TextView.class);
        // The follow button gets no listener here, because the activity sets its listeners itself
        // as the Twitter state changes.
        target.followButton = Utils.findRequiredViewAsType(source, R.id.settingsSocialFollowButton, "field 'followButton'", FancyButton.class);

        // These four views have handlers but no fields, so they are stored only so unbind can
        // clear them.
        shareView = Utils.findRequiredView(source, R.id.settingsShareDataView, "method 'shareClicked'");
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareClicked();
            }
        });
        likeView = Utils.findRequiredView(source, R.id.settingsSocialLikeButton, "method 'likeClicked'");
        likeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.likeClicked();
            }
        });
        feedbackView = Utils.findRequiredView(source, R.id.settingsFeedbackDataView, "method 'feedbackClicked'");
        feedbackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.feedbackClicked();
            }
        });
        rateView = Utils.findRequiredView(source, R.id.settingsRateAppDataView, "method 'ratingClicked'");
        rateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ratingClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        // Clearing target first makes a second call fail here rather than on null view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's fields so it no longer holds these views.
        target.toolbar = null;
        target.currencyDataView = null;
        target.appUpdateDataview = null;
        target.versionTextView = null;
        target.followButton = null;

        // Removes each listener so the views no longer reach the activity through their anonymous
        // listeners.
        currencyView.setOnClickListener(null);
        currencyView = null;

        appUpdateView.setOnClickListener(null);
        appUpdateView = null;

        shareView.setOnClickListener(null);
        shareView = null;

        likeView.setOnClickListener(null);
        likeView = null;

        feedbackView.setOnClickListener(null);
        feedbackView = null;

        rateView.setOnClickListener(null);
        rateView = null;
    }
}
