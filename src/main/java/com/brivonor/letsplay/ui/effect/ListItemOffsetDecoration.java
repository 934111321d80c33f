/*
 * The three constructors all pass their values down to the four-value one. getItemOffsets then
 * copies the same four offsets into outRect for each item, whatever its position. Two neighbouring
 * items are therefore spaced by the sum of their facing offsets: an offset of 8 gives 16 px
 * between items and 8 px at the outer edges.
 */
package com.brivonor.letsplay.ui.effect;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds the same offsets, in pixels, around every item of a list.
 */
public class ListItemOffsetDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public ListItemOffsetDecoration(int offset) {
        this(offset, offset, offset, offset);
    }

    /**
     * horizontal goes left and right, vertical above and below.
     */
    public ListItemOffsetDecoration(int horizontal, int vertical) {
        this(horizontal, vertical, horizontal, vertical);
    }

    public ListItemOffsetDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Replaces whatever outRect held, so the first and last items get exactly the same offsets
        // as the rest.
        outRect.set(left, top, right, bottom);
    }
}
