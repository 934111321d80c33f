package com.brivonor.letsplay.activity.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.activity.main.MainActivity;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Preferences;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServers;

/**
 * Lena, the seed user with the rewards experiment on, opens Rewards from the Main screen's tab; the claims page lists
 * her claim, and her reply in the claim's sheet reaches the server. She claims an offer from its page, and offers
 * that could not load while her phone was offline load when she comes back to them online.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsClaimsTest {

    private static final String LENA = "+447400900104";

    @After
    public void stop() {
        Steps.signOut();
        // The feature and rewards flags live in Preferences, whose store outlives each test's Application.
        Preferences.clear();
    }

    @Test
    public void claimIsListedAndAReplyReachesTheServer() throws Exception {
        Steps.signIn(LENA);
        // What Lena's app sent earlier from the offer's page: an address, then the claim of the water bottle.
        long address = new JSON(Steps.as(LENA, "POST", "/user/address", "{\"full_name\":\"Lena Fischer\",\"line_1\":\"Grove Road\",\"postcode\":\"E3 5TB\"}")).getLong("id", 0);
        long claim = new JSON(Steps.as(LENA, "POST", "/user/points/offers/1/claim", "{\"offer_variant_id\":1,\"address_id\":" + address + "}")).getLong("id", 0);

        MainActivity main = StartApp.launch(MainActivity.class, null);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertTrue(Steps.until(() -> Integer.valueOf(MainActivity.TAB_REWARDS).equals(tabs.getTabAt(0).getTag())));
        tabs.getTabAt(0).view.performClick();
        Intent next;
        while (!RewardsActivity.class.getName().equals((next = shadowOf(main).getNextStartedActivity()).getComponent().getClassName())) ;
        RewardsActivity rewards = StartApp.launch(RewardsActivity.class, next);
        rewards.findViewById(R.id.claims_button).performClick();

        RecyclerView[] claims = new RecyclerView[1];
        assertTrue(Steps.until(() -> (claims[0] = rewards.findViewById(R.id.recycler_view)) != null
                && Steps.texts(claims[0]).contains("Water bottle\n")));
        assertTrue(Steps.texts(claims[0]).contains("Created"));
        claims[0].getChildAt(0).findViewById(R.id.claims_progress_fancy_button).performClick();
        assertTrue(Steps.until(() -> ShadowDialog.getLatestDialog() != null
                && Steps.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Your claim has been created")));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_text)).setText("Green, please");
        ShadowDialog.getLatestDialog().findViewById(R.id.send_image_view).performClick();
        assertTrue(Steps.until(() -> claimOnServer(claim).contains("\"status\":\"updated\",\"message\":\"Green, please\"")));
    }

    @Test
    public void claimFromAnOfferPageIsConfirmed() throws Exception {
        Steps.signIn(LENA);
        // The address Lena's app saved earlier.
        Steps.as(LENA, "POST", "/user/address", "{\"full_name\":\"Lena Fischer\",\"line_1\":\"Grove Road\",\"postcode\":\"E3 5TB\"}");
        RewardsActivity rewards = StartApp.launch(RewardsActivity.class, null);
        View screen = rewards.getWindow().getDecorView();
        rewards.findViewById(R.id.dest_rewards_offers).performClick();
        assertTrue(Steps.until(() -> Steps.texts(screen).contains("Water bottle")));
        Steps.tap(screen, "Water bottle");
        assertTrue(Steps.until(() -> rewards.findViewById(R.id.claim_button) != null));
        rewards.findViewById(R.id.claim_button).performClick();

        assertTrue(Steps.until(() -> ShadowDialog.getLatestDialog() != null
                && Steps.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Lena Fischer")));
        Steps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Lena Fischer");
        Dialog[] confirm = new Dialog[1];
        assertTrue(Steps.until(() -> (confirm[0] = ShadowDialog.getLatestDialog()).findViewById(R.id.claim_button) != null));
        confirm[0].findViewById(R.id.claim_button).performClick();
        assertTrue(Steps.until(() -> Steps.texts(confirm[0].getWindow().getDecorView()).contains("Order Complete!")));
        assertTrue(Steps.until(() -> ShadowToast.getLatestToast() != null));
        assertEquals("Claimed!", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void offersThatFailedOfflineLoadBackOnline() throws Exception {
        Steps.signIn(LENA);
        RewardsActivity rewards = StartApp.launch(RewardsActivity.class, null);
        View screen = rewards.getWindow().getDecorView();
        View tabs = rewards.findViewById(R.id.nav_view);
        assertTrue(Steps.until(() -> rewards.findViewById(R.id.main_view).getVisibility() == View.VISIBLE));

        // Her phone loses its connection as she opens the offers, and gets it back.
        StubServers.offline(true);
        tabs.findViewById(R.id.dest_rewards_offers).performClick();
        assertTrue(Steps.until(() -> Steps.texts(screen).contains("Unable to load. Please try again.")));
        StubServers.offline(false);
        // Within the minute she goes Home and back to the offers.
        tabs.findViewById(R.id.dest_rewards_home).performClick();
        tabs.findViewById(R.id.dest_rewards_offers).performClick();
        assertTrue(Steps.until(() -> Steps.texts(screen).contains("Water bottle")));
    }

    private static String claimOnServer(long id) {
        try {
            return Steps.as(LENA, "GET", "/user/points/claims/" + id, null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
