/*
 * Records one reward entry: an amount with a credit flag, required timestamps, and an optional
 * action, comment, creator and linked claim event.
 */
package com.brivonor.letsplay.activity.rewards.model

import java.util.Date

data class RewardEntry(
    val action: RewardAction?,
    val amount: Int = 0,
    val comment: String?,
    val createdAt: Date,
    val updatedAt: Date,
    val credit: Boolean = false,
    val claimEvent: RewardEntryClaimEvent?,
    val creator: RewardEntryCreator?,
)
