/*
 * Binds each action in a fixed list to a row that shows its name, a "+points" label and an image.
 * Rows whose action has a description also open an AnimationDialog when tapped. ViewHolder looks
 * up the three row views once, when onCreateViewHolder inflates the row. onBindViewHolder then
 * fills those views for each position, and getItemCount limits the positions to the size of the
 * list.
 */
package com.brivonor.letsplay.activity.rewards.ui.points

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brivonor.letsplay.R
import com.brivonor.letsplay.activity.BaseActivity
import com.brivonor.letsplay.activity.rewards.model.RewardableAction
import com.brivonor.letsplay.ui.dialog.AnimationDialog
import com.brivonor.letsplay.ui.views.FancyButton
import com.brivonor.letsplay.uri.FapUri
import com.brivonor.letsplay.util.Units
import com.brivonor.letsplay.util.Utils
import com.squareup.picasso.Picasso

class RewardsPointsAdapter(val actions: List<RewardableAction>) : RecyclerView.Adapter<RewardsPointsAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTextView: TextView = itemView.findViewById(R.id.rewardsNameTextView)
        val pointsButton: FancyButton = itemView.findViewById(R.id.rewardsPointFancyButton)
        val imageView: ImageView = itemView.findViewById(R.id.rewardsActionImageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_rewards_points_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val action = actions[position]
        val context = holder.itemView.context
        holder.nameTextView.text = action.name
        holder.pointsButton.text = String.format("+%d", action.points)

        // Rows are recycled, so any pending image load for this ImageView is cancelled first.
        // Without this, a slow load started for an earlier action could land in the row after it
        // has been rebound to a different action.
        Picasso.get().cancelRequest(holder.imageView)
        if (!Utils.isEmpty(action.imageUrl)) {
            Picasso.get().load(action.imageUrl).into(holder.imageView)
        } else {
            // Clearing the drawable and setting a grey background stops a recycled row from still
            // showing the previous action's image when this action has no image URL.
            holder.imageView.setImageDrawable(null)
            holder.imageView.setBackgroundColor(Utils.getColor(R.color.bud_grey))
        }

        // Animation dialog
        if (Utils.isEmpty(action.description)) {
            // The listener is cleared explicitly because a recycled holder may still carry a click
            // listener bound to an earlier action.
            holder.itemView.setOnClickListener(null)
        } else {
            holder.itemView.setOnClickListener {
                // The same 16dp value, converted to pixels, is used for both vertical offsets of
                // the dialog.
                val viewOffset = Units.dpToPx(16f)
                // When action.text is empty, the primary button falls back to the txt_ok string.
                val builder = AnimationDialog.Builder()
                        .setImageUrl(action.imageUrl)
                        .setBottomText(action.description)
                        .setTitle(action.name)
                        .setVerticalOffsets(viewOffset, viewOffset)
                        .setPrimaryButtonText(if (Utils.isEmpty(action.text)) {
                            context.getString(R.string.txt_ok)
                        } else action.text)
                val dialog = builder.build()
                // The action button executes the action's uri through FapUri when the uri is
                // non-empty, then dismisses the dialog. With an empty uri, the button only closes
                // the dialog.
                dialog.setActionButtonClickListener(View.OnClickListener {
                    if (!Utils.isEmpty(action.uri)) {
                        val fapUri = FapUri(action.uri, null)
                        fapUri.execute(context)
                    }
                    dialog.dismiss()
                })

                dialog.dismissOnStop(true)
                // The row's context must be a BaseActivity, or this cast throws a
                // ClassCastException.
                dialog.show(context as BaseActivity, null)
            }
        }
    }

    override fun getItemCount(): Int {
        return actions.size
    }
}
