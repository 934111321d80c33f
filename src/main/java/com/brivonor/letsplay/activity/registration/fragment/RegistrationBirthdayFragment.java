/*
 * Runs the birthday step of registration. onViewCreated takes the host's RegistrationCallback2 and
 * the registration user's wrapper, and the shared action button checks the stored date of birth.
 * Tapping the birthday text opens a spinner date picker; the picked date is written to the wrapper
 * and the text is restyled by age. The wrapper's dob is the only state shared between the picker
 * and the action button.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.registration.callback.RegistrationCallback2;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.util.Date;

public class RegistrationBirthdayFragment extends BaseFragment {

    private FancyButton actionFancyButton;

    private RegistrationCallback2 callback;
    private UserWrapper userWrapper;

    /**
     * ButterKnife binds this field in onCreateView, and the generated binding also routes taps on
     * it to birthdayClicked.
     */
    @BindView(R.id.registrationCreateProfileBirthdayTextView)
    TextView birthdayTextView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logScreen("screen_registration_birthday");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration_birthday, container, false);
        // Binding must happen here, before onViewCreated can call setBirthday, which writes to
        // birthdayTextView.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The host activity must implement RegistrationCallback2, or this cast throws
        // ClassCastException.
        callback = (RegistrationCallback2) getActivity();
        callback.setTitle(getString(R.string.activity_registration_title_birthday));
        callback.onFragmentInit(this);

        userWrapper = callback.getRegistrationUser().wrap();

        actionFancyButton = callback.getActionButton();
        actionFancyButton.setText(getString(R.string.txt_confirm));
        // There are three outcomes: a date making the user 18 or older moves on through
        // onBirthdaySet, no date asks for one, and a date under 18 shows the age toast.
        actionFancyButton.setOnClickListener(v -> {
            Date dob = userWrapper.getDob();
            if (isValid(dob)) {
                callback.onBirthdaySet();
            } else if (dob == null) {
                toast(getString(R.string.activity_registration_enter_dob));
            } else {
				Toasty.show(getActivity(), "You must be 18 or above to use this app");
            }
        });

        // Shows a date already stored on the registration user, with the same valid or error
        // styling the picker would give it.
        if (userWrapper.getDob() != null) {
            setBirthday(userWrapper.getDob());
        }
    }

    /**
     * A null date is invalid. Otherwise the date passes when Time.diffInYears from it to now is at
     * least 18.
     */
    private boolean isValid(Date date) {
        return date != null && (Time.diffInYears(date, Time.now()) >= 18);
    }

    /**
     * The date is stored even when it fails the age rule, so the action button can tell an
     * under-age date apart from no date at all.
     */
    private void setBirthday(Date dob) {
        userWrapper.setDob(dob);

        if (isValid(dob)) {
            birthdayTextView.setBackgroundResource(R.drawable.registration_mobile_background_active);
            birthdayTextView.setTextColor(Utils.getColor(R.color.milwalkee_blue));
        } else {
            birthdayTextView.setBackgroundResource(R.drawable.registration_mobile_background_error);
            birthdayTextView.setTextColor(Utils.getColor(R.color.rat_jaw_red));
        }

        // The pattern gives an abbreviated weekday, a two-digit day, an abbreviated month and a
        // four-digit year, each separated by a comma.
        birthdayTextView.setText(Time.format(dob, "EEE, dd MMM, yyyy"));
    }

    /**
     * Opens the spinner picker with the given date preselected, then passes the chosen year, month
     * and day to setBirthday.
     */
    private void getDob(Date date) {
        int year = Time.getYear(date);
        int month = Time.getMonth(date);
        int day = Time.getDayOfMonth(date);

        new SpinnerDatePickerDialogBuilder()
                .context(getActivity())
                .callback((view, choosenYear, choosenMonth, choosenDay) -> {
                    Date dob = Time.getDate(choosenYear, choosenMonth, choosenDay);
                    setBirthday(dob);
                })
                .spinnerTheme(R.style.date_spinner_theme)
                .showTitle(true)
                .showDaySpinner(true)
                .defaultDate(year, month, day)
                .build()
                .show();
    }

    @OnClick(R.id.registrationCreateProfileBirthdayTextView)
    public void birthdayClicked() {
        Date date = userWrapper.getDob();
        if (date == null) {
            // With no stored date, the picker starts on today's date with its year set to
            // Time.getYear() minus 25.
            date = Time.setYear(new Date(), Time.getYear() - 25);
        }
        getDob(date);
    }

    @OnClick(R.id.registrationBirthdayEyeImageView)
    public void onBirthdayEyeClicked() {
        toast(getString(R.string.activity_registration_birthday_eye));
    }
}
