/*
 * A dialog fragment with one switch that turns auto-accept on or off. It highlights the active
 * "on" or "off" label and shows a matching info text. Callers pass the starting value and the
 * listener through chained setters before show. onActivityCreated applies that value to the switch
 * and paints the labels. Every later switch change repaints and reports the switch state to the
 * listener, while the close button only dismisses.
 */
package com.brivonor.letsplay.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.util.Utils;

public class AutoAcceptDialog extends DialogFragment {

    @BindView(R.id.dialogAutoAcceptSwitch)
    SwitchCompat autoAcceptSwitch;
    @BindView(R.id.dialogAutoAcceptOnTextView)
    TextView onTextView;
    @BindView(R.id.dialogAutoAcceptOffTextView)
    TextView offTextView;
    @BindView(R.id.dialogAutoAcceptTextView)
    TextView infoTextView;
    private Listener listener;
    /**
     * The starting state. It is read only in onActivityCreated, and toggling the switch never
     * writes it back.
     */
    private boolean autoAccept;
    /**
     * Both colors stay 0 until onActivityCreated resolves them, just before the first updateUi.
     */
    private int selectedColor;
    private int unselectedColor;

    public static AutoAcceptDialog newInstance() {
        return new AutoAcceptDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_auto_accept, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        selectedColor = Utils.getColor(R.color.matte_black);
        unselectedColor = Utils.getColor(R.color.grey);
        // If this changes the switch from its layout state, the bound checked-change listener
        // fires. The listener then receives onChange with this starting value.
        autoAcceptSwitch.setChecked(autoAccept);
        // Needed when setChecked leaves the state unchanged, because then no listener fires and
        // the labels would stay unpainted.
        updateUi();
    }

    private void updateUi() {
        String info;
        // Reads the live switch rather than the autoAccept field, so it always matches what is on
        // screen.
        if (autoAcceptSwitch.isChecked()) {
            onTextView.setTextColor(selectedColor);
            offTextView.setTextColor(unselectedColor);
            info = getString(R.string.dialog_auto_accept_on);
        } else {
            onTextView.setTextColor(unselectedColor);
            offTextView.setTextColor(selectedColor);
            info = getString(R.string.dialog_auto_accept_off);
        }
        infoTextView.setText(info);
    }

    @OnCheckedChanged(R.id.dialogAutoAcceptSwitch)
    public void checkChanged() {
        // Runs on every checked change, including the programmatic one in onActivityCreated.
        fireListener();
    }

    @OnClick(R.id.dialogAutoAcceptFancyButton)
    public void closeClicked() {
        dismiss();
    }

    /**
     * Must be called before onActivityCreated to take effect on the switch.
     */
    public AutoAcceptDialog setAutoAccept(boolean autoAccept) {
        this.autoAccept = autoAccept;
        return this;
    }

    private void fireListener() {
        updateUi();
        if (listener != null) {
            // Passes the switch state, since the autoAccept field is not updated by toggles.
            listener.onChange(autoAcceptSwitch.isChecked());
        }
    }

    public AutoAcceptDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void show(BaseActivity activity) {
        // Without a running, unstopped activity the call does nothing, and there is no error or
        // callback.
        if (activity != null && activity.isRunning() && !activity.hasStopped()) {
            this.show(activity.getSupportFragmentManager(), null);
        }
    }

    public interface Listener {

        void onChange(boolean autoAccept);
    }
}
