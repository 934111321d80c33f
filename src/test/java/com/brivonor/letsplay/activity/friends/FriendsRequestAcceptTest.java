/*
 * Checks that accepting a friend request updates the friends hub's title. Priya sends Sam a
 * request on the server, and Sam opens the hub and goes to Requests through the count's parent
 * view. He accepts the request and goes back, and the title must then read 1 friend.
 */
package com.brivonor.letsplay.activity.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.StartApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The friends hub: accepting a received friend request on the requests page brings the friends title's count up.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsRequestAcceptTest {

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void acceptedRequestCountsInTitle() throws Exception {
        long sam = Steps.signIn("+447400900101").getId();
        Steps.as("+447400900102", "POST", "/friends/request", "{\"session_id\":" + sam + "}");
        FriendsActivity friends = StartApp.launch(FriendsActivity.class, null);
        assertTrue(Steps.until(() -> friends.findViewById(R.id.requestItemCountTextView) != null));
        ((View) friends.findViewById(R.id.requestItemCountTextView).getParent()).performClick();
        // Waits for the received request's respond button, which appears once Requests has loaded.
        assertTrue(Steps.until(() -> friends.findViewById(R.id.requestReceivedRespondFancyButton) != null));
        friends.findViewById(R.id.requestReceivedRespondFancyButton).performClick();
        // The respond button disappearing marks the request as handled.
        assertTrue(Steps.until(() -> friends.findViewById(R.id.requestReceivedRespondFancyButton) == null));
        friends.findViewById(R.id.friendsActionFancyButton).performClick();
        // This wait's result is not asserted; if the title never matches, the assertEquals below
        // fails with the actual title.
        Steps.until(() -> "1 friend".equals(String.valueOf(friends.getSupportActionBar().getTitle())));
        assertEquals("1 friend", friends.getSupportActionBar().getTitle().toString());
    }
}
