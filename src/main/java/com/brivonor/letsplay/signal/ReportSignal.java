package com.brivonor.letsplay.signal;

/**
 * Signal indicating whether a user has been reported using the reportUser method
 */
public class ReportSignal {
    
    /**
     * True only when reporting succeeded. The signal does not say which user was reported.
     */
    private boolean result;

    /**
     * Parameterised constructor to create the report signal
     * @param result (boolean) Whether the reporting was a success
     */
    public ReportSignal(boolean result) {
        this.result = result;
    }

    /**
     * Get whether the reporting was a success
     * @return (boolean) Whether the reporting was a success
     */
    public boolean getResult() {
        return result;
    }
}
