package com.brivonor.letsplay.activity.invite;

import com.brivonor.letsplay.core.Person;

/**
 * When item is selected, notify this thing
 */
public interface PlayerCallback {

  /**
   * Called when the row's checkbox becomes checked.
   */
  void addPlayer(Person p);

  void removePlayer(Person p);

  /**
   * PlayerItem reads this at every bind to set its checkbox.
   */
  boolean hasPlayer(Person p);

  void onImageClicked(Person p);

  boolean exists(Person p); // Check if the player has already been invited
}
