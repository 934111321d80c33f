/*
 * Holds a point balance, entry history, unlock flag and unlock conditions.
 */
package com.brivonor.letsplay.activity.rewards.model

data class RewardsHistory(
    val balance: Int = 0,
    val history: List<RewardEntry>,
    val unlocked: Boolean = false,
    val unlockConditions: List<RewardUnlockCondition>,
)
