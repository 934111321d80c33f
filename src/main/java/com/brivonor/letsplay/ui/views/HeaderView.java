/*
 * A header widget that inflates a layout holding a text view, an icon and a divider line, then
 * sets them up once from the Header XML attributes. Each constructor calls setupView, which reads
 * every attribute. After that, only the text can change, through setHeaderText.
 */
package com.brivonor.letsplay.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.util.Units;

public class HeaderView extends FrameLayout {

    private View view;
    private TextView headerTextView;

    public HeaderView(Context context) {
        super(context);
        setupView(context, null);
    }

    public HeaderView(Context context, AttributeSet att) {
        super(context, att);
        setupView(context, att);
    }

    public HeaderView(Context context, AttributeSet att, int defStyleAttr) {
        super(context, att, defStyleAttr);
        setupView(context, att);
    }

    private void setupView(Context context, AttributeSet att) {
        // The numeric indices are positions in the Header styleable array. Only plain values are
        // kept, so the TypedArray can be recycled before the layout is built.
        TypedArray a = context.obtainStyledAttributes(att, R.styleable.Header);
        String headerText = a.getString(2);
        int headerIcon = a.getResourceId(0, 0);
        boolean showLine = a.getBoolean(4, true);
        int textSize = a.getDimensionPixelSize(3, Units.spToPx(14));
        int iconPadding = a.getDimensionPixelOffset(1, 0);
        a.recycle();

        view = inflate(context, R.layout.widget_header, null);

        headerTextView = view.findViewById(R.id.headerTextView);
        ImageView headerIconImageView = view.findViewById(R.id.headerIconImageView);


        headerTextView.setText(headerText);
        // setTextSize with a bare float takes scaled pixels, so the pixel size read above is
        // converted back with Units.pxToSp. That includes the default of 14, which went through
        // Units.spToPx.
        headerTextView.setTextSize(Units.pxToSp(textSize));

        headerIconImageView.setImageResource(headerIcon);

        // With the default padding of 0, the icon keeps whatever padding the layout gives it.
        if(iconPadding > 0) {
            headerIconImageView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        }

        if(!showLine)
            view.findViewById(R.id.headerLineView).setVisibility(View.GONE);

        addView(view);
    }

    public void setHeaderText(String text){
        headerTextView.setText(text);
    }
}
