/*
 * Holds the status strings a reward can report, from creation through fulfilment to cancellation
 * with or without a refund.
 */
package com.brivonor.letsplay.activity.rewards.model

object RewardStatus {
    const val CREATED = "created"
    const val UPDATED = "updated"
    const val PROCESSING = "processing"
    const val FULFILLED = "fulfilled"
    const val INFO_REQUIRED = "additional_info_required"
    const val CANCELLED_WITH_REFUND = "cancelled_with_refund"
    const val CANCELLED_WITHOUT_REFUND = "cancelled_without_refund"
}
