// Stand-in for SpinnerDatePicker's DatePickerDialog (com.tsongkha.spinnerdatepicker), which is not
// served here. It is the platform date picker dialog, in spinner mode when the theme asks for it.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.DatePicker;

/**
 * A dialog for picking a date; months count from 0, as in java.util.Calendar.
 */
public class DatePickerDialog extends android.app.DatePickerDialog {

    /**
     * Told the picked date when the user confirms.
     */
    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    DatePickerDialog(Context context, int theme, OnDateSetListener listener, int year, int month, int day) {
        super(context, theme, listener == null ? null : listener::onDateSet, year, month, day);
    }
}
