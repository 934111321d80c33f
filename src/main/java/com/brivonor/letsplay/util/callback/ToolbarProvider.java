/*
 * Exposes a host's Toolbar and lets callers set its title text.
 */
package com.brivonor.letsplay.util.callback;

import androidx.appcompat.widget.Toolbar;

public interface ToolbarProvider
{
    Toolbar getToolbar();

    void setTitle(String title);
}
