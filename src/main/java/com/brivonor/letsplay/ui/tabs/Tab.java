/*
 * Pairs an int id with a tab view and a TabTag of string-to-int entries, which is also set as the
 * view's tag. The static create methods inflate a layout to build the view. The title overload
 * uses the simple tab layout and writes the title into its title TextView.
 */
package com.brivonor.letsplay.ui.tabs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivonor.letsplay.R;

public class Tab
{
    private int id;
    private android.view.View view;
    private TabTag tabTag;

    public Tab(int tabId, android.view.View tabView)
    {
        this.id = tabId;
        this.view = tabView;
        this.tabTag = new TabTag();
        view.setTag(tabTag);
    }

    public int getId()
    {
        return id;
    }

    public android.view.View getView()
    {
        return view;
    }

    /**
     * Reads through the view's tag, so it reflects any tag later set on the view, while
     * getTag(String), addTag and removeTag use the field directly.
     */
    public TabTag getTag()
    {
        return (TabTag) view.getTag();
    }

    public int getTag(String tag)
    {
        return tabTag.get(tag);
    }

    public void addTag(String tag, int tabId)
    {
        tabTag.add(tag, tabId);
    }

    public void removeTag(String tag)
    {
        tabTag.remove(tag);
    }

    public static Tab create(Context context, int tabId, int tabLayoutRes)
    {
        android.view.View tabView = android.view.View.inflate(context, tabLayoutRes, null);

        return new Tab(tabId, tabView);
    }

    public static Tab create(Context context, int tabId, String title)
    {
        Tab tab = create(context, tabId, R.layout.simple_tab_item);
        tab.setTitle(title);
        return tab;
    }

    /**
     * Does nothing if there is no view or the layout has no simpleTabTitleTextView.
     */
    public void setTitle(String title)
    {
        if (view == null)
        {
            return;
        }
        TextView tabTitleView = view.findViewById(R.id.simpleTabTitleTextView);

        if (tabTitleView != null)
        {
            tabTitleView.setText(title);
        }
    }
}
