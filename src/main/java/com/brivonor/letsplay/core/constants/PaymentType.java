/*
 * Holds three values for when payment is taken: upfront, later or none.
 */
package com.brivonor.letsplay.core.constants;

public class PaymentType {
    public static final String UPFRONT = "pay_upfront";
    public static final String LATER = "pay_later";
    public static final String NONE = "no_payments";
}
