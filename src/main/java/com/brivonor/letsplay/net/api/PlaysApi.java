/*
 * Sends the requests a participant makes about a play: joining, cancelling, voting for an MVP and
 * posting feedback. Each method builds a small JsonObject, either by hand or through a Gson
 * instance made per call with a serializer registered. It then wraps the object in an OkHttp
 * Request for an Endpoint URL, and most methods hand that to Api.executeRequest with the caller's
 * ServerResponse.
 */
package com.brivonor.letsplay.net.api;

import com.brivonor.letsplay.activity.event.feedback.model.PlayerFeedback;
import com.brivonor.letsplay.core.play.PlayerRatings;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.serializer.FeedbackSerializer;
import com.brivonor.letsplay.serializer.RatingSerializer;
import com.brivonor.letsplay.util.GSON;
import com.brivonor.letsplay.util.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.Request;

@SuppressWarnings("unused")
class PlaysApi {
    public static void join(long playId, ServerResponse response) {
        // A childId of 0 makes the overload below leave child_id out of the body.
        join(playId, 0L, response);
    }

    public static void join(long playId, long childId, ServerResponse response) {
        JsonObject json = new JsonObject();
        json.addProperty("play_id", Long.toString(playId));
        // Only positive ids are added, so 0 or a negative value both mean no child; both ids go as
        // decimal strings.
        if (childId > 0) {
            json.addProperty("child_id", Long.toString(childId));
        }
        Request request = new Request.Builder().url(Endpoint.requestJoin(playId))
                .post(Api.getRequestBody(json))
                .build();

        Api.executeRequest(request, response);
    }

    public static void cancel(long playId, ServerResponse response) {
        JsonObject json = new JsonObject();
        json.addProperty("play_id", Long.toString(playId));
        // This DELETE carries a JSON body, which OkHttp's delete(RequestBody) allows.
        Request request = new Request.Builder().url(Endpoint.cancelPlay(playId))
                .delete(Api.getRequestBody(json))
                .build();

        Api.executeRequest(request, response);
    }

    public static void mvp(long playId, long playerId, ServerResponse response) {
        JsonObject json = new JsonObject();
        // The voted-for id is a JSON number, unlike the string ids in join and cancel.
        json.addProperty("voted_for_player_id", playerId);
        Request request = new Request.Builder().url(Endpoint.mvp(playId))
                .post(Api.getRequestBody(json))
                .build();

        Api.executeRequest(request, response);
    }

    public static void rate(long playId, List<PlayerFeedback> feedback, ServerResponse response) {
        // A fresh Gson from GSON.getBuilder with FeedbackSerializer registered for PlayerFeedback.
        // The play id goes only in the URL, and the body is {"players": [ ... ]} in list order.
        Gson gson = GSON.getBuilder()
                .registerTypeAdapter(PlayerFeedback.class, new FeedbackSerializer())
                .create();
        JsonObject playFeedback = new JsonObject();
        JsonArray playerFeedback = new JsonArray();
        for (PlayerFeedback pf : feedback) {
            playerFeedback.add(gson.toJsonTree(pf, PlayerFeedback.class));
        }
        playFeedback.add("players", playerFeedback);
        Request request = new Request.Builder().url(Endpoint.rate(playId))
                .post(Api.getRequestBody(playFeedback))
                .build();

        Api.executeRequest(request, response);
    }

    /**
     * Builds the same {"players": [ ... ]} shape as rate, from PlayerRatings through
     * RatingSerializer, and writes the body to the log.
     */
    public static void rateCheck(long playId, List<PlayerRatings> ratings, ServerResponse response) {
        Gson gson = GSON.getBuilder()
                .registerTypeAdapter(PlayerRatings.class, new RatingSerializer())
                .create();
        JsonObject playFeedback = new JsonObject();
        JsonArray playerFeedback = new JsonArray();
        for (PlayerRatings rating : ratings) {
            playerFeedback.add(gson.toJsonTree(rating, PlayerRatings.class));
        }
        playFeedback.add("players", playerFeedback);

        Request request = new Request.Builder().url(Endpoint.rate(playId))
                .post(Api.getRequestBody(playFeedback))
                .build();

        Logger.e("Body", playFeedback.toString());
    }
}
