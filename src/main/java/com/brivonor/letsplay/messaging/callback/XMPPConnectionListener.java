package com.brivonor.letsplay.messaging.callback;

/**
 * This interface is implemented by an Activity or another class that needs
 * to be notified of changes in the status of the application's connection
 * with the XMPP chat server.
 */
public interface XMPPConnectionListener {
    /**
     * Each callback reports one change of connection state.
     */
    void onConnected();
    void onReconnecting();
    void onConnectionLost();
}
