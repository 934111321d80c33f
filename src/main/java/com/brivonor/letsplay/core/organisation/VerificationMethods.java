/*
 * String constants naming the organisation verification methods: email, password or request.
 */
package com.brivonor.letsplay.core.organisation;

public class VerificationMethods {
    public static final String EMAIL = "email";
    public static final String PASSWORD = "password";
    public static final String REQUEST = "request";
}
