/*
 * Compound view for one option row: an icon in a coloured circle, a label, and a small dot that
 * can hold an icon or text. Every constructor funnels into init, which inflates the layout into
 * this view and, when XML attributes are present, styles the parts from them. The public setters
 * afterwards change the dot's text and the visibility of the dot circle and dot icon separately,
 * overriding what init chose.
 */
package com.brivonor.letsplay.activity.organisation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivonor.letsplay.R
import com.brivonor.letsplay.databinding.ActivityOrgOptionViewBinding
import com.brivonor.letsplay.util.Utils

class OrgOptionView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    private lateinit var binding: ActivityOrgOptionViewBinding

    /**
     * Initialise the view
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    private fun init(
        context: Context,
        attrs: AttributeSet?
    ) {
        // Passing this as the parent adds the inflated views to this ConstraintLayout.
        binding = ActivityOrgOptionViewBinding.inflate(
            LayoutInflater.from(context),
            this
        )
        // A view built from code has no attributes, so the views keep their layout defaults and no
        // styling is applied.
        if (attrs == null) {
            return
        }
        // Values are read by fixed position in the R.styleable.OrgOptionView array, so the indices
        // below must stay in step with that declaration. A missing colour falls back to the
        // default given with it.
        val a = context.obtainStyledAttributes(attrs,
            R.styleable.OrgOptionView
        )

        /*
         * Get attributes
         */
        val text = a.getString(8)
        val icon = a.getDrawable(5)
        val iconColor = a.getColor(7, Color.TRANSPARENT)
        val iconBackgroundColor = a.getColor(6, Color.WHITE)
        val iconBackgroundDrawable = a.getDrawable(0)
        val dotIcon = a.getDrawable(2)
        val dotIconColor = a.getColor(4, Color.WHITE)
        // isInEditMode is true in the layout preview, where a literal colour replaces the app
        // colour lookup.
        val dotBackgroundColor = a.getColor(3, if (isInEditMode) Color.parseColor("#0072BC") else Utils.getColor(R.color.blue))
        val dotBackgroundDrawable = a.getDrawable(1)
        // recycle releases the TypedArray, so every value is read before this call.
        a.recycle()

        // style views
        binding.textView.text = text
        binding.circleImageView.setBackgroundColor(iconBackgroundColor)
        binding.iconImageView.setImageDrawable(icon)
        binding.iconImageView.setColorFilter(iconColor)
        // A background drawable, when given, is applied after the plain background colour.
        if (iconBackgroundDrawable != null) {
            binding.circleImageView.setBackgroundDrawable2(iconBackgroundDrawable)
        }
        // dot
        val hasDotContent = dotIcon != null || dotBackgroundDrawable != null
        val visibility = if (hasDotContent) View.VISIBLE else View.GONE
        binding.dotCircleImageView.visibility = visibility
        binding.dotIconImageView.visibility = visibility
        // The dot background colour is used only when no dot background drawable was given.
        if (dotBackgroundDrawable != null) {
            binding.dotCircleImageView.setBackgroundDrawable2(dotBackgroundDrawable)
        } else {
            binding.dotCircleImageView.setBackgroundColor(dotBackgroundColor)
        }
        binding.dotIconImageView.setImageDrawable(dotIcon)
        binding.dotIconImageView.setColorFilter(dotIconColor)
    }

    /**
     * Setting text does not change visibility, so call setDotVisibility as well if init hid the
     * dot.
     */
    fun setDotText(text: String) {
        binding.dotCircleImageView.setText(text)
    }

    fun setDotVisibility(displayDot: Boolean) {
        binding.dotCircleImageView.visibility = if (displayDot) View.VISIBLE else View.GONE
    }

    /**
     * Controls the dot icon separately from the circle, so the dot can show text without its icon.
     */
    fun setDotIconVisibility(displayDotIcon: Boolean) {
        binding.dotIconImageView.visibility = if (displayDotIcon) View.VISIBLE else View.GONE
    }
}
