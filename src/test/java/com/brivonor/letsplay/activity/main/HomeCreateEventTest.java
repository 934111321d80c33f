package com.brivonor.letsplay.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.graphics.Color;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.activity.event.EventActivity;
import com.brivonor.letsplay.activity.event.EventConstants;
import com.brivonor.letsplay.activity.event.creation.CreateEventActivity;
import com.brivonor.letsplay.core.location.Venue;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Home › Create event: a signed-in user goes through the wizard (sport and type, time, venue, players, size,
 * payment, name), the event is stored on the server, and the Events tab then lists it as upcoming; an event saved
 * with its heart is listed under Saved.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCreateEventTest {

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void createdEventShowsUnderMyUpcomingEvents() throws Exception {
        Steps.signIn("+447400900101");
        CreateEventActivity wizard = createEvent();
        Intent opened = shadowOf(wizard).getNextStartedActivity();
        assertEquals(EventActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getLongExtra(EventConstants.EVENT_ID, 0) > 0); // the server's id for it

        MainActivity again = StartApp.launch(MainActivity.class, null);
        TabLayout tabs = find(again, R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (Integer.valueOf(MainActivity.TAB_EVENTS).equals(tabs.getTabAt(i).getTag())) click(tabs.getTabAt(i).view);
        }
        Steps.until(() -> find(again, "Sunday Kickabout"));
        assertTrue(find(again, "Sunday Kickabout"));
    }

    /** Sam saves an event he does not run with its heart: My Events' Saved tab lists it with its venue. */
    @Test
    public void savedEventShowsItsVenueUnderSaved() throws Exception {
        Steps.signIn("+447400900101");
        EventActivity event = Steps.launchMeasured(EventActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                EventActivity.class).putExtra(EventConstants.EVENT_ID, 3L)); // Southbank Pickup Basketball, Tom's
        View heart = find(event, R.id.eventFavouriteFancyButton);
        Steps.until(heart::hasOnClickListeners);
        click(heart);

        MainActivity main = StartApp.launch(MainActivity.class, null);
        TabLayout tabs = find(main, R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (Integer.valueOf(MainActivity.TAB_EVENTS).equals(tabs.getTabAt(i).getTag())) click(tabs.getTabAt(i).view);
        }
        TabLayout mine = find(main, R.id.myEventsTabLayout);
        for (int i = 0; i < mine.getTabCount(); i++) {
            if ("Saved".contentEquals(mine.getTabAt(i).getText())) click(mine.getTabAt(i).view);
        }
        ViewGroup pages = find(main, R.id.myEventsViewPager);
        View saved = Steps.row(pages.getChildAt(0), "Southbank Pickup Basketball");
        assertTrue(Steps.texts(saved), Steps.texts(saved).contains("Southbank Centre Courts"));
    }

    /**
     * Sam picks the Indoor tag and names the event on Name & Details, then leaves the app and Android reclaims it; back
     * in the wizard (rebuilt from its saved state, which went through a parcel) he saves: the event has tag and name.
     */
    @Test
    public void searchTagSurvivesTheWizardBeingReclaimedAndIsSaved() throws Exception {
        Steps.signIn("+447400900101");
        CreateEventActivity wizard = toDetails();
        RecyclerView tags = find(wizard, R.id.createEventSearchTagsRecyclerView);
        Steps.tap(Steps.row(tags, "Indoor"), "Indoor");
        ((EditText) find(wizard, R.id.createEventDetailsNameEditText)).setText("Sunday Kickabout");

        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(wizard);
        instrumentation.callActivityOnStop(wizard);
        Bundle saved = new Bundle();
        instrumentation.callActivityOnSaveInstanceState(wizard, saved);
        Parcel parcel = Parcel.obtain(); // the process dies: the state comes back from the system as bytes
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(wizard.getClassLoader());
        parcel.recycle();
        CreateEventActivity back = Robolectric.buildActivity(CreateEventActivity.class, wizard.getIntent()).setup(restored).get();
        Steps.until(() -> true);

        click(back, R.id.createEventNextFancyButton);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Steps.until(back::isFinishing);
        long id = shadowOf(back).getNextStartedActivity().getLongExtra(EventConstants.EVENT_ID, 0);
        JsonObject event = JsonParser.parseString(Steps.get("+447400900101", "/events/" + id + ".json"))
                .getAsJsonObject().getAsJsonObject("event");
        assertEquals("Sunday Kickabout", event.get("name").getAsString());
        assertEquals("[\"indoor\"]", event.get("search_tags").toString());
    }

    /**
     * Home › Create event through the wizard with the first sport and type, a venue, squad and name; confirmed. A
     * later event starts with the last one's sport, type and squad chosen, which a tap would unchoose: they stay.
     */
    static CreateEventActivity createEvent() {
        CreateEventActivity wizard = toDetails();
        ((EditText) find(wizard, R.id.createEventDetailsNameEditText)).setText("Sunday Kickabout");
        click(wizard, R.id.createEventNextFancyButton);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Steps.until(wizard::isFinishing);
        return wizard;
    }

    /**
     * Sam holds the plus of the maximum on the size step, and a scroll takes the touch over (the gesture is cancelled):
     * the maximum stops where it was, rather than going on counting up by itself.
     */
    @Test
    public void heldPlusThatAScrollTakesOverStopsCounting() throws Exception {
        Steps.signIn("+447400900101");
        CreateEventActivity wizard = toSize();
        View max = find(wizard, R.id.createEventMaxCounterView);
        TextView shown = max.findViewById(R.id.counterViewEditText);
        String before = shown.getText().toString();
        View plus = max.findViewById(R.id.counterViewPlusButton);
        plus.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        plus.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(before, shown.getText().toString());
    }

    /** Home › Create event as {@link #createEvent}, on to the Name & Details step. */
    static CreateEventActivity toDetails() {
        CreateEventActivity wizard = toSize();
        click(wizard, R.id.createEventNextFancyButton); // size and privacy as they are
        click(wizard, R.id.createEventNextFancyButton); // free
        return wizard;
    }

    /** Home › Create event as {@link #createEvent}, on to the size and privacy step. */
    static CreateEventActivity toSize() {
        CreateEventActivity wizard = toVenuePicker();
        SearchView search = find(wizard, R.id.venuePickerSearchView);
        search.setQuery("Regent's Park", true);
        RecyclerView venues = find(wizard, R.id.venuePickerSearchRecyclerView);
        View[] row = new View[1];
        Steps.until(() -> {
            for (int i = 0; i < venues.getChildCount(); i++) {
                if (venues.getChildAt(i).getTag() instanceof Venue) row[0] = venues.getChildAt(i);
            }
            return row[0] != null;
        });
        click(row[0]);
        click(wizard, R.id.createEventNextFancyButton); // confirm the venue

        if (((TextView) find(wizard, R.id.add_squad_text_view)).getCurrentTextColor() != Color.WHITE) {
            click(wizard, R.id.add_squad_card_view);
        }
        click(wizard, R.id.createEventNextFancyButton);
        return wizard;
    }

    /** Home › Create event with the first sport and type, on to the venue picker. */
    static CreateEventActivity toVenuePicker() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = StartApp.launch(MainActivity.class, null);
        click(main, R.id.homeCreateEventFancyButton);
        Intent next = shadowOf(main).getNextStartedActivity();
        CreateEventActivity wizard = StartApp.launch(CreateEventActivity.class, next);

        RecyclerView sports = find(wizard, R.id.sportsCarouselRecyclerView);
        Steps.until(() -> sports.getChildCount() > 0);
        if (sports.getChildAt(0).findViewById(R.id.sportsCarouselDimView).isShown()) {
            click(sports.getChildAt(0).findViewById(R.id.sportsCarouselImageView));
        }
        if (wizard.findViewById(R.id.createEventTypeImageView).isShown()) {
            click(wizard, R.id.createEventTypeView);
            RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.dialogMultiChoiceRecyclerView);
            Steps.until(() -> types.getChildCount() > 0);
            click(types.getChildAt(0).findViewById(R.id.simpleChipFancyButton));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.dialogMultiChoiceSaveFancyButton));
        }
        click(wizard, R.id.createEventNextFancyButton);
        click(wizard, R.id.createEventNextFancyButton); // the time: the next full hour
        return wizard;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) throw new AssertionError("not shown: " + activity.getResources().getResourceEntryName(id));
        return (T) view;
    }

    private static boolean find(Activity activity, String text) {
        java.util.ArrayList<View> out = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        return out.stream().anyMatch(View::isShown);
    }

    private static void click(Activity activity, int id) {
        click(find(activity, id));
    }

    private static void click(View view) {
        Steps.until(view::isShown);
        assertTrue(view.performClick());
        Steps.until(() -> true);
    }
}
