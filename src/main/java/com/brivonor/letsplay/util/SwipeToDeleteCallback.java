/*
 * Sets up ItemTouchHelper for left swipes only, with dragging turned off. getSwipeDirs checks each
 * row with the Swipeable. onChildDraw paints the strip and icon under the moving row, then lets
 * the default drawing shift the row itself.
 */
package com.brivonor.letsplay.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe a row left to delete it. Behind the row a red strip shows the delete drawable; the
 * subclass removes the row in onSwiped. Rows that the Swipeable refuses cannot be swiped; a null
 * Swipeable lets every row go.
 */
public abstract class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    /**
     * Decides which rows may be swiped away.
     */
    public interface Swipeable {
        boolean isSwipeable(RecyclerView.ViewHolder viewHolder);
    }

    private final Swipeable swipeable;
    private final ColorDrawable background = new ColorDrawable(Color.RED);
    /**
     * Optional; without it only the red strip is drawn.
     */
    private Drawable drawable;

    public SwipeToDeleteCallback(Context context, Swipeable swipeable) {
        // No drag directions and the LEFT swipe only; the context is not stored.
        super(0, ItemTouchHelper.LEFT);
        this.swipeable = swipeable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Returning 0 stops this row from swiping; otherwise it keeps the LEFT direction given to
        // the constructor.
        if (swipeable != null && !swipeable.isSwipeable(viewHolder)) return 0;
        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // No drag direction is registered, so no move takes place, and false reports that nothing
        // moved.
        return false;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View row = viewHolder.itemView;
        // dX is negative while the row slides left, and the strip runs from the row's shifted edge
        // to its right edge, e.g. dX -120 on a row ending at 1080 paints 960 to 1080.
        if (dX < 0) {
            background.setBounds(row.getRight() + (int) dX, row.getTop(), row.getRight(), row.getBottom());
            background.draw(c);
            if (drawable != null) {
                int size = drawable.getIntrinsicHeight();
                // Centres the icon vertically and uses the same gap from the right edge, e.g. a
                // row height of 200 and an icon of 48 give a margin of 76.
                int margin = (row.getHeight() - size) / 2;
                int top = row.getTop() + margin;
                drawable.setBounds(row.getRight() - margin - drawable.getIntrinsicWidth(), top, row.getRight() - margin, top + size);
                drawable.draw(c);
            }
        }
        // Draws the row itself, shifted by dX, over the strip just painted.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
