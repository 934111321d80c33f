package com.brivonor.letsplay.ui.listener;

/**
 * A general listener that is intended to be used anywhere where a change from one state to another
 *  is transitional (not an event).
 */
public interface UpdateListener {
    /**
     * Like ChangeListener, a no-argument notice that some state changed.
     */
    void onUpdate();
}
