package com.brivonor.letsplay.ui.listener;

/**
 * A general listener that is intended to be used anywhere where a change from one state to another
 *  is transitional (not an event). This ChangeListener does not provide information on which item
 *  is behind the change, it is the responsibility of the receiving class to keep track of state.
 */
public interface ChangeListener {
    void onChange();
}
