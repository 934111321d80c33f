package com.brivonor.letsplay.activity.event;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.Steps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The organiser flips the Admin switch: the pager in the event page's scroll view takes the height of the page it
 * shows, so scrolling reaches all of that page and leaves no gap below a shorter one.
 */
@RunWith(RobolectricTestRunner.class)
public class EventAdminSwitchTest {

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void thePagerTakesTheHeightOfThePageShown() throws Exception {
        Steps.signIn("+447400900102"); // Priya organises the seed's second event, "Doubles Morning"
        EventActivity event = Steps.launchMeasured(EventActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventActivity.class).putExtra(EventConstants.EVENT_ID, 2L));
        View pager = event.findViewById(R.id.eventViewPager2);
        assertTrue(Steps.until(() -> event.findViewById(R.id.eventManagePlayersFancyButton) != null));
        event.findViewById(R.id.eventAdminSwitch).performClick();
        assertTrue(Steps.until(() -> fills(pager, event.findViewById(R.id.view1))));
        event.findViewById(R.id.eventAdminSwitch).performClick();
        assertTrue(Steps.until(() -> event.findViewById(R.id.view1) == null && fills(pager, event.findViewById(R.id.eventAdminView))));
    }

    /** Whether the pager is as tall as the page, measured with nothing to cut or stretch it. */
    private static boolean fills(View pager, View page) {
        if (page == null) return false;
        page.measure(View.MeasureSpec.makeMeasureSpec(page.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return page.getMeasuredHeight() == pager.getHeight();
    }
}
