/*
 * Pair of callbacks, told when a Sport is selected or deselected.
 */
package com.brivonor.letsplay.ui.listener;

import com.brivonor.letsplay.core.sport.Sport;

public interface SportsCarouselSelectionListener {
    void onSportSelected(Sport sport);
    void onSportDeselected(Sport sport);
}
