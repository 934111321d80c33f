package com.brivonor.letsplay.activity.contact;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.Steps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Add friends › Nearby: with location allowed and a fix, the tab lists the people nearby, not the location prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsNearbyTest {

    @After
    public void stop() {
        Steps.signOut();
        System.clearProperty("location.fix");
    }

    @Test
    public void nearbyTabListsPeopleNearby() throws Exception {
        System.setProperty("location.fix", "51.529,-0.125");
        Steps.signIn("+447400900101");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ContactsActivity contacts = StartApp.launch(ContactsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ContactsActivity.class).putExtra(ContactsActivity.MODE, ContactsActivity.MODE_ADD_FRIENDS));
        ((ViewPager) contacts.findViewById(R.id.contactsPager)).setCurrentItem(1); // Phone, Nearby
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Steps.until(() -> Steps.texts(contacts.findViewById(R.id.contactNearbyRecyclerView)).contains("Priya Shah")));
        assertFalse(contacts.findViewById(R.id.contactNearbyAllowLocationButton).isShown());
    }
}
