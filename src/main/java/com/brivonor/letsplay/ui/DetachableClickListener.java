package com.brivonor.letsplay.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewTreeObserver;

/**
 * Click listener that forwards to the wrapped one until the dialog's window is detached, then
 * drops it, so a dismissed dialog no longer holds on to the listener (and the screen it refers
 * to).
 */
public final class DetachableClickListener implements DialogInterface.OnClickListener {
    private DialogInterface.OnClickListener delegate;

    private DetachableClickListener(DialogInterface.OnClickListener delegate) {
        this.delegate = delegate;
    }

    /**
     * A null listener gives a wrapper that does nothing on click.
     */
    public static DetachableClickListener wrap(DialogInterface.OnClickListener delegate) {
        return new DetachableClickListener(delegate);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (delegate != null) {
            delegate.onClick(dialog, which);
        }
    }

    /**
     * Call after create() and before show().
     */
    public void clearOnDetach(Dialog dialog) {
        dialog.getWindow()
                .getDecorView()
                .getViewTreeObserver()
                .addOnWindowAttachListener(new ViewTreeObserver.OnWindowAttachListener() {
                    @Override
                    public void onWindowAttached() { }

                    @Override
                    public void onWindowDetached() {
                        delegate = null;
                    }
                });
    }
}
