// Stand-in for HTextView's EvaporateTextView (com.hanks.htextview.evaporate), which is not served
// here.
package com.hanks.htextview.evaporate;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose animateText shows the new text fading in.
 */
public class EvaporateTextView extends AppCompatTextView {

    public EvaporateTextView(Context context) {
        super(context);
    }

    public EvaporateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EvaporateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void animateText(CharSequence text) {
        setText(text);
        setAlpha(0f);
        animate().alpha(1f).setDuration(400).start();
    }
}
