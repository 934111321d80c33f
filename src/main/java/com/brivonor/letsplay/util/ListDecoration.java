/*
 * Builds RecyclerView item decorations: a light-grey divider, a dashed drawable divider, and a
 * divider drawn with a caller-configured paint and margins.
 */
package com.brivonor.letsplay.util;

import android.content.Context;
import android.graphics.Paint;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class ListDecoration {
    public static RecyclerView.ItemDecoration line(Context context) {
        return new HorizontalDividerItemDecoration.Builder(context)
                .color(context.getResources().getColor(R.color.light_grey))
                .build();
    }

    public static RecyclerView.ItemDecoration dashedLine(Context context) {
        // The HORIZONTAL orientation is the one DividerItemDecoration uses for horizontally
        // laid-out lists.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        itemDecoration.setDrawable(AppCompatResources.getDrawable(context, R.drawable.line_dashed_grey));
        return itemDecoration;
    }

    public static RecyclerView.ItemDecoration line(Context context, int color, int width, int margin, int sideMargin) {
        final Paint paint = new Paint();
        // Paint stroke width is in pixels.
        paint.setStrokeWidth(width);
        // The color goes through Utils.getColor, the same lookup Palette applies to color resource
        // ids.
        paint.setColor(Utils.getColor(color));

        return new HorizontalDividerItemDecoration.Builder(context)
                .paint(paint)
                .margin(margin, sideMargin)
                .build();
    }
}
