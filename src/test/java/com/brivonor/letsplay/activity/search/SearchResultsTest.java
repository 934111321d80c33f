package com.brivonor.letsplay.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.activity.main.MainActivity;
import com.brivonor.letsplay.activity.main.filter.TimeFilter;
import com.brivonor.letsplay.core.search.EventQuery;
import com.brivonor.letsplay.parcels.EventQueryParcel;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.util.Preferences;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import stubserver.StubServers;

/**
 * Event search results a page at a time: Load More appends the next page until the last one is in; and the map
 * tab's list of the events its search finds.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void gameThatIsOverStaysOffALaterPage() throws Exception {
        // Priya's one-off game ended two hours ago; a search from yesterday still finds it, on the last page.
        postGameThatIsOver();
        Steps.signIn("+447400900101");
        EventQuery query = new EventQuery();
        query.setPerPage(2);
        query.setStartTime(new Date(System.currentTimeMillis() - 24 * 3600 * 1000L));
        EventSearchResultsActivity screen = StartApp.launch(EventSearchResultsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventSearchResultsActivity.class)
                        .putExtra("eventQuery", ParcelUtils.wrap(query, EventQueryParcel.class)));
        ViewGroup list = screen.findViewById(R.id.eventSearchResultsRecyclerView);

        Steps.tap(Steps.row(list, "LOAD MORE"), "LOAD MORE");
        Steps.tap(Steps.row(list, "LOAD MORE"), "LOAD MORE");
        String upcoming = "Southbank Pickup Basketball|Tuesday Five-a-side|Doubles Morning|Victoria Park 5k";
        Steps.until(() -> upcoming.equals(names(list)));
        assertEquals(upcoming, names(list));
    }

    @Test
    public void gameThatIsOverStaysOffTheMapTabsList() throws Exception {
        // Sam's map dates run from yesterday, so the map's search around his home also finds Priya's game that is over.
        postGameThatIsOver();
        Steps.signIn("+447400900101");
        Preferences.Filter.setFilter(new TimeFilter("{\"start_date\":" + (System.currentTimeMillis() - 24 * 3600 * 1000L) + "}"));
        MainActivity main = Steps.launchMeasured(MainActivity.class, null);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (Integer.valueOf(MainActivity.TAB_MAP).equals(tabs.getTabAt(i).getTag())) tabs.getTabAt(i).view.performClick();
        }
        ViewGroup[] list = new ViewGroup[1];
        Steps.until(() -> (list[0] = main.findViewById(R.id.findBottomSheetRecyclerView)) != null);

        // He scrolls the list to its end: the last game to come is the last row before Load More.
        Steps.row(list[0], "LOAD MORE");
        String shown = names(list[0]);
        assertTrue(shown, shown.endsWith("|Victoria Park 5k|LOAD MORE"));
    }

    /** Priya posts a one-off game at Regent's Park that ended two hours ago. */
    private static void postGameThatIsOver() throws Exception {
        StubServers.start();
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss");
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        String schedule = "DTSTART:" + f.format(now.minusHours(3)) + "\\nDTEND:" + f.format(now.minusHours(2)) + "\\nRRULE:FREQ=DAILY;COUNT=1";
        Steps.as("+447400900102", "POST", "/events.json", "{\"name\":\"Morning Kickabout\",\"sport_id\":1,\"venues_attributes\":[{\"name\":"
                + "\"Regent's Park\",\"coordinates\":{\"latitude\":51.53,\"longitude\":-0.15}}],\"repeatables_attributes\":[{\"schedule\":\"" + schedule + "\"}]}");
    }

    /** The name each row of the list shows (its first line), a row with none as an empty name. */
    private static String names(ViewGroup list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(i > 0 ? "|" : "").append(Steps.texts(list.getChildAt(i)).split("\n", -1)[0]);
        }
        return out.toString();
    }
}
