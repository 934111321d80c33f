/*
 * Implements ServerResponse with both callbacks empty, for callers that must pass a listener but
 * ignore the result.
 */
package com.brivonor.letsplay.net;

import com.brivonor.letsplay.util.JSON;

import okhttp3.Headers;

/**
 * Do nothing callback
 */
public class EmptyServerResponse implements ServerResponse {
    @Override
    public void onSuccess(int code, JSON response, Headers headers) {}

    @Override
    public void onFailure(int code,JSON response, Headers headers) {}
}
