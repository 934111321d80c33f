/*
 * Reads the sport catalogue and the user's sports, and writes the user's sports back with a PUT.
 * setMySports and setSports build the same body, {"sport": [ ... ]}, from two different models,
 * Sport and UserSport. Each entry holds id, skill_value, experience_levels and positions, and both
 * methods send it to the SPORT_MINE URL that getMySports reads.
 */
package com.brivonor.letsplay.net.api;

import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.user.UserSport;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.util.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.Request;

@SuppressWarnings("unused")
class SportsApi {
    public static void getSports(ServerResponse response) {
        // No method is set on the builder, and OkHttp defaults to GET.
        Request request = new Request.Builder().url(Endpoint.SPORT_ALL)
                                               .build();

        Api.executeRequest(request, response);
    }

    public static void getMySports(ServerResponse response) {
        Request request = new Request.Builder().url(Endpoint.SPORT_MINE)
                                               .build();

        Api.executeRequest(request, response);
    }

    public static void setMySports(List<Sport> sports, ServerResponse response) {
        JsonObject json = new JsonObject();
        JsonArray sportsArray = new JsonArray();
        for (Sport sport : sports) {
            JsonObject sportJson = new JsonObject();
            sportJson.addProperty("id", sport.getId());
            // skill_value takes the Sport's rating as it is, while setSports turns the UserSport
            // rating into an int first.
            sportJson.addProperty("skill_value", sport.getRating());

            // experience_levels is left out entirely, rather than sent as [], when Utils.isEmpty
            // reports the list empty.
            if (!Utils.isEmpty(sport.getExperienceLevels())) {
                JsonArray exp_array = new JsonArray();
                for (String exp : sport.getExperienceLevels()) {
                    exp_array.add(exp);
                }

                sportJson.add("experience_levels", exp_array);
            }

            JsonArray pos_array = new JsonArray();
            // positions is likewise omitted when Utils.isEmpty reports no selected positions.
            if (!Utils.isEmpty(sport.getSelectedPositions())) {
                for (String pos : sport.getSelectedPositions()) {
                    pos_array.add(pos);
                }

                sportJson.add("positions", pos_array);
            }

            sportsArray.add(sportJson);
        }

        json.add("sport", sportsArray);
        Request request = new Request.Builder().url(Endpoint.SPORT_MINE)
                                               .put(Api.getRequestBody(json))
                                               .build();

        Api.executeRequest(request, response);
    }

    /**
     * Uses the same SPORT_MINE URL and PUT as setMySports, built from UserSport instead of Sport.
     */
    public static void setSports(List<UserSport> sports, ServerResponse response) {
        JsonObject json = new JsonObject();
        JsonArray sportsArray = new JsonArray();
        for (UserSport sport : sports) {
            JsonObject sportJson = new JsonObject();
            sportJson.addProperty("id", sport.getSportId());
            // intValue sends the rating as a whole number, so a fractional rating such as 3.5
            // becomes 3.
            sportJson.addProperty("skill_value", sport.getUserSkillRating().intValue());

            if (!Utils.isEmpty(sport.getExperienceLevels())) {
                JsonArray exp_array = new JsonArray();
                for (String exp : sport.getExperienceLevels()) {
                    exp_array.add(exp);
                }

                sportJson.add("experience_levels", exp_array);
            }

            JsonArray pos_array = new JsonArray();
            // Unlike setMySports, this always sends positions, as [] when the list is empty.
            for (String pos : sport.getPositions()) {
                pos_array.add(pos);
            }


            sportJson.add("positions", pos_array);

            sportsArray.add(sportJson);
        }

        json.add("sport", sportsArray);
        Request request = new Request.Builder().url(Endpoint.SPORT_MINE)
                .put(Api.getRequestBody(json))
                .build();

        Api.executeRequest(request, response);
    }
}
