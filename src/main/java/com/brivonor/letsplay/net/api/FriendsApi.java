/*
 * Builds the friend requests: listing, friend requests, accepting and declining, adding and
 * removing, and suggestions. Each method puts ids into a small JSON body or into the URL and sends
 * the request through Api.executeRequest with the caller's callback. Every JSON body is built
 * through Api.getRequestBody, so each one is also logged.
 */
package com.brivonor.letsplay.net.api;

import com.brivonor.letsplay.core.Person;
import com.brivonor.letsplay.core.contact.ContactLink;
import com.brivonor.letsplay.core.group.GroupRequest;
import com.brivonor.letsplay.core.search.PageQuery;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.util.Logger;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

class FriendsApi {

	public static void get(ServerResponse response) {

		final Request request = new Request.Builder()
				.url(Endpoint.FRIENDS_GET)
				.get()
				.build();

		Api.executeRequest(request, response);
	}

	/**
	 * One id is sent under session_id to the request endpoint.
	 */
	public static void requests(long friendId, ServerResponse response) {
		JsonObject o = new JsonObject();
		o.addProperty("session_id", friendId);

		final Request request = new Request.Builder()
				.url(Endpoint.FRIENDS_REQUEST)
				.post(Api.getRequestBody(o))
				.build();

		Api.executeRequest(request, response);
	}

	/**
	 * Example: [3, 9] becomes {"session_ids":[3,9]}; unboxing a null element throws
	 * NullPointerException before any request is made.
	 */
	public static void requests(List<Long> list, ServerResponse response) {
		JsonObject o = new JsonObject();
		JsonArray array = new JsonArray();

		for (long s : list) {
			array.add(s);
		}

		o.add("session_ids", array);

		final Request request = new Request.Builder()
				.url(Endpoint.FRIENDS_NEW_BULK)
				.post(Api.getRequestBody(o))
				.build();

		Api.executeRequest(request, response);
	}

	/**
	 * Only the session id of the GroupRequest is used; request1 is named so because the parameter
	 * already uses the name request.
	 */
	public static void accept(GroupRequest request, ServerResponse response) {

		JsonObject o = new JsonObject();
		o.addProperty("session_id", request.getSessionId());

		final Request request1 = new Request.Builder()
				.url(Endpoint.FRIENDS_ACCEPT)
				.post(Api.getRequestBody(o))
				.build();

		Api.executeRequest(request1, response);
	}

	public static void decline(long id, ServerResponse response) {

		JsonObject o = new JsonObject();
		o.addProperty("session_id", id);

		final Request request = new Request.Builder()
				.url(Endpoint.FRIENDS_DECLINE)
				.post(Api.getRequestBody(o))
				.build();

		Api.executeRequest(request, response);

	}

	/**
	 * Each link becomes one member carrying contact_book_item_id and session_id; an empty list
	 * sends an empty members array.
	 */
	public static void addFriends(ArrayList<ContactLink> contactLinks, ServerResponse response) {

		JsonObject json = new JsonObject();
		JsonArray members = new JsonArray();

		for (ContactLink contactAndPlayerId : contactLinks) {

			JsonObject o = new JsonObject();
			o.addProperty("contact_book_item_id", contactAndPlayerId.getContactId());
			o.addProperty("session_id", contactAndPlayerId.getUserId());

			members.add(o);
		}

		json.add("members", members);

		// Combined with getRequestBody, this logs the members body twice.
		Logger.e("Json", json.toString());
		final Request request = new Request.Builder()
				.url(Endpoint.FRIENDS_BULK)
				.post(Api.getRequestBody(json))
				.build();

		Api.executeRequest(request, response);

	}

	/**
	 * The other user's id goes into the URL, and no body is sent.
	 */
	public static void removeFriend(long other, ServerResponse response) {

		final Request request = new Request.Builder()
				.url(Endpoint.friendRemove(other))
				.delete()
				.build();

		Api.executeRequest(request, response);
	}

	/**
	 * Sends a known session id; the Person overload below can also send a contact book item id.
	 */
	public static void addFriend(long other, ServerResponse response) {

		JsonObject json = new JsonObject();
		json.addProperty("session_id", other);

		final Request request = new Request.Builder()
				.url(Endpoint.FRIENDS)
				.post(Api.getRequestBody(json))
				.build();

		Api.executeRequest(request, response);
	}

	/**
	 * Each id is added only when it is non-null, so a person with neither id sends an empty object
	 * {}.
	 */
	public static void addFriend(Person person, ServerResponse response) {

		JsonObject json = new JsonObject();

		if (person.getSessionId() != null) {
			json.addProperty("session_id", person.getSessionId());
		}

		if (person.getContactBookItemId() != null) {
			json.addProperty("contact_book_item_id", person.getContactBookItemId());
		}

		final Request request = new Request.Builder()
				.url(Endpoint.FRIENDS)
				.post(Api.getRequestBody(json))
				.build();

		Api.executeRequest(request, response);
	}

	/**
	 * The page number and page size go into the URL through Endpoint.friendsSuggestions.
	 */
	public static void getSuggestions(PageQuery pageQuery, ServerResponse response) {

		final Request request = new Request.Builder()
				.url(Endpoint.friendsSuggestions(pageQuery.getPage(), pageQuery.getPerPage()))
				.get()
				.build();

		Api.executeRequest(request, response);
	}

}
