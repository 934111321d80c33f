/*
 * Shows the completed events in a screen with a toolbar. It sets the toolbar as the action bar
 * with a title and an up arrow, places one EventsViewFragment for the completed category in the
 * container, and closes the screen when the up arrow is tapped.
 */
package com.brivonor.letsplay.activity.event.feedback;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.event.EventsViewFragment;
import com.brivonor.letsplay.core.event.EventCategory;

public class CompletedEventsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_completed_events);

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.title_activity_completed_events));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // On recreation the fragment manager restores the fragment by itself, so adding it again
        // would stack a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, EventsViewFragment.newInstance(EventCategory.COMPLETED))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
