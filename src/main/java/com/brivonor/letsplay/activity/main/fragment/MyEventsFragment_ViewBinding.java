/*
 * Connects MyEventsFragment's annotated fields and click methods to its layout's views, and undoes
 * that in unbind. The constructor finds each view by id in source, casts it to the field's type,
 * and wires four click listeners that forward to filterClicked, menuContainerClicked,
 * showByDateClicked and clearDateClicked. It keeps its own references to those four views so
 * unbind can remove their listeners after the fragment's fields are nulled. unbind works once; a
 * second call throws.
 */
package com.brivonor.letsplay.activity.main.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.google.android.material.tabs.TabLayout;

public class MyEventsFragment_ViewBinding implements Unbinder {
    private MyEventsFragment target;

    private View view7f0a0728;
    private View view7f0a0729;
    private View view7f0a0726;
    private View view7f0a0727;

    /**
     * Each findRequired call throws when the id is absent from source or the view has another
     * type; the quoted text names the field and method in that error.
     */
    public MyEventsFragment_ViewBinding(MyEventsFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.myEventsTabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.myEventsViewPager, "field 'viewPager'", ViewPager2.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.myEventsSwipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.myEventsFilterFAB, "field 'filterFAB' and method 'filterClicked'");
        target.filterFAB = Utils.castView(view, R.id.myEventsFilterFAB, "field 'filterFAB'", FancyButton.class);
        view7f0a0728 = view;
        // DebouncingOnClickListener lets rapid repeat taps reach the handler once, so a double tap
        // does not run filterClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filterClicked();
            }
        });
        target.menuView = Utils.findRequiredViewAsType(source, R.id.myEventsFilterMenuView, "field 'menuView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.myEventsFilterMenuContainer, "field 'menuContainer' and method 'menuContainerClicked'");
        target.menuContainer = Utils.castView(view, R.id.myEventsFilterMenuContainer, "field 'menuContainer'", ViewGroup.class);
        view7f0a0729 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menuContainerClicked();
            }
        });
        // Bound as a field only; it has no click handler.
        target.showAllMenuView = Utils.findRequiredView(source, R.id.myEventsShowAllMenuView, "field 'showAllMenuView'");
        view = Utils.findRequiredView(source, R.id.myEventsByDateMenuView, "field 'byDateMenuView' and method 'showByDateClicked'");
        target.byDateMenuView = view;
        view7f0a0726 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showByDateClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.myEventsClearDateMenuView, "field 'clearDateMenuView' and method 'clearDateClicked'");
        target.clearDateMenuView = view;
        view7f0a0727 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearDateClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MyEventsFragment target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.refreshLayout = null;
        target.filterFAB = null;
        target.menuView = null;
        target.menuContainer = null;
        target.showAllMenuView = null;
        target.byDateMenuView = null;
        target.clearDateMenuView = null;

        // Removing the listeners stops the views from reaching the fragment through the anonymous
        // listeners after unbind.
        view7f0a0728.setOnClickListener(null);
        view7f0a0728 = null;
        view7f0a0729.setOnClickListener(null);
        view7f0a0729 = null;
        view7f0a0726.setOnClickListener(null);
        view7f0a0726 = null;
        view7f0a0727.setOnClickListener(null);
        view7f0a0727 = null;
    }
}
