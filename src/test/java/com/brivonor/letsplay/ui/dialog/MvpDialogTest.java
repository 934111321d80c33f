package com.brivonor.letsplay.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;


import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.activity.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Tapping the MVP notification of a game opens the MVP dialog, whose name settles on the voted player once the
 * star animation ends.
 */
@RunWith(RobolectricTestRunner.class)
public class MvpDialogTest {

    @After
    public void stop() {
        Steps.signOut();
        System.clearProperty("robolectric.areWindowsMarkedVisible");
    }

    @Test
    public void nameSettlesOnTheMvp() throws Exception {
        Steps.signIn("+447400900101");
        // "Victoria Park 5k" (the seed's fourth event): its organiser Lena and Sam play; Lena is the MVP.
        JsonObject play = Steps.firstPlay("+447400900104", 4);
        long lena = play.getAsJsonArray("players").asList().stream().map(p -> p.getAsJsonObject())
                .filter(p -> "organiser".equals(p.get("origin").getAsString())).findFirst().get().get("id").getAsLong();

        // As on a device, the app's windows are visible: Lottie animates only in a visible window.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        MainActivity main = StartApp.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("uri", "fap://event/4/play/" + play.get("id").getAsLong() + "/mvp/" + lena));
        assertTrue(Steps.until(() -> dialog(main) != null && dialog(main).getView() != null
                && ((LottieAnimationView) dialog(main).getView().findViewById(R.id.dialogMvpLottieAnimationView)).getProgress() == 1f));
        assertEquals("Lena Fischer", ((TextView) dialog(main).getView().findViewById(R.id.dialogMvpNameTextView)).getText().toString());
    }

    private static MvpDialog dialog(MainActivity main) {
        return Steps.fragment(main, MvpDialog.class);
    }
}
