package com.brivonor.letsplay.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.activity.BranchActivity;
import com.brivonor.letsplay.activity.event.EventActivity;
import com.brivonor.letsplay.activity.event.EventConstants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Share events: the create-event wizard makes each event's own Branch link and the event's Share shows it; opening
 * a link (Android starts BranchActivity through its intent filter, in a new process) brings the signed-in user to
 * that link's event.
 */
@RunWith(RobolectricTestRunner.class)
public class EventLinkTest {

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void sharedLinksOpenTheirEvents() throws Exception {
        Steps.signIn("+447400900101");
        Intent first = shadowOf(HomeCreateEventTest.createEvent()).getNextStartedActivity();
        String firstLink = share(first);
        Intent second = shadowOf(HomeCreateEventTest.createEvent()).getNextStartedActivity();
        String secondLink = share(second);
        assertNotEquals(firstLink, secondLink);
        assertOpens(firstLink, first.getLongExtra(EventConstants.EVENT_ID, 0));
        assertOpens(secondLink, second.getLongExtra(EventConstants.EVENT_ID, 0));
    }

    /** Opens the new event and its Share; answers the link the share sheet shows. */
    private static String share(Intent opened) {
        EventActivity event = Steps.launchMeasured(EventActivity.class, opened);
        View share = event.findViewById(R.id.eventShareFancyButton);
        Steps.until(share::isShown);
        Dialog before = ShadowDialog.getLatestDialog();
        share.performClick();
        Steps.until(() -> ShadowDialog.getLatestDialog() != before);
        String link = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.shareLinkTextView)).getText().toString();
        assertTrue(link, link.startsWith("https://links.sportsmeet.example/"));
        return link;
    }

    /** Opens the link as Android does (BranchActivity through its intent filter, in a new process): the event opens. */
    private static void assertOpens(String link, long id) {
        StartApp.restartBranch(); // the new process's Branch
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(BranchActivity.class.getName(), handler.activityInfo.name);
        BranchActivity branch = StartApp.launch(BranchActivity.class, view);
        assertTrue(Steps.until(branch::isFinishing));
        MainActivity main = StartApp.launch(MainActivity.class, shadowOf(branch).getNextStartedActivity());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EventActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getLongExtra(EventConstants.EVENT_ID, 0));
    }
}
