/*
 * Callback contract for reacting when a RewardImage item is clicked.
 */
package com.brivonor.letsplay.activity.rewards.ui.offers

import com.brivonor.letsplay.activity.rewards.model.RewardImage

interface ClickListener {
    fun onClick(item : RewardImage)
}
