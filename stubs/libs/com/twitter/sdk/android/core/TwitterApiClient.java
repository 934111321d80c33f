// Stand-in for Twitter Kit's TwitterApiClient (com.twitter.sdk.android.core), which is not served
// here.
package com.twitter.sdk.android.core;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Makes Retrofit services for https://api.twitter.com whose calls carry the session's token and
 * whose answers are read with Gson.
 */
public class TwitterApiClient {

    private final Retrofit retrofit;

    public TwitterApiClient(TwitterSession session) {
        // Each call's Authorization header holds only the session's token, with no OAuth 1.0a
        // signature, consumer key, nonce or timestamp, unlike Twitter Kit's client, which signs
        // every request.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", "OAuth oauth_token=\"" + session.getAuthToken().token + "\"")
                        .build()))
                .build();
        Gson gson = new Gson();
        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.twitter.com")
                .client(client)
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                                            Retrofit retrofit) {
                        return body -> {
                            try (ResponseBody closing = body) {
                                return gson.fromJson(closing.charStream(), type);
                            }
                        };
                    }
                })
                .build();
    }

    protected <T> T getService(Class<T> cls) {
        return retrofit.create(cls);
    }
}
