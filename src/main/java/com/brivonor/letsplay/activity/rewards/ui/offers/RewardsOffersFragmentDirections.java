/*
 * Builds the navigation action from the offers screen to a single offer, carrying the chosen offer
 * id. navOffersToOffer creates the action with the id already stored, and setOfferId can replace
 * it before use. The navigation component then reads getActionId for the destination and
 * getArguments for a Bundle that holds the id under the key offer_id.
 */
package com.brivonor.letsplay.activity.rewards.ui.offers;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brivonor.letsplay.R;

import java.util.HashMap;

public class RewardsOffersFragmentDirections {
  private RewardsOffersFragmentDirections() {
  }

  @NonNull
  public static NavOffersToOffer navOffersToOffer(long offerId) {
    return new NavOffersToOffer(offerId);
  }

  public static class NavOffersToOffer implements NavDirections {
    /**
     * Holds argument values by their bundle key. The constructor always writes offer_id, which is
     * the only key, so getOfferId and equals can count on it being present.
     */
    private final HashMap arguments = new HashMap();

    private NavOffersToOffer(long offerId) {
      this.arguments.put("offer_id", offerId);
    }

    @NonNull
    public NavOffersToOffer setOfferId(long offerId) {
      this.arguments.put("offer_id", offerId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Copies the boxed id into the Bundle as a primitive long, under the same key the
      // destination reads.
      if (arguments.containsKey("offer_id")) {
        long offerId = (Long) arguments.get("offer_id");
        __result.putLong("offer_id", offerId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.nav_offers_to_offer;
    }

    public long getOfferId() {
      return (long) arguments.get("offer_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavOffersToOffer that = (NavOffersToOffer) object;
      // Equality checks, in order, that both sides hold the key, that the ids match and that the
      // action ids match.
      if (arguments.containsKey("offer_id") != that.arguments.containsKey("offer_id")) {
        return false;
      }
      if (getOfferId() != that.getOfferId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into 32 bits by XORing its high half onto its low half. For example,
      // id 5 gives 31*1+5 = 36, then 31*36 = 1116 plus the action id.
      result = 31 * result + (int) (getOfferId() ^ (getOfferId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavOffersToOffer(actionId=" + getActionId() + "){"
          + "offerId=" + getOfferId()
          + "}";
    }
  }
}
