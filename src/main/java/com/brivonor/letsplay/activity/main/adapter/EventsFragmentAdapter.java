/*
 * Supplies a three-page view pager with event list fragments, turning each page position into an
 * event category passed to EventsViewFragment.newInstance.
 */
package com.brivonor.letsplay.activity.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brivonor.letsplay.activity.event.EventsViewFragment;
import com.brivonor.letsplay.core.event.EventCategory;

public class EventsFragmentAdapter extends FragmentStateAdapter {
    public EventsFragmentAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        int type;
        if (position == 0) {
            type = EventCategory.COMPLETED;
        } else if (position == 1) {
            type = EventCategory.FAVOURITED;
        } else {
            // Any position other than 0 or 1 lands here, so page 2 shows managed events.
            type = EventCategory.MANAGING;
        }

        return EventsViewFragment.newInstance(type);
    }

    @Override
    public int getItemCount() {
        return 3; // Number of tabs
    }
}
