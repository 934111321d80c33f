/*
 * Bundle key shared by ClaimDialog's factory and its onCreate lookup.
 */
package com.brivonor.letsplay.activity.rewards.ui.offers

internal const val ARG_OFFER = "arg_offer"
