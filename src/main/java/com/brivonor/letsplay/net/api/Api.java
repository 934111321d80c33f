/*
 * Every network call in the app goes through one shared OkHttp client, whose interceptor adds JSON
 * Accept, Content-Type and User-Agent headers to each request. It adds an Authorization header
 * only when the URL starts with the app's base endpoint. Callers build a Request and pass it to
 * executeRequest with a ServerResponse. A null response is replaced by an EmptyServerResponse, a
 * SyncServerResponse runs on the calling thread, and any other response is queued through
 * AsyncCallback. Failures become a JSON record built by processError, which reads the request body
 * back out through getBody.
 */
package com.brivonor.letsplay.net.api;

import android.text.TextUtils;

import com.brivonor.letsplay.net.AsyncCallback;
import com.brivonor.letsplay.net.EmptyServerResponse;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.SyncServerResponse;
import com.brivonor.letsplay.system.event.LoginEvent;
import com.brivonor.letsplay.system.event.UpdateEvent;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Time;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.greenrobot.eventbus.EventBus;

public class Api {

	/**
	 * Used both as the Content-Type header and to build mediaType; a response counts as JSON only
	 * when its content-type header contains this string.
	 */
	private static final String CONTENT_TYPE = "application/json";
	public static final int HTTP_UNAUTHORIZED = 401;
	public static final int HTTP_UPGRADE = 426;
	public static final int HTTP_SERVER_ERROR = 500;

	/**
	 * In seconds, and applied to connect, read and write separately, so a single call can take
	 * longer than this in total.
	 */
	public static final int TIMEOUT = 30;
	/**
	 * A single client shared by every request, so all calls share its connection pool and
	 * interceptor.
	 */
	private static final OkHttpClient client = new OkHttpClient.Builder()
			.connectTimeout(TIMEOUT, TimeUnit.SECONDS)
			.readTimeout(TIMEOUT, TimeUnit.SECONDS)
			.writeTimeout(TIMEOUT, TimeUnit.SECONDS)
			.addInterceptor(new Interceptor() {
				@Override
				public Response intercept(Chain chain) throws IOException {

					Request request = chain.request();

					// Only requests to our own server carry the auth header
					boolean authHeader = request.url().toString().startsWith(Endpoint.BASE_URL);
					// Built each time the interceptor runs, so it reads the OS version per
					// request.
					String userAgent = "BrivoNor/5.0.9 (Android; "+ com.brivonor.letsplay.util.System.getOsVersion() + "; Scale/2.00)";

					// addHeader appends rather than replaces, so a request that already sets one
					// of these headers sends it twice.
					Request.Builder request2 = request.newBuilder()
							.addHeader("Accept", "application/json")
							.addHeader("Content-Type", CONTENT_TYPE)
							.addHeader("User-Agent", userAgent);

					if (authHeader) {
						// The value is read from Preferences when the request is sent, not when it
						// was built, so a token saved after building is still used.
						request2.addHeader("Authorization", Preferences.getAuthHeader());
					}
                    return chain.proceed(request2.build());
				}
			})
			.build();

	public static final MediaType mediaType = MediaType.parse(CONTENT_TYPE);

	public static void executeRequest(Request request, final ServerResponse response) {

		// Callers may pass null when they do not need the result; dispatch is simply re-run with
		// an EmptyServerResponse.
		if (response == null) {
			executeRequest(request, new EmptyServerResponse());
		}
		else if (response instanceof SyncServerResponse) {
			executeSyncRequest(request, (SyncServerResponse) response);
		}
		else {
			// enqueue returns at once, and the result is delivered later on an OkHttp background
			// thread through AsyncCallback.
			Call call = client.newCall(request);
			call.enqueue(new AsyncCallback(response));
		}
	}

