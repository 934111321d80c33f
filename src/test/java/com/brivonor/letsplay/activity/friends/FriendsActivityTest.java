/*
 * Tests the friends hub's Groups tab and its friends list. createGroup drives the Groups tab's
 * create dialog and is shared by a success test and a blank-name test. A third test goes to
 * Requests and back, then swipes a friend's row away with hand-built touch events. A fourth
 * deletes a group on the server after sign-in and refreshes the tab through pullToRefresh. The
 * last two start the stub servers and seed data with Steps.as before the screens open.
 */
package com.brivonor.letsplay.activity.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.activity.group.GroupActivity;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServers;

/**
 * The friends hub's Groups tab: creating a group stores it on the server and opens its screen with its name
 * and its creator as member; a blank name is refused; a group deleted on another phone goes on a pull. Swiping a
 * friend away removes the friend, also after coming back from Requests.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsActivityTest {

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void createdGroupOpensWithNameAndMembers() throws Exception {
        Steps.signIn("+447400900101");
        FriendsActivity friends = createGroup("Sunday Five");

        // A one-slot array lets the lambda keep the intent it finds while polling, since lambdas
        // capture only effectively final locals.
        Intent[] next = new Intent[1];
        assertTrue(Steps.until(() -> (next[0] = shadowOf(friends).getNextStartedActivity()) != null));
        // The group must also be stored on the server, checked through Sam's group list.
        assertTrue(Steps.as("+447400900101", "GET", "/groups/mine.json", null).contains("Sunday Five"));
        GroupActivity group = StartApp.launch(GroupActivity.class, next[0]);
        assertEquals("Sunday Five", group.getSupportActionBar().getTitle().toString());
        // The creator must be listed as a member under his full name.
        assertTrue(Steps.until(() -> Steps.texts(group.findViewById(R.id.editGroupParticipantsRecyclerView)).contains("Sam Taylor")));
    }

    @Test
    public void blankGroupNameIsRefused() throws Exception {
        Steps.signIn("+447400900101");
        // Two spaces make a name that is not empty but blank, so this checks that whitespace alone
        // is refused.
        createGroup("  ");
        assertTrue(Steps.until(() -> ShadowToast.getLatestToast() != null
                && Steps.texts(ShadowToast.getLatestToast().getView()).contains("Failed to create group")));
        // The server's list must stay exactly empty, so no group was stored.
        assertEquals("{\"groups\":[]}", Steps.as("+447400900101", "GET", "/groups/mine.json", null));
    }

    @Test
    public void swipeRemovesFriendAfterComingBackFromRequests() throws Exception {
        StubServers.start();
        // Makes Priya Sam's friend on the server before sign-in, so the hub's first load includes
        // her.
        Steps.as("+447400900101", "POST", "/friends.json", "{\"session_id\":2}"); // Priya, the seed's second user
        Steps.signIn("+447400900101");
        FriendsActivity friends = StartApp.launch(FriendsActivity.class, null);
        assertTrue(Steps.until(() -> friends.findViewById(R.id.requestItemCountTextView) != null));
        ((View) friends.findViewById(R.id.requestItemCountTextView).getParent()).performClick();
        assertTrue(Steps.until(() -> friends.findViewById(R.id.friendsRecyclerView) == null));
        friends.findViewById(R.id.friendsActionFancyButton).performClick(); // Back
        assertTrue(Steps.until(() -> friends.findViewById(R.id.friendsRecyclerView) != null));

        // Looked up again after coming back, since the list view was rebuilt when Requests closed.
        RecyclerView list = friends.findViewById(R.id.friendsRecyclerView);
        View row = Steps.row(list, "Priya Shah");
        long down = SystemClock.uptimeMillis();
        // The touches run along the row's vertical centre, in the list's coordinates.
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1000, y, 0));
        for (int x = 900; x >= 100; x -= 100) {
            // Move times are 1100 − x ms after down: x 900 at 200 ms down to x 100 at 1000 ms, so
            // x falls 100 px every 100 ms.
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + 1100 - x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // Lifting at x 100 at 1000 ms, matching the last move, completes a 900 px leftward drag.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_UP, 100, y, 0));
        // Polls the server until Priya is no longer in Sam's friends.
        assertTrue(Steps.until(() -> !Steps.get("+447400900101", "/friends/mine.json").contains("Priya Shah")));
    }

    @Test
    public void groupDeletedOnAnotherPhoneLeavesTheGroupsTabOnPull() throws Exception {
        StubServers.start();
        // Created before sign-in, so the tab's first load lists the group.
        long id = JsonParser.parseString(Steps.as("+447400900101", "POST", "/groups.json", "{\"name\":\"Sunday Five\"}"))
                .getAsJsonObject().getAsJsonObject("group").get("id").getAsLong();
        Steps.signIn("+447400900101");
        // Deleted after sign-in but before the hub opens, so the tab still shows the group until a
        // refresh, as the row lookup below expects.
        Steps.as("+447400900101", "DELETE", "/groups/" + id, null); // from another phone
        FriendsActivity friends = StartApp.launch(FriendsActivity.class, null);
        ((ViewPager) friends.findViewById(R.id.friendsPager)).setCurrentItem(1);
        // Idling lets the pager build page 1, the Groups tab, before its list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View list = friends.findViewById(R.id.groupsRecyclerView);
        // Looks up the deleted group's row before the pull, as the check that it is still shown.
        Steps.row(list, "Sunday Five");
        pullToRefresh(friends.findViewById(R.id.groupsSwipeRefreshLayout));
        assertTrue(Steps.until(() -> !Steps.texts(list).contains("Sunday Five")));
    }

    /** Groups tab › Create group, with the name typed into the dialog and saved. */
    private static FriendsActivity createGroup(String name) {
        FriendsActivity friends = StartApp.launch(FriendsActivity.class, null);
        ((ViewPager) friends.findViewById(R.id.friendsPager)).setCurrentItem(1);
        // Idling lets the pager build the Groups page so its create button exists.
        shadowOf(Looper.getMainLooper()).idle();
        friends.findViewById(R.id.groupsCreateGroupButton).performClick();
        // Idling lets the create dialog show, so getLatestDialog returns it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialogInputEditText)).setText(name);
        dialog.findViewById(R.id.dialogInputTextSaveFancyButton).performClick();
        return friends;
    }

    /**
     * What pulling the list down ends in: its refresh listener. Robolectric never ends the spinner's view animation
     * that calls it after a real drag.
     */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // The refresh listener is read from SwipeRefreshLayout's private field by reflection; if
        // none is set, the call below throws.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
