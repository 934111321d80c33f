package com.brivonor.letsplay.signal;

/**
 * Signal indicating that friends suggestions have been found
 */

public class FriendsSuggestionSignal {

    /**
     * This says only whether suggestions were found. The signal carries no suggestions and no
     * count.
     */
    private boolean found;

    /**
     * Create the signal
     * @param found (boolean) Whether the suggestions were found
     */
    public FriendsSuggestionSignal(boolean found) {
        this.found = found;
    }

    /**
     * Gets whether the friends suggestions were found
     * @return (boolean) Whether the friends suggestions were found
     */
    public boolean hasFound() {
        return found;
    }
}
