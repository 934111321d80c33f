/*
 * Two callbacks: one for the confirm click and one for the cancel click.
 */
package com.brivonor.letsplay.ui.listener;

public interface ConfirmDialogListener {
    void onConfirmClicked();
    void onCancelClicked();
}
