/*
 * Builds the event requests: create, update, search, listing and cancel. Most methods build a JSON
 * body or a URL and send it through Api.executeRequest with the caller's callback. getEvents alone
 * runs synchronously and returns parsed events. Some bodies pass through Api.getRequestBody, and
 * others are created directly with Api.mediaType.
 */
package com.brivonor.letsplay.net.api;

import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.location.Venue;
import com.brivonor.letsplay.core.search.EventQuery;
import com.brivonor.letsplay.deserializer.Deserializer;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.serializer.EventQuerySerializer;
import com.brivonor.letsplay.serializer.EventSerializer;
import com.brivonor.letsplay.serializer.VenueSerializer;
import com.brivonor.letsplay.util.DateRange;
import com.brivonor.letsplay.util.GSON;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

class EventsApi {

	public static void create(Event event, Venue venue, ServerResponse response) {
		Type type = GSON.realmType(Event.class);

		Gson eventGson = GSON.get(type, new EventSerializer(), true);

		// The event is serialized first; the venue fields are then added to this same object.
		JsonObject json = eventGson.toJsonTree(event, type).getAsJsonObject();

		// Existing venues are referenced by id, new ones are sent in full
		if (venue.getId() > 0) {
			// Example: a venue with id 42 adds "venue_id": 42, while a venue with id 0 is sent in
			// full as the only element of venues_attributes.
			json.addProperty("venue_id", venue.getId());
		}

		else {

			Type venueType = GSON.realmType(Venue.class);

			Gson venueGson = GSON.get(venueType, new VenueSerializer());

			JsonArray venues = new JsonArray();
			JsonElement element = venueGson.toJsonTree(venue, venueType);

			venues.add(element);
			// venues_attributes is always an array, even though it carries a single venue.
			json.add("venues_attributes", venues);

		}

		Logger.e("Create Event", json);

		// Built directly, but the full JSON has already been logged above.
		RequestBody requestBody = RequestBody.create(Api.mediaType, json.toString());

		final Request request = new Request.Builder()
				.url(Endpoint.EVENTS)
				.post(requestBody)
				.build();

		Api.executeRequest(request, response);
	}

	/**
	 * Update event organiser
	 * @param eventId The event id, so we can update it on the server
	 * @param organiserGroupId The id of the new organiser
	 * @param response Callback called when the request completes
	 */
	public static void setOrganiser(long eventId, long organiserGroupId, ServerResponse response) {
		// The body holds only organiser_id; the event is chosen by id in the URL.
		JSON json = new JSON();
		json.putLong("organiser_id", organiserGroupId);

		Logger.e("Updating Event", json.toString());

		RequestBody requestBody = RequestBody.create(Api.mediaType, json.toString());

		final Request request = new Request.Builder()
				.url(Endpoint.event(eventId))
				.put(requestBody)
				.build();

		Api.executeRequest(request, response);
	}

	/**
	 * Updates an event on the server
	 * @param eventId The event id, so we can update it on the server
	 * @param json JsonObject containing info about what to update e.g. { "name": "newName" }
	 * @param response The callback called after the request completes
	 */
	public static void updateEvent(long eventId, JsonObject json, ServerResponse response) {
		// Whatever fields json holds are sent unchanged, and json is logged twice: once by
		// getRequestBody and once below.
		final Request request = new Request.Builder()
				.url(Endpoint.event(eventId))
				.put(Api.getRequestBody(json))
				.build();

		Logger.e("Updating Event", json.toString());
		Api.executeRequest(request, response);
	}

	public static void getUpcomingEvents(ServerResponse response) {

		final Request request = new Request.Builder()
				.url(Endpoint.EVENTS_MINE_UPCOMING)
				.get()
				.build();

		Api.executeRequest(request, response);
	}

	public static void getCompletedEvents(ServerResponse response) {
		final Request request = new Request.Builder()
				.url(Endpoint.EVENTS_MINE_PAST)
				.get()
				.build();

		Api.executeRequest(request, response);
	}

	/**
	 * This overload puts the date range bounds and the access flag into the URL through
	 * Endpoint.events; dateRange must not be null.
	 */
	public static void getCompletedEvents(DateRange dateRange, boolean hasAccess, ServerResponse response) {
		final Request request = new Request.Builder()
				.url(Endpoint.events(dateRange.getStart(), dateRange.getEnd(), hasAccess))
				.get()
				.build();

		Api.executeRequest(request, response);
	}

