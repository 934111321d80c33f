package com.brivonor.letsplay.signal;

import com.brivonor.letsplay.messaging.ConnectionManager;

/**
 * Signal indicating whether we've connected to the XMPP Server
 */

public class XMPPConnectionSignal {

    /**
     * Status codes: 0 authenticated, 1 connected, 2 connecting, 3 failed, 4 disconnected. Exactly
     * one check is true for these values, and any other value makes every check false.
     */
    private int status;

    /**
     * Parameterised constructor to create the XMPPConnectionSignal
     * @param status (int) The status of the connection
     */
    public XMPPConnectionSignal(int status) {
        this.status = status;
    }

    /**
     * The current status of the connection
     * @return (int) The current status of the connection
     */
    public int getStatus() {
        return status;
    }

    /**
     * Check whether it has authenticated correctly against the XMPP Server
     * @return (boolean) Whether it has authenticated correctly against the XMPP Server
     */
    public boolean isAuthenticated() {
        // Authenticated is 0, separate from connected (1), so an authenticated connection reports
        // isConnected() as false.
        return status == ConnectionManager.STATUS_AUTHENTICATED;
    }

    /**
     * Check whether it has successfully connected to the XMPP Server
     * @return (boolean) Whether it has successfully connected to the XMPP Server
     */
    public boolean isConnected() {
        return status == ConnectionManager.STATUS_CONNECTED;
    }

    /**
     * Check whether it is in the process of connecting to the server
     * @return (boolean) Whether it is in the process of connecting to the server
     */
    public boolean isConnecting() {
        return status == ConnectionManager.STATUS_CONNECTING;
    }

    /**
     * Check whether it is disconnected from the server
     * @return (boolean) Whether it is disconnected from the server
     */
    public boolean isDisconnected() {
        return status == ConnectionManager.STATUS_DISCONNECTED;
    }

    /**
     * Check whether the connection has failed
     * @return (boolean) Whether the connection has failed
     */
    public boolean hasConnectionFailed() {
        return status == ConnectionManager.STATUS_CONNECTION_FAILED;
    }
}
