/*
 * Holds the string values that say who a registration is for and why the user joins; the fields
 * are public and static but not final.
 */
package com.brivonor.letsplay.activity.registration;

public class RegistrationConstants {

  public static String FOR_MYSELF = "myself";
  public static String FOR_CHILD = "child";
  public static String FOR_BOTH = "both";

  public static String JOIN_REASON_PLAY = "play";
  public static String JOIN_REASON_ORGANISE = "organise";
  public static String JOIN_REASON_FIND_PLAYERS = "find_players";

}
