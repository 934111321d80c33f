/*
 * Holds MAX of 10 and seven text labels named VERY_LOW through HIGHEST; nothing here maps a number
 * to a label.
 */
package com.brivonor.letsplay.core.constants;

public class Rating {
	public final static int MAX = 10;

	public final static String VERY_LOW  = "Spectator";
	public final static String LOWEST    = "Beginner";
	public final static String LOW       = "Newbie";
	public final static String MEDIUM    = "Average";
	public final static String HIGH      = "Pro";
	public final static String VERY_HIGH = "Superstar";
	public final static String HIGHEST   = "God";
}
