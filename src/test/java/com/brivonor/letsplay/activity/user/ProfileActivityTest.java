/*
 * Exercises ProfileActivity under Robolectric against the server that Steps talks to. Steps.signIn
 * makes one phone the app's user, while Steps.as sends requests as another phone without touching
 * the app. Each test signs in, opens a profile by its "userId" intent extra, and polls with
 * Steps.until until the loaded name shows before it clicks or checks buttons. Confirmation dialogs
 * are reached through ShadowDialog after idling the main looper, and the sign-out after each test
 * keeps one test's user from carrying into the next.
 */
package com.brivonor.letsplay.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.activity.friends.FriendsActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Add Friend on another user's profile: the request is stored on the server, and once that user accepts,
 * the friend shows in the friends hub after a refresh. One's own profile offers no friend, invite or message, and a
 * profile with no sports no edit buttons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ProfileActivityTest {
    /**
     * Phone numbers that Steps uses as sign-in identities: SAM becomes the app's user, and PRIYA
     * acts only through direct server calls.
     */
    private static final String SAM = "+447400900101";
    private static final String PRIYA = "+447400900102";

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void acceptedFriendRequestShowsFriendInList() throws Exception {
        // The signed-in user's id becomes the session_id that PRIYA's accept names further down.
        long me = Steps.signIn(SAM).getId();
        // PRIYA's id is read from her own session reply, at user.id.
        long priya = JsonParser.parseString(Steps.as(PRIYA, "GET", "/sessions/mine", null))
                .getAsJsonObject().getAsJsonObject("user").get("id").getAsLong();
        ProfileActivity profile = StartApp.launch(ProfileActivity.class, new Intent().putExtra("userId", priya));
        TextView button = profile.findViewById(R.id.profileAddFriendTextView);
        // Waits for both the name and the "Add Friend" label, so the click below acts on a loaded
        // profile that is not yet a friend's.
        assertTrue(Steps.until(() -> Steps.texts(profile.findViewById(android.R.id.content)).contains("Priya Shah")
                && "Add Friend".equals(button.getText().toString())));
        profile.findViewById(R.id.profileAddFriendButton).performClick();
        // The click posts its confirmation dialog through the main looper, and idling runs that
        // work so getLatestDialog returns the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The sent label holds a line break, so the match must include the \n exactly.
        assertTrue(Steps.until(() -> "Request\nSent".equals(button.getText().toString())));

        // Priya accepts on her phone; the server answers 404 unless Sam's request is stored.
        Steps.as(PRIYA, "POST", "/friends/accept", "{\"session_id\":" + me + "}");
        FriendsActivity friends = StartApp.launch(FriendsActivity.class, null);
        SwipeRefreshLayout refresh = friends.findViewById(R.id.friendsSwipeRefreshLayout);
        // The refresh listener is the private mListener field, and calling onRefresh on it reloads
        // the list as a pull-down would, with no gesture to simulate.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        assertTrue(Steps.until(() -> Steps.texts(friends.findViewById(R.id.friendsRecyclerView)).contains("Priya Shah")));
        // The title counts accepted friends, so one friend gives "1 friend".
        assertEquals("1 friend", friends.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void ownProfileOffersNoFriendInviteOrMessage() throws Exception {
        long me = Steps.signIn(SAM).getId();
        ProfileActivity profile = StartApp.launch(ProfileActivity.class, new Intent().putExtra("userId", me));
        assertTrue(Steps.until(() -> Steps.texts(profile.findViewById(android.R.id.content)).contains("Sam Taylor")));
        for (int id : new int[]{R.id.profileAddFriendButton, R.id.profileInviteButton, R.id.profileMessageButton}) {
            // isShown is false if the view or any of its ancestors is not visible, so a hidden
            // parent also passes.
            assertFalse(profile.findViewById(id).isShown());
        }
    }

    @Test
    public void profileWithNoSportsShowsNoEditButtons() throws Exception {
        long me = Steps.signIn(SAM).getId();
        // Empties SAM's sports on the server before the profile loads, so it opens with none.
        Steps.as(SAM, "PUT", "/sports/mine", "{\"sport\":[]}");
        ProfileActivity profile = StartApp.launch(ProfileActivity.class, new Intent().putExtra("userId", me));
        assertTrue(Steps.until(() -> Steps.texts(profile.findViewById(android.R.id.content)).contains("Sam Taylor")));
        assertFalse(profile.findViewById(R.id.profileEditPositionsFancyButton).isShown());
        assertFalse(profile.findViewById(R.id.profileEditExperienceFancyButton).isShown());
    }
}
