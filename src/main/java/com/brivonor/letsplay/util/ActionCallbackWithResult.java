/*
 * Callback that hands a result of caller-chosen type K to its receiver.
 */
package com.brivonor.letsplay.util;

public interface ActionCallbackWithResult<K> {
    void onActionComplete(K result);
}
