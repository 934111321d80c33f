/*
 * Builds RewardableAction values through a single constructor call. An optional app_action object
 * supplies the link uri and button text, which stay null when it is absent. Defaults differ by
 * field: -1 for the per-user limit and the interval quantity, 0 for points and count, and "" for
 * name and description. The array form adds the result for every index.
 */
package com.brivonor.letsplay.deserializer;

import com.brivonor.letsplay.activity.rewards.model.RewardableAction;
import com.brivonor.letsplay.util.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class RewardsActionDeserializer {
    public static RewardableAction parse(JSON json) {
        String action_url = null;
        String action_button = null;

        JSON appAction = json.optJSONObject("app_action");

        if (appAction != null) {
            action_url = appAction.getString("uri");
            action_button = appAction.getString("text");
        }

        // Arguments are positional and must follow the constructor's order. For example, a missing
        // limit_per_user passes -1 as the second argument.
        return new RewardableAction(
                json.getStringOrDefault("description", ""),
                json.getInt("limit_per_user", -1),
                json.getStringOrDefault("name", ""),
                json.getInt("points", 0),
                json.getString("image_url"),
                json.getBoolean("repeatable", false),
                json.getInt("repeatable_interval_quantity", -1),
                json.getString("repeatable_interval_unit"),
                json.getInt("count", 0),
                action_url,
                action_button
        );
    }

    public static List<RewardableAction> parse(JSONArray jsonArray) {
        List<RewardableAction> actions = new ArrayList<>();
        if (jsonArray == null || jsonArray.length() == 0) return actions;

        for (int i = 0; i < jsonArray.length(); i++) {
            actions.add(parse(new JSON(jsonArray.optJSONObject(i))));
        }

        return actions;
    }
}
