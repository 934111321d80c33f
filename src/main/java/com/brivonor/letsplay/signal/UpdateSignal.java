package com.brivonor.letsplay.signal;

/**
 * Signal to indicate an update is in progress
 */

public class UpdateSignal {
}
