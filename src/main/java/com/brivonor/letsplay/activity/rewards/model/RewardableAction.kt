/*
 * Holds one action that earns points, with optional limits on how often it can repeat within an
 * interval.
 */
package com.brivonor.letsplay.activity.rewards.model

data class RewardableAction(
    val description: String?,
    val limit: Int?,
    val name: String,
    val points: Int = 0,
    val imageUrl: String?,
    val repeatable: Boolean = false,
    val repeatableIntervalLimit: Int?, // ограничение попыток за промежуток времени
    val repeatableInterval: String?, // промежуток времени
    val count: Int,
    val uri: String?,
    val text: String?,
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and a copy starts
     * again at 5.
     */
    var monthlyLimit = 5
}
