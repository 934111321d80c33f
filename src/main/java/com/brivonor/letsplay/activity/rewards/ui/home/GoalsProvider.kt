/*
 * Binds each RewardableAction to a goal list item. The binder registers the item's views under
 * names once, and the renderer looks them up by those names for every item. The renderer caps the
 * shown count at the monthly limit and colours the card by how many completions remain.
 */
package com.brivonor.letsplay.activity.rewards.ui.home

import android.widget.TextView

import androidx.cardview.widget.CardView

import com.brivonor.letsplay.R
import com.brivonor.letsplay.activity.rewards.model.RewardableAction
import com.brivonor.letsplay.ui.controller.SimpleAdapterProvider
import com.brivonor.letsplay.util.Utils

/**
 * Renders [RewardableAction] goals as list items, coloured by progress towards the monthly limit
 */
class GoalsProvider: SimpleAdapterProvider<RewardableAction>() {
    init {
        mViewId = R.layout.fragment_rewards_home_goals_list_item
        setViewBinder { holder ->
            holder.set("name", R.id.rewardsNameTextView)
            holder.set("count", R.id.rewardsGoalCountTextView)
            holder.set("coin", R.id.rewardsCoinTextView)
            holder.set("card", R.id.rewardsGoalCard)
        }
        setViewRenderer { rewardableAction, holder, _ ->
            val ratio = rewardableAction.monthlyLimit
            // Counts above the limit are clamped, so the text never reads more than the limit,
            // e.g. "5/5" rather than "7/5".
            val count = if (rewardableAction.count > rewardableAction.monthlyLimit) ratio else rewardableAction.count
            val card: CardView = holder.get("card")
            // This is the number of completions left. With a limit of 5: count 5 gives 0 (green),
            // count 0 or 1 gives 5 or 4 (red), and count 3 gives 2 (yellow).
            val diff = ratio - count
            card.setCardBackgroundColor(
                when (diff) {
                    0 -> Utils.getColor(R.color.happy_green)
                    // Branches are checked in order, so a diff of 0 is green even when the limit
                    // is 1 and ratio-1 is also 0.
                    ratio, ratio-1 -> Utils.getColor(R.color.rat_jaw_red)
                    else -> Utils.getColor(R.color.gate_yellow)
                }
            )
            holder.getTextView("name").text = rewardableAction.name
            holder.getTextView("coin").text = String.format("+%d", rewardableAction.points)
            holder.getTextView("count").text = String.format("%d/%d", count, ratio)
        }
    }
}
