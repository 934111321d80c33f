package com.brivonor.letsplay.signal;

/**
 * Signal indicating advertisements have been synced
 */

public class AdSyncSignal {
}
