/*
 * Builds RewardOffer objects from JSON, either one object at a time or from a JSONArray. The
 * single-object parse reads the scalar fields and passes the images and variants arrays, each
 * rewrapped in a new JSON, to parseImages and parseVariants. Null elements are skipped inside both
 * lists, so a list can be shorter than its source array.
 */
package com.brivonor.letsplay.deserializer;

import com.brivonor.letsplay.activity.rewards.model.RewardImage;
import com.brivonor.letsplay.activity.rewards.model.RewardOffer;
import com.brivonor.letsplay.activity.rewards.model.RewardVariant;
import com.brivonor.letsplay.util.JSON;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

public class RewardsOfferDeserializer {

    public static RewardOffer parse(JSON object) {
        if (object == null) {
            return null;
        }
        // A missing id reads as -1, unlike the 0 default used for the other id fields in these
        // deserializers.
        return new RewardOffer(
                object.getStringOrDefault("description", ""),
                object.getLong("id", -1),
                object.getString("name"),
                object.getInt("price_in_points", 0),
                object.getBoolean("requires_shipping", false),
                parseImages(new JSON(object.getArray("images"))),
                parseVariants(new JSON(object.getArray("variants")))
        );
    }

    private static List<RewardImage> parseImages(JSON array) {
        // parse always hands over a new JSON wrapper, so an absent images array shows up as a null
        // inner array; that case gives an immutable empty list.
        if (array.getArray() == null) {
            return Collections.emptyList();
        }

        List<RewardImage> images = new ArrayList<>();
        for (int n = 0; n < array.length(); n++) {
            JSON object = array.getJSONObject(n);
            // Null elements are skipped instead of producing an image, so positions in the result
            // need not match indexes in the array.
            if (object == null) {
                continue;
            }
            images.add(new RewardImage(
                    object.getBoolean("default", false),
                    object.getString("description"),
                    object.getString("name"),
                    object.getInt("position", 0),
                    object.getString("url")
            ));
        }

        return images;
    }

    private static List<RewardVariant> parseVariants(JSON array) {
        if (array == null) {
            return Collections.emptyList();
        }

        List<RewardVariant> variants = new ArrayList<>();
        for (int n = 0; n < array.length(); n++) {
            JSON object = array.getJSONObject(n);
            if (object == null) {
                continue;
            }
            variants.add(new RewardVariant(
                    object.getString("name"),
                    object.getInt("id", 0),
                    object.getString("description")
                    ));
        }
        return variants;
    }

    /**
     * This overload works on a raw JSONArray: it wraps each element in JSON, passes it to the
     * single-object parse and leaves out any null result.
     */
    public static List<RewardOffer> parse(JSONArray array) {
        List<RewardOffer> list = new ArrayList<>();
        if (array == null || array.length() == 0) {
            return list;
        }
        for (int n = 0; n < array.length(); n++) {
            JSON object = new JSON(array.optJSONObject(n));
            RewardOffer offer = parse(object);
            if (offer != null) {
                list.add(offer);
            }
        }
        return list;
    }

}
