/*
 * Callback that hands back an Event together with an integer result code.
 */
package com.brivonor.letsplay.util.callback;

import com.brivonor.letsplay.core.event.Event;

public interface EventCallback
{
    void onResult(Event event, int resultCode);
}
