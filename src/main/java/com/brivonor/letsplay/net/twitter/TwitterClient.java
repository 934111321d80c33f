/*
 * Adds a Retrofit service for two Twitter friendship endpoints to the SDK's session-based API
 * client. One reads the relationship between two screen names and the other follows a screen name.
 */
package com.brivonor.letsplay.net.twitter;

import com.google.gson.JsonObject;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterSession;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class TwitterClient extends TwitterApiClient {
    public TwitterClient(TwitterSession session) {
        super(session);
    }

    /**
     * Provide FriendshipService with defined endpoints
     */
    public FriendshipService getFriendshipService() {
        return getService(FriendshipService.class);
    }

    /**
     * FriendshipService interface defines the endpoints it represents
     */
    public interface FriendshipService {
        /**
         * Both screen names go in as query parameters, and the response body is left as a raw Gson
         * JsonObject for the caller to read.
         */
        @GET("/1.1/friendships/show.json")
        Call<JsonObject> getRelationship(
                @Query("source_screen_name") String myName,
                @Query("target_screen_name") String targetName
        );

        @POST("/1.1/friendships/create.json")
        Call<JsonObject> follow(
                @Query("screen_name") String targetName,
                @Query("follow") boolean shouldNotify
        );
    }
}
