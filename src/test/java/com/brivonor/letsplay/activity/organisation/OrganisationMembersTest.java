package com.brivonor.letsplay.activity.organisation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.task.OrganisationSyncTask;
import com.brivonor.letsplay.util.db.DB;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A member opens the club's page: the members section keeps its title and shows a face per member.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganisationMembersTest {

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void membersSectionShowsTheMembers() throws Exception {
        Steps.signIn("+447400900101"); // Sam, a member of the seed's club (Priya is its admin)
        new OrganisationSyncTask().execute();
        long club = new DB().getMyOrganisations().get(0).getId();
        OrganisationActivity page = Steps.launchMeasured(OrganisationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrganisationActivity.class).putExtra("id", club));
        ViewGroup members = page.findViewById(R.id.members_container);
        assertTrue(Steps.until(() -> members.getChildCount() > 0));
        assertEquals(View.VISIBLE, members.getVisibility());
        assertTrue(page.findViewById(R.id.members_title_text_view).isShown());
    }
}
