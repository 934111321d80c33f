/*
 * Single callback that delivers a switch's new status as an int.
 */
package com.brivonor.letsplay.ui.listener;

public interface SimpleSwitchListener {
    void onSwitchChange(int newSwitchStatus);
}
