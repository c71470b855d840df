package com.ixvoza.mpesa.network.fcm.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Adapter to Gateway Firebase Cloud Messaging message deserialization
 * Parse json message to java Map
 */
public class GatewayFcmAdapter implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context)
            throws JsonParseException {
        return toStringMap(json);
    }

    /**
     * Get a Map<String, String> from a JsonElement
     *
     * @param element JsonElement to map to a Map<String, String> object
     * @return the map, or null if the element is not a json object
     */
    private static Map<String, String> toStringMap(JsonElement element) {
        Map<String, String> map = null;
        if (element.isJsonObject()) {
            map = new HashMap<>();
            JsonObject object = element.getAsJsonObject();
            for (String key : object.keySet()) {
                JsonElement value = object.get(key);
                map.put(key, value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        return map;
    }
}
