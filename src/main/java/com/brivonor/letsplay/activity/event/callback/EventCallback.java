/*
 * Lets a screen read the current event from its host as an EventWrapper.
 */
package com.brivonor.letsplay.activity.event.callback;

import com.brivonor.letsplay.core.event.wrapper.EventWrapper;

public interface EventCallback {
    EventWrapper getEvent();
}
