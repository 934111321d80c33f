/*
 * Lets the contacts screen tell a tab to reload its list.
 */
package com.brivonor.letsplay.activity.contact.callback;

public interface RefreshableFragment {
    void refresh();
}
