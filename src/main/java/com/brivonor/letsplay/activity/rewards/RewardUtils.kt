/*
 * Turns a nullable reward balance into a short label: "-", the plain number, a K form, or "99K+".
 */
package com.brivonor.letsplay.activity.rewards

class RewardUtils {
    companion object {

        fun getFormattedBalance(balance: Int?): CharSequence {
            if (balance == null) return "-"
            return when {
                balance < 1000 -> "$balance"
                balance > 99000 -> "99K+"
                else -> {
                    val pref = balance / 1000
                    // For example, 1500 gives pref 1 and remainder 500, so "1.5K+"; 1499 gives
                    // "1K".
                    val suffix = if (balance - pref * 1000 >= 500) ".5K+" else "K"
                    "$pref$suffix"
                }
            }
        }

    }
}
