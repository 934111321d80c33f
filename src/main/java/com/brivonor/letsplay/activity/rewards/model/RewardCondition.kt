/*
 * Describes one requirement for a reward: an action, progress from currentValue toward
 * requiredValue, and optional display text.
 */
package com.brivonor.letsplay.activity.rewards.model

data class RewardCondition(
    val completed: Boolean = false,
    val action: String,
    val currentValue: Int = 0,
    val requiredValue: Int,
    val description: String?,
    val formattedProgress: String?,
)
