/*
 * Builds and sends the HTTP requests that search for players and add, update or remove players of
 * a play. Most methods turn their arguments into a JSON body, either with a Gson serializer or as
 * hand-built JsonObjects, and wrap it in an OkHttp Request for a URL from Endpoint. Every request
 * ends in Api.executeRequest together with the caller's ServerResponse. The single-player methods
 * put the player in a one-element list and reuse the batch methods, so single and batch calls send
 * the same body shape.
 */
package com.brivonor.letsplay.net.api;

import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.core.search.PlayerQuery;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.serializer.PlayerQuerySerializer;
import com.brivonor.letsplay.serializer.PlayerSerializer;
import com.brivonor.letsplay.util.GSON;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;

@SuppressWarnings("unused")
class PlayersApi {
    /**
     * Serializes the query through PlayerQuerySerializer, registered for PlayerQuery, and POSTs
     * the JSON string to the people-search endpoint, building the body from that string with
     * Api.mediaType.
     */
    public static void find(PlayerQuery playerQuery, ServerResponse response) {
        Gson gson = GSON.get(PlayerQuery.class, new PlayerQuerySerializer());
        String json = gson.toJson(playerQuery, PlayerQuery.class);
        RequestBody requestBody = RequestBody.create(Api.mediaType, json);
        Request request = new Request.Builder()
                .url(Endpoint.PEOPLE_SEARCH)
                .post(requestBody)
                .build();

        Api.executeRequest(request, response);
    }

    public static void addPlayer(long playId, Player player, ServerResponse response) {
        // A one-element list lets a single add go through addPlayers, so the body is still
        // {"players": [ ... ], "play_id": playId}.
        List<Player> list = new ArrayList<>(1);
        list.add(player);
        addPlayers(playId, list, response);
    }

    /**
     * Accepts any Collection; getPlayersJson serializes the elements in iteration order, and the
     * result is POSTed to the play's players URL.
     */
    public static void addPlayers(long playId, Collection<Player> players, ServerResponse response) {
        JsonObject json = getPlayersJson(playId, players);
        RequestBody requestBody = RequestBody.create(Api.mediaType, json.toString());
        Request request = new Request.Builder()
                .url(Endpoint.players(playId))
                .post(requestBody)
                .build();

        Api.executeRequest(request, response);
    }

    /**
     * Sends only id, team and position for each player, as a PUT to the same players URL that
     * updatePlayers uses; the two differ only in these per-player fields. An empty list still
     * sends {"play_id": playId, "players": []}.
     */
    public static void updateTeams(long playId, List<Player> players, ServerResponse response) {
        JsonObject json = new JsonObject();
        JsonArray playersJson = new JsonArray();
        for (Player player : players) {
            JsonObject playerJson = new JsonObject();
            playerJson.addProperty("id", player.getId());
            playerJson.addProperty("team", player.getTeam());
            playerJson.addProperty("position", player.getPosition());
            playersJson.add(playerJson);
        }
        json.addProperty("play_id", playId);
        json.add("players", playersJson);
        Request request = new Request.Builder()
                .url(Endpoint.players(playId))
                .put(Api.getRequestBody(json))
                .build();

        Api.executeRequest(request, response);
    }

    /**
     * Like updateTeams, but each entry carries id and state, so two players give {"play_id":
     * playId, "players": [{"id": .., "state": ..}, {..}]}.
     */
    public static void updatePlayers(long playId, List<Player> players, ServerResponse response) {
        JsonObject json = new JsonObject();
        JsonArray playersJson = new JsonArray();
        json.addProperty("play_id", playId);
        for (Player player : players) {
            JsonObject playerJson = new JsonObject();
            playerJson.addProperty("id", player.getId());
            playerJson.addProperty("state", player.getState());
            playersJson.add(playerJson);
        }
        json.add("players", playersJson);

        RequestBody requestBody = Api.getRequestBody(json);
        Request request = new Request.Builder()
                .url(Endpoint.players(playId))
                .put(requestBody)
                .build();

        Api.executeRequest(request, response);
    }

    public static void updatePlayer(Player player, ServerResponse response) {
        List<Player> list = new ArrayList<>(1);
        list.add(player);
        updatePlayers(player.getPlayId(), list, response);
    }

    /**
     * The state is sent twice, once in the URL from Endpoint.playUpdateState and once in the body,
     * with play_id as a decimal string such as "42" rather than a JSON number.
     */
    public static void updatePlayerState(long playId, String state, ServerResponse response) {
        JsonObject json = new JsonObject();
        json.addProperty("play_id", Long.toString(playId));
        json.addProperty("state", state);
        Request request = new Request.Builder().url(Endpoint.playUpdateState(playId, state))
                .put(Api.getRequestBody(json))
                .build();

        Api.executeRequest(request, response);
    }

    /**
     * PUTs a has_paid boolean to the URL for one player in the play; play_id again goes as a
     * string.
     */
    public static void setPaidStatus(long playId, long playerId, boolean paid, ServerResponse response) {
        JsonObject json = new JsonObject();
        json.addProperty("play_id", Long.toString(playId));
        json.addProperty("has_paid", paid);
        Request request = new Request.Builder().url(Endpoint.player(playId, playerId))
                .put(Api.getRequestBody(json))
                .build();

        Api.executeRequest(request, response);
    }

    /**
     * Unlike the two-argument updatePlayerState, this one POSTs, and the body holds only the state
     * while both ids travel in the URL.
     */
    public static void updatePlayerState(long playId, long playerId, String state, ServerResponse response) {
        JsonObject json = new JsonObject();
        json.addProperty("state", state);
        Request request = new Request.Builder().url(Endpoint.playUpdatePlayerState(playId, playerId))
                .post(Api.getRequestBody(json))
                .build();

        Api.executeRequest(request, response);
    }

    /**
     * DELETE with no body; the URL alone carries both ids.
     */
    public static void remove(long playId, long playerId, ServerResponse response) {
        Request request = new Request.Builder()
                .url(Endpoint.playerRemove(playId, playerId))
                .delete()
                .build();

        Api.executeRequest(request, response);
    }

    /**
     * The serializer is registered for the type GSON.realmType returns, and toJsonTree gets that
     * same type, so PlayerSerializer is the adapter applied. For play 42 and two players the
     * result is {"players": [p1, p2], "play_id": 42}, with play_id as a number.
     */
    private static JsonObject getPlayersJson(long playId, Collection<Player> players) {
        Type type = GSON.realmType(Player.class);
        Gson gson = GSON.get(type, new PlayerSerializer());
        JsonObject data = new JsonObject();
        JsonArray playerArray = new JsonArray();
        for (Player player : players) {
            playerArray.add(gson.toJsonTree(player, type));
        }
        data.add("players", playerArray);
        data.addProperty("play_id", playId);

        return data;
    }

}
