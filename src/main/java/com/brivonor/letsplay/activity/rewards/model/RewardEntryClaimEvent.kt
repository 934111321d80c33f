/*
 * Summarises the claim linked to a reward entry: its claim id, status string, offer and
 * timestamps.
 */
package com.brivonor.letsplay.activity.rewards.model

import java.util.Date

data class RewardEntryClaimEvent(
    val claimId: Long,
    val status: String,
    val offer: RewardOffer,
    val createdAt: Date,
    val updatedAt: Date,
)
