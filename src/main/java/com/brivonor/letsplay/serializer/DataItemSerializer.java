/*
 * Serializes a DataItem as a flat object holding its key and value, plus its id when that id is
 * positive.
 */
package com.brivonor.letsplay.serializer;

import com.brivonor.letsplay.core.DataItem;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class DataItemSerializer  implements JsonSerializer<DataItem> {
    @Override
    public JsonElement serialize(DataItem src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject result = new JsonObject();
        // A zero or negative id leaves the id key out entirely, while key and value are always
        // written.
        if (src.getId() > 0) {
            result.addProperty("id", src.getId());
        }
        result.addProperty("key", src.getKey());
        result.addProperty("value", src.getValue());
        return result;
    }
}
