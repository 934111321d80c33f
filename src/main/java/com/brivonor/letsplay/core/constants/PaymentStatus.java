/*
 * Holds fifteen payment status strings covering creation, authorisation, capture, payment,
 * failure, refunds, returns, holds and write-offs.
 */
package com.brivonor.letsplay.core.constants;

public class PaymentStatus {
    public static final String CREATED = "created";
    public static final String INITIATED = "initiated";
    public static final String PAID = "paid";
    public static final String FAILED = "failed";
    public static final String CANCELLED = "cancelled";
    public static final String REFUNDED = "refunded";
    public static final String PENDING = "pending";
    /**
     * This value uses a hyphen where the other multi-word values use underscores, so match the
     * exact string.
     */
    public static final String CHARGE_BACK = "charge-back";
    public static final String AUTHORISED = "authorised";
    public static final String REQUESTED_RETURN = "requested_return";
    public static final String RETURNED = "returned";
    public static final String CAPTURED = "captured";
    public static final String HELD = "held";
    public static final String WRITTEN_OFF = "written_off";
    public static final String UNPAID = "unpaid";
}
