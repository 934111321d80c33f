/*
 * Common contract for parsed links: execute starts the matching screen from the given Context, and
 * getType returns a FapUri TYPE_ code.
 */
package com.brivonor.letsplay.uri;

import android.content.Context;

public interface ExecutableUri {
    void execute(Context context);

    int getType();
}
