/*
 * Starts MySportsActivity with a plain intent carrying no extras, and identifies itself by the
 * TYPE_MY_SPORTS constant.
 */
package com.brivonor.letsplay.uri;

import android.content.Context;
import android.content.Intent;

import com.brivonor.letsplay.activity.user.MySportsActivity;

public class MySportsUri implements ExecutableUri
{
    @Override
    public void execute(Context context)
    {
        context.startActivity(new Intent(context, MySportsActivity.class));
    }

    @Override
    public int getType()
    {
        return FapUri.TYPE_MY_SPORTS;
    }
}
