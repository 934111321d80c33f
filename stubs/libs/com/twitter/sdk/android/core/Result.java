// Stand-in for Twitter Kit's Result (com.twitter.sdk.android.core), which is not served here.
package com.twitter.sdk.android.core;

import retrofit2.Response;

/**
 * A successful answer: the data, and the HTTP response it came in (none for a sign-in).
 */
public class Result<T> {

    public final T data;
    public final Response response;

    public Result(T data, Response response) {
        this.data = data;
        this.response = response;
    }
}
