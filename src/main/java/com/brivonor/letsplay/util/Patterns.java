package com.brivonor.letsplay.util;

/**
 * Regular expressions for String.matches.
 */
public class Patterns {
    /**
     * A UK postcode, upper or lower case, with or without the space, e.g. "SW1A 1AA" or "m11ae".
     */
    public static final String POSTCODE = "(?i)^[A-Z]{1,2}[0-9][A-Z0-9]? ?[0-9][A-Z]{2}$";
    public static final String EMAIL = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$";
}
