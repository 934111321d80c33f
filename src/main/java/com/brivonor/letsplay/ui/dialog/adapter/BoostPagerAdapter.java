/*
 * Shows a fixed, caller-supplied list of views as the pages of a ViewPager. Each page object
 * handed back to the pager is the view itself, which is why isViewFromObject can compare by
 * identity.
 */
package com.brivonor.letsplay.ui.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class BoostPagerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<View> views;

    public BoostPagerAdapter(Context context, ArrayList<View> views) {
        this.context = context;
        this.views = views;
    }


    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    /**
     * The view is attached to the container and returned as the page key. destroyItem later
     * detaches that same object.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
