/*
 * Describes who made a claim event: name, id, admin flag and optional avatar URL.
 */
package com.brivonor.letsplay.activity.rewards.model

data class RewardClaimEventActor(val name: String, val id: Long, val isAdmin: Boolean, val avatarUrl: String?)
