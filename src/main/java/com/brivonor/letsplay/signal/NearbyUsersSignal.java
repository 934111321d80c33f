package com.brivonor.letsplay.signal;

/**
 * Signal indicating whether any nearby users were found
 */

public class NearbyUsersSignal {

    /**
     * This carries only whether users were found, not the users themselves or how many.
     */
    private boolean found;

    /**
     * Create the signal
     * @param found (boolean) Whether the nearby users were found
     */
    public NearbyUsersSignal(boolean found) {
        this.found = found;
    }

    /**
     * Gets whether the nearby users were found
     * @return (boolean) Whether the nearby users were found
     */
    public boolean hasFound() {
        return found;
    }
}
