/*
 * Renders a row of equally weighted text views, one per title, inside a container and colours them
 * as a progress indicator, with the first n green and the rest light grey. The constructor
 * inflates and adds each view, then shows step one; show(int) recolours, while the no-argument
 * show and hide toggle the whole container.
 */
package com.brivonor.letsplay.ui.controller;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivonor.letsplay.R;

import java.util.ArrayList;

public class IndicatorView {

    private ViewGroup container;
    private String[] titles;
    private final int resId;
    private ArrayList<View> views;
    private Context context;

    public IndicatorView(Context context, ViewGroup container, String[] titles, int resId){
        this.context = context;
        this.container = container;
        this.titles = titles;
        this.resId = resId;
        views = new ArrayList<>();

        for (String title : titles) {
            // The layout in resId must inflate to a TextView, since the view is cast to one below.
            View view = View.inflate(context, resId, null);
            views.add(view);
            ((TextView)view).setText(title);
            this.container.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        }
        show(1);
    }

    /**
     * For three titles, show(2) paints the first two green and the third grey; a value above the
     * title count leaves the colours unchanged.
     */
    public void show(int indicator) {
        if (indicator > titles.length) {
            return;
        }
        Resources res = context.getResources();
        for (int i = 0; i < titles.length; ++i) {
            View view = views.get(i);
            if (i < indicator) {
                view.setBackgroundColor(res.getColor(R.color.green));
            } else {
                view.setBackgroundColor(res.getColor(R.color.light_grey));
            }
        }
    }

    public void hide(){
        container.setVisibility(View.GONE);
    }

    public void show(){
        container.setVisibility(View.VISIBLE);
    }
}
