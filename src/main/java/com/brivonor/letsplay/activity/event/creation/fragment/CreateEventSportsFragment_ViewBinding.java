/*
 * Connects CreateEventSportsFragment to its inflated layout. The constructor looks up each
 * required view in the source hierarchy, casts it to the field's type and assigns it. It also
 * attaches click listeners that forward to the fragment's handler methods and reads the maximum
 * name length from resources. Views with click handlers are kept in their own fields, so unbind
 * can later remove every listener and clear every view field.
 */
package com.brivonor.letsplay.activity.event.creation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.SportsCarouselView;

public class CreateEventSportsFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private CreateEventSportsFragment target;

    /**
     * Views that carry click listeners, kept only so unbind can detach those listeners.
     */
    private View view7f0a0220;
    private View view7f0a0267;
    private View view7f0a025e;
    private View view7f0a0221;
    private View view7f0a023f;

    public CreateEventSportsFragment_ViewBinding(final CreateEventSportsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent from the layout or the view has
        // another type, and the description string names the field in that error.
        target.sportsCarouselView = Utils.findRequiredViewAsType(source, R.id.createEventDetailsSportCarouselView, "field 'sportsCarouselView'", SportsCarouselView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.createEventDetailsScrollView, "field 'scrollView'", ScrollView.class);
        // One lookup serves both the organisationButton field and its click handler, so the same
        // view is cast, stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.createEventAddOrganisationFancyButton, "field 'organisationButton' and method 'addOrganisationClicked'");
        target.organisationButton = Utils.castView(view, R.id.createEventAddOrganisationFancyButton, "field 'organisationButton'", FancyButton.class);
        view7f0a0220 = view;
        // DebouncingOnClickListener drops further clicks until a reset it posts to the main thread
        // has run, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addOrganisationClicked();
            }
        });
        target.organisationView = Utils.findRequiredView(source, R.id.createEventOrganisationView, "field 'organisationView'");
        view = Utils.findRequiredView(source, R.id.createEventTypeView, "field 'typeView' and method 'eventTypeClicked'");
        target.typeView = view;
        view7f0a0267 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.eventTypeClicked();
            }
        });
        target.eventTypeTextView = Utils.findRequiredViewAsType(source, R.id.createEventTypeTextView, "field 'eventTypeTextView'", TextView.class);
        target.eventTypeImageView = Utils.findRequiredViewAsType(source, R.id.createEventTypeImageView, "field 'eventTypeImageView'", ImageView.class);
        target.teamTypeTextView = Utils.findRequiredViewAsType(source, R.id.createEventTeamTypeTextView, "field 'teamTypeTextView'", TextView.class);
        target.teamTypeImageView = Utils.findRequiredViewAsType(source, R.id.createEventTeamTypeImageView, "field 'teamTypeImageView'", ImageView.class);
        target.genderRadioGroup = Utils.findRequiredViewAsType(source, R.id.createEventGenderRadioGroup, "field 'genderRadioGroup'", RadioGroup.class);
        target.femaleRadioButton = Utils.findRequiredViewAsType(source, R.id.createEventFemaleRadioButton, "field 'femaleRadioButton'", RadioButton.class);
        target.mixedRadioButton = Utils.findRequiredViewAsType(source, R.id.createEventMixedRadioButton, "field 'mixedRadioButton'", RadioButton.class);
        target.maleRadioButton = Utils.findRequiredViewAsType(source, R.id.createEventMaleRadioButton, "field 'maleRadioButton'", RadioButton.class);
        target.u18sNoticeTextView = Utils.findRequiredViewAsType(source, R.id.createEventU18sNoticeTextView, "field 'u18sNoticeTextView'", TextView.class);
        // The team-type row is looked up only for its click handler; the fragment has no field for
        // it.
        view = Utils.findRequiredView(source, R.id.createEventTeamTypeView, "method 'teamTypeClicked'");
        view7f0a025e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.teamTypeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.createEventAllSportsImageView, "method 'allSportsClicked'");
        view7f0a0221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allSportsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.createEventNextFancyButton, "method 'nextClicked'");
        view7f0a023f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextClicked();
            }
        });

        // Read from the source view's resources at bind time, not looked up as a view.
        target.maxNameLength = source.getContext().getResources().getInteger(R.integer.max_event_name_length);
    }

    @Override
    public void unbind() {
        CreateEventSportsFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sportsCarouselView = null;
        target.scrollView = null;
        target.organisationButton = null;
        target.organisationView = null;
        target.typeView = null;
        target.eventTypeTextView = null;
        target.eventTypeImageView = null;
        target.teamTypeTextView = null;
        target.teamTypeImageView = null;
        target.genderRadioGroup = null;
        target.femaleRadioButton = null;
        target.mixedRadioButton = null;
        target.maleRadioButton = null;
        target.u18sNoticeTextView = null;

        // Listeners are removed before the references are dropped, so these views stop calling
        // into the fragment.
        view7f0a0220.setOnClickListener(null);
        view7f0a0220 = null;
        view7f0a0267.setOnClickListener(null);
        view7f0a0267 = null;
        view7f0a025e.setOnClickListener(null);
        view7f0a025e = null;
        view7f0a0221.setOnClickListener(null);
        view7f0a0221 = null;
        view7f0a023f.setOnClickListener(null);
        view7f0a023f = null;
    }
}
