package com.brivonor.letsplay.net;

import com.brivonor.letsplay.util.JSON;

import okhttp3.Headers;

/**
 * Callbacks for a server response
 */
public interface ServerResponse {


    /**
     * Callback when successful
     */
    void onSuccess(int code, JSON json, Headers headers);

    /**
     * Callback when failure
     */
    void onFailure(int code, JSON json, Headers headers);
}
