/*
 * Uploads the device's contacts and reads or edits single contact entries. Bodies are written
 * either by custom Gson serializers or as small JSON objects. They are created directly rather
 * than through Api.getRequestBody, so contact data is not logged, and then sent through
 * Api.executeRequest.
 */
package com.brivonor.letsplay.net.api;

import com.brivonor.letsplay.core.contact.Contact;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.serializer.ContactSerializer;
import com.brivonor.letsplay.serializer.ContactsSerializer;
import com.brivonor.letsplay.util.GSON;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.Request;
import okhttp3.RequestBody;

class ContactsApi {

	public static void uploadContacts(ArrayList<Contact> contacts, ServerResponse response) {
		// The anonymous TypeToken keeps the full generic ArrayList<Contact> type, so the
		// serializer registered for that exact type handles the list.
		Type type = new TypeToken<ArrayList<Contact>>(){}.getType();

		Gson gson = GSON.get(type, new ContactsSerializer());

		// The list is serialized straight into the body with the same type it was registered
		// under.
		RequestBody requestBody = RequestBody.create(Api.mediaType, gson.toJson(contacts, type));

		final Request request = new Request.Builder()
				.url(Endpoint.CONTACTS_UPLOAD)
				.post(requestBody)
				.build();

		Api.executeRequest(request, response);
	}

	public static void getContactBook(ServerResponse response) {

		final Request request = new Request.Builder()
				.url(Endpoint.CONTACTS_GET)
				.get()
				.build();

		Api.executeRequest(request, response);
	}

	public static void updateDefaultNumberId(long contactId, long phoneNumberId, ServerResponse response) {

		// Sends only the contact id and the chosen default phone number id, to that contact's own
		// URL.
		JsonObject json = new JsonObject();
		json.addProperty("id", contactId);
		json.addProperty("default_phone_number_id", phoneNumberId);

		RequestBody requestBody = RequestBody.create(Api.mediaType, json.toString());

		final Request request = new Request.Builder()
				.url(Endpoint.updateContact(contactId))
				.put(requestBody)
				.build();

		Api.executeRequest(request, response);
	}

	/**
	 * Sends the whole serialized contact, unlike updateDefaultNumberId, which sends two fields;
	 * contact.getId() picks the URL.
	 */
	public static void update(Contact contact, ServerResponse response) {
		Type type = GSON.realmType(Contact.class);
		Gson gson = GSON.get(type, new ContactSerializer());

		String contactJSON = gson.toJson(contact, type);
		RequestBody requestBody = RequestBody.create(Api.mediaType, contactJSON);

		final Request request = new Request.Builder()
				.url(Endpoint.updateContact(contact.getId()))
				.put(requestBody)
				.build();

		Api.executeRequest(request, response);
	}
}
