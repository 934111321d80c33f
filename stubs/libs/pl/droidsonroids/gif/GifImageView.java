// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif), whose decoder is native
// Android code that cannot load on the JVM. It shows what the platform decodes of the image: the
// first frame of a GIF.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view for GIF sources, without animation.
 */
public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
