/*
 * Names the claim status strings as constants, so that raw status text is compared against one
 * shared set.
 */
package com.brivonor.letsplay.activity.rewards.model

object RewardClaimStatus {
    const val FUlFIlLED = "fulfilled"
    const val CREATED = "created"
    const val ADDITIONAL_INFO_REQUIRED = "additional_info_required"
    const val CANCELLED_WITHOUT_REFUND = "cancelled_without_refund"
    const val CANCELLED_WITH_REFUND = "cancelled_with_refund"
    const val PROCESSING = "processing"
    const val UPDATED = "updated"

    /**
     * Builds a new set on each read. It holds the same three statuses that
     * RewardClaimEvent.isComplete treats as finished.
     */
    val completedStatuses: Set<String>
        get() = setOf(FUlFIlLED, CANCELLED_WITHOUT_REFUND, CANCELLED_WITH_REFUND)
}
