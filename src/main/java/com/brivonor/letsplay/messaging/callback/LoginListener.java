/*
 * Callback contract reporting whether a login succeeded or failed.
 */
package com.brivonor.letsplay.messaging.callback;

public interface LoginListener {
    void onLogin();
    void onLoginFailure();
}
