// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Maps a JSON object onto a class's fields (Gson).
package com.iap.ac.android.common.json;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.json.JSONObject;

public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(JSONObject json, Class<T> clazz) {
        if (json == null || clazz == null) {
            return null;
        }
        try {
            return GSON.fromJson(json.toString(), clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
