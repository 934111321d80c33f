/*
 * Operations the invite screen calls on a list fragment: refresh a person's rows, rebuild the
 * list, expose the adapter and section, and adjust padding.
 */
package com.brivonor.letsplay.activity.invite;

import com.brivonor.letsplay.core.Person;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

public interface InvitableFragment {
    public void updateList(Person person);
    public void resetData();
    public GroupAdapter getAdapter();
    public Section getData();
    public void setPadding(int padding);
}
