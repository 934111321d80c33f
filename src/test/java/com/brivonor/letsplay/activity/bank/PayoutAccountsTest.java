package com.brivonor.letsplay.activity.bank;

import static org.junit.Assert.assertTrue;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.StartApp;
import com.brivonor.letsplay.Steps;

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
        Steps.as(SAM, "POST", "/payout/kyc/user/mine", "{\"email\":\"sam@example.com\",\"individual_name\":"
                + "{\"first_name\":\"Sam\",\"last_name\":\"Taylor\"},\"address\":{\"street_line1\":\"1 Outer Circle\",\"city\":\"London\","
                + "\"postcode\":\"NW1 4NR\",\"country\":\"GB\"}}");
        Steps.as(SAM, "POST", "/payout/details/user/mine/detail", "{\"friendly_name\":\"Club kitty\",\"details\":"
                + "{\"sort_code\":\"123456\",\"account_no\":\"12345678\"}}");

        PayoutAccountsActivity accounts = StartApp.launch(PayoutAccountsActivity.class, null);
        assertTrue(Steps.until(() -> Steps.texts(accounts.findViewById(R.id.payoutAccountsRecyclerView)).contains("Club kitty")));
    }
}
