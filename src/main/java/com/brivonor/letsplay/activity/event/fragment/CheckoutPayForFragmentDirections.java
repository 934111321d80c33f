/*
 * Provides the argument-free navigation action from the pay-for checkout screen to the summary
 * screen.
 */
package com.brivonor.letsplay.activity.event.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brivonor.letsplay.R;

public class CheckoutPayForFragmentDirections {
  /**
   * Private, so the class is only used through its static method.
   */
  private CheckoutPayForFragmentDirections() {
  }

  @NonNull
  public static NavDirections navPayForToSummary() {
    return new ActionOnlyNavDirections(R.id.nav_pay_for_to_summary);
  }
}
