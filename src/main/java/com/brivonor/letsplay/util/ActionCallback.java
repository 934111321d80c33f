/*
 * Single no-argument callback run when some action takes place.
 */
package com.brivonor.letsplay.util;

public interface ActionCallback {
    void onAction();
}
