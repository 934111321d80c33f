/*
 * Lets the contacts screen push its search text into a tab.
 */
package com.brivonor.letsplay.activity.contact.callback;

public interface SearchableFragment {
    void search(String filter);
}
