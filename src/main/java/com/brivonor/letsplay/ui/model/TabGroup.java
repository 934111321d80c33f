/*
 * Keeps Tabs by view id and tracks one current tab, deselecting the old one on each select.
 */
package com.brivonor.letsplay.ui.model;

import java.util.HashMap;

public class TabGroup {
    private HashMap<Integer, Tab> tabs;
    private Tab currentTab;

    public TabGroup() {
        tabs = new HashMap<>();
    }

    public void add(Tab tab) {
        // A tab whose id is already present replaces the earlier one.
        tabs.put(tab.getId(), tab);
    }

    public void select(int tabId) {
        if (currentTab != null) {
            currentTab.deselect();
        }
        // The tabId must have been added, or get returns null and the next line throws.
        currentTab = tabs.get(tabId);
        currentTab.select();
    }

    public int getCurrentTabId() {
        if (currentTab != null) {
            return currentTab.getId();
        }
        // -1 means nothing has been selected yet.
        return -1;
    }
}
