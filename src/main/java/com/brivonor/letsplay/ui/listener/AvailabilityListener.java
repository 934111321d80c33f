/*
 * Callback through which an AvailabilityView reports its availability flag and selected count.
 */
package com.brivonor.letsplay.ui.listener;

import com.brivonor.letsplay.ui.views.AvailabilityView;

public interface AvailabilityListener {
    void onChange(AvailabilityView sender, boolean available, int selectedCount);
}