	/**
	 * Despite its name, this uses the plays endpoint rather than an event URL.
	 */
	public static void getPlay(long playId, ServerResponse response) {

		final Request request = new Request.Builder()
				.url(Endpoint.plays(playId))
				.get()
				.build();

		Api.executeRequest(request, response);
	}

	public static void getUpcomingChildrenEvents(ServerResponse response) {
		final Request request = new Request.Builder()
				.url(Endpoint.EVENTS_CHILDREN_UPCOMING)
				.get()
				.build();

		Api.executeRequest(request, response);
	}

	public static void getCompletedChildrenEvents(ServerResponse response) {
		final Request request = new Request.Builder()
				.url(Endpoint.EVENTS_CHILDREN_PAST)
				.get()
				.build();

		Api.executeRequest(request, response);
	}

	/**
	 * Synchronous and blocking; returns the parsed events on a 2xx response, and null on an error
	 * status or IOException, so callers must check for null.
	 */
	public static List<Event> getEvents() {

		final Request request = new Request.Builder()
				.url(Endpoint.EVENTS_MINE)
				.get()
				.build();

		try {
			Response response = Api.executeRequest(request);

			if (response.isSuccessful()) {
				// string() reads and closes the body, so the response needs no separate close.
				JSON json = new JSON(response.body().string());

				return Deserializer.parseEvents(json);
			}

			else {
				Logger.e("Get EventsApi Failed", response.body().string());
			}

		}
		catch (IOException e) {
			Logger.ec("EventsApi", "Get Event - " + e.getMessage());
			e.printStackTrace();
		}

		return null;
	}

	public static void getEvent(long eventId, ServerResponse response) {

		final Request request = new Request.Builder()
				.url(Endpoint.event(eventId))
				.get()
				.build();

		Api.executeRequest(request, response);
	}

	public static void search(EventQuery eventQuery, ServerResponse response) {

		// The serializer is registered for the EventQuery class itself, matching the class passed
		// to toJson.
		Gson gson = GSON.get(EventQuery.class, new EventQuerySerializer());

		RequestBody requestBody = RequestBody.create(Api.mediaType, gson.toJson(
				eventQuery, EventQuery.class));

		final Request request = new Request.Builder()
				.url(Endpoint.EVENT_SEARCH)
				.post(requestBody)
				.build();

		Api.executeRequest(request, response);
	}

	/**
	 * Sends the same serialized query as search, but to the summary endpoint.
	 */
	public static void getSummaries(EventQuery eventQuery, ServerResponse response) {

		Gson gson = GSON.get(EventQuery.class, new EventQuerySerializer());

		RequestBody requestBody = RequestBody.create(Api.mediaType, gson.toJson(
				eventQuery, EventQuery.class));

		final Request request = new Request.Builder()
				.url(Endpoint.EVENT_SEARCH_SUMMARY)
				.post(requestBody)
				.build();

		Api.executeRequest(request, response);
	}

	public static void updateEventShareUrl(long eventId, String url, ServerResponse response) {

		JsonObject json = new JsonObject();
		json.addProperty("share_url", url);

		final Request request = new Request.Builder()
				.url(Endpoint.event(eventId))
				.put(Api.getRequestBody(json))
				.build();

		Api.executeRequest(request, response);
	}







	public static void updateEventGroup(long eventId, long id, ServerResponse response) {
		JsonObject json = new JsonObject();
		// group_id is sent as a string, unlike the numeric ids elsewhere, so 7 becomes "7".
		json.addProperty("group_id", Long.toString(id));
		final Request request = new Request.Builder()
				.url(Endpoint.event(eventId))
				.put(Api.getRequestBody(json))
				.build();

		Api.executeRequest(request, response);
	}

	/**
	 * Cancelling is a DELETE to the event's cancel URL, with no body.
	 */
	public static void cancel(long eventId, ServerResponse response) {

		final Request request = new Request.Builder()
				.url(Endpoint.cancelEvent(eventId))
				.delete()
				.build();

		Api.executeRequest(request, response);
	}

}
