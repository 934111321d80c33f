package com.brivonor.letsplay.event;

// Carries the current network connectivity state
public class NetEvent {
  /**
   * Fixed at construction, so each change in connectivity needs a new event.
   */
  private final boolean isConnected;

  public NetEvent(boolean isConnected) {
      this.isConnected = isConnected;
  }

  public boolean isConnected() {
      return isConnected;
  }
}
