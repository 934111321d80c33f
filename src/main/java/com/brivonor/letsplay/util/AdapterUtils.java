package com.brivonor.letsplay.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

/**
 * A utility class to help build RecyclerView layout managers as easily as possible.
 */

public class AdapterUtils {
    /**
     * Same setup as the single-argument overload, but the centered justification is replaced by
     * the given JustifyContent value.
     */
    public static FlexboxLayoutManager getFlexLayoutManager(Context context, int justifyContent) {
        FlexboxLayoutManager flexboxLayoutManager = getFlexLayoutManager(context);
        flexboxLayoutManager.setJustifyContent(justifyContent);
        return flexboxLayoutManager;
    }

    /**
     * Returns a layout manager with flexbox layout, a row layout direction, wrapping,
     * and centered justifyContent values.
     *
     * @see FlexboxLayoutManager#setFlexWrap(int)
     * @see FlexboxLayoutManager#setFlexDirection(int)
     * @see FlexboxLayoutManager#setJustifyContent(int)
     *
     * @return The {@link FlexboxLayoutManager}
     */
    public static FlexboxLayoutManager getFlexLayoutManager(Context context) {
        // Items flow in a row and wrap onto new lines when they run out of width, rather than
        // scrolling sideways.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.CENTER);
        return layoutManager;
    }

    /**
     * Items are stacked top to bottom, and the order is not reversed.
     */
    public static LinearLayoutManager getVerticalLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * Items run left to right, and the order is not reversed.
     */
    public static LinearLayoutManager getHorizontalLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }
}
