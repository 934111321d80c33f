/*
 * Holds three visibility values: public, private and organisation.
 */
package com.brivonor.letsplay.core.constants;

public class Privacy {
    public static final String PUBLIC = "public";
    public static final String PRIVATE = "private";
    public static final String ORGANISATION = "organisation";
}
