package com.brivonor.letsplay.util;

/**
 * A basic callback that notifies an object that the callback has been received.
 */
public interface Callback {
    /**
     * Called with no arguments once the awaited event has been received.
     */
    void onCallback();
}
