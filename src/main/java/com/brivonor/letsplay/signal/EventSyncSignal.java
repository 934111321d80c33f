package com.brivonor.letsplay.signal;

/**
 * Signal indicating whether a sync process was successful
 */
public class EventSyncSignal {

    private boolean status;
    /**
     * When EventSyncTask posts this, it holds the task's type, normally one of its SYNC_*
     * constants, so subscribers can tell which sync finished.
     */
    private int type;

    /**
     * Parameterised Constructor to create the Sync Signal
     * @param status (boolean) Whether it was successful
     * @param type (int) The type of sync
     */
    public EventSyncSignal(boolean status, int type) {
        this.status = status;
        this.type = type;
    }

    /**
     * Get whether the sync was successful
     * @return (boolean) Whether the sync was successful
     */
    public boolean status() {
        return status;
    }

    /**
     * Get the type of sync it was
     * @return (int) The type
     */
    public int type() {
        return type;
    }
}
