/*
 * Holds the string keys naming two contact channels, email and phone number.
 */
package com.brivonor.letsplay.core.constants;

public class ContactDetails {
    public static final String EMAIL = "email";
    public static final String PHONE_NUMBER = "phone_number";
}
