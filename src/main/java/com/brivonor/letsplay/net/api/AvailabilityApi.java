/*
 * Writes, reads and deletes the user's availability entries at the availabilities endpoint,
 * sending each request through Api.executeRequest.
 */
package com.brivonor.letsplay.net.api;

import com.brivonor.letsplay.core.user.Availability;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.serializer.AvailabilitySerializer;
import com.brivonor.letsplay.util.GSON;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;

class AvailabilityApi {


	public static void set(List<Availability> list, ServerResponse response) {

		JsonObject json = new JsonObject();
		JsonArray availabilities = new JsonArray();

		// The same type is given to GSON.get and to toJsonTree, so the registered
		// AvailabilitySerializer is the one applied to each item.
		Type type = GSON.realmType(Availability.class);

		Gson gson = GSON.get(type, new AvailabilitySerializer());

		for (Availability availability : list) {

			JsonElement element = gson.toJsonTree( availability, type);

			availabilities.add(element);
		}

		// The whole list goes in one PUT as {"availabilities":[...]}; an empty list sends an empty
		// array.
		json.add("availabilities", availabilities);

		RequestBody body = Api.getRequestBody(json);

		final Request request = new Request.Builder()
				.url(Endpoint.AVAILABILITIES)
				.put(body)
				.build();

		Api.executeRequest(request, response);
	}

	public static void get(ServerResponse response) {


		final Request request = new Request.Builder()
				.url(Endpoint.AVAILABILITIES)
				.get()
				.build();

		Api.executeRequest(request, response);
	}

	/**
	 * The entry is chosen by id in the URL, and no body is sent.
	 */
	public static void delete(long id, ServerResponse response) {

		final Request request = new Request.Builder()
				.url(Endpoint.availabilityRemove(id))
				.delete()
				.build();

		Api.executeRequest(request, response);
	}


}
