/*
 * Callback that takes no arguments and returns nothing.
 */
package com.brivonor.letsplay.async;

public interface SimpleAction {
    void execute();
}
