/*
 * Opens WebActivity on a URL, passing the address and an internal flag as the "url" and "internal"
 * extras; its type is TYPE_INFO.
 */
package com.brivonor.letsplay.uri;

import android.content.Context;
import android.content.Intent;

import com.brivonor.letsplay.activity.main.WebActivity;

public class WebUri implements ExecutableUri {
    private String url;
    private boolean isInternal;

    public WebUri(String url, boolean isInternal) {
        this.url = url;
        this.isInternal = isInternal;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void execute(Context context) {
        Intent intent = new Intent(context, WebActivity.class);
        // The URL goes through unchanged, with no check or encoding here, so WebActivity receives
        // exactly the string given.
        intent.putExtra("url", url);
        intent.putExtra("internal", isInternal);
        context.startActivity(intent);
    }

    @Override
    public int getType() {
        return FapUri.TYPE_INFO;
    }
}
