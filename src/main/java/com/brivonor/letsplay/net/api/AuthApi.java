/*
 * Builds the login and phone-verification requests. Each method puts a small JSON body in a POST
 * to a fixed endpoint and passes it to Api.executeRequest, which adds headers and routes the
 * result to the callback.
 */
package com.brivonor.letsplay.net.api;

import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.google.gson.JsonObject;

import okhttp3.Request;
import okhttp3.RequestBody;

class AuthApi {

	/**
	 * Sends only oauth_access_token; a null response makes executeRequest discard the result.
	 */
	public static void facebookLogin(String oauthToken, ServerResponse response) {

		final JsonObject json = new JsonObject();
		json.addProperty("oauth_access_token", oauthToken);

		// Built directly so the access token is not written to the log
		final Request request = new Request.Builder()
				.url(Endpoint.FB_LOGIN)
				.post(RequestBody.create(Api.mediaType, json.toString()))
				.build();

		Api.executeRequest(request, response);
	}

	/**
	 * Goes through getRequestBody, so the phone number is written to the log.
	 */
	public static void requestVerification(String mobileNumber, ServerResponse response) {
		final JsonObject json = new JsonObject();
		json.addProperty("phone_number", mobileNumber);

		final Request request = new Request.Builder()
				.url(Endpoint.SMS_REQUEST)
				.post(Api.getRequestBody(json))
				.build();

		Api.executeRequest(request, response);
	}

	/**
	 * The body pairs the phone number id with the SMS code under phone_number_id and sms_code.
	 */
	public static void verify(String phoneId, String code, ServerResponse response) {

		final JsonObject json = new JsonObject();
		json.addProperty("phone_number_id", phoneId);
		json.addProperty("sms_code", code);

		final Request request = new Request.Builder()
				.url(Endpoint.SMS_VERIFY)
				.post(Api.getRequestBody(json))
				.build();

		Api.executeRequest(request, response);
	}

	/**
	 * Sends the phone number id and the number itself; both also appear in the log through
	 * getRequestBody.
	 */
	public static void smsLogin(String id, String mobile, ServerResponse response) {
		final JsonObject o = new JsonObject();
		o.addProperty("phone_number_id", id);
		o.addProperty("phone_number", mobile);

		final Request request = new Request.Builder()
				.url(Endpoint.SMS_LOGIN)
				.post(Api.getRequestBody(o))
				.build();

		Api.executeRequest(request, response);
	}

}
