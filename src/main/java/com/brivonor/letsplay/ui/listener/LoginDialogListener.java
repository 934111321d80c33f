/*
 * Receives a login result: a session token on success, or an int error code on failure.
 */
package com.brivonor.letsplay.ui.listener;

public interface LoginDialogListener {
    void onSuccess(String sessionToken);
    void onFailure(int error);
}
