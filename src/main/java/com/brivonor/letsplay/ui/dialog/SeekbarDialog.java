/*
 * Each call to show() inflates a new layout and builds a new AlertDialog from the values set so
 * far, so setters called later only affect later calls. The bar's upper thumb (its selected max
 * value) is the one picked value: the value text follows it while dragging, and Save hands it to
 * the listener after dismissing. Cancel only dismisses, and the listener hears nothing.
 */
package com.brivonor.letsplay.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.databinding.DialogSeekbarViewBinding;
import com.brivonor.letsplay.util.Units;

/**
 * An {@link android.app.AlertDialog} for picking one whole number in a range with a single-thumb
 * bar. The listener hears the value only when it is saved.
 */
public class SeekbarDialog {

    public interface SeekbarListener {
        void onValueSet(int value);
    }

    private final BaseActivity activity;
    private String title = "";
    private String description = "";
    private int min = 0;
    private int max = 100;
    private int defaultValue = 0;
    private SeekbarListener listener;

    public SeekbarDialog(BaseActivity activity) {
        this.activity = activity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Shown under the value, e.g. the unit.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Kept within the range when the dialog is shown.
     */
    public void setDefaultValue(int defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setListener(SeekbarListener listener) {
        this.listener = listener;
    }

    /**
     * Shown only while the activity is running.
     */
    @SuppressWarnings("unchecked")
    public void show() {
        DialogSeekbarViewBinding binding = DialogSeekbarViewBinding.inflate(LayoutInflater.from(activity));
        final Dialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();

        binding.dialogSeekbarTitleTextView.setText(title);
        binding.dialogSeekbarDescriptionTextView.setText(description);
        binding.dialogSeekbar.setRangeValues(min, max);
        // The text reads the value back from the bar, not from defaultValue, so it shows the
        // number the bar actually kept.
        binding.dialogSeekbar.setSelectedMaxValue(defaultValue);
        binding.dialogSeekbarValueTextView.setText(String.valueOf(binding.dialogSeekbar.getSelectedMaxValue()));
        binding.dialogSeekbar.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) ->
                binding.dialogSeekbarValueTextView.setText(String.valueOf(maxValue)));

        binding.dialogSeekbarSaveButton.setOnClickListener(v -> {
            // Dismissed before the listener runs, so the dialog is already closed whatever the
            // listener does.
            dialog.dismiss();
            if (listener != null) {
                listener.onValueSet(binding.dialogSeekbar.getSelectedMaxValue().intValue());
            }
        });
        binding.dialogSeekbarCancelButton.setOnClickListener(v -> dialog.dismiss());

        // When the activity is not running, the dialog is built but never shown, so neither button
        // can be pressed and the listener is not called.
        if (activity.isRunning()) {
            dialog.show();
            // Set after show() so the 300 dp width applies to the shown window; the height follows
            // the content.
            dialog.getWindow().setLayout(Units.dpToPx(300f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
