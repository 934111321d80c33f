/*
 * Builds and shows an alert dialog offering an app update, with the new version, the installed
 * version and optional change notes. show inflates the layout and wraps it in a dialog. setupView
 * then fills the texts and hooks up the buttons, and the dialog is shown through the activity only
 * while that activity reports it is running. Every exit dismisses the dialog first and then tells
 * the optional listener. The cancel button, back and an outside touch all end in cancelClicked.
 */
package com.brivonor.letsplay.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.util.Utils;

import java.util.List;

public class AppUpdateDialog {

    public static void show(BaseActivity activity, String newVersion, List<String> changes, final Listener listener) {
        View dialogView = View.inflate(activity, R.layout.dialog_app_update, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);
        final Dialog dialog = builder.create();
        // An outside touch cancels the dialog, which reaches cancelClicked through the
        // OnCancelListener set in setupView.
        dialog.setCanceledOnTouchOutside(true);
        setupView(dialog, dialogView, newVersion, changes, listener);

        // When the activity is not running, the dialog is built but never shown, so the listener
        // is never called.
        if (activity.isRunning()) {
            activity.showDialog(dialog);
        }
    }

    private static void setupView(final Dialog dialog, View rootView, String newVersion, List<String> changes, final Listener listener) {
        View cancelButton = rootView.findViewById(R.id.dialogAppUpdateCancelButton);
        View updateButton = rootView.findViewById(R.id.dialogAppUpdateButton);
        TextView newVersionTextView = rootView.findViewById(R.id.dialogAppUpdateNewVersionTextView);
        TextView currentVersionTextView = rootView.findViewById(R.id.dialogAppUpdateCurrentVersionTextView);
        TextView changesTextView = rootView.findViewById(R.id.dialogAppUpdateChangesTextView);
        TextView whatsNewTextView = rootView.findViewById(R.id.dialogAppUpdateWhatsNewTextView);

        newVersionTextView.setText(newVersion);
        // The current version label is read from the installed package.
        currentVersionTextView.setText(com.brivonor.letsplay.util.System.getAppVersion());

        StringBuilder changesText = new StringBuilder();
        // For a null or empty list, the "what's new" and changes views keep their layout
        // visibility and get no text.
        if (!Utils.isEmpty(changes)) {
            whatsNewTextView.setVisibility(View.VISIBLE);
            changesTextView.setVisibility(View.VISIBLE);
            // Lets a long change list scroll inside the text view instead of growing the dialog.
            changesTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
            for (String change : changes) {
                // Every entry ends with a newline, so ["Fix A", "Fix B"] becomes "Fix A\nFix B\n",
                // trailing newline included.
                changesText.append(change).append("\n");
            }
            changesTextView.setText(changesText.toString());
        }

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss, unlike cancel, does not trigger the OnCancelListener below. So a tap
                // reports cancelClicked once, not twice.
                dialog.dismiss();
                if (listener != null) {
                    listener.cancelClicked();
                }
            }
        });

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.updateClicked();
                }
            }
        });

        // Back presses and outside touches cancel the dialog, and they report the same
        // cancelClicked as the cancel button.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                if (listener != null) {
                    listener.cancelClicked();
                }
            }
        });
    }

    public interface Listener {

        void cancelClicked();

        void updateClicked();
    }
}
