/*
 * Holds four lowercase gender values: male, female, mixed and other.
 */
package com.brivonor.letsplay.core.constants;

public class Gender {
	public static final String MALE   = "male";
	public static final String FEMALE = "female";
	public static final String MIXED  = "mixed";
	public static final String OTHER  = "other";
}
