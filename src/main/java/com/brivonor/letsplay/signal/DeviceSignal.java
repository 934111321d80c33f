package com.brivonor.letsplay.signal;

/**
 * Signal to indicate whether the device has been updated
 */
public class DeviceSignal {
    /**
     * This is fixed at construction and there is no setter, so each change of state needs a new
     * signal.
     */
    private boolean updated;

    /**
     * Parameterised constructor to create the Device Signal
     * @param updated (boolean) Whether the data has been updated
     */
    public DeviceSignal(boolean updated) {
        this.updated = updated;
    }

    /**
     * Check whether the data has been updated
     * @return (boolean) Whether the data has been updated
     */
    public boolean updated() {
        return updated;
    }
}
