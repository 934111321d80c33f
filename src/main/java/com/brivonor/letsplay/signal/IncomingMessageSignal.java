package com.brivonor.letsplay.signal;

/**
 * Signal indicating a message has been received
 */

public class IncomingMessageSignal {
}
