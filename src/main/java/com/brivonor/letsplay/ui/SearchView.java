/*
 * Styles an AppCompat SearchView as a white box with rounded corners and an optional outline taken
 * from XML attributes, and exposes the inner text field.
 */
package com.brivonor.letsplay.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.brivonor.letsplay.R;

public class SearchView extends androidx.appcompat.widget.SearchView
{
    private EditText editText;

    public SearchView( Context context )
    {
        super( context );
        init( context, null );
    }

    public SearchView( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        init( context, attrs );
    }

    public SearchView( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
        init( context, attrs );
    }

    private void init(Context context, AttributeSet attrs)
    {
        int radius = 0;
        int strokeColor = 0;
        int strokeWidth = 0;

        // Without attributes, all three values stay 0, giving a square-cornered white box with no
        // outline.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SearchView);

            // Values are read by their position in the SearchView styleable; missing attributes
            // default to 0.
            radius = a.getDimensionPixelSize(29, 0);

            strokeColor = a.getColor(27, 0);
            strokeWidth = a.getDimensionPixelSize(28, 0);

            a.recycle();
        }

        // Looked up inside the parent's inflated layout; this stays null if that id is absent.
        editText = findViewById(R.id.search_src_text);

        View plate = findViewById(R.id.search_plate);

        if ( plate != null ) {
            // Clears the plate background so the rounded drawable set below shows through.
            plate.setBackgroundColor(0);
        }

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.WHITE);
        gradientDrawable.setCornerRadius(radius);

        // A stroke is added only for a positive width.
        if (strokeWidth > 0) {
            gradientDrawable.setStroke(strokeWidth, strokeColor);
        }

        setBackground(gradientDrawable);
    }

    public EditText getEditText()
    {
        return editText;
    }
}
