/*
 * Lets the user edit a minimum and maximum cost, each a whole amount from 0 to 100 shown with the
 * preferred currency symbol, and returns the pair to a Listener. newInstance passes the starting
 * values through fragment arguments, which onCreate reads into mMin and mMax; onViewCreated shows
 * them formatted and attaches one watcher per field. Every edit goes through onTextUpdated, which
 * parses, range-checks and clamps the value against the other field, then rewrites the field's
 * text. Save rejects a min above a non-zero max, and otherwise reports both values and dismisses.
 */
package com.brivonor.letsplay.ui.dialog;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.util.BundleBuilder;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.SimpleTextWatcher;
import com.brivonor.letsplay.util.Utils;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;

public class MinMaxCostDialog extends BaseDialogFragment {

    public static final String ARG_MIN_COST = "min_cost";
    public static final String ARG_MAX_COST = "max_cost";

    public interface Listener {
        void onCostSet(int min, int max);
    }

    @BindView(R.id.dialogMinMaxCostMinTextInputLayout) TextInputLayout vMinTextInputLayout;
    @BindView(R.id.dialogMinMaxCostMinEditText)         EditText vMinEditText;
    @BindView(R.id.dialogMinMaxCostMaxTextInputLayout) TextInputLayout vMaxTextInputLayout;
    @BindView(R.id.dialogMinMaxCostMaxEditText)         EditText vMaxEditText;

    public static MinMaxCostDialog newInstance(int min, int max) {
        MinMaxCostDialog f = new MinMaxCostDialog();
        Bundle b = new BundleBuilder()
                .set(ARG_MIN_COST, Integer.valueOf(min))
                .set(ARG_MAX_COST, Integer.valueOf(max))
                .build();
        f.setArguments(b);
        return f;
    }

    private final String        mCurrencySymbol;
    /**
     * Pattern "0" formats whole numbers with the currency symbol as the positive prefix; with a
     * symbol "$", 25 becomes "$25" and zero becomes "$0".
     */
    private final DecimalFormat mDecimalFormat;
    private final SimpleTextWatcher mMinCostTextWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(String arg0) {
            onTextUpdated(vMinEditText, this, arg0);
        }
    };
    private final SimpleTextWatcher mMaxCostTextWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(String arg0) {
            onTextUpdated(vMaxEditText, this, arg0);
        }
    };
    /**
     * Zero in mMax means no maximum was chosen, which both the min clamping and the save check
     * honor.
     */
    private Integer mMin;
    private Integer mMax;
    private Listener listener;

    public MinMaxCostDialog() {
        mCurrencySymbol = Preferences.getCurrency().getSymbol();
        mDecimalFormat = new DecimalFormat("0");
        mDecimalFormat.setPositivePrefix(mCurrencySymbol);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys fall back to 0.
            mMin = bundle.getInt(ARG_MIN_COST, 0);
            mMax = bundle.getInt(ARG_MAX_COST, 0);
        } else {
            // Without arguments there are no values to edit, so the dialog closes right away.
            dismiss();
        }

        this.dismissOnStop = true;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        // The texts are set before the watchers are added, so the starting values are not clamped.
        vMaxEditText.setText(mDecimalFormat.format(mMax));
        vMinEditText.setText(mDecimalFormat.format(mMin));

        vMaxEditText.addTextChangedListener(mMaxCostTextWatcher);
        vMaxEditText.setSelectAllOnFocus(true);

        vMinEditText.addTextChangedListener(mMinCostTextWatcher);
        vMinEditText.setSelectAllOnFocus(true);
    }

    private void onTextUpdated(EditText editText, TextWatcher textWatcher, String arg0) {

        // Removes one leading character, the currency prefix, before parsing.
        if (arg0.startsWith(mCurrencySymbol)) {
            // Strip Symbol from string
            arg0 = arg0.substring(1);
        }

        boolean set = true;

        int current = Utils.getInt(arg0, 0);
        // Unparseable or out-of-range input becomes 0, e.g. "150" parses to 150 and is reset to 0.
        if (current < 0 || current > 100) current = 0;

        if (editText == vMinEditText) {
            // If top number is 0 then they have no selected any top, always 'set'
            if (mMax != 0) {
                // With max 50, typing 70 in min fails this check and min is set to 50.
                set = current <= mMax;
            }

            if (!set) {
                current = mMax;
            }

            mMin = current;

        } else {
            // A single typed character is taken as is; otherwise max may not drop below min
            if (arg0.length() != 1) {
                // With min 20, "5" keeps 5 as the max because it is a single character, while "15"
                // is raised to 20.
                set = current >= mMin;
            }

            if (!set) {
                current = mMin;
            }

            mMax = current;
        }

        // Remove the text listener, *only* while the new text is set
        editText.removeTextChangedListener(textWatcher);
        // Without removing the watcher first, setText would fire it again and re-enter this
        // method.
        String newString = mDecimalFormat.format(current);
        editText.setText(newString);

        // Select all when the value was clamped or is zero, otherwise move the cursor to the end
        if (!set || current == 0) {
            // Selecting all lets the next keystroke replace a clamped or zero value.
            editText.selectAll();
        } else {
            editText.setSelection(newString.length());
        }

        // Re-add listener
        editText.addTextChangedListener(textWatcher);
    }

    public MinMaxCostDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    @OnClick(R.id.dialogMinMaxCostSaveFancyButton)
    public void onSaveClicked() {
        // A min equal to the max passes; a min above a non-zero max shows a toast and keeps the
        // dialog open.
        if (mMin > mMax && mMax != 0) {
            Toasty.show(getContext(), "Min cost cannot be greater than max cost", Toast.LENGTH_LONG);
            return;
        }

        // Values are reported as they stand, so a max typed as a single character below min, e.g.
        // min 20 and max 5, is only caught by the check above.
        if (listener != null) {
            listener.onCostSet(mMin, mMax);
        }

        dismiss();
    }

    @OnClick(R.id.dialogMinMaxCostDismissButton)
    public void dismissClicked() {
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_min_max_cost;
    }
}
