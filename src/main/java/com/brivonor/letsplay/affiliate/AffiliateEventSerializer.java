/*
 * Gson serializer that turns an AffiliateEvent into the JSON body posted to the event endpoint;
 * the event id is not sent.
 */
package com.brivonor.letsplay.affiliate;

import android.text.TextUtils;

import com.brivonor.letsplay.util.Time;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class AffiliateEventSerializer implements JsonSerializer<AffiliateEvent> {
	
	@Override
	public JsonElement serialize(AffiliateEvent src, Type typeOfSrc, JsonSerializationContext context) {
		JsonObject obj = new JsonObject();
		obj.addProperty("name", src.getName());
        obj.addProperty("value", src.getValue());
        obj.addProperty("count", src.getCount());
        obj.addProperty("affiliate_id", src.getAffiliateId());
        // user_id is sent as a string, while affiliate_id is sent as a number.
        obj.addProperty("user_id", Long.toString(src.getUserId()));
        // A null timestamp leaves the key out.
        if(src.getTimestamp() != null) {
            obj.addProperty("timestamp", Time.format(src.getTimestamp(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
        }

        if(!TextUtils.isEmpty(src.getData())) {
            // Parsing the stored text embeds data as a nested JSON value, not as a quoted string.
            JsonElement data = new JsonParser().parse(src.getData());
            obj.add("data", data);
        }

        return obj;
	}
}
