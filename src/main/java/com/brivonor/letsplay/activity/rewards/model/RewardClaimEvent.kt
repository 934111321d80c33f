/*
 * Holds one step in a reward claim's history. It carries a status string, an optional message, the
 * actor who made the step and optional timestamps.
 */
package com.brivonor.letsplay.activity.rewards.model

import java.util.Date

data class RewardClaimEvent(
    val id: Long,
    val status: String,
    val message: String?,
    val actor: RewardClaimEventActor,
    val createdAt: Date?,
    val updatedAt: Date?,
) {
    /**
     * Matches the status text exactly against the three finishing statuses. Any other or unknown
     * string, such as created or processing, gives false.
     */
    fun isComplete(): Boolean {
        return when (status) {
            RewardClaimStatus.FUlFIlLED -> true
            RewardClaimStatus.CANCELLED_WITHOUT_REFUND -> true
            RewardClaimStatus.CANCELLED_WITH_REFUND -> true
            else -> false
        }
    }
}
