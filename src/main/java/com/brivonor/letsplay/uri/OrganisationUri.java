/*
 * Opens one organisation's page with MyOrganisationsActivity beneath it in the back stack, and can
 * pass a verification code set after construction.
 */
package com.brivonor.letsplay.uri;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivonor.letsplay.activity.organisation.MyOrganisationsActivity;
import com.brivonor.letsplay.activity.organisation.OrganisationActivity;

public class OrganisationUri implements ExecutableUri
{
    private long organisationId;
    /**
     * Null until setVerificationCode is called; a null or empty code leaves the "code" extra out.
     */
    private String verificationCode;

    public OrganisationUri(long organisationId)
    {
        this.organisationId = organisationId;
    }

    public void setVerificationCode(String verificationCode)
    {
        this.verificationCode = verificationCode;
    }

    public String getVerificationCode()
    {
        return verificationCode;
    }

    @Override
    public void execute(Context context)
    {
        // Both intents suppress the transition animation, so no per-screen animation plays while
        // the pair is launched.
        Intent intent1 = new Intent(context, MyOrganisationsActivity.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        Intent intent2 = new Intent(context, OrganisationActivity.class);
        intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent2.putExtra("id", organisationId);
        if (!TextUtils.isEmpty(verificationCode))
        {
            intent2.putExtra("code", verificationCode);
        }

        // startActivities stacks the intents in array order, so the organisation page ends on top
        // and Back returns to the organisations list.
        context.startActivities(new Intent[] {intent1, intent2});
    }

    @Override
    public int getType()
    {
        return FapUri.TYPE_ORGANISATION;
    }
}
