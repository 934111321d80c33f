/*
 * Renders RewardImage items as round, square-sized thumbnails and tracks one selected image, which
 * it marks with a white border. Each render loads the URL through Picasso and picks the border
 * width by comparing the item with selectedImage. It also sets a click handler that updates
 * selectedImage, calls clickListener and redraws the list, so both the old and the new selection
 * change their borders.
 */
package com.brivonor.letsplay.activity.rewards.ui.offers

import android.graphics.Color
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.brivonor.letsplay.activity.rewards.model.RewardImage
import com.brivonor.letsplay.ui.controller.SimpleAdapterProvider
import com.brivonor.letsplay.util.Units
import com.brivonor.letsplay.util.Utils
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView

typealias ImageClickListener = (RewardImage) -> Unit

class OfferImageProvider : SimpleAdapterProvider<RewardImage>(){

    var clickListener: ImageClickListener? = null
    var selectedImage: RewardImage? = null

    init {
        setViewCreator {
            CircleImageView(it).apply {
                val sizePx = Units.dpToPx(48f)
                layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    width = sizePx
                    height = sizePx
                }
                setBorderColor(Color.WHITE)
            }
        }
        setViewRenderer {image, holder, position ->
            if(selectedImage == null)
                selectedImage = image

            val imageView = holder.itemView as CircleImageView
            // For an invalid URL, any pending Picasso load into this view is cancelled and the
            // view is cleared, so an earlier request cannot fill it later.
            if(Utils.isValidUrl(image.url)) {
                Picasso
                    .get()
                    .load(image.url)
                    .noPlaceholder()
                    .fit()
                    .centerCrop()
                    .into(imageView)
            }
            else{
                Picasso.get().cancelRequest(imageView)
                imageView.setImageDrawable(null)
            }
            // == uses RewardImage's equals, so an equal but distinct instance also counts as
            // selected.
            if(selectedImage == image) {
                imageView.borderWidth = Units.dpToPx(3f)
            }
            else{
                imageView.borderWidth = Units.dpToPx(0f)
            }
            holder.itemView.setOnClickListener {
                selectedImage = image
                clickListener?.let {
                    it.invoke(image)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

}
