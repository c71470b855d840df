// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Maps a JSON text onto a class's fields (Gson).
package com.iap.ac.android.biz.common.internal.config.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class ConfigUtils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null || json.isEmpty() || clazz == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
