/*
 * Wraps the account endpoints: reading, updating, registering and deleting the user, blocking,
 * ratings, feature flags, and the user's saved addresses and children. Model objects become JSON
 * through Gson instances from GSON with UserSerializer, UserAddressSerializer or
 * UserChildSerializer registered, while smaller bodies are built by hand. Each call ends in
 * Api.executeRequest with the caller's ServerResponse. Registration is the one path that adds to
 * the serialized body, with phone, referral and affiliate data, before the POST.
 */
package com.brivonor.letsplay.net.api;

import android.text.TextUtils;

import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserAddress;
import com.brivonor.letsplay.core.user.UserChild;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.serializer.UserAddressSerializer;
import com.brivonor.letsplay.serializer.UserChildSerializer;
import com.brivonor.letsplay.serializer.UserSerializer;
import com.brivonor.letsplay.util.GSON;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

import okhttp3.Request;
import okhttp3.RequestBody;

@SuppressWarnings("unused")
class UsersApi {
    /**
     * Base for every children request; single-child URLs append "/" and the child id.
     */
    private static final String CHILDREN = Endpoint.BASE_URL + "/user/children";

    public static void getUser(long userId, ServerResponse response) {
        // A request for the current user's own id goes to USER_MINE through getMine instead of
        // Endpoint.user.
        if (userId == Preferences.getCurrentUserId()) {
            getMine(response);
            return;
        }

        Request request = new Request.Builder().url(Endpoint.user(userId))
                                               .get()
                                               .build();
        Api.executeRequest(request, response);
    }

    public static void getMine(ServerResponse response) {
        Request request = new Request.Builder().url(Endpoint.USER_MINE)
                                               .get()
                                               .build();

        Api.executeRequest(request, response);
    }

    public static void updateUser(User user, ServerResponse response) {
        // The serializer is registered for the type from GSON.realmType, and toJson gets that same
        // type, so UserSerializer is the adapter used. The JSON string becomes the PUT body with
        // Api.mediaType.
        Type type = GSON.realmType(User.class);
        String json = GSON.get(type, new UserSerializer()).toJson(user, type);

        Logger.e("User Json", json);

        RequestBody requestBody = RequestBody.create(Api.mediaType, json);
        Request request = new Request.Builder().url(Endpoint.USER_MINE)
                                               .put(requestBody)
                                               .build();

        Api.executeRequest(request, response);
    }

    public static void registerUser(User user, String phoneNumberId, JSON referringParams, ServerResponse response) {
        Type type = GSON.realmType(User.class);
        // The cast needs UserSerializer to yield a JSON object, because the extra keys below are
        // added to it.
        JsonObject json = (JsonObject) GSON.get(type, new UserSerializer()).toJsonTree(user, type);

        if (phoneNumberId != null) {
            json.addProperty("phone_number_id", phoneNumberId);
        }

        // Order matters: the serialized user fields are set first, so referral keys can only add
        // new names and never replace them. affiliate_id is added afterwards and overwrites any
        // referral key of that name.
        if (referringParams != null) {
            addReferringParams(json, referringParams.toString());
        }

        long affiliateId = Preferences.getAffiliateId();
        // An affiliate id of 0 or less counts as absent.
        if (affiliateId > 0) {
            json.addProperty("affiliate_id", affiliateId);
        }

        Logger.e("User Registration", json.toString());

        Request request = new Request.Builder().url(Endpoint.REGISTER)
                                               .post(Api.getRequestBody(json))
                                               .build();

        Api.executeRequest(request, response);
    }

    /**
     * An empty string returns at once. The cast fails for JSON that is not an object, and
     * getAsJsonPrimitive throws for array or null values; either way the catch logs the input and
     * message, and keys merged before the failure stay in json. For example, json {"name":"A"}
     * with params {"name":"B","src":"x"} gives {"name":"A","src":"x"}.
     */
    private static void addReferringParams(JsonObject json, String referringParams) {
        if (TextUtils.isEmpty(referringParams)) {
            return;
        }

        try {
            JsonParser parser = new JsonParser();
            JsonObject referring = (JsonObject) parser.parse(referringParams);
            for (String key : referring.keySet()) {
                if (!json.has(key)) {
                    JsonElement value = referring.get(key);
                    if (value.isJsonObject()) {
                        json.add(key, value);
                    } else {
                        json.add(key, value.getAsJsonPrimitive());
                    }
                }
            }
        } catch (Exception e) {
            Logger.c(referringParams + " : " + e.getMessage());
        }
    }

