/*
 * Wraps a list of contacts in an object whose contacts key holds an array. Each entry in the array
 * is serialized through a separate Gson built around ContactSerializer.
 */
package com.brivonor.letsplay.serializer;

import com.brivonor.letsplay.core.contact.Contact;
import com.brivonor.letsplay.util.GSON;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ContactsSerializer implements JsonSerializer<ArrayList<Contact>> {
    @Override
    public JsonElement serialize(ArrayList<Contact> src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject result = new JsonObject();
        JsonArray array = new JsonArray();
        // The same realm type is used to build the Gson and to call toJsonTree, so the
        // ContactSerializer registered for that type handles every element. A new Gson is built on
        // each call.
        Type realmType = GSON.realmType(Contact.class);
        Gson gson     = GSON.get(realmType, new ContactSerializer());
        for (Contact contact : src){
            array.add(gson.toJsonTree(contact, realmType));
        }
        result.add("contacts", array);
        return result;
    }
}
