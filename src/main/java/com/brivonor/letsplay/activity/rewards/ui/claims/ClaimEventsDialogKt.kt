/*
 * Holds the argument key that ClaimEventsDialog uses for the claim id.
 */
@file:JvmName("ClaimEventsDialogKt")

package com.brivonor.letsplay.activity.rewards.ui.claims

internal const val ARG_CLAIM_ID = "claim_id"
