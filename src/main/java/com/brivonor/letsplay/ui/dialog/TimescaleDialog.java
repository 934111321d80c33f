/*
 * Builds and shows an AlertDialog for editing a Timescale's count and scale. show inflates the
 * layout, and setupView wires a spinner for the scale and a number field for the count. Both write
 * straight into the same Timescale object and refresh its description text. Save passes that
 * object to the Listener only when isValid holds, and Cancel just dismisses.
 */
package com.brivonor.letsplay.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.util.Timescale;
import com.brivonor.letsplay.util.Units;

public class TimescaleDialog {

    public static void show(BaseActivity activity, Timescale timescale, Listener listener) {
        View view = View.inflate(activity, R.layout.dialog_timescale, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        Dialog dialog = builder.create();

        // A null timescale is replaced by a new one. Otherwise the caller's object is changed in
        // place as the user edits, even if the dialog is later cancelled.
        setupView(activity, dialog, view, timescale == null ? new Timescale() : timescale, listener);

        // When the activity does not report running, the dialog is built but never shown.
        if (activity.isRunning()) {
            dialog.show();
            // Fixed at 300 dp wide with content height, set after show() so that the window
            // exists.
            dialog.getWindow().setLayout(Units.dpToPx(300.f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static void setupView(Activity context, Dialog dialog, View view, Timescale timescale, Listener listener) {
        AppCompatSpinner spinner = view.findViewById(R.id.dialogEventTimescaleSpinner);
        EditText countEditText = view.findViewById(R.id.dialogEventTimescaleCountEditText);
        TextView descriptionTextView = view.findViewById(R.id.dialogEventTimescaleDescriptionTextView);

        countEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text gives 0, and text that parseInt rejects also leaves 0; for example
                // "abc" or "99999999999" (too large for an int) both set a count of 0.
                int count = 0;
                try {
                    count = TextUtils.isEmpty(countEditText.getText().toString()) ? 0: Integer.parseInt(countEditText.getText().toString());
                } catch (NumberFormatException e) {
                    // Exception raised when the input is not a valid number
                }
                timescale.setCount(count);
                descriptionTextView.setText(timescale.getDescription());
            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 disables the count field. Other positions enable it and put in "1"
                // when it is empty, and that setText also runs the watcher, which sets the count
                // to 1.
                if (position == 0) {
                    countEditText.setEnabled(false);
                    countEditText.clearFocus();
                } else {
                    countEditText.setEnabled(true);
                    if (TextUtils.isEmpty(countEditText.getText())) {
                        countEditText.setText("1");
                    }
                }
                // Spinner positions 1, 2 and 3 map to scales 3, 4 and 5; position 0 and anything
                // else map to 0.
                int scale = 0;
                switch (position) {
                    case 1:
                        scale = 3;
                        break;
                    case 2:
                        scale = 4;
                        break;
                    case 3:
                        scale = 5;
                        break;
                }
                timescale.setScale(scale);
                descriptionTextView.setText(timescale.getDescription());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        int scale = timescale.getScale();
        // Reverse of the mapping in onItemSelected: scales 3 to 5 select position scale - 2 (for
        // example, 4 selects 2), and any other scale selects 0.
        spinner.setSelection(scale >= 3 && scale <= 5 ? scale - 2 : 0);

        // Only a positive count is written to the field; setText runs the watcher, which stores
        // the same count back.
        if (timescale.getCount() > 0) {
            countEditText.setText(Integer.toString(timescale.getCount()));
        }

        descriptionTextView.setText(timescale.getDescription());

        view.findViewById(R.id.dialogEventTimescaleCancelFancyButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.dialogEventTimescaleSaveFancyButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An invalid timescale shows a toast and leaves the dialog open for correction.
                if (timescale.isValid()) {
                    // The dialog is dismissed before the listener receives the edited timescale.
                    dialog.dismiss();
                    listener.onTimescaleSet(timescale);
                } else {
                    Toasty.show(context, "Please enter a valid count");
                }
            }
        });
    }

    public interface Listener {
        void onTimescaleSet(Timescale timescale);
    }
}
