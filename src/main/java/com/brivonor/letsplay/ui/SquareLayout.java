/*
 * RelativeLayout that always measures itself as a square and can take a border background from XML
 * attributes.
 */
package com.brivonor.letsplay.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.brivonor.letsplay.R;

public class SquareLayout extends RelativeLayout
{
    public SquareLayout( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
        init( context, attrs );
    }

    public SquareLayout( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        init( context, attrs );
    }

    /**
     * Skips init, so a layout built in code gets no border background.
     */
    public SquareLayout( Context context )
    {
        super( context );
    }

    private void init( Context context, AttributeSet attrs )
    {
        TypedArray a = context.obtainStyledAttributes( attrs, R.styleable.SquareLayout );
        float borderWidth = a.getDimension( 1, 0 );
        // Values are read by their position in the SquareLayout styleable; the color defaults to
        // white.
        int borderColor = a.getColor( 0, Color.parseColor( "#FFFFFF" ) );
        a.recycle();

        // A zero border width keeps the default background.
        if (borderWidth == 0) {
            return;
        }

        setBackground(new Border(borderColor, borderWidth));
    }

    @Override
    protected void onMeasure( int pWidthMeasureSpec, int pHeightMeasureSpec )
    {
        // Chooses one side length. An exact positive width wins but shrinks to a smaller positive
        // height, e.g. an exact 300 wide with 200 high gives 200. Otherwise an exact positive
        // height is used, and failing that the smaller of the two sizes.
        int measureWidth = MeasureSpec.getMode( pWidthMeasureSpec );
        int widthSize = MeasureSpec.getSize( pWidthMeasureSpec );
        int measureHeight = MeasureSpec.getMode( pHeightMeasureSpec );
        int heightSize = MeasureSpec.getSize( pHeightMeasureSpec );
        int size;

        if ( measureWidth == MeasureSpec.EXACTLY && widthSize > 0 ) {
            if ( heightSize > 0 && heightSize < widthSize ) {
                size = heightSize;
            }
            else {
                size = widthSize;
            }
        }
        else if ( measureHeight == MeasureSpec.EXACTLY && heightSize > 0) {
            size = heightSize;
        }
        else {
            size = Math.min( widthSize, heightSize );
        }

        // Both dimensions are forced to the chosen size in EXACTLY mode, so children are measured
        // inside a square.
        int squareSpec = MeasureSpec.makeMeasureSpec( size, MeasureSpec.EXACTLY );
        super.onMeasure( squareSpec, squareSpec );
    }
}
