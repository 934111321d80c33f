package com.brivonor.letsplay.signal;

/**
 * Signal indicating the phone has changed network connectivity status
 */

public class NetSignal {

    /**
     * This is final, so a signal records connectivity at the moment it was created. A later change
     * needs a new NetSignal.
     */
    private final boolean isConnected;

    /**
     * Instantiate the class with the current connectivity status
     * @param isConnected (boolean) Whether the phone is connected to the internet
     */
    public NetSignal(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Check whether the phone is connected to the internet.
     * This includes all types of internet - WIFI, Data, Personal Hotspot
     * @return (boolean) Whether the phone is connected to the internet
     */
    public boolean isConnected() {
        return this.isConnected;
    }
}
