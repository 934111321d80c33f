/*
 * Result codes that RewardsViewModel emits: a negative value for a failed load and the positive
 * value of the same size for a successful one.
 */
@file:JvmName("RewardsViewModelKt")

package com.brivonor.letsplay.activity.rewards

const val ERROR_ACTIONS = -1;
const val ERROR_OFFERS = -2;
const val ERROR_STATUS = -3;
const val ERROR_STATS = -4;
const val ERROR_GOALS = -5;
const val ERROR_CLAIMS = -6;
const val SUCCESS_ACTIONS = 1;
const val SUCCESS_OFFERS = 2;
const val SUCCESS_STATUS = 3;
const val SUCCESS_STATS = 4;
const val SUCCESS_GOALS = 5;
const val SUCCESS_CLAIMS = 6;
