/*
 * Drives ContactsActivity in two modes under Robolectric. In add-friends mode, the Nearby tab
 * should list nearby people once location is granted and a fix is given. In select-players mode,
 * the friends picked on the Friends tab come back in the result intent, and each friend row shows
 * badges judged against the event's sport and venue. Each test signs a seeded user in, launches
 * the activity with a MODE extra and switches the pager. It then idles the main looper so the
 * page's views exist and waits with Steps.until for rows that load from the server. The signed-in
 * session and the location.fix system property are shared state, and stop resets both after every
 * test.
 */
package com.brivonor.letsplay.activity.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.parcels.ParcelUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServers;

/**
 * Add friends › Nearby: with location allowed and a fix, the tab lists the people nearby, not the location prompt.
 * A new event's Add players: the friend picked on the Friends tab comes back as a player to invite; on a
 * Football event at a London venue, Tom (plays Football, lives in London) shows the sport badge and the nearby pin,
 * Priya (Tennis, Netball) no sport badge.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsNearbyTest {

    /**
     * Runs after every test, so one test's session and location fix cannot carry into the next;
     * system properties belong to the whole JVM, not to one test.
     */
    @After
    public void stop() {
        Steps.signOut();
        System.clearProperty("location.fix");
    }

    @Test
    public void nearbyTabListsPeopleNearby() throws Exception {
        // The fix is a latitude,longitude pair, set before the activity starts so it is already
        // there when the Nearby tab looks for a location.
        System.setProperty("location.fix", "51.529,-0.125");
        Steps.signIn("+447400900101");
        // Granting fine location before launch is what should keep the tab from showing its
        // allow-location prompt, whose button is checked as hidden at the end.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ContactsActivity contacts = StartApp.launch(ContactsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ContactsActivity.class).putExtra(ContactsActivity.MODE, ContactsActivity.MODE_ADD_FRIENDS));
        ((ViewPager) contacts.findViewById(R.id.contactsPager)).setCurrentItem(1); // Phone, Nearby
        // Changing the page only queues work on the main looper; idling runs it so the Nearby page
        // and its views are built before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        // Nearby rows arrive asynchronously, so the recycler's texts are polled until a seeded
        // name appears instead of being read once.
        assertTrue(Steps.until(() -> Steps.texts(contacts.findViewById(R.id.contactNearbyRecyclerView)).contains("Priya Shah")));
        assertFalse(contacts.findViewById(R.id.contactNearbyAllowLocationButton).isShown());
    }

    @Test
    public void friendPickedForNewEventComesBackAsPlayer() throws Exception {
        StubServers.start();
        Steps.as("+447400900101", "POST", "/friends.json", "{\"session_id\":2}"); // Priya, the seed's second user
        Steps.signIn("+447400900101");
        // MODE_SELECT_PLAYERS is the mode in which Done returns the chosen people as a "players"
        // result instead of adding friends.
        ContactsActivity contacts = StartApp.launch(ContactsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ContactsActivity.class).putExtra(ContactsActivity.MODE, ContactsActivity.MODE_SELECT_PLAYERS));
        ((ViewPager) contacts.findViewById(R.id.contactsPager)).setCurrentItem(ContactsActivity.TAB_FRIENDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Steps.until(() -> Steps.texts(contacts.findViewById(R.id.contactsPager)).contains("Priya Shah")));
        // Only one friend was added, so the first checkbox with this id belongs to that friend's
        // row, and clicking it selects her.
        contacts.findViewById(R.id.contactFriendsCheckBox).performClick();
        contacts.findViewById(R.id.contactsDoneButton).performClick();

        // The list is read from the result intent the activity set when Done was clicked; a size
        // of exactly one shows that the single pick, and nothing else, was returned.
        List<Player> players = ParcelUtils.unwrapList(shadowOf(contacts).getResultIntent(), "players");
        assertEquals(1, players.size());
        assertEquals("Priya Shah", players.get(0).getName());
    }

    @Test
    public void friendWhoPlaysTheEventsSportShowsItsBadgeAndNearbyPin() throws Exception {
        StubServers.start();
        Steps.as("+447400900101", "POST", "/friends.json", "{\"session_id\":2}"); // Priya: Tennis, Netball
        Steps.as("+447400900101", "POST", "/friends.json", "{\"session_id\":3}"); // Tom: Basketball, Football
        Steps.signIn("+447400900101");
        // Only latitude and longitude are set on the venue, which is all the nearby comparison
        // needs; the point lies close to the users' London area.
        Location venue = new Location(""); // Regent's Park Hub
        venue.setLatitude(51.5313);
        venue.setLongitude(-0.157);
        // The sportId and venueLocation extras are what each friend row is compared against to
        // decide whether it shows the sport badge and the nearby pin.
        ContactsActivity contacts = StartApp.launch(ContactsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ContactsActivity.class).putExtra(ContactsActivity.MODE, ContactsActivity.MODE_SELECT_PLAYERS)
                .putExtra("sportId", 1).putExtra("venueLocation", venue));
        ((ViewPager) contacts.findViewById(R.id.contactsPager)).setCurrentItem(ContactsActivity.TAB_FRIENDS);
        shadowOf(Looper.getMainLooper()).idle();
        // Badge views share their ids across all rows, so each lookup is scoped to the row that
        // shows the given name rather than to the whole list.
        View tom = Steps.row(contacts.findViewById(R.id.contactFriendsRecyclerView), "Tom Okafor");
        assertTrue(tom.findViewById(R.id.contactFriendsSportsImageView).isShown());
        assertTrue(tom.findViewById(R.id.contactFriendsNearbyImageView).isShown());
        View priya = Steps.row(contacts.findViewById(R.id.contactFriendsRecyclerView), "Priya Shah");
        assertFalse(priya.findViewById(R.id.contactFriendsSportsImageView).isShown());
    }
}
