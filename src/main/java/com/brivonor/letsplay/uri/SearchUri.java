/*
 * Opens the event or player search results according to the search type, passing a radius and a
 * flag for restricting results to the same sports.
 */
package com.brivonor.letsplay.uri;

import android.content.Context;
import android.content.Intent;

import com.brivonor.letsplay.activity.search.EventSearchResultsActivity;
import com.brivonor.letsplay.activity.search.PlayerSearchResultsActivity;

public class SearchUri implements ExecutableUri {
    private String searchType;
    private String sportType;
    private int searchRadius;

    public SearchUri(String searchType, String sportType, int searchRadius) {
        this.searchType = searchType;
        this.sportType = sportType;
        this.searchRadius = searchRadius;
    }

    @Override
    public void execute(Context context) {
        Intent intent;
        // Only "event" and "player" are recognised, and any other type returns without starting
        // anything; searchType and sportType must be non-null, since equals is called on them.
        if (searchType.equals("event")) {
            intent = new Intent(context, EventSearchResultsActivity.class);
        } else if (searchType.equals("player")) {
            intent = new Intent(context, PlayerSearchResultsActivity.class);
        } else {
            return;
        }
        intent.putExtra("search", true);
        intent.putExtra("searchRadius", searchRadius);
        // The flag is true only for exactly "same", with case mattering; any other sportType gives
        // false.
        intent.putExtra("sameSports", sportType.equals("same"));
        context.startActivity(intent);
    }

    @Override
    public int getType() {
        return FapUri.TYPE_SEARCH;
    }
}