	/**
	 * Blocks the calling thread until the whole response is read, so it must not run on Android's
	 * main thread.
	 */
	private static void executeSyncRequest(Request request, SyncServerResponse response) {

		try {
            Response rsp = Api.executeRequest(request);
            // string() reads the whole body and closes it, so it is read once here and reused by
            // both the success and failure branches.
            String body = rsp.body().string();
            String contentType = rsp.header("content-type");
            // Example: "application/json; charset=utf-8" contains CONTENT_TYPE and counts as
            // valid, while an HTML error page does not, so processError drops its body.
            boolean validCT = contentType != null && contentType.contains(CONTENT_TYPE);
            int serverCode = rsp.code();
			EventBus bus = EventBus.getDefault();

			// A 426 or 401 posts an app-wide event first; the callback's onFailure is still called
			// afterwards.
			switch (serverCode) {
                case Api.HTTP_UPGRADE:
                    bus.post(new UpdateEvent());
                    break;
                case Api.HTTP_UNAUTHORIZED:
                    bus.post(new LoginEvent(request));
                    break;
            }

            if (rsp.isSuccessful()) {
                response.onSuccess(serverCode, new JSON(body), rsp.headers());
            }
            else {
                JSON json = processError(serverCode, body, request, validCT);
                Logger.e("Sync Request Failed", body.toString());
                response.onFailure(serverCode, json, rsp.headers());
            }
		}
		catch (IOException e) {
			Logger.e("Sync Request Exception", e.getMessage());
			// Network errors report code 0 and an empty JSON, and pass the request's own headers
			// because there is no response.
			response.onFailure(0, new JSON(), request.headers());
		}
	}

	/**
	 * Synchronous, with no status handling; the caller owns the Response and must close it or read
	 * its body.
	 */
	public static Response executeRequest(Request request) throws IOException {
		return client.newCall(request).execute();
	}

	/**
	 * Logs the full JSON before wrapping it, so every body built through here appears in the log.
	 */
	public static RequestBody getRequestBody(JsonObject text) {
		Logger.e("Request", text.toString());
		return RequestBody.create(mediaType, text.toString());
	}

	public static RequestBody emptyBody() {
		return getRequestBody(new JsonObject());
	}

	/**
	 * Example: a 503 from a JSON endpoint keeps the server's fields and adds Code 503, the request
	 * body, the timestamp, the URL and the method. Because 503 is at least 500, it also notes
	 * whether an Authorization header was present and sends the record to Logger.c.
	 */
	public static JSON processError(int code, String body, Request request, boolean validated) {

		JSON json = new JSON(validated ? body : "{}");
		json.putInt("Code", code);
		json.putString("Request", getBody(request));
		json.putString("Timestamp", Time.format(Time.now(), "yyyy-MM-dd HH:mm:ss"));
		String url = request.url().toString();
		json.putString("Endpoint", url);
		json.putString("Method", request.method());

		if (code >= HTTP_SERVER_ERROR && !TextUtils.isEmpty(url)) {

			if (request != null) {
				// Records only whether the header exists, never its value.
				json.putString("Auth", TextUtils.isEmpty(request.header("Authorization")) ? "empty" : "has auth");
			}

            Logger.c(new Throwable(json.toString()));
		}

		Logger.e("AsyncCallback", json.toString());

		return json;
	}

	/**
	 * Any failure is returned as a message instead of thrown, so building the error record cannot
	 * itself throw here.
	 */
	private static String getBody(Request request) {

		if (request == null) {
			return "Request object null";
		}

		try {

			Buffer buffer = new Buffer();

			if (request.body() == null) {
				return "Null request body";
			}

			request.body().writeTo(buffer);

			return buffer.readUtf8();
		}
		catch (Exception e) {
			return "Failed to read request body - " + e.getMessage();
		}
	}

	/**
	 * Each nested class inherits its base's static request methods, so callers write
	 * Api.Events.create(...) while the package-private base classes stay out of view.
	 */
	public static class Plays extends PlaysApi {}
	public static class Tags extends TagsApi {}
	public static class Auth extends AuthApi {}
	public static class Users extends UsersApi {}
	public static class Events extends EventsApi {}
	public static class Friends extends FriendsApi {}
	public static class Venues extends VenuesApi {}
	public static class Players extends PlayersApi {}
	public static class S3 extends S3Api {}
	public static class Sports extends SportsApi {}
	public static class Devices extends DevicesApi {}
	public static class Contacts extends ContactsApi {}
	public static class Groups extends GroupsApi {}
	public static class Payment extends PaymentApi {}
	public static class Payout extends PayoutApi {}
	public static class Stripe extends StripeApi {}
	public static class MyPayments extends MyPaymentsApi {}
	public static class Organisations extends OrganisationsApi {}
	public static class Availability extends AvailabilityApi {}
	public static class Notification extends NotificationApi {}
	public static class Places extends PlacesApi {}
    /**
     * Unlike the nested classes, this is a public field holding an instance.
     */
    public static RewardsApi Rewards = new RewardsApi();

}
