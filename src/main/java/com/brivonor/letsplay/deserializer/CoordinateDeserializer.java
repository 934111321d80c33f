/*
 * Maps a JSON object to a `UserCoordinate`, with latitude and longitude each defaulting to 0.0; a
 * null input gives null.
 */
package com.brivonor.letsplay.deserializer;

import com.brivonor.letsplay.core.user.UserCoordinate;
import com.brivonor.letsplay.util.JSON;

public class CoordinateDeserializer {

    public static UserCoordinate parse(JSON json) {
        if (json == null) {
            return null;
        }

        UserCoordinate userCoordinate = new UserCoordinate();
        userCoordinate.setLatitude(json.getDouble("latitude", 0.0));
        userCoordinate.setLongitude(json.getDouble("longitude", 0.0));

        return userCoordinate;
    }
}
