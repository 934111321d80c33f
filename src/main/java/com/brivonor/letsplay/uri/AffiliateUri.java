/*
 * Opens AffiliatePointsActivity for one affiliate, passing its id and name as the extras
 * "affiliateId" and "affiliateName". FapUri builds it from an affiliate link's first path segment
 * and name parameter, and getType reports TYPE_AFFILIATE.
 */
package com.brivonor.letsplay.uri;

import android.content.Context;
import android.content.Intent;

import com.brivonor.letsplay.activity.affiliate.AffiliatePointsActivity;

public class AffiliateUri implements ExecutableUri {
    private long affiliateId;
    private String affiliateName;

    public AffiliateUri(long affiliateId, String name) {
        this.affiliateId = affiliateId;
        this.affiliateName = name;
    }

    @Override
    public void execute(Context context) {
        Intent intent = new Intent(context, AffiliatePointsActivity.class);
        intent.putExtra("affiliateId", affiliateId);
        intent.putExtra("affiliateName", affiliateName);
        context.startActivity(intent);
    }

    @Override
    public int getType() {
        return FapUri.TYPE_AFFILIATE;
    }
}
