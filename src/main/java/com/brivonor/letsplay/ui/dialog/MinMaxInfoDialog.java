/*
 * A DialogFragment with no title and a transparent style that shows a fixed info layout. It closes
 * on its done button or on a touch outside. show(BaseActivity) adds it through the activity's
 * support fragment manager only while the activity is non-null, running and not stopped. Otherwise
 * the call does nothing, so callers need not check activity state themselves.
 */
package com.brivonor.letsplay.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;

/**
 * A dialog which informs the user about the min & max inputs.
 */

public class MinMaxInfoDialog extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only if called before the dialog is created in onCreateDialog,
        // which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentDialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public static MinMaxInfoDialog newInstance() {
        return new MinMaxInfoDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_min_max_info, container, false);
        // Binding connects the done button in this layout to doneClicked.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Show this DialogFragment if it's safe to do.
     */
    public void show(BaseActivity activity) {
        if (activity != null && activity.isRunning() && !activity.hasStopped()) {
            // The null tag means this fragment cannot later be looked up by tag.
            show(activity.getSupportFragmentManager(), null);
        }
    }

    @OnClick(R.id.dialogMinMaxDoneButton)
    public void doneClicked() {
        dismiss();
    }
}
