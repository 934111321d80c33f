/*
 * Wraps a small HashMap from string tags to int ids.
 */
package com.brivonor.letsplay.ui.tabs;

import java.util.HashMap;

/**
 * HashMap wrapper for holding tab identifiable tags.
 */
public class TabTag
{
    private HashMap<String, Integer> tags;

    public TabTag()
    {
        tags = new HashMap<>(2);
    }

    public void add(String tag, int tabId)
    {
        tags.put(tag, tabId);
    }

    public int get(String tag)
    {
        // Unboxes the stored Integer, so a missing tag throws NullPointerException rather than
        // returning a default.
        return tags.get(tag);
    }

    public void remove(String tag)
    {
        tags.remove(tag);
    }
}
