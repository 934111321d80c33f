/*
 * Paints a filled quadratic curve rising from the bottom edge of the view. The size cached in
 * onSizeChanged sets where the curve starts and ends, and an arc height read from XML sets how
 * high it rises; a height of zero draws nothing.
 */
package com.brivonor.letsplay.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.brivonor.letsplay.R;

public class ArcView extends View {
    private int width;
    private int height;
    private int color;
    private int arcHeight;

    private Paint paint;

    public ArcView(Context context) {
        super(context);
    }

    public ArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ArcView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ArcView);

        // Attribute index 1 is the fill colour, white when absent, and index 0 is the arc height
        // in pixels, 0 when absent.
        color = styledAttributes.getColor(1, Color.parseColor("#FFFFFF"));
        arcHeight = styledAttributes.getDimensionPixelSize(0, 0);

        styledAttributes.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (arcHeight == 0) {
            return;
        }

        Path path = new Path();
        path.moveTo(0, this.height);
        // The control point sits arcHeight above the bottom at the centre, so the apex rises only
        // half that: with height 100 and arcHeight 40 the control is at y 60 and the apex at y 80.
        path.quadTo(this.width / 2f, this.height - arcHeight, this.width, this.height);

        // With the Paint's default fill style the open path is closed along the bottom edge, so
        // the whole hump is filled.
        canvas.drawPath(path, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        width = w;
        height = h;

        super.onSizeChanged(w, h, oldW, oldH);
    }
}
