package com.brivonor.letsplay.system.event;

import okhttp3.Request;

/**
 * Carries the OkHttp Request that was being made, so a subscriber can inspect it or issue it
 * again.
 */
public class LoginEvent {

    private Request request;

    /**
     * Instantiate the class with the Request Object used to request the data
     * which caused the failure
     * @param request (Request) The Request object used to retrieve the data
     */
    public LoginEvent(Request request) {
        this.request = request;
    }

    /**
     * Get the request object for retrieving the response
     * @return (Request) The Request object for retrieving the data
     */
    public Request getRequest() {
        return request;
    }
}