    public static void setAvailability(String availability, ServerResponse response) {
        // Builds a new User rather than loading the stored profile, so the PUT carries whatever
        // UserWrapper.setAvailability sets on that fresh object.
        User temp = new User();
        UserWrapper userWrapper = new UserWrapper(temp);
        userWrapper.setAvailability(availability);
        updateUser(userWrapper.user, response);
    }

    public static void getRatings(long userId, ServerResponse response) {
        Request request = new Request.Builder().url(Endpoint.ratings(userId))
                                               .get()
                                               .build();

        Api.executeRequest(request, response);
    }

    /**
     * Sends DELETE to USER_MINE, the same URL that getMine reads and updateUser writes.
     */
    public static void delete(ServerResponse response) {
        Request request = new Request.Builder().url(Endpoint.USER_MINE)
                                               .delete()
                                               .build();

        Api.executeRequest(request, response);
    }

    public static void block(long userId, ServerResponse response) {
        // Block and unblock send an empty JSON object as the PUT body; the target user id is only
        // in the URL.
        JsonObject json = new JsonObject();
        Request request = new Request.Builder().url(Endpoint.blockUser(userId))
                                               .put(Api.getRequestBody(json))
                                               .build();

        Api.executeRequest(request, response);
    }

    public static void unblock(long userId, ServerResponse response) {
        JsonObject json = new JsonObject();
        Request request = new Request.Builder().url(Endpoint.unblockUser(userId))
                                               .put(Api.getRequestBody(json))
                                               .build();

        Api.executeRequest(request, response);
    }

    public static void getBlockedList(ServerResponse response) {
        Request request = new Request.Builder().url(Endpoint.BLOCKED_USERS)
                                               .get()
                                               .build();

        Api.executeRequest(request, response);
    }

    public static void getAddresses(ServerResponse response) {
        // Address URLs are built here from BASE_URL, and updates and removals append the address
        // id.
        Request request = new Request.Builder().url(Endpoint.BASE_URL + "/user/address")
                .get()
                .build();

        Api.executeRequest(request, response);
    }

    public static void saveAddress(UserAddress userAddress, ServerResponse response) {
        // Serialized with UserAddressSerializer registered for UserAddress and POSTed as a new
        // address; updateAddress sends the same body with PUT to that address's own URL.
        JsonObject json = GSON.get(UserAddress.class, new UserAddressSerializer()).toJsonTree(userAddress).getAsJsonObject();

        Request request = new Request.Builder().url(Endpoint.BASE_URL + "/user/address")
                .post(Api.getRequestBody(json))
                .build();

        Api.executeRequest(request, response);
    }

    public static void updateAddress(UserAddress userAddress, ServerResponse response) {
        JsonObject json = GSON.get(UserAddress.class, new UserAddressSerializer()).toJsonTree(userAddress).getAsJsonObject();

        Request request = new Request.Builder().url(Endpoint.BASE_URL + "/user/address/" + userAddress.getId())
                .put(Api.getRequestBody(json))
                .build();

        Api.executeRequest(request, response);
    }

    public static void removeAddress(long id, ServerResponse response) {
        Request request = new Request.Builder().url(Endpoint.BASE_URL + "/user/address/" + id)
                .delete()
                .build();

        Api.executeRequest(request, response);
    }

    public static void getFeatureFlags(ServerResponse response) {
        Request request = new Request.Builder().url(Endpoint.BASE_URL + "/user/experiments")
                .get()
                .build();

        Api.executeRequest(request, response);
    }

    public static void getChildren(ServerResponse response) {
        Request request = new Request.Builder().url(CHILDREN)
                .get()
                .build();

        Api.executeRequest(request, response);
    }

    public static void addChild(UserChild child, ServerResponse response) {
        // Child requests pass a third argument, true, to GSON.get, unlike the user and address
        // calls. The id from child.getId() shapes the URL only in updateChild.
        Type type = GSON.realmType(UserChild.class);
        JsonObject json = GSON.get(type, new UserChildSerializer(), true).toJsonTree(child, type).getAsJsonObject();

        Request request = new Request.Builder().url(CHILDREN)
                .post(Api.getRequestBody(json))
                .build();

        Api.executeRequest(request, response);
    }

    public static void updateChild(UserChild child, ServerResponse response) {
        Type type = GSON.realmType(UserChild.class);
        JsonObject json = GSON.get(type, new UserChildSerializer(), true).toJsonTree(child, type).getAsJsonObject();

        Request request = new Request.Builder().url(CHILDREN + "/" + child.getId())
                .put(Api.getRequestBody(json))
                .build();

        Api.executeRequest(request, response);
    }

    public static void removeChild(long id, ServerResponse response) {
        Request request = new Request.Builder().url(CHILDREN + "/" + id)
                .delete()
                .build();

        Api.executeRequest(request, response);
    }
}
