package com.brivonor.letsplay.signal;

/**
 * Signal indicating that the Upcoming or Completed Events have been updated
 */

public class EventsUpdatedSignal {
}
