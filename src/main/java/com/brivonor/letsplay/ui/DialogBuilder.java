/*
 * Collects dialog settings through chained setters and turns them into an AlertDialog in build,
 * which needs only a Context; buildAndShow also shows the result for a BaseActivity. Click
 * listeners are stored wrapped in DetachableClickListener, and each wrapper is handed the created
 * dialog through clearOnDetach. Button text colors cannot be set before the buttons exist. So when
 * either color is set, the builder registers itself as the show listener and applies the colors in
 * onShow.
 */
package com.brivonor.letsplay.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.brivonor.letsplay.activity.BaseActivity;

public class DialogBuilder implements DialogInterface.OnShowListener {

    private CharSequence title;
    private DetachableClickListener okClickListener;
    private DetachableClickListener cancelClickListener;
    private CharSequence message;
    private CharSequence okText;
    private CharSequence cancelText;
    /**
     * -1 means no custom color: build adds no show listener for it and onShow leaves that button
     * at its theme color.
     */
    private int okColor = -1;
    private int cancelColor = -1;
    /**
     * 0 means no icon, so build skips setIcon.
     */
    private int iconId = 0;

    @SuppressWarnings("unused")
    public DialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    @SuppressWarnings("unused")
    public DialogBuilder setIcon(int iconId) {
        this.iconId = iconId;
        return this;
    }

    @SuppressWarnings("unused")
    public DialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    @SuppressWarnings("unused")
    public DialogBuilder setPositiveText(CharSequence okText) {
        this.okText = okText;
        return this;
    }

    @SuppressWarnings("unused")
    public DialogBuilder setNegativeText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    @SuppressWarnings("unused")
    public DialogBuilder setPositiveColor(int okColor) {
        this.okColor = okColor;
        return this;
    }

    @SuppressWarnings("unused")
    public DialogBuilder setNegativeColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    @SuppressWarnings("unused")
    public DialogBuilder setPositiveClickListener(DialogInterface.OnClickListener okClickListener) {
        // The AlertDialog receives this wrapper, not the listener passed in.
        this.okClickListener = DetachableClickListener.wrap(okClickListener);
        return this;
    }

    @SuppressWarnings("unused")
    public DialogBuilder setNegativeClickListener(DialogInterface.OnClickListener cancelClickListener) {
        this.cancelClickListener = DetachableClickListener.wrap(cancelClickListener);
        return this;
    }

    /**
     * Returns null when context is null; otherwise each call creates a new dialog that is not yet
     * shown. The show listener is attached only if at least one color differs from -1.
     */
    public Dialog build(Context context) {
        if (context == null) {
            return null;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okText, okClickListener)
                .setNegativeButton(cancelText, cancelClickListener);

        if (iconId != 0) {
            builder.setIcon(iconId);
        }

        AlertDialog dialog = builder.create();
        // Null when no listener was set, since only the setter assigns this field.
        if (okClickListener != null) {
            okClickListener.clearOnDetach(dialog);
        }
        if (cancelClickListener != null) {
            cancelClickListener.clearOnDetach(dialog);
        }

        if (okColor != -1 || cancelColor != -1) {
            dialog.setOnShowListener(this);
        }

        return dialog;
    }

    public void buildAndShow(BaseActivity activity) {
        Dialog dialog = build(activity);
        if (dialog != null) {
            // The dialog is built even when the activity is not running, but it is shown only if
            // isRunning reports true.
            if (activity != null && activity.isRunning()) {
                dialog.show();
            }
        }
    }

    /**
     * Runs once the dialog is shown, when getButton can return the buttons. It removes itself as
     * listener first, so the colors are applied only on the first show of that dialog.
     */
    @Override
    public void onShow(DialogInterface dialog) {
        AlertDialog alertDialog = (AlertDialog) dialog;
        alertDialog.setOnShowListener(null);

        if (okColor != -1) {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(okColor);
        }

        if (cancelColor != -1) {
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(cancelColor);
        }
    }
}
