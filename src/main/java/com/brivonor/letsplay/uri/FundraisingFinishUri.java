/*
 * Ends a fundraising flow by reading the organisation id stored in Preferences and clearing it,
 * then opens that organisation, or MainActivity when no id was stored.
 */
package com.brivonor.letsplay.uri;

import android.content.Context;
import android.content.Intent;

import com.brivonor.letsplay.activity.main.MainActivity;
import com.brivonor.letsplay.activity.organisation.OrganisationActivity;
import com.brivonor.letsplay.util.Constants;
import com.brivonor.letsplay.util.Preferences;

public class FundraisingFinishUri implements ExecutableUri
{
    public FundraisingFinishUri()
    {
    }

    @Override
    public void execute(Context context)
    {
        // A missing key yields the default 0, which the check below treats as no organisation.
        Long id = Preferences.getLong(Constants.FUNDRAISING_ORG_ID, 0);
        // Removing the key before navigating makes a later run fall back to MainActivity.
        Preferences.remove(Constants.FUNDRAISING_ORG_ID);

        final Intent intent;
        if (id != 0)
        {
            intent = new Intent(context, OrganisationActivity.class);
            intent.putExtra("id", id);
        }
        else
        {
            intent = new Intent(context, MainActivity.class);
        }

        context.startActivity(intent);
    }

    @Override
    public int getType()
    {
        return FapUri.TYPE_FUNRAISING_FINISH;
    }
}
