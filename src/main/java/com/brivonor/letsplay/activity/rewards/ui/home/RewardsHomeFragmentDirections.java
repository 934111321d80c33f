/*
 * Supplies the navigation action that goes from the rewards home screen to the claims screen; it
 * carries no arguments.
 */
package com.brivonor.letsplay.activity.rewards.ui.home;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brivonor.letsplay.R;

public class RewardsHomeFragmentDirections {
  private RewardsHomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections navHomeToClaims() {
    return new ActionOnlyNavDirections(R.id.nav_home_to_claims);
  }
}
