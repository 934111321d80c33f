/*
 * Registers this device with the server and lists the user's devices. updateDevice is synchronous
 * and returns a boolean, while getAll uses the usual callback path.
 */
package com.brivonor.letsplay.net.api;

import com.brivonor.letsplay.core.Device;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.util.GSON;
import com.brivonor.letsplay.util.Logger;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

class DevicesApi {



	/**
	 * Blocks the calling thread; returns true only for a 2xx response, and false for an error
	 * status or an IOException.
	 */
	public static boolean updateDevice(Device device) {

		JsonObject json = (JsonObject) GSON.get().toJsonTree(device);
		// The id is dropped from the serialized device, and fcm_token is set from getToken,
		// replacing any field of that name Gson produced.
		json.remove("id");
		json.addProperty("fcm_token", device.getToken());

		RequestBody body = RequestBody.create(Api.mediaType, json.toString());

		Request request = new Request.Builder()
				.url(Endpoint.DEVICES_MINE)
				.post(body)
				.build();

		try {

			Response response = Api.executeRequest(request);

			if (response.isSuccessful()) {
				// Closed here because the body is not read; the failure branch's string() call
				// closes it instead.
				response.close();
				return true;
			}
			else {

				Logger.ec("Device Update", response.body().string());
			}

		}
		catch (
				IOException e) {
			Logger.ec("Device Update", e);

		}

		return false;
	}


	public static void getAll(ServerResponse response) {

		final Request request = new Request.Builder()
				.url(Endpoint.DEVICES_MINE)
				.get()
				.build();

		Api.executeRequest(request, response);
	}

}
