/*
 * Renders RewardOffer rows from fragment_rewards_offers_list_item, each showing a name, a negated
 * price and an image, and passes row clicks to clickListener. The binder registers each view id
 * under a string key. The renderer then looks up views by those keys for every offer.
 */
package com.brivonor.letsplay.activity.rewards.ui.offers

import com.brivonor.letsplay.R
import com.brivonor.letsplay.activity.rewards.model.RewardOffer
import com.brivonor.letsplay.ui.controller.SimpleAdapterProvider
import com.brivonor.letsplay.util.Utils
import com.squareup.picasso.Picasso

class OffersProvider : SimpleAdapterProvider<RewardOffer>(){

    var clickListener: ((RewardOffer) -> Unit)? = null

    init {
        mViewId = R.layout.fragment_rewards_offers_list_item
        // These keys must match the getTextView and getImageView lookups in the renderer below.
        setViewBinder { holder ->
            holder.set("name", R.id.rewardsNameTextView)
            holder.set("points", R.id.rewardsPointTextView)
            holder.set("image", R.id.rewardsImageView)
        }
        setViewRenderer { offer, holder, position ->
            holder.getTextView("name").text = offer.name
            // A price of 150 shows as -150; %d requires an integral price.
            holder.getTextView("points").text = String.format("-%d", offer.price)
            if(Utils.isValidUrl(offer.defaultImageUrl)) {
                Picasso
                    .get()
                    .load(offer.defaultImageUrl)
                    .noPlaceholder()
                    .fit()
                    .centerCrop()
                    .into(holder.getImageView("image"))
            }
            else{
                Picasso.get().cancelRequest(holder.getImageView("image"))
                holder.getImageView("image").setImageDrawable(null)
            }
            holder.itemView.setOnClickListener {
                clickListener?.invoke(offer)
            }
        }

    }

}
