/*
 * Starts any given activity class with a plain intent and reports the id supplied by the caller as
 * its type, in place of a fixed FapUri constant.
 */
package com.brivonor.letsplay.uri;

import android.content.Context;
import android.content.Intent;

public class LaunchActivityUri implements ExecutableUri
{
    private int id;
    private Class cls;

    public LaunchActivityUri(int id, Class cls)
    {
        this.id = id;
        this.cls = cls;
    }

    @Override
    public void execute(Context context)
    {
        context.startActivity(new Intent(context, cls));
    }

    @Override
    public int getType()
    {
        return id;
    }
}
