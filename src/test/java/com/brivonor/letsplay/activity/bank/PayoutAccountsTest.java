package com.brivonor.letsplay.activity.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.Steps;
import com.brivonor.letsplay.activity.bank.dialog.PayoutAccountDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A user who has entered their details and a bank account opens their payout accounts and sees the account's row.
 */
@RunWith(RobolectricTestRunner.class)
public class PayoutAccountsTest {
    private static final String SAM = "+447400900101";

    @After
    public void stop() {
        Steps.signOut();
    }

    @Test
    public void payoutAccountsShowTheAccountRow() throws Exception {
        Steps.signIn(SAM);
        // What Sam's app sent when he set up payouts: his details, then a bank account.
        sendDetails();
        Steps.as(SAM, "POST", "/payout/details/user/mine/detail", "{\"friendly_name\":\"Club kitty\",\"details\":"
                + "{\"sort_code\":\"123456\",\"account_no\":\"12345678\"}}");

        PayoutAccountsActivity accounts = StartApp.launch(PayoutAccountsActivity.class, null);
        assertTrue(Steps.until(() -> Steps.texts(accounts.findViewById(R.id.payoutAccountsRecyclerView)).contains("Club kitty")));
    }

    @Test
    public void pickerShowsNoAccountsViewWhenAddAccountDialogIsDismissed() throws Exception {
        Steps.signIn(SAM);
        // Sam has entered his details but no bank account yet.
        sendDetails();

        // As the create-event payment step opens it: picking an account.
        PayoutAccountsActivity accounts = StartApp.launch(PayoutAccountsActivity.class,
                new Intent().putExtra(PayoutAccountsActivity.ACCOUNT_SELECTION, true));
        PayoutAccountDialog[] dialog = new PayoutAccountDialog[1];
        assertTrue(Steps.until(() -> (dialog[0] = Steps.fragment(accounts, PayoutAccountDialog.class)) != null));
        // Sam backs out of the add-account dialog without saving.
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            dialog[0].getDialog().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        }

        assertTrue(Steps.until(() -> Steps.fragment(accounts, PayoutAccountDialog.class) == null));
        String shown = Steps.texts(accounts.findViewById(R.id.payoutAccountsStatusView));
        assertTrue("status view shows [" + shown + "]", shown.contains("No accounts found") && shown.contains("Add Account"));
        assertEquals(View.VISIBLE, accounts.findViewById(R.id.payoutAccountsStatusFancyButton).getVisibility());
        assertEquals(View.GONE, accounts.findViewById(R.id.payoutAccountsProgressBar).getVisibility());
    }

    /** Sam's details as his app sends them when he sets up payouts. */
    private static void sendDetails() throws Exception {
        Steps.as(SAM, "POST", "/payout/kyc/user/mine", "{\"email\":\"sam@example.com\",\"individual_name\":"
                + "{\"first_name\":\"Sam\",\"last_name\":\"Taylor\"},\"address\":{\"street_line1\":\"1 Outer Circle\",\"city\":\"London\","
                + "\"postcode\":\"NW1 4NR\",\"country\":\"GB\"}}");
    }
}
