package com.brivonor.letsplay.signal;

/**
 * Signal indicating whether Organisations have been updated
 */

public class OrganisationSyncSignal {

    /**
     * OrganisationSyncTask posts true only after the organisations have been written to the DB and
     * the sync time set.
     */
    private boolean updated;

    /**
     * Initialise the class with the updated status
     * @param updated (boolean) Whether the DB needs to be updated
     */
    public OrganisationSyncSignal(boolean updated) {
        this.updated = updated;
    }

    /**
     * Checks whether the DB needs to be updated
     * @return (boolean) Whether the DB needs to be updated
     */
    public boolean updated() {
        return updated;
    }
}
