/*
 * Opens Friends from the main activity's options menu and checks the friends hub: the action bar's
 * empty-state title, the tab labels and the visible list.
 */
package com.brivonor.letsplay.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.activity.friends.FriendsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Main › menu › Friends: a signed-in user opens the friends hub, with its Friends and Squads tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuFriendsTest {

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void menuFriendsOpensFriendsHub() throws Exception {
        Steps.signIn("+447400900101");
        MainActivity main = StartApp.launch(MainActivity.class, null);
        shadowOf(main).clickMenuItem(R.id.menuItemFriends);
        Intent next;
        while (!FriendsActivity.class.getName().equals((next = shadowOf(main).getNextStartedActivity()).getComponent().getClassName())) ;
        FriendsActivity friends = StartApp.launch(FriendsActivity.class, next);
        // This title is the empty state, so the signed-in account must start with no friends.
        assertEquals("No friends yet", friends.getSupportActionBar().getTitle().toString());
        String tabs = Steps.texts(friends.findViewById(R.id.friendsTabLayout));
        // The tab labels are joined into one string, checked by substring and shown as the failure
        // message.
        assertTrue(tabs, tabs.contains("Friends") && tabs.contains("Squads"));
        assertTrue(friends.findViewById(R.id.friendsRecyclerView).isShown());
    }
}
