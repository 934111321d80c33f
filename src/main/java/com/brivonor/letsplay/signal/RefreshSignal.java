package com.brivonor.letsplay.signal;

/**
 * Signal to Refresh a Fragment
 */
public class RefreshSignal {

    /**
     * The type of Refresh Signal
     */
    public static final int TYPE_CHAT = 0x1;
    public static final int TYPE_NOTIFICATION = 0x2;

    /**
     * Expected to be TYPE_CHAT or TYPE_NOTIFICATION. The public constructor does not check it, so
     * any int is accepted.
     */
    private int type;

    // No Args allowed
    private RefreshSignal() {}

    /**
     * Parameterised constructor for the RefreshSignal
     * @param type (int) The type of refresh signal
     */
    public RefreshSignal(int type) {
        this.type = type;
    }

    /**
     * Get the type of refresh signal
     * @return (int) The type of refresh signal
     */
    public int getType() {
        return type;
    }
}
