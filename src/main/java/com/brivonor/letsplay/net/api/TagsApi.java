/*
 * Fetches all tags with a GET to the tags path under Endpoint.BASE_URL and hands the request and
 * the caller's ServerResponse to Api.executeRequest.
 */
package com.brivonor.letsplay.net.api;

import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;

import okhttp3.Request;

public class TagsApi {
    /**
     * Computed once, when the class loads, from Endpoint.BASE_URL.
     */
    public static String BASE_URL = Endpoint.BASE_URL + "/tags";

    public static void getAll(ServerResponse response) {
        Request request = new Request.Builder().url(BASE_URL)
                                               .get()
                                               .build();

        Api.executeRequest(request, response);
    }

}
