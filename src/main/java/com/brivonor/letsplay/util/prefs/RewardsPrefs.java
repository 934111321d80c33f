/*
 * Holds the rewards balance and an unlocked flag in preferences through static accessors. The
 * balance defaults to 0.
 */
package com.brivonor.letsplay.util.prefs;

import com.brivonor.letsplay.util.Preferences;

public class RewardsPrefs {

    public final static String NAMESPACE = "app.rewards.";
    public final static String BALANCE = NAMESPACE + "balance";
    public final static String UNLOCKED = NAMESPACE + "unlocked";

    public static void setBalance(int balance) {
        Preferences.add(BALANCE, balance);
    }

    public static int getBalance() {
        return Preferences.getInt(BALANCE, 0);
    }

    public static void setUnlocked(boolean unlocked) {
        Preferences.add(UNLOCKED, unlocked);
    }

    /**
     * Reports locked when no unlocked flag has been stored, since the stored flag defaults to
     * false.
     */
    public static boolean isLocked() {
        return !Preferences.getBoolean(UNLOCKED, false);
    }
}
