/*
 * Builds and shows an AlertDialog with min and max number fields, prefilled from the caller's
 * values, and reports the outcome through a MinMaxListener. show inflates the layout and hands the
 * dialog and view to setupView. setupView fills the fields, attaches one shared TextWatcher that
 * keeps each field to three characters, and wires the save and cancel buttons. Save parses both
 * fields, treating an empty field as 0, and calls onValuesSet unless both are positive and min
 * exceeds max. Cancel calls onCancel, and both buttons dismiss the dialog first.
 */
package com.brivonor.letsplay.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.util.Units;

/**
 * An {@link android.app.AlertDialog} that shows optional min & max {@link android.widget.EditText}
 * fields. They can be saved or cancelled.
 */
public class MinMaxDialog {

    /**
     * When the activity is not running the dialog is still built and wired but never shown, so no
     * listener method is ever called.
     */
    public static void show(BaseActivity activity, int min, int max, final MinMaxListener listener) {
        View layout = View.inflate(activity, R.layout.dialog_min_max_view, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(layout);
        Dialog dialog = builder.create();

        setupView(dialog, layout, min, max, listener);

        EditText minEditText = layout.findViewById(R.id.dialogMinMaxMinEditText);
        // Only show the dialog while the activity is running
        if (activity.isRunning()) {
            dialog.show();
            // Set the dialog's window dimensions after showing
            dialog.getWindow().setLayout(Units.dpToPx(300.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focus the first EditText and show the soft keyboard
            com.brivonor.letsplay.util.System.showKeyboard(minEditText);
        }
    }

    /**
     * The min and max parameters only seed the text; the save handler reads fresh values from the
     * fields at click time.
     */
    private static void setupView(final Dialog dialog, View root, int min, int max, final MinMaxListener listener) {
        final EditText minEditText = root.findViewById(R.id.dialogMinMaxMinEditText);
        minEditText.setText(Integer.toString(min));
        final EditText maxEditText = root.findViewById(R.id.dialogMinMaxMaxEditText);
        maxEditText.setText(Integer.toString(max));

        // Shared watcher that trims either field to 3 characters
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Nothing to do here
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // If both fields exceed three characters, only the max field is trimmed in this
                // pass, since its check runs second and overwrites the choice.
                EditText editText = null;
                if (minEditText.getText().length() > 3) {
                    editText = minEditText;
                }
                if (maxEditText.getText().length() > 3) {
                    editText = maxEditText;
                }
                if (editText != null) {
                    // Setting the text fires this watcher again, which trims any other field still
                    // over three characters; the recursion stops once neither field is longer than
                    // three.
                    editText.setText(editText.getText().subSequence(0, 3));
                    // Places the cursor after the last kept character, since replacing the text
                    // moves it.
                    editText.setSelection(editText.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Nothing to do here
            }
        };
        minEditText.addTextChangedListener(textWatcher);
        maxEditText.addTextChangedListener(textWatcher);

        root.findViewById(R.id.dialogMinMaxSaveTextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field yields 0; for example, a blank min with "50" in max gives min 0
                // and max 50.
                int min = minEditText.getText().length() == 0 ? 0 : Integer.parseInt(minEditText.getText().toString());
                int max = maxEditText.getText().length() == 0 ? 0 : Integer.parseInt(maxEditText.getText().toString());
                dialog.dismiss();
                // A 0 on either side skips the range check, so min 0 with max 50 and min 80 with
                // max 0 both reach the listener. Only a case like min 80 with max 50 shows the
                // toast, and then neither listener method is called.
                if (min > 0 && max > 0 && min > max) {
                    Toasty.show("Max cannot be less than min");
                } else {
                    listener.onValuesSet(min, max);
                }
            }
        });

        root.findViewById(R.id.dialogMinMaxCancelTextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onCancel();
            }
        });
    }

    /**
     * Receives either the saved pair or a cancel notice; the dialog has already been dismissed
     * when either method runs.
     */
    public interface MinMaxListener {
        void onValuesSet(int min, int max);

        void onCancel();
    }
}
