/*
 * One reward claim with its event history, latest event, offer and timestamps; unlike Reward, it
 * is not Parcelable.
 */
package com.brivonor.letsplay.activity.rewards.model

import java.util.Date

data class RewardClaim(
    val id: Long,
    val events: List<RewardClaimEvent>,
    val latestEvent: RewardClaimEvent?,
    val offer: RewardOffer,
    val createdAt: Date?,
    val updatedAt: Date?
) {
}
