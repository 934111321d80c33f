/*
 * A radio button whose round check mark is made transparent, with a filled triangle drawn at the
 * bottom edge that points up at the text. onMeasure sets the triangle's size from the space
 * offered, and onDraw then reads the measured size and draws the triangle centred horizontally.
 * The triangle is drawn on every draw pass, whatever the checked state.
 */
package com.brivonor.letsplay.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class SelectableView extends AppCompatRadioButton {

    protected int icon, selectedIcon;
    protected int height, width, selectorWidth, selectorHeight;
    protected int selectedBackgroundColor, selectorColor;

    //Default Constructor
    public SelectableView(Context context) {
        super(context);
        init();
    }

    public SelectableView(Context context, AttributeSet attrs){
        super(context, attrs);
        init();
    }

    public SelectableView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        init();
    }

    private void init(){
        // The transparent drawable removes the radio circle, so only the text, the background and
        // the triangle remain visible.
        setButtonDrawable(android.R.color.transparent);
        this.selectorColor = Color.parseColor("#FFFFFF");
        this.height = 0;
        this.width = 0;
        // These 30 by 20 pixel defaults, like any setter values, last only until the next measure
        // pass replaces them.
        this.selectorWidth = 30;
        this.selectorHeight = 20;
    }

    public void setSelectorColor(int color){this.selectorColor = color;}

    public void setSelectorWidth(int width){this.selectorWidth = width;}

    public void setSelectorHeight(int height) {this.selectorHeight = height;}

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each side is one eighth of the offered size. For example, width 400 px and height 160 px
        // give a triangle 50 px wide and 20 px tall.
        this.selectorWidth = MeasureSpec.getSize(widthMeasureSpec) / 8;
        this.selectorHeight = MeasureSpec.getSize(heightMeasureSpec) / 8;

    }

    @Override
    public void onDraw(Canvas canvas){
        super.onDraw(canvas);

        final Paint paint = new Paint();
        paint.setColor(selectorColor);
        paint.setStyle(Paint.Style.FILL);

        this.width = getMeasuredWidth();
        this.height = getMeasuredHeight();

        Path path = new Path();
        // The base lies on the bottom edge and the apex sits selectorHeight above the centre. With
        // width 400 and selectorWidth 50, the base runs from x 175 to x 225 and the apex is at x
        // 200; integer division rounds odd sizes down.
        path.moveTo(width/2 - (selectorWidth /2), this.height);
        path.lineTo(width/2, this.height - selectorHeight);
        path.lineTo(width/2 + (selectorWidth /2), this.height);
        path.lineTo(width/2 - (selectorWidth /2), this.height);
        path.close();
        canvas.drawPath(path, paint);
    }
}
