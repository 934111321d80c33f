/*
 * A dialog that lets the user choose a colour either by dragging in a ColorPickerView or by typing
 * a six-digit hex code, keeping the text field, the preview circle and the save button in step.
 * Callers configure it through the chained setters before showing it. onViewCreated reads title
 * and initialColor once, so changing them later does not update an open view. Saving passes the
 * field text, without a leading # or alpha, to the callback and then dismisses.
 */
package com.brivonor.letsplay.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.brivonor.letsplay.R
import com.brivonor.letsplay.ui.views.CircleView
import com.brivonor.letsplay.ui.views.FancyButton
import com.brivonor.letsplay.util.ActionCallbackWithResult
import com.brivonor.letsplay.util.TextWatcherAdapter
import com.brivonor.letsplay.util.Utils
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.listeners.ColorListener

class ColorPickerDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(): ColorPickerDialog {
            return ColorPickerDialog()
        }
    }

    private var title: String = ""
    private var callback: ActionCallbackWithResult<String?>? = null
    /**
     * This default is used when setInitialColor is not called, and it is applied to both the
     * picker and the circle at the end of onViewCreated.
     */
    private var initialColor: Int = Color.BLACK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dismissOnStop = true
        preferredWidth = WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getLayoutId() = R.layout.dialog_color_picker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val colorEditText = view.findViewById<EditText>(R.id.colorEditText)
        val colorFill = view.findViewById<FancyButton>(R.id.saveFancyButton)
        val colorClose = view.findViewById<Button>(R.id.cancelFancyButton)
        val colorPickerView = view.findViewById<ColorPickerView>(R.id.colorPickerView)
        val colorCircle = view.findViewById<CircleView>(R.id.colorCircleView)
        val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
        titleTextView.text = title

        colorClose.setOnClickListener {
            dismiss()
        }

        colorFill.setOnClickListener {
            // Sends the raw field text, for example "1A2B3C", rather than a parsed Int.
            callback?.onActionComplete(colorEditText.text.toString())
            dismiss()
        }

        // Enables saving only for a complete 6-digit hex code and previews it
        val textListener: TextWatcherAdapter = object : TextWatcherAdapter() {


            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Accepts exactly six hex digits in either case, so "1a2B3c" enables saving while
                // "1a2B3" or "1a2B3g" disables it.
                if (s != null && s.length == 6 && s.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }) {
                    // The button colour changes only when the enabled state flips, not on every
                    // keystroke.
                    if (!colorFill.isEnabled) {
                        colorFill.setBackgroundAndFocusColor(Utils.getColor(R.color.blue))
                        colorFill.isEnabled = true
                    }
                    // Prefixing FF makes the colour fully opaque. Color.parseColor throws on bad
                    // input, but the check above guarantees six hex digits here.
                    colorPickerView.setInitialColor(Color.parseColor("#FF$s"))
                    colorCircle.setBackgroundColor(Utils.parseColor("#$s", Color.BLACK))
                } else {
                    if (colorFill.isEnabled) {
                        colorFill.setBackgroundAndFocusColor(Utils.getColor(R.color.grey))
                        colorFill.isEnabled = false
                    }
                }
            }
        }

        colorEditText.setCompoundDrawables(null, null, null, null)
        colorEditText.addTextChangedListener(textListener)
        // Done on the keyboard saves only when the button is enabled. Returning true consumes the
        // action even when nothing is saved.
        colorEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if(colorFill.isEnabled)
                    colorFill.performClick()
                true
            } else false
        }

        colorPickerView.setColorListener(object: ColorListener {
            override fun onColorSelected(color: Int, fromUser: Boolean) {
                val colorEnvelope = ColorEnvelope(color)
                // Detach the watcher so the programmatic text update doesn't feed back into the picker
                colorEditText.removeTextChangedListener(textListener)
                // hexCode holds eight digits with alpha first, so substring(2) drops the alpha,
                // turning FF1A2B3C into 1A2B3C, which the text watcher then accepts.
                colorEditText.setText(colorEnvelope.hexCode.substring(2))
                colorCircle.setBackgroundColor(color)
                if (!colorFill.isEnabled) {
                    colorFill.setBackgroundAndFocusColor(Utils.getColor(R.color.blue))
                    colorFill.isEnabled = true
                }
                colorEditText.addTextChangedListener(textListener)
            }
        })

        // This runs after the colour listener is attached, so any colour event it triggers goes
        // through that listener and fills the text field.
        colorPickerView.setInitialColor(initialColor)
        colorCircle.setBackgroundColor(initialColor)
    }

    /**
     * Returns this so calls can chain, as in
     * newInstance().setTitle(t).setInitialColor(c).setCallback(cb).
     */
    fun setInitialColor(color: Int): ColorPickerDialog {
        this.initialColor = color
        return this
    }

    fun setTitle(title: String): ColorPickerDialog {
        this.title = title
        return this
    }

    fun setCallback(callback: ActionCallbackWithResult<String?>): ColorPickerDialog {
        this.callback = callback
        return this
    }

}
