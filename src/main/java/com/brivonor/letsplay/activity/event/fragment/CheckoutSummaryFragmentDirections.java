/*
 * Provides the two argument-free navigation actions out of the checkout summary screen, one to the
 * status screen and one to the pay-for screen.
 */
package com.brivonor.letsplay.activity.event.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brivonor.letsplay.R;

public class CheckoutSummaryFragmentDirections {
  /**
   * Private, so the class is only used through its static methods.
   */
  private CheckoutSummaryFragmentDirections() {
  }

  @NonNull
  public static NavDirections navSummaryToStatus() {
    return new ActionOnlyNavDirections(R.id.nav_summary_to_status);
  }

  @NonNull
  public static NavDirections navSummaryToPayFor() {
    return new ActionOnlyNavDirections(R.id.nav_summary_to_pay_for);
  }
}
