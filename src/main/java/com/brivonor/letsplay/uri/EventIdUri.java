/*
 * Lets callers read an event id from any link object that carries one, such as EventUri.
 */
package com.brivonor.letsplay.uri;

public interface EventIdUri {
    long getEventId();
}
