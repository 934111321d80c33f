/*
 * Connects a SearchDistanceDialog to its inflated layout. The constructor finds the postcode
 * field, switch, seek bar, two text views and Save button under the given root and stores them in
 * the dialog's fields. It also sends Save and Cancel clicks to onSaveClicked and onCancelClicked.
 * The required lookups throw when an id is missing or a view has an unexpected type. unbind clears
 * every stored view and both listeners, and a second call throws.
 */
package com.brivonor.letsplay.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.RangeSeekBar;
import com.brivonor.letsplay.ui.views.SimpleSwitch;

public class SearchDistanceDialog_ViewBinding implements Unbinder {

    private SearchDistanceDialog target;

    private View saveFancyButtonView;
    private View cancelFancyButtonView;

    public SearchDistanceDialog_ViewBinding(final SearchDistanceDialog target, View source) {
        this.target = target;

        target.vPostcodeEditText = Utils.findRequiredViewAsType(source, R.id.dialogDistancePostcodeEditText, "field 'vPostcodeEditText'", EditText.class);
        target.vSimpleSwitch = Utils.findRequiredViewAsType(source, R.id.dialogDistanceSearchSimpleSwitch, "field 'vSimpleSwitch'", SimpleSwitch.class);
        // The raw RangeSeekBar class is used for the type check, so the field's Integer type
        // argument is not verified at runtime.
        target.vDistanceRangeSeekBar = Utils.findRequiredViewAsType(source, R.id.dialogDistanceRangeSeekBar, "field 'vDistanceRangeSeekBar'", RangeSeekBar.class);
        target.vDistanceTextView = Utils.findRequiredViewAsType(source, R.id.dialogDistanceTextView, "field 'vDistanceTextView'", TextView.class);
        target.vLocatingPostcodeTextView = Utils.findRequiredViewAsType(source, R.id.dialogDistanceLocatingPostcodeTextView, "field 'vLocatingPostcodeTextView'", TextView.class);
        View view;
        // The Save button is looked up once. That single view both fills vSaveFancyButton, after
        // the cast to FancyButton, and receives the click listener.
        view = Utils.findRequiredView(source, R.id.dialogDistanceSaveFancyButton, "field 'vSaveFancyButton' and method 'onSaveClicked'");
        target.vSaveFancyButton = Utils.castView(view, R.id.dialogDistanceSaveFancyButton, "field 'vSaveFancyButton'", FancyButton.class);
        saveFancyButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClicked();
            }
        });
        // Cancel has no field on the dialog, so this binding only keeps the view to remove its
        // listener later.
        view = Utils.findRequiredView(source, R.id.dialogDistanceCancelFancyButton, "method 'onCancelClicked'");
        cancelFancyButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SearchDistanceDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vPostcodeEditText = null;
        target.vSimpleSwitch = null;
        target.vDistanceRangeSeekBar = null;
        target.vDistanceTextView = null;
        target.vLocatingPostcodeTextView = null;
        // Nulling the fields means any later access to these views from the dialog, such as a late
        // lookup callback, would find null. This is why the dialog checks isAdded before touching
        // them.
        target.vSaveFancyButton = null;

        // Clearing the listeners stops the buttons from keeping the dialog reachable after unbind.
        saveFancyButtonView.setOnClickListener(null);
        saveFancyButtonView = null;
        cancelFancyButtonView.setOnClickListener(null);
        cancelFancyButtonView = null;
    }
}
