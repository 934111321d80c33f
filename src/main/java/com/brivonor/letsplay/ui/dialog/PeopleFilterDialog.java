/*
 * Shows one modal dialog for editing a people filter by gender, age range, skill range and sports,
 * and hands the edited filter to a FilterListener when Apply is tapped. show builds the dialog and
 * passes the inflated view to setupView, which copies the filter's values into the widgets and
 * wires every listener. The static dialog reference is the only shared state. While it is
 * non-null, further calls to show do nothing. Cancelling, the close icon, Apply, the view leaving
 * its window and a stopped activity each set it back to null. The caller's filter is edited in
 * place rather than copied, and a fresh one is created only when null is passed.
 */
package com.brivonor.letsplay.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.ui.views.RangeSeekBar;
import com.brivonor.letsplay.ui.views.SportsCarouselView;
import com.brivonor.letsplay.util.filter.PeopleFilter;

public class PeopleFilterDialog {

    /**
     * Non-null from the moment a dialog is built until it closes; the early return in show relies
     * on it to keep at most one dialog per process.
     */
    private static Dialog dialog;

    public static void show(final BaseActivity activity,
                            final PeopleFilter peopleFilter,
                            final FilterListener listener) {
        // A second request while one dialog exists returns silently, so that caller's listener is
        // never called.
        if (dialog != null) return;

        final View view = View.inflate(activity, R.layout.dialog_people_filter, null);

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        dialog = builder.create();
        // Cancelling is only possible through the back button, because outside touches are turned
        // off below; dismiss calls elsewhere do not reach this listener, which is why they clear
        // the field themselves.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialog = null;
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        // The content view leaves its window on every close, including when the activity is
        // destroyed, so the static reference is cleared there too.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                dialog = null;
            }
        });

        setupView(activity, view, peopleFilter, listener);

        // When the activity is not running the dialog is never shown, and the guard is reset so a
        // later call can build a new one.
        if (activity.isRunning()) {
            dialog.show();
            activity.logScreen("screen_friends_filter");
        } else {
            dialog = null;
        }
    }

    /**
     * Returns nothing; all editing state lives in the closures over newPeopleFilter and the
     * widgets until the Apply handler reads it back.
     */
    private static void setupView(final BaseActivity context,
                                  final View view,
                                  final PeopleFilter peopleFilter,
                                  final FilterListener listener) {
        final PeopleFilter newPeopleFilter;
        // With a null filter a new PeopleFilter supplies its constructor defaults. Otherwise the
        // caller's object is the one whose setters run on Apply, so the caller sees the changes
        // even before the listener fires.
        if (peopleFilter == null) {
            newPeopleFilter = new PeopleFilter();
        } else {
            newPeopleFilter = peopleFilter;
        }

        final SportsCarouselView sportsCarouselView = view.findViewById(R.id.peopleFilterSportsCarouselView);
        final RangeSeekBar<Integer> ageSeekBar = view.findViewById(R.id.peopleFilterAgeRangeSeekBar);
        final RangeSeekBar<Integer> skillSeekBar = view.findViewById(R.id.peopleFilterSkillRangeSeekBar);
        final TextView ageRangeTextView = view.findViewById(R.id.peopleFilterAgeRangeTextView);
        final TextView skillRangeTextView = view.findViewById(R.id.peopleFilterSkillRangeTextView);
        final RadioButton anyRadioButton = view.findViewById(R.id.peopleFilterAnyRadioButton);
        final RadioButton maleRadioButton = view.findViewById(R.id.peopleFilterMaleRadioButton);
        final RadioButton femaleRadioButton = view.findViewById(R.id.peopleFilterFemaleRadioButton);

        // Closing with the cross never calls the listener, so the filter keeps its previous
        // values.
        view.findViewById(R.id.dialogPeopleFilterCrossImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog = null;
            }
        });

        // A gender outside the three constants leaves every radio button unchecked. None of the
        // three checks in the Apply handler then matches, and the filter keeps that gender.
        switch (newPeopleFilter.getGender()) {
            case PeopleFilter.GENDER_ANY:
                anyRadioButton.setChecked(true);
                break;
            case PeopleFilter.GENDER_MALE:
                maleRadioButton.setChecked(true);
                break;
            case PeopleFilter.GENDER_FEMALE:
                femaleRadioButton.setChecked(true);
                break;
        }

        ageSeekBar.setSelectedMinValue(newPeopleFilter.getMinAge());
        ageSeekBar.setSelectedMaxValue(newPeopleFilter.getMaxAge());
        skillSeekBar.setSelectedMinValue(newPeopleFilter.getMinSkill());
        skillSeekBar.setSelectedMaxValue(newPeopleFilter.getMaxSkill());

        // The range labels change only from these callbacks, so they track the thumbs as they
        // move.
        ageSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                ageRangeTextView.setText(context.getString(R.string.dialog_people_filter_age_range, minValue, maxValue));
            }
        });

        skillSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                skillRangeTextView.setText(context.getString(R.string.dialog_people_filter_skill_range, minValue, maxValue));
            }
        });

        final UserWrapper user = context.getCurrentUser();
        sportsCarouselView.setChildItemLayout(R.layout.sports_carousel_small_item);
        sportsCarouselView.setSelectionMode(SportsCarouselView.MODE_MULTI);
        // Sports can be loaded and preselected only after init reports completion. The isRunning
        // check skips this if the activity stopped in the meantime. The carousel offers only the
        // current user's sports, with the filter's sports selected on top.
        sportsCarouselView.init(new SportsCarouselView.InitListener() {
            @Override
            public void onInitComplete() {
                if (!context.isRunning()) return;

                sportsCarouselView.loadSports(user.getSports());

                for (final Sport sport : newPeopleFilter.getSports()) {
                    sportsCarouselView.selectSport(sport);
                }
            }
        });

        // Apply copies every widget back into the filter and reports it before dismissing. The
        // listener therefore runs while the dialog is still showing.
        view.findViewById(R.id.dialogPeopleFilterApplyButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newPeopleFilter.setMaxAge(ageSeekBar.getSelectedMaxValue());
                newPeopleFilter.setMinAge(ageSeekBar.getSelectedMinValue());
                newPeopleFilter.setMaxSkill(skillSeekBar.getSelectedMaxValue());
                newPeopleFilter.setMinSkill(skillSeekBar.getSelectedMinValue());
                newPeopleFilter.setSports(sportsCarouselView.getAllSelected());
                if (anyRadioButton.isChecked()) newPeopleFilter.setGender(PeopleFilter.GENDER_ANY);
                if (maleRadioButton.isChecked()) newPeopleFilter.setGender(PeopleFilter.GENDER_MALE);
                if (femaleRadioButton.isChecked()) newPeopleFilter.setGender(PeopleFilter.GENDER_FEMALE);
                // The filter is marked enabled on every Apply, even when the chosen values match
                // the defaults.
                newPeopleFilter.setEnabled(true);

                listener.onFilterCreated(newPeopleFilter);

                dialog.dismiss();
                dialog = null;
            }
        });
    }

    /**
     * Receives the same PeopleFilter instance that was edited, or the new one when show was given
     * null.
     */
    public interface FilterListener {

        void onFilterCreated(final PeopleFilter peopleFilter);
    }
}
