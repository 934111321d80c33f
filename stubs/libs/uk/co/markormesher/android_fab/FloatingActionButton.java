// Stand-in for android-fab's FloatingActionButton (uk.co.markormesher.android_fab), which is not
// served here.
package uk.co.markormesher.android_fab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A tappable floating button; its content comes from the layout's children and background.
 */
public class FloatingActionButton extends FrameLayout {

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }
}
