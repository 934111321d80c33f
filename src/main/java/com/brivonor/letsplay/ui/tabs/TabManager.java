/*
 * Holds an ordered list of Tabs, shows them as custom-view tabs in a TabLayout linked to a
 * ViewPager, and reacts to page changes. Tabs must be added before createTabBar, which builds the
 * bar from the list once. On each page selection it updates the current and previous positions and
 * tells the optional listener. If auto-highlight is on, it also sets the new tab to full opacity
 * and the previous one to 0.8. removeTab needs createTabBar to have run, since it notifies the
 * adapter stored there.
 */
package com.brivonor.letsplay.ui.tabs;

import android.content.Context;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class TabManager
{
    private Context context;
    private final ViewPager pager;
    private final TabLayout tabLayout;
    private ArrayList<Tab> tabs;
    private boolean autoHighlight;
    private PagerAdapter pagerAdapter;
    private int previousTabPos = 0;
    private int currentTabPos;

    private TabListener listener;

    public TabManager(Context context, ViewPager pager, TabLayout tabLayout)
    {
        this.context = context;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.tabs = new ArrayList<>();
        this.autoHighlight = true;
        // Keeps up to four pages on each side of the current one alive.
        this.pager.setOffscreenPageLimit(4);
        this.currentTabPos = 0;
    }

    public void createTabBar(PagerAdapter pagerAdapter)
    {
        this.pagerAdapter = pagerAdapter;

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Linking may create tabs from the pager's adapter; removeAllTabs clears them, so the
        // layout holds only the custom views added next, in list order.
        tabLayout.setupWithViewPager(pager, false);
        tabLayout.removeAllTabs();

        for (Tab tab : tabs)
        {
            tabLayout.addTab(tabLayout.newTab().setCustomView(tab.getView()));
        }

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // Example: going from page 0 to page 2 calls selected(tabs[2], 2) and
                // unselected(tabs[0], 2), highlights tab 2, unhighlights tab 0, then sets
                // previousTabPos to 2.
                currentTabPos = position;

                if (listener != null)
                {
                    listener.onTabSelected(tabs.get(position), position);
                    // The unselected callback gets the previous tab but the new position, not the
                    // old one.
                    listener.onTabUnselected(tabs.get(previousTabPos), currentTabPos);
                }

                if (autoHighlight)
                {
                    highlight(tabs.get(currentTabPos));
                    unhighlight(tabs.get(previousTabPos));
                }
                // Must run last, so the next selection knows which tab to unselect and
                // unhighlight.
                previousTabPos = currentTabPos;
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });

        // The first highlight always marks tab 0 and dims the rest, whatever page the pager shows.
        if (tabs.size() > 0 && autoHighlight)
        {
            highlight(tabs.get(0));
            for(int i = 1; i < tabs.size(); i++){
                unhighlight(tabs.get(i));
            }
        }
    }

    public void addTab(Tab tab)
    {
        tabs.add(tab);
    }

    /**
     * Finds the first tab with this id and removes it from the TabLayout and the list at the same
     * index, then tells the adapter; an unknown id does nothing.
     */
    public void removeTab(int id)
    {
        int position = -1;

        for (int i = 0; i < tabs.size(); i++)
        {
            if (tabs.get(i).getId() == id)
            {
                position = i;
                break;
            }
        }

        if (position == -1)
        {
            return;
        }

        tabLayout.removeTabAt(position);
        tabs.remove(position);
        pagerAdapter.notifyDataSetChanged();
    }

    public Tab getTab(int index)
    {
        return tabs.get(index);
    }

    public Tab getTabById(int id)
    {
        if (tabs == null || tabs.size() == 0)
        {
            return null;
        }

        for (Tab t : tabs)
        {
            if (t.getId() == id)
            {
                return t;
            }
        }

        return null;
    }

    public int getTabCount(){
        return tabs.size();
    }

    public void setListener(TabListener listener)
    {
        this.listener = listener;
    }

    public int getCurrentTabPosition()
    {
        return currentTabPos;
    }

    public void setAutoHighlight(boolean auto)
    {
        this.autoHighlight = auto;
    }

    public boolean getAutoHighlight()
    {
        return autoHighlight;
    }

    /**
     * The selected tab gets alpha 1.0 and the others 0.8, set on the tab's view.
     */
    private void highlight(Tab tab)
    {
        setTabAlpha(tab, 1.0f);
    }

    private void unhighlight(Tab tab)
    {
        setTabAlpha(tab, 0.8f);
    }

    private void setTabAlpha(Tab tab, float alpha)
    {
        tab.getView().setAlpha(alpha);
    }

    public void selectTab(int position) {
        // Goes through the pager, so when the page changes the page-change handler above runs the
        // listener and highlight steps.
        pager.setCurrentItem(position);
    }

    public interface TabListener
    {
        /**
         * Gets the newly selected tab and its position.
         */
        void onTabSelected(Tab tab, int currentPage);

        /**
         * Gets the previously selected tab, but the position passed is the new one.
         */
        void onTabUnselected(Tab tab, int currentPage);
    }
}
