/*
 * Describes who created a reward entry: id, name, admin flag and optional avatar URL.
 */
package com.brivonor.letsplay.activity.rewards.model

data class RewardEntryCreator(val id: Long, val name: String, val isAdmin: Boolean, val avatarUrl: String?)
